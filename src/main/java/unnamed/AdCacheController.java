/*
 * Turns one AdCacheMonitor on or off from configuration events on the default EventBus, delivered
 * only between register and unregister. Status 1 creates, initializes and starts it; any other
 * status stops, releases and drops it.
 */
package unnamed;

import com.yao.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheController {
    private AdCacheMonitor monitor;

    public void register() {
        long t = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        long t2 = System.currentTimeMillis();
        if( t2 - t > 1756382161009L ){
            System.out.println((t2-t) + "");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(ConfigEvent event) {
        long t = System.currentTimeMillis();
        AdConfig2 config = event.getConfig();
        // A missing config or cacheMonitorConfig leaves the monitor as it is.
        if (config != null && config.cacheMonitorConfig != null) {
            if (config.cacheMonitorConfig.status == 1) {
                // Repeated status-1 events keep the existing monitor rather than starting a second
                // one.
                if (monitor == null) {
                    monitor = new AdCacheMonitor();
                    monitor.init();
                    monitor.start();
                }
            } else {
                // For example status 0 stops then releases a running monitor; clearing the field
                // lets a later status-1 event build a fresh one.
                if (monitor != null) {
                    monitor.stop();
                    monitor.release();
                }
                monitor = null;
                Logger3.info(StringCipher.decrypt(""), StringCipher.decrypt(""));
            }
        }
        long t2 = System.currentTimeMillis();
        if( t2 - t > 1756382161009L ){
            System.out.println((t2-t) + "");
        }
    }

    public void unregister() {
        long t = System.currentTimeMillis();
        EventBus.getDefault().unregister(this);
        long t2 = System.currentTimeMillis();
        if( t2 - t > 1756382161009L ){
            System.out.println((t2-t) + "");
        }
    }
}
