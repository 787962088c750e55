/*
 * Declares a contract for registering AdLoader instances under ad space ids, removing them, and
 * looking them up by a loader tag plus an optional unique key and ad space id. Several lookups
 * take a create flag, and the interface also inherits the members of AdConfigInfo.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderManager extends AdConfigInfo {

    String EMPTY = StringCipher.encrypt("");

    void register(String adSpaceId, AdLoader adLoader);

    void unregister(String adSpaceId, AdLoader adLoader);

    AdLoader[] getLoaders(String loaderTag, @Nullable String loaderUniqueKey, @Nullable String adSpaceId, @Nullable AdLoader primaryLoader, boolean create);

    void remove(String adSpaceId);

    boolean matches(String loaderTag, String uniqueKey);

    /**
     * Unlike findLoader, this lookup also takes a nullable primary loader and an isRetry flag.
     */
    AdLoader getOrCreateLoader(String loaderTag, @Nullable String loaderUniqueKey, @Nullable String adSpaceId, @Nullable AdLoader primaryLoader, boolean isRetry, boolean create);

    AdLoader getLoader(String loaderTag, @Nullable String loaderUniqueKey, @Nullable String adSpaceId);

    AdLoader findLoader(String loaderTag, @Nullable String loaderUniqueKey, @Nullable String adSpaceId, boolean create);

    boolean isReady(String loaderTag, @Nullable String loaderUniqueKey, @Nullable String adSpaceId);
}
