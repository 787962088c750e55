/*
 * Scores every source entry against every destination entry, then pairs them greedily from the
 * best score down. computeScores packs each passing score together with both indices into one long
 * and sorts the array. detect walks that array from the end, claims each destination at most once
 * and records the pairs in renames. Afterwards sources holds only unpaired deletes and
 * destinations only unclaimed entries. detect writes into the caller's lists with set before
 * replacing the fields with filtered copies, and the getters read the results.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.diff.SimilarityIndex;
import org.eclipse.jgit.errors.CancelledException;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.NullProgressMonitor;
import org.eclipse.jgit.lib.ProgressMonitor;

/** Pairs deleted and added entries into renames or copies by content and path similarity. */
public class RenameMatcher {
    /**
     * Packed layout: score in bits 56 and up, encoded source index in bits 28 to 55, encoded
     * destination index in bits 0 to 27. Sorting the longs therefore orders by score first, and
     * each index must fit in 28 bits.
     */
    private static final int SCORE_SHIFT = 56;

    private static final int SRC_SHIFT = 28;

    private static final int INDEX_MASK = (1 << SRC_SHIFT) - 1;

    private BlobSource.SideDispatcher config;

    private List<DiffEntry> sources;

    private List<DiffEntry> destinations;

    /**
     * Minimum on a 0 to 100 scale, used both by the size-ratio prefilter and for the final
     * combined score; changed through setMinScore.
     */
    private int minScore = 60;

    /**
     * Sized for sources times destinations, but only the first count returned by computeScores
     * holds valid entries.
     */
    private long[] packedScores;

    /**
     * Set when a similarity index could not be built because its table filled up; the affected
     * pairs are simply not scored.
     */
    private boolean tableFull;

    private List<DiffEntry> renames;

    public RenameMatcher(
            BlobSource.SideDispatcher config,
            List<DiffEntry> sources,
            List<DiffEntry> destinations
    ) {
        this.config = config;
        this.sources = sources;
        this.destinations = destinations;
    }

    private int computeScores(ProgressMonitor pm)
            throws IOException, CancelledException {
        packedScores = new long[sources.size() * destinations.size()];
        long[] srcSizes = new long[sources.size()];
        long[] dstSizes = new long[destinations.size()];

        int numAdded = 0;
        BitSet dstTooLarge = null;

        for (int srcIdx = 0; srcIdx < sources.size(); srcIdx++) {
            DiffEntry srcEnt = sources.get(srcIdx);
            // A non-regular source reports all of its destination pairs as progress at once,
            // keeping the monitor total consistent.
            if (!isRegularFile(srcEnt.getOldMode())) {
                pm.update(destinations.size());
                continue;
            }

            SimilarityIndex s = null;
            for (int dstIdx = 0; dstIdx < destinations.size(); dstIdx++) {
                if (pm.isCancelled()) {
                    throw new CancelledException(SettingsHolder.getInstance().operationCanceled);
                }

                DiffEntry dstEnt = destinations.get(dstIdx);
                if (!isRegularFile(dstEnt.getNewMode())) {
                    pm.update(1);
                    continue;
                }

                if (!ContentComparator.sameContent(srcEnt.getOldMode(), dstEnt.getNewMode())) {
                    pm.update(1);
                    continue;
                }

                // A destination whose index overflowed for an earlier source is not rebuilt for
                // later sources.
                if (dstTooLarge != null && dstTooLarge.get(dstIdx)) {
                    pm.update(1);
                    continue;
                }
                // Sizes are cached plus one, so zero means not yet read and an empty file is
                // stored as 1. The ratio check then drops pairs that differ too much in size: 41
                // and 101 give 41*100/101 = 40, below the default 60.
                long srcSize = srcSizes[srcIdx];
                if (srcSize == 0) {
                    srcSize = sizeOf(DiffEntry.Side.OLD, srcEnt) + 1;
                    srcSizes[srcIdx] = srcSize;
                }
                long dstSize = dstSizes[dstIdx];
                if (dstSize == 0) {
                    dstSize = sizeOf(DiffEntry.Side.NEW, dstEnt) + 1;
                    dstSizes[dstIdx] = dstSize;
                }
                if (Math.min(srcSize, dstSize) * 100 / Math.max(srcSize, dstSize) < minScore) {
                    pm.update(1);
                    continue;
                }

                // The source index is built lazily, at most once per source, and only when some
                // destination passes the cheaper checks. If that index fills up, the remaining
                // destinations of this source are skipped without progress updates.
                if (s == null) {
                    try {
                        s = buildIndex(DiffEntry.Side.OLD, srcEnt);
                    } catch (SimilarityIndex.TableFullException tableFull) {
                        this.tableFull = true;
                        break;
                    }
                }
                SimilarityIndex d;
                try {
                    d = buildIndex(DiffEntry.Side.NEW, dstEnt);
                } catch (SimilarityIndex.TableFullException tableFull) {
                    if (dstTooLarge == null) {
                        dstTooLarge = new BitSet(destinations.size());
                    }
                    dstTooLarge.set(dstIdx);
                    pm.update(1);

                    this.tableFull = true;
                    continue;
                }

                // Both parts are on a 0 to 10000 scale, weighted 99 to 1 and divided down to 0 to
                // 100. Example: content 8000 and path score 50 (5000) give (792000 + 5000) / 10000
                // = 79.
                int contentScore = s.score(d, 10000);
                int pathScore = pathScore(srcEnt.getOldPath(), dstEnt.getNewPath()) * 100;
                int score = (contentScore * 99 + pathScore * 1) / 10000;
                if (score < minScore) {
                    pm.update(1);
                    continue;
                }

                packedScores[numAdded++] = packScore(score, srcIdx, dstIdx);

                pm.update(1);
            }
        }

        // The ascending sort puts the best candidates at the end, which detect reads first.
        Arrays.sort(packedScores, 0, numAdded);

        return numAdded;
    }

    private static boolean isRegularFile(FileMode srcMode) {
        return (srcMode.getBits() & FileMode.TYPE_MASK) == FileMode.TYPE_FILE;
    }

    /**
     * Compute file path score.
     *
     * @param src
     *            path of the original file.
     * @param dst
     *            path of the renamed file.
     * @return a value between 0 and 100 representing the similarity between the
     *         paths.
     */
    public static int pathScore(String src, String dst) {
        // slash1 and slash2 are the directory prefix lengths including the final slash, or 0 for a
        // name with no slash.
        final int slash1 = src.lastIndexOf('/') + 1;
        final int slash2 = dst.lastIndexOf('/') + 1;

        final int dirMin = Math.min(slash1, slash2);
        final int dirMax = Math.max(slash1, slash2);
        int dirScoreLtr, dirScoreRtl;

        // Two paths without any directory get full directory credit.
        if (dirMax == 0) {
            dirScoreLtr = 100;
            dirScoreRtl = 100;
        } else {
            int l;
            for (l = 0; l < dirMin; l++) {
                if (src.charAt(l) != dst.charAt(l)) {
                    break;
                }
            }
            // Directory similarity is the shared leading length divided by the longer directory
            // length. A second pass does the same for the shared trailing part ending at the
            // slash, and it is skipped when the leading pass already scored 100.
            dirScoreLtr = (l * 100) / dirMax;

            if (dirScoreLtr != 100) {
                for (l = 0; l < dirMin; l++) {
                    if (src.charAt(slash1 - 1 - l) != dst.charAt(slash2 - 1 - l)) {
                        break;
                    }
                }
                dirScoreRtl = (l * 100) / dirMax;
            } else {
                dirScoreRtl = 100;
            }
        }

        int fileScoreRtl;
        final int fileMin = Math.min(src.length() - slash1, dst.length() - slash2);
        final int fileMax = Math.max(src.length() - slash1, dst.length() - slash2);

        int l;
        for (l = 0; l < fileMin; l++) {
            if (src.charAt(src.length() - 1 - l) != dst.charAt(dst.length() - 1 - l)) {
                break;
            }
        }
        // The file names are compared from their ends, so a shared extension or suffix counts
        // toward the score.
        fileScoreRtl = (l * 100) / fileMax;

        final int pathScore = ((dirScoreLtr + dirScoreRtl) * 25 + fileScoreRtl * 50) / 100;
        return pathScore;
    }

    private SimilarityIndex buildIndex(
            DiffEntry.Side side,
            DiffEntry ent
    ) throws IOException, SimilarityIndex.TableFullException {
        return SimilarityIndex.create(config.open(side, ent));
    }

    private long sizeOf(
            DiffEntry.Side side,
            DiffEntry ent
    ) throws IOException {
        return config.getSize(side, ent);
    }

    public static long packScore(
            int score,
            int srcIdx,
            int dstIdx
    ) {
        // Indices are stored inverted, so among equal scores a lower source index, then a lower
        // destination index, gives a larger value and is paired first. INDEX_MASK is 2^28 minus 1,
        // so index 0 is stored as INDEX_MASK and index 2 as INDEX_MASK minus 2.
        return (((long) score) << SCORE_SHIFT)
                | (((long) encodeIndex(srcIdx)) << SRC_SHIFT)
                | encodeIndex(dstIdx);
    }

    public static int decodeDstIndex(long value) {
        return invertIndex((int) (value & INDEX_MASK));
    }

    public static int decodeSrcIndex(long value) {
        // The value is shifted down and masked so the score bits above the source field are
        // discarded.
        return invertIndex((int) (value >>> SRC_SHIFT) & INDEX_MASK);
    }

    private static int decodeScore(long value) {
        return (int) (value >>> SCORE_SHIFT);
    }

    private static long encodeIndex(int idx) {
        return INDEX_MASK - idx;
    }

    private static int invertIndex(int v) {
        return INDEX_MASK - v;
    }

    public List<DiffEntry> getRenames() {
        return renames;
    }

    public boolean isTableFull() {
        return tableFull;
    }

    public void setMinScore(int minScoreLimit) {
        minScore = minScoreLimit;
    }

    public List<DiffEntry> getSources() {
        return sources;
    }

    public void detect(ProgressMonitor pm) throws CancelledException, IOException {
        if (pm == null) pm = NullProgressMonitor.INSTANCE;
        // The total of twice sources times destinations covers one unit per pair in computeScores
        // plus up to one per candidate in the loop below.
        pm.beginTask(SettingsHolder.getInstance().detectingRenames, 2 * sources.size() * destinations.size());

        int n = computeScores(pm);

        // The capacity is capped at the destination count because each destination is claimed at
        // most once.
        renames = new ArrayList<>(Math.min(n, destinations.size()));
        // Walking from the last element visits candidates from the highest packed value down.
        for (; --n >= 0; ) {
            if (pm.isCancelled()) {
                throw new CancelledException(SettingsHolder.getInstance().operationCanceled);
            }

            long packed = packedScores[n];
            int srcIdx = decodeSrcIndex(packed);
            int dstIdx = decodeDstIndex(packed);

            DiffEntry src = sources.get(srcIdx);
            DiffEntry dst = destinations.get(dstIdx);
            // A null destination was already claimed by a better-scoring candidate.
            if (dst == null) {
                pm.update(1);
                continue;
            }

            DiffEntry.ChangeType type;
            // The first pairing of a DELETE source makes a RENAME and replaces the source slot
            // with the paired entry. Later candidates for the same srcIdx check that replacement's
            // change type, and any source that is not a DELETE yields a COPY.
            if (src.getChangeType() == DiffEntry.ChangeType.DELETE) {
                type = DiffEntry.ChangeType.RENAME;
                sources.set(srcIdx, PairedDiffEntry.pair(type, src, src, src.getScore()));
            } else {
                type = DiffEntry.ChangeType.COPY;
            }
            renames.add(PairedDiffEntry.pair(type, src, dst, decodeScore(packed)));

            // Nulling the slot marks this destination as taken for the rest of the walk and for
            // filterNonNull below.
            destinations.set(dstIdx, null);

            pm.update(1);
        }

        // After pairing, sources keep only entries whose change type is still DELETE, and
        // destinations keep only unclaimed entries.
        sources = filterDeletes(sources);
        destinations = filterNonNull(destinations);
        pm.endTask();
    }

    private static List<DiffEntry> filterDeletes(List<DiffEntry> in) {
        List<DiffEntry> r = new ArrayList<>(in.size());
        for (DiffEntry e : in) {
            if (e.getChangeType() == DiffEntry.ChangeType.DELETE) {
                r.add(e);
            }
        }
        return r;
    }

    private static List<DiffEntry> filterNonNull(List<DiffEntry> in) {
        List<DiffEntry> r = new ArrayList<>(in.size());
        for (DiffEntry e : in) {
            if (e != null) {
                r.add(e);
            }
        }
        return r;
    }

    public List<DiffEntry> getDestinations() {
        return destinations;
    }
}
