/*
 * Holds an enabled flag and a char code for a tab selection. The code is kept in the range 1 to
 * 65535, and the defaults are code 1 with enabled false.
 */
package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

public class TabSelectionState {
    public boolean enabled;
    public char code;

    public TabSelectionState() {
        this.reset();
    }

    private void reset() {
        this.code = 1;
        this.enabled = false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A null source resets to the defaults instead of leaving the old values.
     */
    public void copyFrom(@Nullable TabSelectionState selectionState) {
        if (selectionState == null) {
            this.reset();
        } else {
            this.enabled = selectionState.enabled;
            this.code = selectionState.code;
        }

    }

    public void setCode(@IntRange(from = 1L, to = 65535L) int code) {
        // Out-of-range input falls back to 1. For example, 0 or 70000 gives 1, while 65535 is
        // stored as is.
        if (code >= 1 && code <= '\uffff') {
            this.code = (char) code;
        } else {
            this.code = 1;
        }

    }
}
