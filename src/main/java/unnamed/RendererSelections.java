package unnamed;

import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.util.Util;

import androidx.annotation.Nullable;

/** Renderer configurations and track selections, one entry per renderer. */
public final class RendererSelections {

    /** The renderer configurations. May contain null elements. */
    public final RendererConfiguration[] configurations;

    /** The track selections. */
    public final TrackSelection[] selections;

    /** Optional information attached to the selections. */
    @Nullable
    public final Object info;

    /** The number of renderers, taken from the length of {@link #configurations}. */
    public final int rendererCount;

    /**
     * @param configurations The renderer configurations.
     * @param selections The track selections.
     * @param info Optional information attached to the selections.
     */
    public RendererSelections(
            RendererConfiguration[] configurations, TrackSelection[] selections, @Nullable Object info) {
        this.configurations = configurations;
        // Cloned so later writes to the caller's array do not change this object. The
        // configurations array is stored as passed and stays shared with the caller.
        this.selections = selections.clone();
        this.info = info;
        // Counted from configurations, not selections, so the two lengths may differ.
        this.rendererCount = configurations.length;
    }

    /**
     * Returns whether this {@link RendererSelections} is equivalent to {@code other}.
     * <p>
     * This method does not consider {@link #info}.
     *
     * @param other The other {@link RendererSelections}. May be null, in which case {@code false} is returned.
     * @return Whether this {@link RendererSelections} is equivalent to {@code other}.
     */
    public boolean isEquivalentTo(@Nullable RendererSelections other) {
        // A null argument or a different number of selections is never equivalent.
        if (other == null || other.selections.length != selections.length) {
            return false;
        }
        for (int i = 0; i < selections.length; i++) {
            // Stops at the first index where the configuration or the selection differs; info
            // plays no part.
            if (!isSameAt(other , i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns whether a renderer configuration is present at the given index.
     *
     * @param index The renderer index.
     * @return Whether the renderer configuration at {@code index} is non-null.
     */
    public boolean hasRendererConfiguration(int index) {
        // An index outside 0 to rendererCount - 1 throws ArrayIndexOutOfBoundsException.
        return configurations[index] != null;
    }

    /**
     * Returns whether this {@link RendererSelections} is equivalent to {@code other} for the specified renderer.
     * <p>
     * This method does not consider {@link #info}.
     *
     * @param other The other {@link RendererSelections}. May be null, in which case {@code false} is returned.
     * @param index The renderer index.
     * @return Whether this {@link RendererSelections} is equivalent to {@code other} for the specified renderer.
     */
    public boolean isSameAt(@Nullable RendererSelections other, int index) {
        if (other == null) {
            return false;
        }
        // Both entries must match, so a matching selection with a differing configuration still
        // counts as different.
        return Util.areEqual(configurations[index], other.configurations[index])
                && Util.areEqual(selections[index], other.selections[index]);
    }

}
