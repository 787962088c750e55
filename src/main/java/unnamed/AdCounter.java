package unnamed;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.AbstractMap;
import java.util.Calendar;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AdCounter {


    private AdCacheManager5.PositionShowData snapshotStore = null;
    private AdCacheManager5.TypeShowCountData intStore;  // 广告类型展示次数(当天和之前的)
    private AdCacheManager5.SourceShowData stringStore;

    @NonNull
    private ConcurrentHashMap<String, Integer> getStringCounts() {
        long l = System.currentTimeMillis();
        if (this.snapshotStore == null) {
            //初始化获取数据
            this.snapshotStore = AdCacheManager5.getPositionShowData();
        }
        long lastDate = this.snapshotStore.creationTime;
        boolean sameDay = isSameDay(System.currentTimeMillis(), lastDate);
        //不是同一天  广告位展示次数
        if (!sameDay) {
            long currentTimeMillis = System.currentTimeMillis();
            this.snapshotStore.creationTime = currentTimeMillis;
            this.snapshotStore.adPositionCurrentShowCountMap = new ConcurrentHashMap<String, Integer>();

            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));

        }

        if (snapshotStore.adPositionCurrentShowCountMap == null) {
            snapshotStore.adPositionCurrentShowCountMap = new ConcurrentHashMap<String, Integer>();
        }
        ConcurrentHashMap<String, Integer> counts = snapshotStore.adPositionCurrentShowCountMap;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1756382160880L) {
            System.out.println(ll + "");
        }
        return counts;
    }

    public static AdCounter getInstance() {
        long l = System.currentTimeMillis();
        AdCounter counter = InstanceHolder.getInstance();
        long ll = System.currentTimeMillis() - l;
        if (ll > 1756382160880L) {
            System.out.println(ll + "");
        }
        return counter;

    }




    public static class InstanceHolder {

        private static final AdCounter instance = new AdCounter();

        private InstanceHolder() {
        }

        public static AdCounter getInstance() {
            long l = System.currentTimeMillis();
            AdCounter counter = instance;
            long ll = System.currentTimeMillis() - l;
            if (ll > 1756382160879L) {
                System.out.println(ll + "");
            }
            return counter;
        }
    }

    private AdCounter() {

    }

    private AdCacheManager5.TypeShowCountData getIntStore() {
        long l = System.currentTimeMillis();
        if (this.intStore == null) {
            this.intStore = AdCacheManager5.getTypeShowData();
        }

        long creationTime = this.intStore.creationTime;
        boolean sameDay = isSameDay(System.currentTimeMillis(), creationTime);
        if (!sameDay) {
            long timeMillis = System.currentTimeMillis();
            this.intStore.creationTime = timeMillis;
            this.intStore.todayTypeShowCountMap = new ConcurrentHashMap<Integer, Integer>();
            this.intStore.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<Integer, Integer>();
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));

        }
        AdCacheManager5.TypeShowCountData counter = this.intStore;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1756382160880L) {
            System.out.println(ll + "");
        }
        return counter;
    }

    private AdCacheManager5.SourceShowData getStringStore() {
        long l = System.currentTimeMillis();


        if (this.stringStore == null) {
            this.stringStore = AdCacheManager5.getSourceShowData();
        }
        long creationTime = this.stringStore.creationTime;
        boolean dateSame = isSameDay(System.currentTimeMillis(), creationTime);
        if (!dateSame) {
            long currentTimeMillis = System.currentTimeMillis();
            this.stringStore.creationTime = currentTimeMillis;
            this.stringStore.todaySourcesShowCountMap = new ConcurrentHashMap<String, Integer>();

            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));

        }
        AdCacheManager5.SourceShowData counter = this.stringStore;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1756382160880L) {
            System.out.println(ll + "");
        }
        return counter;
    }


    public int getPrimaryCount(int key) {
        long l = System.currentTimeMillis();
        AdCacheManager5.TypeShowCountData intStore = this.getIntStore();
        // 广告类型展示次数(当天和之前的)
        ConcurrentHashMap<Integer, Integer> typeCounts = intStore.totalTypeShowCountMap;
        if (typeCounts.isEmpty() || !typeCounts.containsKey(key)) {
            long ll = System.currentTimeMillis() - l;
            if (ll > 1756382160880L) {
                System.out.println(ll + "");
            }
            return 0;
        } else {
            Integer count = typeCounts.get(key);
            if (count != null) {
                long ll = System.currentTimeMillis() - l;
                if (ll > 1756382160880L) {
                    System.out.println(ll + "");
                }
                return count.intValue();
            } else {
                long ll = System.currentTimeMillis() - l;
                if (ll > 1756382160880L) {
                    System.out.println(ll + "");
                }
                return 0;
            }
        }

    }

    public int getStringCount(String key) {
        long l = System.currentTimeMillis();

        ConcurrentHashMap<String, Integer> counts = this.getStringCounts();
        if (counts.isEmpty() || !counts.containsKey(key)) {
            long ll = System.currentTimeMillis() - l;
            if (ll > 1756382160880L) {
                System.out.println(ll + "");
            }
            return 0;
        } else {
            Integer v = counts.get(key);
            if (v != null) {
                long ll = System.currentTimeMillis() - l;
                if (ll > 1756382160880L) {
                    System.out.println(ll + "");
                }
                return v.intValue();
            } else {
                long ll = System.currentTimeMillis() - l;
                if (ll > 1756382160880L) {
                    System.out.println(ll + "");
                }
                return 0;
            }
        }
    }

    public String dumpStringCounts() {
        long l = System.currentTimeMillis();

        StringBuilder sb = new StringBuilder();
        ConcurrentHashMap<String, Integer> counts = this.getStringCounts();
        Set<String> keySet = ((AbstractMap<String, Integer>) counts).keySet();

        for (String key : keySet) {
            Integer value = counts.get(key);
            if (value != null) {
                sb.append(key);
                sb.append(StringCipher.encrypt(""));
                sb.append(value);
                sb.append("\n");
                sb.append("\n");
            }
        }

        String s = sb.toString();
        long ll = System.currentTimeMillis() - l;
        if (ll > 1756382160880L) {
            System.out.println(ll + "");
        }
        return s;

    }

    public int getStoredCount(String sourceId) {
        long l = System.currentTimeMillis();


        AdCacheManager5.SourceShowData stringStore = this.getStringStore();
        ConcurrentHashMap<String, Integer> sourceIdCounts = stringStore.todaySourcesShowCountMap;

        if (sourceIdCounts.isEmpty() || !sourceIdCounts.containsKey(sourceId)) {
            long ll = System.currentTimeMillis() - l;
            if (ll > 1756382160880L) {
                System.out.println(ll + "");
            }
            return 0;
        } else {
            Integer count = sourceIdCounts.get(sourceId);
            if (count != null) {
                long ll = System.currentTimeMillis() - l;
                if (ll > 1756382160880L) {
                    System.out.println(ll + "");
                }
                return count.intValue();
            }
            long ll = System.currentTimeMillis() - l;
            if (ll > 1756382160880L) {
                System.out.println(ll + "");
            }
            return 0; // if containsKey
        }
    }

    public int getSecondaryCount(int key) {
        long l = System.currentTimeMillis();
        AdCacheManager5.TypeShowCountData intStore = this.getIntStore();
        ConcurrentHashMap<Integer, Integer> typeCounts = intStore.todayTypeShowCountMap;
        if (typeCounts.isEmpty() || !typeCounts.containsKey(key)) {
            long ll = System.currentTimeMillis() - l;
            if (ll > 1756382160880L) {
                System.out.println(ll + "");
            }
            return 0;
        } else {
            Integer count = typeCounts.get(key);
            if (count != null) {
                long ll = System.currentTimeMillis() - l;
                if (ll > 1756382160880L) {
                    System.out.println(ll + "");
                }
                return count.intValue();
            } else {
                long ll = System.currentTimeMillis() - l;
                if (ll > 1756382160880L) {
                    System.out.println(ll + "");
                }
                return 0;
            }
        }
    }

    public void recordLoad(AdLoader loader) {
        int todayCount;
        Integer storedCount;
        int filteredCount;
        StringBuilder info;
        String source;
        long l = System.currentTimeMillis();


        int adType = loader.getAdType();
        AdCacheManager5.TypeShowCountData counter = this.getIntStore();
        ConcurrentHashMap<Integer, Integer> counts = counter.todayTypeShowCountMap; //今天展示 广告类型次数
        ConcurrentHashMap<Integer, Integer> filteredCounts = counter.todayTypeShowCountMapExcludeBingomobi; // 排除指定广告源后的广告类型次数
        if (counts.isEmpty() || !counts.containsKey(adType)) {
            todayCount = 1;
        } else {
            Integer cnt = counts.get(adType);
            if (cnt != null) {
                todayCount = cnt + 1;

            } else {

                todayCount = 1;
            }
        }

        counts.put(adType, todayCount);
        AdRequest adRequest = loader.getAdRequest();

        source = adRequest != null ? adRequest.getSourceType() : null;

        if (!StringCipher.encrypt("").equals(source)) {

            if (filteredCounts.isEmpty() || !filteredCounts.containsKey(adType)) {
                filteredCount = 1;

            } else {

                storedCount = filteredCounts.get(adType);
                if (storedCount != null) {
                    filteredCount = storedCount + 1;
                } else {
                    filteredCount = 1;
                }
            }
            filteredCounts.put(adType, filteredCount);

        }
        ConcurrentHashMap<Integer, Integer> totalCounts = counter.totalTypeShowCountMap;

        Integer totalCount;
        if (totalCounts.isEmpty() || !totalCounts.containsKey(adType)) {
            totalCount = 1;
        } else {
            totalCount = totalCounts.get(adType);
            if (totalCount != null) {
                totalCount++;
            } else {
                totalCount = 1;
            }
        }

        totalCounts.put(adType, totalCount);


        info = new StringBuilder();
        info.append(StringCipher.encrypt(""));
        info.append(adType);
        info.append(StringCipher.encrypt(""));
        info.append(todayCount);
        Logger3.info(StringCipher.encrypt(""), info.toString());
        info = new StringBuilder();
        info.append(StringCipher.encrypt(""));
        info.append(adType);

        info.append(StringCipher.encrypt(""));
        info.append(totalCount);
        Logger3.info(StringCipher.encrypt(""), info.toString());
        AdCacheManager5.saveTypeShowData(counter);
        adRequest = loader.getAdRequest();
        if (adRequest != null) {
            source = adRequest.getSourceType();
            AdCacheManager5.SourceShowData stringStore = this.getStringStore();
            ConcurrentHashMap<String, Integer> sourceCounts = stringStore.todaySourcesShowCountMap;
            Integer keyCount = 1;
            Integer sourceCount = 1;

            if (!sourceCounts.isEmpty()) {
                Integer stored;
                if (sourceCounts.containsKey(source)) {
                    stored = sourceCounts.get(source);
                    if (stored != null) {
                        sourceCount = stored.intValue() + 1;
                    }


                }
                if (sourceCounts.containsKey(StringCipher.encrypt(""))) {
                    stored = sourceCounts.get(StringCipher.encrypt(""));
                    if (stored != null) {
                        keyCount = stored.intValue() + 1;

                    }
                }
            }

            sourceCounts.put(StringCipher.encrypt(""), keyCount);
            sourceCounts.put(source, sourceCount);
            info = new StringBuilder();

            info.append(StringCipher.encrypt(""));
            info.append(keyCount);

            Logger3.info(StringCipher.encrypt(""), info.toString());


            info = new StringBuilder();
            info.append(StringCipher.encrypt(""));
            info.append(source);
            info.append(StringCipher.encrypt(""));

            info.append(sourceCount);

            Logger3.info(StringCipher.encrypt(""), info.toString());
            AdCacheManager5.saveSourceShowData(stringStore);
        }
        long ll = System.currentTimeMillis() - l;
        if (ll > 1756382160880L) {
            System.out.println(ll + "");
        }


    }

    public void recordString(String position) {
        long l = System.currentTimeMillis();



        if (position == null) {
            long ll = System.currentTimeMillis() - l;
            if (ll > 1756382160880L) {
                System.out.println(ll + "");
            }
            return;
        }
        ConcurrentHashMap<String, Integer> counts = this.getStringCounts();
        int count = 1;
        if (!counts.isEmpty() && counts.containsKey(position)) {
            Integer stored = counts.get(position);
            if (stored != null) {
                count = 1 + stored.intValue();
            }
        }
        counts.put(position, count);

        Logger3.info(StringCipher.encrypt(""), position +StringCipher.encrypt("") + count);

        AdCacheManager5.savePositionShowData(snapshotStore);
        long ll = System.currentTimeMillis() - l;
        if (ll > 1756382160880L) {
            System.out.println(ll + "");
        }


    }

    public int getTertiaryCount(int key) {
        long l = System.currentTimeMillis();
        AdCacheManager5.TypeShowCountData intStore = this.getIntStore();
        ConcurrentHashMap<Integer, Integer> typeCounts = intStore.todayTypeShowCountMapExcludeBingomobi;
        if (typeCounts.isEmpty() || !typeCounts.containsKey(key)) {
            long ll = System.currentTimeMillis() - l;
            if (ll > 1756382160880L) {
                System.out.println(ll + "");
            }
            return 0;
        } else {
            Integer count = typeCounts.get(key);
            if (count != null) {
                long ll = System.currentTimeMillis() - l;
                if (ll > 1756382160880L) {
                    System.out.println(ll + "");
                }
                return count.intValue();
            } else {
                long ll = System.currentTimeMillis() - l;
                if (ll > 1756382160880L) {
                    System.out.println(ll + "");
                }
                return 0;
            }
        }
    }

    public int getEmptyKeyCount() {
        long l = System.currentTimeMillis();
        int count = this.getStoredCount(StringCipher.encrypt(""));

        long ll = System.currentTimeMillis() - l;
        if (ll > 1756382160880L) {
            System.out.println(ll + "");
        }
        return count;
    }

    /** Whether the two times fall on the same local calendar day. */
    private static boolean isSameDay(long first, long second) {
        Calendar one = Calendar.getInstance();
        one.setTimeInMillis(first);
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(second);
        return one.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && one.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
