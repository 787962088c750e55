/*
 * Adds a second title view and an ad style setter to NativeAdViewHolder.
 */
package unnamed;

import android.widget.TextView;

public interface AdViewContract extends NativeAdViewHolder {
    TextView getTitleView2();
    void setAdStyle(int style);
}
