/*
 * Wraps another AdViewContract, passing it to the NativeAdWrapper superclass and also keeping it
 * as target. Style setting and title-view lookup are forwarded to that target, and each call is
 * timed.
 */
package unnamed;

import android.widget.TextView;

public class TimedTextDelegate extends NativeAdWrapper implements AdViewContract {
    /**
     * The same object given to the superclass, kept so the two overridden methods can call it
     * directly.
     */
    public final AdViewContract target;

    public TimedTextDelegate(AdViewContract delegate) {
        super(delegate);
        this.target = delegate;
    }

    @Override
    public void setAdStyle(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target.setAdStyle(i);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382152851L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override
    public TextView getTitleView2() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView titleView2 = this.target.getTitleView2();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382152851L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return titleView2;
    }
}
