/*
 * Picks an entry of the cached catalog for a placement and a numeric position. findSection locates
 * a section by index or by title, and refreshSection asks the strategy manager to reload a section
 * that holds no entries. matchVariant then scans the section's entries by label and range. The
 * chosen entry is wrapped in a Variant, whose weight is later the offset findBox uses to pick a
 * Box inside that entry. selectVariant and hasSection are the public entry points; both start from
 * the same lookup-and-refresh step.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VariantSelector {

    private static final String DEFAULT_VALUE = StringCipher.encrypt("");

    private static final int INVALID_INDEX = -1;
    /**
     * Lazily filled by getManager and never cleared, so the first manager obtained is reused.
     */
    private static AdStrategyManager instance;

    /**
     * Does nothing for a null section or one with entries; only an existing but empty section
     * triggers refreshStrategy with its title and code.
     */
    private static void refreshSection(Catalog.Section section) {
        long ds = System.currentTimeMillis();
        if (section != null && (section.getCrates() == null || section.getCrates().size() == 0)) {
            Logger3.warn(StringCipher.encrypt(""), StringCipher.encrypt("") + section.getTitle() + StringCipher.encrypt(""));
            getManager().refreshStrategy(section.getTitle(), section.getCode());
        }
        long d1 = System.currentTimeMillis() - ds;
        if (d1 > 1756382160927L) {
            System.out.println(d1 + "");
        }
    }

    /**
     * 选择相应的变体；未匹配到时创建不带条目的变体。
     */
    @NonNull
    public static Variant selectVariant(int sessionId, @Nullable String section, int sectionId, double audioVolume, String value) {
        long ds = System.currentTimeMillis();
        Variant result = matchVariant(sessionId, section, sectionId, audioVolume, value);
        if (result == null) {
            result = createVariant(section, value, null, audioVolume);
        }
        long d1 = System.currentTimeMillis() - ds;
        if (d1 > 1756382160927L) {
            System.out.println(d1 + "");
        }
        return result;
    }

    private static boolean inRange(double value, double min, double max) {
        long ds = System.currentTimeMillis();
        // Half-open range that ignores argument order: inRange(5, 10, 3) checks 3 <= 5 < 10 and is
        // true, while inRange(10, 3, 10) is false because the upper bound is excluded.
        boolean result = value >= Math.min(min, max) && value < Math.max(min, max);
        long d1 = System.currentTimeMillis() - ds;
        if (d1 > 1756382160927L) {
            System.out.println(d1 + "");
        }
        return result;
    }

    /**
     * The duration argument becomes the weight, which findBox later adds to every box bound as the
     * start offset.
     */
    private static VariantSelector.Variant createVariant(String name, String value, Catalog.Crate creativeSpec, double duration) {
        long ds = System.currentTimeMillis();
        VariantSelector.Variant result = new VariantSelector.Variant();
        result.name = name;
        result.value = StringCipher.encrypt("").equals(value) ? StringCipher.encrypt("") : value;
        result.spec = creativeSpec;
        result.weight = duration;
        long d1 = System.currentTimeMillis() - ds;
        if (d1 > 1756382160927L) {
            System.out.println(d1 + "");
        }
        return result;
    }

    private static int normalizeIndex(int sectionIdentifier) {
        long ds = System.currentTimeMillis();
        // Only 1 to 6 and 8 pass through; anything else, such as 0 or 7, becomes INVALID_INDEX.
        if (sectionIdentifier != 1 && sectionIdentifier != 2 && sectionIdentifier != 3 && sectionIdentifier != 4 && sectionIdentifier != 5 && sectionIdentifier != 6 && sectionIdentifier != 8) {
            long d1 = System.currentTimeMillis() - ds;
            if (d1 > 1756382160927L) {
                System.out.println(d1 + "");
            }
            return INVALID_INDEX;
        }
        long d1 = System.currentTimeMillis() - ds;
        if (d1 > 1756382160927L) {
            System.out.println(d1 + "");
        }
        return sectionIdentifier;
    }

    /**
     * 匹配广告变体。
     */
    public static Variant matchVariant(int sectionValue, @Nullable String section, int amt, double duration, String value) {
        long ds = System.currentTimeMillis();
        // The refresh runs before the entry check, but the entries examined are those the section
        // object holds at this moment.
        Catalog.Section sourceSection = findSection(sectionValue, AdCacheManager5.getSourceInfo(), section, amt);
        if (sourceSection != null) {
            refreshSection(sourceSection);
        }

        // 如果 value 等于特定标记值，则使用默认值
        String adType = StringCipher.encrypt("").equals(value) ? DEFAULT_VALUE : value;
        Variant result = null;

        // 检查该广告位是否有可用的广告
        if (hasCrates(sourceSection)) {
            // Set as soon as any entry carries adType, whether or not its range fits; once set,
            // the default-label pass is skipped and the result can stay null.
            boolean definedChannelLabel = false;
            // 1. 第一次遍历：匹配包含该类型标签的条目
            for (Catalog.Crate creativeSpec : sourceSection.getCrates()) {
                // 如果标签为空，则跳过
                if (creativeSpec.getLabels() == null || creativeSpec.getLabels().size() <= 0) {
                    continue;
                }
                // 检查广告类型标签是否包含在标签中
                if (creativeSpec.getLabels().contains(adType)) {
                    // 找到了包含该类型标签的条目
                    definedChannelLabel = true;
                    // 判断是否在范围内
                    if (inRange(duration, creativeSpec.getSize(), creativeSpec.getPriority())) {
                        // 创建广告变体
                        result = createVariant(sourceSection.getTitle(), value, creativeSpec, duration);
                        break;
                    }
                }
            }
            // 2. 如果没有条目包含该类型标签, 则使用默认标签再次匹配
            if (!definedChannelLabel) {
                // 再次遍历. 检查广告类型默认标签
                for (Catalog.Crate creativeSpec : sourceSection.getCrates()) {
                    if (creativeSpec.getLabels() != null && creativeSpec.getLabels().size() > 0) {

                        if (creativeSpec.getLabels().contains(DEFAULT_VALUE)) {

                            // 是否在该标签下的范围内
                            if (inRange(duration, creativeSpec.getSize(), creativeSpec.getPriority())) {

                                // 创建广告变体
                                result = createVariant(sourceSection.getTitle(), value, creativeSpec, duration);
                                break;
                            }
                        }
                    }
                }
            }
        }
        long d1 = System.currentTimeMillis() - ds;
        if (d1 > 1756382160927L) {
            System.out.println(d1 + "");
        }
        return result;
    }

    /**
     * 获取 AdStrategyManager 的单例实例。
     *
     * @return AdStrategyManager 单例实例
     */
    private static synchronized AdStrategyManager getManager() {
        long ds = System.currentTimeMillis();
        if (instance == null) {
            instance = AdStrategyManager.getInstance();
        }
        AdStrategyManager result = instance;
        long d1 = System.currentTimeMillis() - ds;
        if (d1 > 1756382160927L) {
            System.out.println(d1 + "");
        }
        return result;
    }


    /**
     * 判断指定广告位是否存在可用广告。
     */
    public static boolean hasSection(int sectionValue, String section, int sectionId) {
        // Unlike matchVariant, this only reports whether the found section holds any entry; labels
        // and ranges are not checked.
        long ds = System.currentTimeMillis();
        Catalog.Section sourceSection = findSection(sectionValue, AdCacheManager5.getSourceInfo(), section, sectionId);
        // 如果找到了广告位，调用 refreshSection（其中没有条目时会刷新）
        if (sourceSection != null) {
            refreshSection(sourceSection);
        }
        boolean prep = hasCrates(sourceSection);
        long d1 = System.currentTimeMillis() - ds;
        if (d1 > 1756382160927L) {
            System.out.println(d1 + "");
        }
        return prep;
    }

    /**
     * 判断广告位是否包含广告内容。
     *
     * @param section 要检查的广告位
     * @return 如果广告位存在并且包含至少一个广告内容，返回 true；
     * 否则，返回 false
     */
    private static boolean hasCrates(Catalog.Section section) {
        long ds = System.currentTimeMillis();
        boolean result = section != null && section.getCrates() != null && section.getCrates().size() > 0;
        long d1 = System.currentTimeMillis() - ds;
        if (d1 > 1756382160927L) {
            System.out.println(d1 + "");
        }
        return result;
    }


    /**
     * 根据指定的索引和类型，查找目标广告位。
     */
    @Nullable
    private static Catalog.Section findSection(int sectionValue, Catalog source, @Nullable String section, int sectionId) {
        long ds = System.currentTimeMillis();
        Catalog.Section result = null;
        // Normalized for every mode but used only in mode 5; an id outside the accepted set
        // becomes -1 and can match only a section whose index is -1.
        sectionId = normalizeIndex(sectionId);
        switch (sectionValue) {
            // 类型 5：按索引匹配
            case 5: {
                // 遍历所有标签，匹配标签的索引与传入的索引是否一致
                if (source != null && source.getTags() != null && source.getTags().size() > 0) {
                    Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt(""));
                    for (Catalog.Section sChunk : source.getTags()) {
                        if (sectionId == sChunk.getIndex()) {
                            result = sChunk;
                            break;
                        }
                    }
                }
            }
            break;

            default: {
                // 其他类型：如果 section 标题不为空
                if (!TextUtils.isEmpty(section)) {
                    if (source != null && source.getTags() != null) {
                        // 遍历所有标签，匹配标签的标题与传入的 section 是否一致
                        for (Catalog.Section sChunk : source.getTags()) {
                            if (section.equals(sChunk.getTitle())) {
                                result = sChunk;
                                break;
                            }
                        }
                    }
                }
            }
            break;
        }
        long d1 = System.currentTimeMillis() - ds;
        if (d1 > 1756382160927L) {
            System.out.println(d1 + "");
        }
        return result;
    }


    /**
     * Variant 封装所选条目（spec）及其名称、取值和权重。
     */
    public static final class Variant {
        public String name;
        public String alias;
        public String value;
        public double weight;
        public double rangeStart;
        public double rangeEnd;
        public String description;
        public Catalog.Crate spec;

        public Variant(){}
        /**
         * Builds a variant without a spec: description, alias and value all take the type, and
         * weight takes rangeStart.
         */
        public static Variant of(String name, double rangeStart, double rangeEnd, String type) {
            long ds = System.currentTimeMillis();
            Variant v = new Variant();
            v.name = name;
            v.rangeStart = rangeStart;
            v.rangeEnd = rangeEnd;
            v.description = type;
            v.alias = type;
            v.value = type;
            v.weight = rangeStart;
            long d1 = System.currentTimeMillis() - ds;
            if (d1 > 1756382160927L) {
                System.out.println(d1 + "");
            }
            return v;
        }

        /**
         * Requires spec to be non-null; variants built by of() or by the no-match path of
         * selectVariant would fail here with a NullPointerException.
         */
        public String toKey() {
            long ds = System.currentTimeMillis();
            String result = StringCipher.encrypt("") + weight +
                    StringCipher.encrypt("") + spec.getSize() +
                    StringCipher.encrypt("") + spec.getPriority() +
                    StringCipher.encrypt("") + spec;
            long d1 = System.currentTimeMillis() - ds;
            if (d1 > 1756382160927L) {
                System.out.println(d1 + "");
            }
            return result;
        }
    }

    /**
     * 查找指定广告盒（Box）中满足条件的 Box。
     *
     * @param junction 当前遍历到的位置
     * @param variant    包含广告信息的变体对象。
     * @return 如果找到符合条件的 Box，返回该 Box；
     * 否则，返回 null
     */
    @Nullable
    public static Catalog.Box findBox(double junction, VariantSelector.Variant variant) {
        long ds = System.currentTimeMillis();
        Catalog.Box result = null;
        if (variant != null && variant.spec != null && variant.spec.getBoxes() != null && junction >= 0) {
            double startTime = variant.weight;
            // Boxes are tested in list order and the first whose range holds the junction is
            // returned.
            for (Catalog.Box box : variant.spec.getBoxes()) {
                if (inRange(junction, startTime + box.getHeight(), startTime + box.getWidth())) {
                    result = box;
                    break;
                }
            }
        }
        long d1 = System.currentTimeMillis() - ds;
        if (d1 > 1756382160927L) {
            System.out.println(d1 + "");
        }
        return result;
    }
}
