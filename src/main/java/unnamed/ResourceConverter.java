package unnamed;

import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Converts a resource of one type into a resource of another type.
 *
 * @param <Z> type of the resource being converted.
 * @param <R> type of the resource being returned.
 */
public interface ResourceConverter<Z, R> {
    /**
     * Converts a resource of type {@code Z} into a resource of type {@code R}.
     *
     * @param toConvert The resource to convert.
     * @param options The options for this conversion.
     * @return the converted resource, or {@code null}.
     */
    @Nullable
    Resource<R> convert(@NonNull Resource<Z> toConvert, @NonNull Options options);
}
