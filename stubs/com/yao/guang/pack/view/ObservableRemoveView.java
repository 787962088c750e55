package com.yao.guang.pack.view;

import android.content.Context;
import android.view.View;

/* Stand-in for the yao.guang ad SDK's view (not served): members its callers use only. A view that tells its listener when it
 * is taken off the window (its parent removed it, or the parent itself went). */
public class ObservableRemoveView extends View {

    public interface OnRemoveListener {
        void onRemove();
    }

    private OnRemoveListener removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public void setRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (removeListener != null) {
            removeListener.onRemove();
        }
    }
}
