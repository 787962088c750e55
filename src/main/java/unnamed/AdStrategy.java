package unnamed;

import android.os.SystemClock;

/**
 * What a position request takes over from the cached loader it was preloaded with ({@link PreLoadManager}):
 * the loader's price, source, ad slot and app id, whether it came from the cache, and when it was handed over.
 */
public class AdStrategy {
    private final long startTime = SystemClock.elapsedRealtime();
    private Double price;
    private String sourceId;
    private String slotId;
    private String appId;
    private boolean cached;

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    /** When the request took the loader over (elapsed real time). */
    public long getStartTime() {
        return startTime;
    }

    public Double getEcpm() {
        return price;
    }

    /** The loader's source. */
    public String getTag() {
        return sourceId;
    }

    /** The loader's ad slot. */
    public String getPath() {
        return slotId;
    }

    /** The app id at the loader's source. */
    public String getLanguage() {
        return appId;
    }
}
