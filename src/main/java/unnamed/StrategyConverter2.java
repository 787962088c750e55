package unnamed;

import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.yao.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the protobuf strategies (the answer of the strategy request, and one strategy read from a downloaded
 * file) into the catalog's sections, as StrategyConverter does for the strategy file answer.
 */
public class StrategyConverter2 {

    public static Catalog parseResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        Catalog catalog = new Catalog();
        ArrayList<Catalog.Section> sections = new ArrayList<>();
        for (AdAutoStrategyProto.AdAutoStrategy strategy : response.getStrategiesList()) {
            Catalog.Section section = convertV2(strategy);
            section.setCode(strategy.getAutoStrategyId());
            sections.add(section);
        }
        catalog.setSections(sections);
        return catalog;
    }

    public static Catalog.Section convertV2(AdAutoStrategyProto.AdAutoStrategy strategy) {
        Catalog.Section section = new Catalog.Section();
        section.setTitle(strategy.getAutoStrategyId());
        section.setIndex(strategy.getAdPositionType());
        section.setCrates(convertGroups(strategy.getAdAutoStrategyTablesList()));
        return section;
    }

    private static ArrayList<Catalog.Crate> convertGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groups) {
        ArrayList<Catalog.Crate> crates = new ArrayList<>();
        for (AdAutoStrategyFileProto.AdAutoStrategyGroup group : groups) {
            Catalog.Crate crate = new Catalog.Crate();
            crate.setLevel(group.getAbscissa());
            crate.setPriority((int) group.getBidPriceHigh());
            crate.setSize((int) group.getBidPriceLow());
            ArrayList<Catalog.Box> boxes = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem item : group.getAutoStrategyDetailsList()) {
                Catalog.Box box = new Catalog.Box();
                box.setWidth((int) item.getEcpmGapHigh());
                box.setHeight((int) item.getEcpmGapLow());
                box.setDepth(item.getOrdinate());
                box.setWeight(item.getProbability());
                boxes.add(box);
            }
            crate.setBoxes(boxes);
            crate.setLabels(new ArrayList<>(group.getAdPlatformsList()));
            crates.add(crate);
        }
        return crates;
    }
}
