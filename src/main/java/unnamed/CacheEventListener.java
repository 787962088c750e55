/*
 * Adds span-update, enabled-check and eviction callbacks to the ExoPlayer cache listener contract.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;

public interface CacheEventListener extends Cache.Listener {
    void onSpanUpdated(Cache cache, String key, long position, long length);
    boolean isEnabled();
    void onEvicted();
}
