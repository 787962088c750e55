/*
 * Declares storage and lookup of AdLoader instances by slot key string, on top of AdConfigInfo;
 * getOrPut and getLoaders accept a nullable fallback loader.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderStore extends AdConfigInfo {

    /**
     * Computed by StringCipher.encrypt once, when the interface is initialized.
     */
    String DEFAULT_KEY = StringCipher.encrypt("");

    int getStatus(String slotKey, boolean useDefaultKey);

    AdLoader getOrPut(String slotKey, @Nullable AdLoader def, boolean useDefaultKey);

    AdLoader find(String slotKey);

    boolean contains(String slotKey, boolean useDefaultKey);

    AdLoader getLoader(String slotKey);

    void release(String slotKey);

    void store(String slotKey, AdLoader impl);

    void register(String slotKey, AdLoader impl);

    AdLoader[] getLoaders(String slotKey, @Nullable AdLoader def, boolean useDefaultKey);

}
