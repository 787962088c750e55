// Stand-in for com.d.lib.slidelayout.SlideLayout (not served by any registry): a row whose trailing actions
// are revealed when it is open; here it lays its children out in a row and keeps the open state.
package com.d.lib.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SlideLayout extends LinearLayout {
    private boolean open;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open, boolean withAnim) {
        this.open = open;
    }

    public void open() {
        setOpen(true, true);
    }

    public void close() {
        setOpen(false, true);
    }
}
