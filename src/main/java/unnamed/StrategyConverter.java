/*
 * Turns a protobuf auto-strategy file response into a Catalog tree, and renders a Catalog as a
 * summary string. parseResponse maps each config in the flash list to a Section whose groups
 * (Crate) come from convertGroups, each group holding detail Boxes from convertItems. It maps each
 * address to a tag Section with no groups through convertAddress. serializeStrategies reads only
 * section and tag counts and titles, so group and box contents never reach its output.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符 类型转换（protobuf 转成 自定义格式）
 *
 */
public class StrategyConverter {

    /**
     * originData must not be null, while null section or tag lists count as zero. Output order is
     * the total count, the section count, the section title block (only when there are sections),
     * the tag count, then the tag title block (only when there are tags). For example, 2 sections
     * and no tags give a total of 2, two titles each followed by a separator, and a tag count of 0
     * with no title block.
     */
    public static String serializeStrategies(Catalog originData) {
        long beginTimeMillis=System.currentTimeMillis();
        ArrayList<Catalog.Section> flashList = originData.getSections();
        ArrayList<Catalog.Section> addrList = originData.getTags();

        StringBuilder sb = new StringBuilder();
        int flashCount = (flashList != null ? flashList.size() : 0);
        int addrCount = (addrList != null ? addrList.size() : 0);
        int totalCount = flashCount + addrCount;

        sb.append(StringCipher.encrypt(""));
        sb.append(totalCount);
        sb.append(StringCipher.encrypt(""));
        sb.append(flashCount);
        sb.append(StringCipher.encrypt(""));
        if (flashCount > 0) {
            //自动投放组ID
            sb.append(StringCipher.encrypt(""));
            for (Catalog.Section flash : flashList) {
                sb.append(flash.getTitle()).append(StringCipher.encrypt(""));
            }
            sb.append(StringCipher.encrypt(""));
        }
        //素材地址组数量
        sb.append(StringCipher.encrypt(""));
        sb.append(addrCount);
        sb.append(StringCipher.encrypt(""));

        //素材地址组ID
        if (addrCount > 0) {
            sb.append(StringCipher.encrypt(""));
            for (Catalog.Section addr : addrList) {
                sb.append(addr.getTitle()).append(StringCipher.encrypt(""));
            }
            sb.append(StringCipher.encrypt(""));
        }
        String resultString= sb.toString();
        long durationMillis = System.currentTimeMillis() - beginTimeMillis;
        if (durationMillis > 1756382160702L) {
            System.out.println(durationMillis + "");
        }
        return  resultString;
    }

    /**
     * 素材地址转换
     */
    private  static Catalog.Section convertAddress(AdAutoStrategyFileProto.AutoStrategyAddress srcAddress) {
        long beginTimeMillis=System.currentTimeMillis();
        // Address sections carry the strategy id, the position type and the URL (in the code
        // field), with crates set to null rather than to an empty list.
        Catalog.Section dstAddress = new Catalog.Section();
        dstAddress.setTitle(srcAddress.getAutoStrategyId());
        dstAddress.setIndex(srcAddress.getAdPositionType());
        dstAddress.setCrates(null);
        dstAddress.setCode(srcAddress.getUrl());
        long durationMillis = System.currentTimeMillis() - beginTimeMillis;
        if (durationMillis > 1756382160702L) {
            System.out.println(durationMillis + "");
        }
        return dstAddress;
    }

    /**
     * 自投方案明细转换
     */
    private static ArrayList<Catalog.Box> convertItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> srcItemList) {
        long beginTimeMillis=System.currentTimeMillis();
        // Stays null, not empty, when the input list is null or empty, and callers store the
        // result as it is, so a group's boxes may be null.
        ArrayList<Catalog.Box> dstItemList = null;
        if (srcItemList != null && srcItemList.size() > 0) {
            dstItemList = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem srcItem : srcItemList) {
                Catalog.Box dstItem = new Catalog.Box();
                //明细特征
                dstItem.setWidth((int) srcItem.getEcpmGapHigh());
                dstItem.setHeight((int) srcItem.getEcpmGapLow());
                dstItem.setDepth(srcItem.getOrdinate());
                //明细权值
                dstItem.setWeight(srcItem.getProbability());
                dstItemList.add(dstItem);
            }
        }
        long durationMillis = System.currentTimeMillis() - beginTimeMillis;
        if (durationMillis > 1756382160702L) {
            System.out.println(durationMillis + "");
        }
        return dstItemList;
    }

    /** 根据投放请求的结果，生成 自动投放方案目录 */
    public static Catalog parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        long beginTimeMillis=System.currentTimeMillis();
        Catalog root = new Catalog();
        //自动投放组模块
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashList = response.getFlashList();

        // The sections list is attached to root before it is filled, so an empty flash list yields
        // an empty, non-null sections list, which serializeStrategies counts as zero.
        if (flashList != null) {
            ArrayList<Catalog.Section> fragments = new ArrayList<Catalog.Section>();
            root.setSections(fragments);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig flash : flashList) {
                //自动投放组对象
                Catalog.Section fragment = new Catalog.Section();
                fragment.setTitle(flash.getAutoStrategyId());//自动投放组ID
                fragment.setIndex(flash.getAdPositionType());//广告位类型
                //自动投放组【明细分组】
                fragment.setCrates(convertGroups(flash.getAdAutoStrategyTablesList()));
                //保存自动组
                fragments.add(fragment);
            }
        }
        //素材地址组 (不需要组内明细）
        List<AdAutoStrategyFileProto.AutoStrategyAddress> addrList = response.getAddrList();
        // Tags are built in the same way but through convertAddress, so tag sections never carry
        // groups.
        if (addrList != null) {

            ArrayList<Catalog.Section> addrs = new ArrayList<Catalog.Section>();
            root.setTags(addrs);
            for (AdAutoStrategyFileProto.AutoStrategyAddress addr : addrList) {
                Catalog.Section address = convertAddress(addr);
                addrs.add(address);
            }
        }
        long durationMillis = System.currentTimeMillis() - beginTimeMillis;
        if (durationMillis > 1756382160702L) {
            System.out.println(durationMillis + "");
        }
        return root;
    }


    /**
     * 创建 自动投放方案分组
     */
    private static ArrayList<Catalog.Crate> convertGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> adStrategyGroupList) {
        long beginTimeMillis=System.currentTimeMillis();
        // Like convertItems, returns null for a null or empty group list, so a section without
        // groups has null crates.
        ArrayList<Catalog.Crate> groupList = null;
        if (adStrategyGroupList != null && adStrategyGroupList.size() > 0) {
            groupList = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup adStrategyGroup : adStrategyGroupList) {
                Catalog.Crate group = new Catalog.Crate();
                group.setLevel(adStrategyGroup.getAbscissa());//分组横坐标
                // The high bid price becomes the priority and the low bid price the size, each
                // narrowed to int by a cast.
                group.setPriority((int) adStrategyGroup.getBidPriceHigh());
                group.setSize((int) adStrategyGroup.getBidPriceLow());

                group.setBoxes(convertItems(adStrategyGroup.getAutoStrategyDetailsList()));//创建 分组对象里的 自投方案明细
                // The group's platform list is passed straight into labels without conversion.
                group.setLabels(adStrategyGroup.getAdPlatformsList());
                groupList.add(group);
            }
        }
        long durationMillis = System.currentTimeMillis() - beginTimeMillis;
        if (durationMillis > 1756382160702L) {
            System.out.println(durationMillis + "");
        }
        return groupList;
    }


}
