/*
 * Looks up strings from a list of rule entries, each carrying first, second and third keys plus a
 * value, and optionally chains to a parent matcher. Rules lacking a first or third key are
 * dropped, and the rest are sorted lazily with compareEntries and cached. Binary search then finds
 * the contiguous run matching a full key triple, or a first-and-second prefix. A separately cached
 * RuleIndex walks this matcher and all its parents to collect lower-cased first keys and the
 * second keys seen under each.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.jgit.util.StringUtils;

public class ResourceMatcher {
    /**
     * Read-only set view over a map whose keys are lower-cased and whose values keep the original
     * spelling. Iteration yields the spellings, and contains accepts the exact key or its
     * lower-cased form, so "Foo" and "FOO" both match a key stored as "foo".
     */
    public static class KeySet extends AbstractSet<String> {
        private final Map<String, String> map;

        public KeySet(Map<String, String> map) {
            this.map = map;
        }

        public boolean contains(Object obj) {
            if (obj instanceof String) {
                String str = (String) obj;
                if (this.map.containsKey(str) || this.map.containsKey(StringUtils.toLowerCase(str))) {
                    return true;
                }
            }
            return false;
        }

        public Iterator<String> iterator() {
            final Iterator<String> it = this.map.values().iterator();
            return new Iterator<String>() {
                public String next() {
                    return (String) it.next();
                }

                public boolean hasNext() {
                    return it.hasNext();
                }

                public void remove() {
                    throw new UnsupportedOperationException();
                }
            };
        }

        public int size() {
            return this.map.size();
        }
    }

    /**
     * Orders by first key ignoring case, then puts a null second key before a non-null one, then
     * compares second keys with case, then third keys ignoring case. Example: ("A", null, "x")
     * sorts before ("a", "b", "x"), because the first keys tie and only the left second key is
     * null.
     */
    private static int compareEntries(String a, String b, String c, String d, String e, String f) {
        int compare = StringUtils.compareIgnoreCase(a, d);
        if (compare != 0) {
            return compare;
        }
        if (b == null && e != null) {
            return -1;
        }
        if (b != null && e == null) {
            return 1;
        }
        // Reached with both second keys null or both non-null; only the non-null pair is compared,
        // and both-null falls through to the third keys.
        if (!(b == null || (compare = StringUtils.compareWithCase(b, e)) == 0)) {
            return compare;
        }
        return StringUtils.compareIgnoreCase(c, f);
    }

    /**
     * Public entry point to the ordering, used by RuleComparator so that sorting and binary search
     * agree.
     */
    public static int compareKeys(String a, String b, String c, String d, String e, String f) {
        return compareEntries(a, b, c, d, e, f);
    }

    /**
     * Volatile so a sorted list built by one thread is visible to others; concurrent first calls
     * may each sort, and the last write wins.
     */
    public volatile List<RuleEntry> cachedRules;
    public volatile RuleIndex cachedIndex;
    public final Map<Object, Object> cache;
    public final List<RuleEntry> rules;
    public final ResourceMatcher parent;

    private List<RuleEntry> getRules() {
        List<RuleEntry> sortRules = this.cachedRules;
        if (sortRules == null) {
            sortRules = sortRules(this.rules);
            this.cachedRules = sortRules;
        }
        return sortRules;
    }

    private static List<RuleEntry> sortRules(List<RuleEntry> list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (RuleEntry next : list) {
            // Entries without a first or third key never reach the sorted list, so searches skip
            // them, while RuleIndex still reads the raw rules.
            if (!(next.first == null || next.third == null)) {
                arrayList.add(next);
            }
        }
        Collections.sort(arrayList, new RuleComparator());
        return arrayList;
    }

    private RuleIndex getIndex() {
        RuleIndex ruleIndex = cachedIndex;
        if (ruleIndex == null) {
            ruleIndex = new RuleIndex(this);
            this.cachedIndex = ruleIndex;
        }
        return ruleIndex;
    }

    /**
     * Returns the index of the first entry at or after i that does not match, or the list size if
     * all remaining entries match.
     */
    private int skipMatching(List<RuleEntry> list, int i, String a, String b, String c) {
        while (i < list.size()) {
            if (!list.get(i).matches(a, b, c)) {
                return i;
            }
            i++;
        }
        return i;
    }

    /**
     * Halving search over the sorted rules, with size acting as the exclusive upper bound. On a
     * hit it backs up to the earliest matching entry; otherwise it returns -(insertion point + 1).
     * Example: with three rules all smaller than the key, i ends at 3 and the result is -4.
     */
    private int binarySearch(List<RuleEntry> list, String a, String b, String c) {
        int size = list.size();
        int i = 0;
        while (i < size) {
            // The unsigned shift keeps the midpoint correct even if i + size overflows int.
            int i2 = (i + size) >>> 1;
            RuleEntry entry = list.get(i2);
            int compareEntries = compareEntries(a, b, c, entry.first, entry.second, entry.third);
            if (compareEntries < 0) {
                size = i2;
            } else if (compareEntries == 0) {
                return findFirstMatch(list, i2, a, b, c);
            } else {
                i = i2 + 1;
            }
        }
        return -(i + 1);
    }

    /**
     * Walks backwards while the previous entry still matches, since the search may land anywhere
     * inside a run of equal entries.
     */
    private int findFirstMatch(List<RuleEntry> list, int i, String a, String b, String c) {
        while (i > 0) {
            if (!list.get(i - 1).matches(a, b, c)) {
                return i;
            }
            i--;
        }
        return i;
    }

    /**
     * Negative search results are turned back into the insertion point, where the scan begins.
     * From there it reads forward while matchesPrefix holds, keeping the first spelling of each
     * lower-cased third key in encounter order.
     */
    private Map<String, String> collectMatches(String a, String b, boolean z) {
        List<RuleEntry> sortedRules = getRules();
        int index = binarySearch(sortedRules, a, b, "");
        if (index < 0) {
            index = -(index + 1);
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        while (index < sortedRules.size()) {
            int i = index + 1;
            RuleEntry entry = sortedRules.get(index);
            if (!entry.matchesPrefix(a, b)) {
                break;
            }
            String value = entry.third;
            if (value != null) {
                String foldCase = StringUtils.toLowerCase(value);
                if (!linkedHashMap.containsKey(foldCase)) {
                    linkedHashMap.put(foldCase, entry.third);
                }
            }
            index = i;
        }
        // The parent's results are merged after this matcher's; putAll replaces the values of keys
        // already present, so for a duplicate the parent's spelling wins while the key keeps its
        // earlier position.
        if (z) {
            ResourceMatcher parentMatcher = this.parent;
            if (parentMatcher != null) {
                linkedHashMap.putAll(parentMatcher.collectMatches(a, b, z));
            }
        }
        return linkedHashMap;
    }

    /**
     * Tries the string as given, then lower-cased, because index keys are stored lower-cased.
     * Returns an empty set when neither lookup finds anything, and an unmodifiable view otherwise.
     */
    public Set<String> getKeysFor(String str) {
        RuleIndex ruleIndex = getIndex();
        Set<String> set = ruleIndex.valuesByKey.get(str);
        if (set == null) {
            set = ruleIndex.valuesByKey.get(StringUtils.toLowerCase(str));
        }
        if (set == null) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(set);
    }

    /**
     * Returns the values of the contiguous run of entries matching all three keys, in sorted
     * order, or null rather than an empty array when none match.
     */
    public String[] getMatches(String a, String b, String c) {
        List<RuleEntry> sortedRules = getRules();
        int start = binarySearch(sortedRules, a, b, c);
        if (start < 0) {
            return null;
        }
        int end = skipMatching(sortedRules, start, a, b, c);
        String[] strArr = new String[(end - start)];
        int i = 0;
        while (start < end) {
            strArr[i] = sortedRules.get(start).value;
            start++;
            i++;
        }
        return strArr;
    }

    /**
     * The keys include those from every parent matcher, because the index walks the whole chain.
     */
    public Set<String> getAllKeys() {
        return getIndex().keys;
    }

    public Set<String> getValues(String str, String str2) {
        return getValuesWithParent(str, str2, false);
    }

    public Set<String> getValuesWithParent(String a, String b, boolean c) {
        return new KeySet(collectMatches(a, b, c));
    }

    public static class RuleComparator implements Comparator<RuleEntry> {
        private RuleComparator() {
        }

        public int compare(RuleEntry left, RuleEntry right) {
            return ResourceMatcher.compareKeys(left.first, left.second, left.third, right.first, right.second, right.third);
        }
    }

    /**
     * Built over this matcher's raw rules and then each parent's in turn. The first occurrence of
     * each lower-cased first key fixes its spelling, and second keys accumulate in insertion order
     * with duplicates dropped by the set.
     */
    public static class RuleIndex {
        public final KeySet keys;
        public final Map<String, Set<String>> valuesByKey;

        public RuleIndex(ResourceMatcher matcher) {
            ResourceMatcher current = matcher;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            HashMap hashMap = new HashMap();
            while (current != null) {
                for (RuleEntry next : current.rules) {
                    String str = next.first;
                    if (str != null) {
                        String foldCase = StringUtils.toLowerCase(str);
                        if (!linkedHashMap.containsKey(foldCase)) {
                            linkedHashMap.put(foldCase, next.first);
                        }
                        if (next.second != null) {
                            Set set = (Set) hashMap.get(foldCase);
                            if (set == null) {
                                set = new LinkedHashSet();
                                hashMap.put(foldCase, set);
                            }
                            set.add(next.second);
                        }
                    }
                }
                current = current.parent;
            }
            this.keys = new KeySet(linkedHashMap);
            this.valuesByKey = hashMap;
        }
    }

    public ResourceMatcher(List<RuleEntry> list, ResourceMatcher parent) {
        this.rules = list;
        this.cache = new ConcurrentHashMap(16, 0.75f, 1);
        this.parent = parent;
    }
}
