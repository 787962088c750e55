package unnamed;

import androidx.annotation.NonNull;

/**
 * Holds a set of values that can be copied to another instance
 * via {@link #copyTo(CopyableState)}.
 */
public class CopyableState {

    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public int padding;
    public String text;
    public String tag;

    /**
     * Can be called to copy all the current values to another instance.
     *
     * @param editor the instance to which to copy the current values to
     * @param <C> the state type
     */
    public <C extends CopyableState> void copyTo(@NonNull C editor) {
        editor.width = width;
        editor.offsetX = offsetX;
        editor.height = height;
        editor.offsetY = offsetY;
        editor.padding = padding;
        editor.text = text;
        editor.tag = tag;
    }

    /**
     * A new instance holding the current values; subclasses copy their own fields too.
     */
    @NonNull
    public CopyableState copy() {
        CopyableState copy = new CopyableState();
        copyTo(copy);
        return copy;
    }
}
