/*
 * Marks ad loaders whose source type equals a string from StringDecoder.decode with a shared group
 * tag and this tracker's session id. bindLoader handles one loader, and the first matching loader
 * it sees creates the tag. bindLoaders walks a chain from its head through getNextLoader and
 * stamps each matching loader with the current tag. That tag stays null until bindLoader has set
 * it, so call bindLoader first if chain-bound loaders need a non-null tag.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoadTracker {

    private String  tag       = null;
    /**
     * The id is taken once per tracker, so every loader bound through this instance shares it.
     */
    private int     sessionId = SessionIdGenerator.nextId();

    public AdLoadTracker(String tag) {
    }

    public void bindLoaders(AdLoadChain loadChain, String adSlot) {
        long startTime = System.currentTimeMillis();
        // A null chain acts as an empty one, and the loop body never runs.
        AdLoader adLoader = loadChain != null ? loadChain.head : null;
        while (adLoader != null) {
            // A loader without an ad source gives a null type, and String.equals(null) is false,
            // so that loader is skipped.
            String adType = adLoader.getAdSource() != null ? adLoader.getAdSource().getSourceType() : null;
            if (StringDecoder.decode("BD0t").equals(adType)) {
                adLoader.groupTag       = this.tag;
                adLoader.groupSessionId = this.sessionId;
            }
            adLoader = adLoader.getNextLoader();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160888L)
            System.out.println("" + elapsed + "ms)");
    }

    public void bindLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160888L)
                System.out.println("" + elapsed + "ms)");
            return;
        }
        // Here the ad source is not null-checked, so the loader passed in must carry one.
        String adType = loader.getAdSource().getSourceType();
        if (StringDecoder.decode("BD0t").equals(adType)) {
            // The first matching loader fixes the tag. Later loaders reuse it instead of creating
            // their own.
            if (this.tag == null) {
                this.tag = loader.createGroupTag();
            }
            loader.groupTag       = this.tag;
            loader.groupSessionId = this.sessionId;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160888L)
            System.out.println("" + elapsed + "ms)");
    }
}
