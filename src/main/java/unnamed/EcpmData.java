/*
 * Holds two lists of eCPM records that fastjson fills from the adIdEcpmList and seriesEcpmList
 * keys. One list is keyed by ad platform and code id, the other by ad type. Each record type is
 * Comparable and puts the later execTime first among records with equal keys. Every method wraps
 * its work in a timer that prints the elapsed milliseconds only above a fixed limit.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmData {

    @JSONField(name = "adIdEcpmList")
    public List<AdEcpm> adIdEcpmList;

    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;

    public static class AdEcpm implements Comparable {

        @JSONField(name = "adPlatform")
        public String adPlatform;

        @JSONField(name = "codeId")
        public String codeId;

        @JSONField(name = "ecpm")
        public String ecpm;
        
        @JSONField(name = "execTime")
        public long execTime;

        /**
         * Returns 0 for the same instance and 1 whenever adPlatform or codeId differ, whichever
         * object comes first. Only when both are equal does execTime decide, compared
         * other-to-this so larger times sort first: this at 5 and other at 9 gives Long.compare(9,
         * 5) = 1. A null adPlatform or codeId on this record throws NullPointerException.
         */
        public int compareAd(AdEcpm other) {
            long startTime = System.currentTimeMillis();
            if (this == other) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1756382160698L) System.out.println(costTime + "ms)");
                return 0;
            }
            if (!this.adPlatform.equals(other.adPlatform)) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1756382160698L) System.out.println(costTime + "ms)");
                return 1;
            }
            if (!this.codeId.equals(other.codeId)) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1756382160698L) System.out.println(costTime + "ms)");
                return 1;
            }
            int compare = Long.compare(other.execTime, this.execTime);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1756382160698L) System.out.println(costTime + "ms)");
            return compare;
        }

        /**
         * The raw Comparable accepts any Object, and anything but an AdEcpm throws
         * ClassCastException in the cast.
         */
        @Override
        public int compareTo(Object other) {
            long startTime = System.currentTimeMillis();
            int i = compareAd((AdEcpm) other);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1756382160698L) System.out.println(costTime + "ms)");
            return i;
        }
    }

    public static class SeriesEcpm implements Comparable {

        @JSONField(name = "adType")
        public int adType;

        @JSONField(name = "ecpm")
        public String ecpm;
        
        @JSONField(name = "execTime")
        public long execTime;

        /**
         * Follows the same scheme as AdEcpm: a different adType yields 1 in either direction, and
         * an equal adType orders by execTime descending.
         */
        public int compareEcpm(SeriesEcpm other) {
            long startTime = System.currentTimeMillis();
            if (this == other) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1756382160699L) System.out.println(costTime + "ms)");
                return 0;
            }
            if (this.adType != other.adType) {
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1756382160699L) System.out.println(costTime + "ms)");
                return 1;
            }
            int compare = Long.compare(other.execTime, this.execTime);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1756382160699L) System.out.println(costTime + "ms)");
            return compare;
        }

        @Override
        public int compareTo(Object other) {
            long startTime = System.currentTimeMillis();
            int i = compareEcpm((SeriesEcpm) other);
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1756382160699L) System.out.println(costTime + "ms)");
            return i;
        }
    }

}
