/*
 * Tree filter that keeps a path in a TreeWalk when any tree after the first differs from tree 0 in
 * raw mode or object ID. When both trees expose DirCache entries, a difference in the assume-valid
 * flag also keeps the path. A walk with exactly one tree keeps every path. The filter holds no
 * state, so clone returns the shared instance itself.
 */
package unnamed;
import org.eclipse.jgit.treewalk.filter.TreeFilter;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.dircache.DirCacheIterator;

import org.eclipse.jgit.treewalk.TreeWalk;

public final class InterIndexDiffFilter extends TreeFilter {
    public static final TreeFilter INSTANCE = new InterIndexDiffFilter();

    private static final int ZERO = 0;

    @Override
    public boolean include(TreeWalk walker) {
        int cnt = walker.getTreeCount();
        // 只有一棵树时直接包含，否则逐棵与第 0 棵比较
        if (cnt != 1) {
            int modeORD0 = walker.getRawMode(ZERO);

            for (int ix = 1; ix < cnt; ix++) {
                DirCacheIterator t0 =
                    walker.getTree(ZERO, DirCacheIterator.class);
                DirCacheIterator t1 =
                    walker.getTree(ix, DirCacheIterator.class);
                // 两个迭代器都存在时比较其标记
                if (t0 != null && t1 != null) {
                    DirCacheEntry tr0 = t0.getDirCacheEntry();
                    DirCacheEntry tr1 = t1.getDirCacheEntry();
                    if (tr0 != null && tr1 != null) {
                        boolean v0 = tr0.isAssumeValid();
                        boolean v1 = tr1.isAssumeValid();
                        // 标记不一致时包含
                        if (v0 != v1) {
                            return true;
                        }
                        // When both entries are assume-valid, the whole path is dropped at once,
                        // even if later trees would differ from tree 0.
                        if (v0) {
                            return false;
                        }
                    }
                }
                int mode = walker.getRawMode(ix);
                // 模式或对象 ID 不一致时包含
                if (modeORD0 != mode || !walker.idEqual(ix, ZERO)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean shouldBeRecursive() {
        return false;
    }

    @Override
    public TreeFilter clone() {
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder r = new StringBuilder();
        r.append("INTERINDEX_DIFF");
        return r.toString();
    }
}
