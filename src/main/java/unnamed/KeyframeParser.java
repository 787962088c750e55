/*
 * Reads one Lottie keyframe from JSON into a Keyframe, either as a full object with timing and
 * easing data or as a bare value. For eased keyframes it clamps the two bezier control points and
 * builds a path interpolator from them, divided by scale. Interpolators with the same clamped
 * control points are shared through a static cache of weak references keyed by their hash. Hold
 * keyframes, and keyframes missing either control point, get the shared linear interpolator. parse
 * is the entry point, and the cache helpers lock on the class.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class KeyframeParser {

    /**
     * Bound applied to the y value of each control point before it is divided by scale.
     */
    private static final float Y_LIMIT = 100;

    /**
     * Keyed by Utils.hashFor of the clamped control points. Weak values let interpolators that are
     * no longer used be collected, and they are rebuilt on the next request. ensureCache creates
     * the cache lazily.
     */
    private static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;
    private static final Interpolator linearInterpolator = new LinearInterpolator();

    /**
     * The position of each name in this list is the case number that selectName returns in
     * parseKeyframe. Names not listed are skipped.
     */
    public static JsonReader.Options NAMES = JsonReader.Options.of(
        "t", "s", "e", "o", "i", "h", "to", "ti");

    @Nullable
    private static WeakReference<Interpolator> getCachedInterpolator(int hash) {
        synchronized (KeyframeParser.class) {
            return ensureCache().get(hash);
        }
    }

    /**
     * Uses the field directly, relying on getCachedInterpolator having already created the cache
     * earlier in the same parse.
     */
    private static void putCachedInterpolator(int hash, WeakReference<Interpolator> interpolator) {
        synchronized (KeyframeParser.class) {
            interpolatorCache.put(hash, interpolator);
        }
    }

    /**
     * Parses a full keyframe; control points are clamped before the curve is built.
     */
    private static <T> Keyframe<T> parseKeyframe(LottieComposition context, JsonReader reader,
                                                 float scale, ValueParser<T> valueParser) throws IOException {
        PointF cp1 = null;
        PointF cp2 = null;
        // Defaults for absent keys: start frame 0, null values and control points, and not held.
        float startFrame = 0f;
        T startValue = null;
        T endValue = null;
        Interpolator interpolator = null;
        PointF pathCp1 = null;
        PointF pathCp2 = null;
        boolean hold = false;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    cp1 = com.airbnb.lottie.parser.PointFParser.INSTANCE.parse(reader, scale);
                    break;
                case 4:
                    cp2 = com.airbnb.lottie.parser.PointFParser.INSTANCE.parse(reader, scale);
                    break;
                case 5:
                    // Only the integer 1 marks a hold keyframe.
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathCp1 = com.airbnb.lottie.parser.PointFParser.INSTANCE.parse(reader, scale);
                    break;
                case 7:
                    pathCp2 = com.airbnb.lottie.parser.PointFParser.INSTANCE.parse(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // A hold keyframe keeps its start value for the whole span, so the end value is
        // overwritten and any parsed control points are ignored.
        if (hold) {
            interpolator = linearInterpolator;
            //noinspection unchecked
            endValue = startValue;
        } else {
            if (cp1 != null && cp2 != null) {
                // Example with scale 2: cp1 of (5, 150) is clamped to (2, 100) before hashing, and
                // the curve then receives (1, 50).
                cp1.x = MiscUtils.clampFloat(cp1.x, -scale, scale);
                cp1.y = MiscUtils.clampFloat(cp1.y, -Y_LIMIT, Y_LIMIT);
                cp2.x = MiscUtils.clampFloat(cp2.x, -scale, scale);
                cp2.y = MiscUtils.clampFloat(cp2.y, -Y_LIMIT, Y_LIMIT);
                int hash = Utils.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);
                WeakReference<Interpolator> interpolatorRef = getCachedInterpolator(hash);
                if (interpolatorRef != null) {
                    interpolator = interpolatorRef.get();
                }
                // Covers both a missing cache entry and an entry whose interpolator has been
                // collected.
                if (interpolatorRef == null || interpolator == null) {
                    interpolator = PathInterpolatorCompat.create(
                            cp1.x / scale, cp1.y / scale, cp2.x / scale, cp2.y / scale);
                    // An ArrayIndexOutOfBoundsException from the cache insert is swallowed, so the
                    // keyframe still gets its freshly built interpolator.
                    try {
                        putCachedInterpolator(hash, new WeakReference<>(interpolator));
                    } catch (ArrayIndexOutOfBoundsException e) {
                        // Caching failed; the interpolator is still used uncached.
                    }
                }
            } else {
                interpolator = linearInterpolator;
            }
        }

        // The end frame is passed as null. The path tangents are set on the keyframe afterwards.
        Keyframe<T> keyframe = new Keyframe<>(context, startValue, endValue, interpolator, startFrame,
                null);
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;
        return keyframe;
    }

    public static <T> Keyframe<T> parse(
            JsonReader reader,
            LottieComposition context,
            float scale,
            ValueParser<T> valueParser,
            boolean shouldKeyframeBeEmpty)
            throws IOException {
        // True selects the full object parse. False reads only a value, with no timing or easing.
        if (shouldKeyframeBeEmpty) {
            return parseKeyframe(context, reader, scale, valueParser);
        } else {
            return parseSimple(reader, scale, valueParser);
        }
    }

    /**
     * Create a keyframe with no tangents or interpolator
     */
    private static <T> Keyframe<T> parseSimple(JsonReader reader, float scale,
                                               ValueParser<T> valueParser) throws IOException {
        // The reader must be positioned at a bare value, not at a keyframe object.
        T value = valueParser.parse(reader, scale);
        return new Keyframe<>(value);
    }

    private static SparseArrayCompat<WeakReference<Interpolator>> ensureCache() {
        if (interpolatorCache == null) {
            interpolatorCache = new SparseArrayCompat<>();
        }
        return interpolatorCache;
    }
}
