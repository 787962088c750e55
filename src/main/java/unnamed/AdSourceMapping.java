/*
 * Resolves an ad loader to an AdSourceType through a static two-level table that is filled once
 * when the class loads. The outer key is a string from StringCipher.encrypt for each block, the
 * inner key is an integer ad type code, and the value is the resulting type. getAdSourceType reads
 * the loader's source and type code, walks both levels, and falls back to OTHER whenever a level
 * yields nothing. It also times the lookup and prints the elapsed milliseconds only when they
 * exceed a fixed threshold.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告来源映射类
 */
public class AdSourceMapping {

    /**
     * Shared state filled only by the static block below; readers go through getAdSourceType,
     * where a missing outer key or a missing inner code both end as OTHER.
     */
    public static final Map<String, Map<Integer, AdSourceType>> AD_SOURCE_MAP = new HashMap<>();

    static {
        Map<Integer, AdSourceType> firstSourceTypes = new HashMap<>();
        // Each inner map is put into AD_SOURCE_MAP before it is filled. This works because the
        // outer map holds the reference, so the entries added afterwards are seen through
        // AD_SOURCE_MAP. Outer keys are compared with equals, so a lookup reaches this map only
        // when getSourceType() returns a string equal to this key.
        AD_SOURCE_MAP.put(StringCipher.encrypt(""), firstSourceTypes);
        // Several codes may share one type: here 3, 5 and 7 all give FEED. Codes that are not
        // listed, such as 1, 2 or 4, give null in getAdSourceType, which then falls back to OTHER.
        firstSourceTypes.put(3, AdSourceType.FEED);
        firstSourceTypes.put(5, AdSourceType.FEED);
        firstSourceTypes.put(6, AdSourceType.REWARD_VIDEO);
        firstSourceTypes.put(7, AdSourceType.FEED);
        firstSourceTypes.put(8, AdSourceType.SPLASH);
        firstSourceTypes.put(9, AdSourceType.INTERACTION);
        firstSourceTypes.put(10, AdSourceType.BANNER);
        firstSourceTypes.put(11, AdSourceType.INTERACTION);
        firstSourceTypes.put(12, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> secondSourceTypes = new HashMap<>();
        AD_SOURCE_MAP.put(StringCipher.encrypt(""), secondSourceTypes);
        secondSourceTypes.put(1, AdSourceType.INTERACTION);
        secondSourceTypes.put(2, AdSourceType.REWARD_VIDEO);
        secondSourceTypes.put(4, AdSourceType.FEED);
        secondSourceTypes.put(5, AdSourceType.FULL_VIDEO);
        secondSourceTypes.put(6, AdSourceType.INTERACTION);
        secondSourceTypes.put(7, AdSourceType.SPLASH);
        secondSourceTypes.put(8, AdSourceType.FEED);
        secondSourceTypes.put(12, AdSourceType.INTERACTION);
        secondSourceTypes.put(15, AdSourceType.INTERACTION);
        secondSourceTypes.put(16, AdSourceType.FEED);
        secondSourceTypes.put(17, AdSourceType.FEED);
        secondSourceTypes.put(20, AdSourceType.BANNER);
        secondSourceTypes.put(21, AdSourceType.BANNER);
        secondSourceTypes.put(23, AdSourceType.BANNER);

        Map<Integer, AdSourceType> thirdSourceTypes = new HashMap<>();
        AD_SOURCE_MAP.put(StringCipher.encrypt(""), thirdSourceTypes);
        // Codes are put out of numeric order (9 before 4). HashMap lookups do not depend on
        // insertion order, so the result is the same.
        thirdSourceTypes.put(2, AdSourceType.SPLASH);
        thirdSourceTypes.put(3, AdSourceType.FEED);
        thirdSourceTypes.put(9, AdSourceType.FEED);
        thirdSourceTypes.put(4, AdSourceType.FEED);
        thirdSourceTypes.put(5, AdSourceType.FEED);
        thirdSourceTypes.put(6, AdSourceType.REWARD_VIDEO);
        thirdSourceTypes.put(7, AdSourceType.BANNER);
        thirdSourceTypes.put(8, AdSourceType.INTERACTION);
        thirdSourceTypes.put(10, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> fourthSourceTypes = new HashMap<>();
        AD_SOURCE_MAP.put(StringCipher.encrypt(""), fourthSourceTypes);
        fourthSourceTypes.put(1, AdSourceType.REWARD_VIDEO);
        fourthSourceTypes.put(2, AdSourceType.FEED);
        fourthSourceTypes.put(3, AdSourceType.INTERACTION);
        fourthSourceTypes.put(4, AdSourceType.BANNER);
        fourthSourceTypes.put(5, AdSourceType.FULL_VIDEO);
        fourthSourceTypes.put(6, AdSourceType.SPLASH);
        fourthSourceTypes.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> fifthSourceTypes = new HashMap<>();
        AD_SOURCE_MAP.put(StringCipher.encrypt(""), fifthSourceTypes);
        fifthSourceTypes.put(1, AdSourceType.FEED);

        Map<Integer, AdSourceType> sixthSourceTypes = new HashMap<>();
        AD_SOURCE_MAP.put(StringCipher.encrypt(""), sixthSourceTypes);
        sixthSourceTypes.put(1, AdSourceType.FEED);
        sixthSourceTypes.put(2, AdSourceType.INTERACTION);
        sixthSourceTypes.put(3, AdSourceType.FEED);
        sixthSourceTypes.put(4, AdSourceType.SPLASH);
        sixthSourceTypes.put(5, AdSourceType.REWARD_VIDEO);
        sixthSourceTypes.put(6, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> seventhSourceTypes = new HashMap<>();
        AD_SOURCE_MAP.put(StringCipher.encrypt(""), seventhSourceTypes);
        seventhSourceTypes.put(1, AdSourceType.REWARD_VIDEO);
        seventhSourceTypes.put(2, AdSourceType.FULL_VIDEO);
        seventhSourceTypes.put(3, AdSourceType.FEED);
        seventhSourceTypes.put(4, AdSourceType.FEED);
        seventhSourceTypes.put(5, AdSourceType.FEED);
        // Code 6 maps to OTHER explicitly. That is the same value returned for an unmapped code,
        // so a caller cannot tell the two cases apart from the result.
        seventhSourceTypes.put(6, AdSourceType.OTHER);
        seventhSourceTypes.put(7, AdSourceType.SPLASH);

        Map<Integer, AdSourceType> eighthSourceTypes = new HashMap<>();
        AD_SOURCE_MAP.put(StringCipher.encrypt(""), eighthSourceTypes);
        eighthSourceTypes.put(1, AdSourceType.REWARD_VIDEO);
        eighthSourceTypes.put(2, AdSourceType.INTERACTION);
        eighthSourceTypes.put(3, AdSourceType.FEED);
        eighthSourceTypes.put(4, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> ninthSourceTypes = new HashMap<>();
        AD_SOURCE_MAP.put(StringCipher.encrypt(""), ninthSourceTypes);
        ninthSourceTypes.put(1, AdSourceType.SPLASH);
        ninthSourceTypes.put(2, AdSourceType.REWARD_VIDEO);
        ninthSourceTypes.put(3, AdSourceType.FULL_VIDEO);
        ninthSourceTypes.put(5, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> tenthSourceTypes = new HashMap<>();
        AD_SOURCE_MAP.put(StringCipher.encrypt(""), tenthSourceTypes);
        tenthSourceTypes.put(1, AdSourceType.SPLASH);
        tenthSourceTypes.put(2, AdSourceType.REWARD_VIDEO);
        tenthSourceTypes.put(3, AdSourceType.FULL_VIDEO);
        tenthSourceTypes.put(4, AdSourceType.INTERACTION);
        tenthSourceTypes.put(5, AdSourceType.BANNER);
        tenthSourceTypes.put(6, AdSourceType.FEED);
        tenthSourceTypes.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> eleventhSourceTypes = new HashMap<>();
        AD_SOURCE_MAP.put(StringCipher.encrypt(""), eleventhSourceTypes);
        eleventhSourceTypes.put(1, AdSourceType.SPLASH);
        eleventhSourceTypes.put(2, AdSourceType.REWARD_VIDEO);
        eleventhSourceTypes.put(4, AdSourceType.INTERACTION);
        eleventhSourceTypes.put(5, AdSourceType.BANNER);
        eleventhSourceTypes.put(8, AdSourceType.FEED);

        Map<Integer, AdSourceType> twelfthSourceTypes = new HashMap<>();
        AD_SOURCE_MAP.put(StringCipher.encrypt(""), twelfthSourceTypes);
        twelfthSourceTypes.put(6, AdSourceType.REWARD_VIDEO);
        twelfthSourceTypes.put(4, AdSourceType.FULL_VIDEO);
        twelfthSourceTypes.put(3, AdSourceType.INTERACTION);
        twelfthSourceTypes.put(5, AdSourceType.SPLASH);
        twelfthSourceTypes.put(1, AdSourceType.FEED);
        twelfthSourceTypes.put(8, AdSourceType.FEED);

        Map<Integer, AdSourceType> thirteenthSourceTypes = new HashMap<>();
        AD_SOURCE_MAP.put(StringCipher.encrypt(""), thirteenthSourceTypes);
        thirteenthSourceTypes.put(1, AdSourceType.SPLASH);
        thirteenthSourceTypes.put(2, AdSourceType.REWARD_VIDEO);
        thirteenthSourceTypes.put(3, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> fourteenthSourceTypes = new HashMap<>();
        // Nothing is put into this inner map, so every type code under this source resolves to
        // OTHER.
        AD_SOURCE_MAP.put(StringCipher.encrypt(""), fourteenthSourceTypes);
    }


    /**
     * Returns a non-null type. If the loader has no source or a StubFeature source, if its source
     * type has no table, or if its code is unlisted, the result is OTHER.
     */
    public static AdSourceType getAdSourceType(AdLoader adLoader) {
        long appId = System.currentTimeMillis();
        AdSourceType type = null;
        AdRequest source = adLoader.getAdSource();
        // A null source and a StubFeature source both skip the table entirely and leave type null,
        // which becomes OTHER below.
        if (source != null && !(source instanceof StubFeature)) {
            Map<Integer, AdSourceType> stringAdSourceTypeMap =
                    AD_SOURCE_MAP.get(adLoader.getAdSource().getSourceType());
            if (stringAdSourceTypeMap != null) {
                // The loader's ad type code selects within the source's map. For example, in the
                // first map, code 6 yields REWARD_VIDEO and code 4 yields null.
                type = stringAdSourceTypeMap.get(adLoader.getAdType());
            }
        }
        // This single fallback covers every miss above, so callers never receive null.
        if (type == null) {
            type = AdSourceType.OTHER;
        }
        long eventDuration = System.currentTimeMillis() - appId;
        if (eventDuration > 1756382160881L) {
            System.out.println(eventDuration + "");
        }
        return type;
    }

}
