package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Interface for listening to changes to the current list.
 *
 * @param <T> List item type.
 */
public interface CurrentListListener<T> {
    /**
     * Called after the current list has been updated.
     * @param previousList List that was previously current, before a change.
     * @param currentList new current List.
     */
    void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
}
