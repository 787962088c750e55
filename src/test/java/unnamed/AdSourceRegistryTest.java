package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK's start creates the ad networks' source manager; the network ids the server lists for the app then create
 * the network's source from the manager's table of source classes.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSourceRegistryTest {

    @Test
    public void theNetworkIdsKeptFromTheServerCreateTheNetworksSourceAfterTheAppsStart() {
        AdSourceManager manager = AdSourceManager.getInstance();
        // the app sets no network ids of its own, so its start creates no source
        assertNull(manager.getLoader(StringDecoder.decode("")));

        // the server's source ids as AdCacheManager5 keeps them (its store name, key and the platform key are hidden: "")
        MMKVProvider.getMMKV(StringCipher.encrypt("")).encode(StringCipher.encrypt(""),
                "[{\"platform\":\"\",\"appId\":\"5001236\"}]");
        manager.loadAllConfigs();

        // every platform key is "", so the table's last class (the Pangle source) is the one created
        assertTrue(manager.getLoader(StringDecoder.decode("")) instanceof AdSdkManager);
        assertTrue(manager.getLoadedKeys().contains(StringDecoder.decode("")));
    }
}
