/*
 * Collects DirCacheEntry objects in a growable array and then rebuilds the DirCache from them.
 * Entries arrive through addEntry, or through copyEntries, which takes them by position from the
 * cache itself; entryCount marks how many slots are in use. commit checks directory/file name
 * conflicts among stage-0 entries, trims the array, and hands the entries in array order to the
 * cache's builder. finish runs the subclass hook beforeFinish, then writes and commits the cache
 * and returns the commit result.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.dircache.DirCacheBuilder;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.errors.DirCacheNameConflictException;
import org.eclipse.jgit.util.Paths;

/**
 * 收集条目并交给 {@link DirCache} 的构建器基类，
 * 提交前会检查目录/文件命名冲突。
 */
public abstract class EntryBuilder {
    /**
     * 要操作的缓存。
     */
    public DirCache cache;
    /**
     * 已收集的条目。
     */
    public DirCacheEntry[] entries;
    /**
     * entries 中有效条目的数量
     */
    public int entryCount;

    /**
     * 创建一个新的缓存生成器。
     *
     * @param dc 要修改的缓存。
     * @param ei 条目数组的初始容量；这只是提示，需要时数组会扩容。
     */
    public EntryBuilder(DirCache dc, int ei) {
        cache = dc;
        entries = new DirCacheEntry[ei];
    }

    /**
     * 检查添加的条目是否存在目录/文件命名冲突
     */
    private void checkNameConflicts() {
        final int entryCnt = entryCount;
        for (int eIdx = 0; eIdx < entryCnt - 1; eIdx++) {
            final DirCacheEntry entry = entries[eIdx];
            // Entries where getStage() is non-zero are skipped, both as the outer entry and
            // as candidates.
            if (entry.getStage() != 0) {
                continue;
            }
            final byte[] entryPathBuffer = entry.getRawPath();

            // This is the length of the entry's directory prefix, including its slash. For a/b it
            // is 1 + 1 = 2, and for a root-level name it is -1 + 1 = 0, so every later path shares
            // that empty prefix.
            final int entryPathLen  = lastSlashIndex(entryPathBuffer) + 1;
            for (int ndx = eIdx + 1; ndx < entryCnt; ndx++) {
                final DirCacheEntry next = entries[ndx];
                if (next.getStage() != 0) {
                    continue;
                }
                final byte[] nextPathBuffer = next.getRawPath();
                // The scan for this entry ends at the first later entry outside its directory, so
                // only entries that follow it in array order are compared.
                if (!isPrefix(entryPathBuffer, nextPathBuffer, entryPathLen)) {
                    break;
                }

                // end bounds next's name component right after the shared prefix. For entry a/b
                // and next a/b/c, entryPathLen is 2 and end is 3, which gives the name b.
                final int end = nextSlashIndex(nextPathBuffer, entryPathLen);
                final int m;
                // A slash after that component means next lies inside a subdirectory, so the
                // component is compared with mode 0x4000 instead of next's own mode.
                if (end < nextPathBuffer.length)
                    m = 0x4000;
                else
                    m = next.getRawMode();
                int cmp = Paths.compareSameName(
                        entryPathBuffer, entryPathLen, entryPathBuffer.length,
                        nextPathBuffer,  entryPathLen, end, m);
                if (cmp < 0) {
                    break;
                }
                if (cmp == 0) {
                    // With a/b and a/b/c both present, the path a/b is a file and also a
                    // directory, so the comparison gives 0 and this throws.
                    throw new DirCacheNameConflictException(entry.getPathString(), next.getPathString());
                }
            }
        }
    }

    /**
     * 检查两个路径的前 aEnd 个字节是否相同
     *
     * @param p 目录路径
     * @param a Git路径
     * @param aEnd 比较的字节数
     * @return 如果前缀相同，则返回true；否则返回false
     */
    private static boolean isPrefix(byte[] p, byte[] a, int aEnd) {
        // A shorter path cannot hold the prefix. An aEnd of 0 returns true with no bytes compared.
        if (a.length < aEnd)
            return false;
        while (--aEnd >= 0) {
            if (p[aEnd] != a[aEnd])
                return false;
        }
        return true;
    }

    /**
     * 查找给定Git路径中最后一个斜杠的索引
     *
     * @param p Git路径
     * @return 最后一个斜杠的索引，如果没有斜杠则返回-1
     */
    private static int lastSlashIndex(byte[] p) {
        int end = p.length - 1;
        while (end >= 0) {
            if (p[end] == '/') {
                return end;
            }
            end--;
        }
        return -1;
    }

    /**
     * 查找给定Git路径中的下一个斜杠的索引
     *
     * @param p Git路径
     * @param nextSlash 开始查找的位置
     * @return 下一个斜杠的索引，如果没有更多的斜杠则返回Git路径的长度
     */
    private static int nextSlashIndex(byte[] p, int nextSlash) {
        final int n = p.length;
        while (nextSlash < n && p[nextSlash] != '/') {
            nextSlash++;
        }
        return nextSlash;
    }

    /**
     * 获得父缓存
     *
     * @return 缓存
     */
    public DirCache getCache() {
        return cache;
    }

    /**
     * 添加一个条目，必要时扩容
     *
     * @param d 要添加的条目
     */
    public void addEntry(DirCacheEntry d) {
        // A full array grows to (entryCount + 16) * 3 / 2, so 10 slots become 39, and an initial
        // capacity of 0 becomes 24.
        if (entries.length == entryCount) {
            final DirCacheEntry[] n;
            n = new DirCacheEntry[(entryCount + 16) * 3 / 2];
            System.arraycopy(entries, 0, n, 0, entryCount);
            entries = n;
        }
        entries[entryCount++] = d;
    }

    /**
     * 先调用 {@link #beforeFinish()}，再依次调用缓存的两个操作，并返回后者的结果。
     *
     * @return 缓存返回的结果
     * @throws IOException 缓存操作出错时抛出
     */
    public boolean finish() throws IOException {
        // beforeFinish must run before the cache is written and its lock committed.
        beforeFinish();
        cache.write();
        return cache.commit();
    }

    /**
     * 从现有缓存中复制一段条目
     *
     * @param pos 缓存中的起始位置
     * @param cnt 要复制的条目数
     */
    public void copyEntries(int pos, int cnt) {
        final int ni = entryCount + cnt;
        if (ni > entries.length) {
            final DirCacheEntry[] n;
            // Takes the larger of the usual growth and ni, so one resize always fits cnt. With 10
            // entries held and a cnt of 100, ni is 110, which beats 39.
            n = new DirCacheEntry[Math.max((entryCount + 16) * 3 / 2, ni)];
            System.arraycopy(entries, 0, n, 0, entryCount);
            entries = n;
        }
        for (int k = 0; k < cnt; k++)
            entries[entryCount + k] = cache.getEntry(pos + k);
        entryCount += cnt;
    }

    public abstract void beforeFinish();

    /**
     * 检查命名冲突，必要时收缩数组，然后把条目交给缓存
     */
    public void commit() {
        checkNameConflicts();
        // Trims to the exact count when less than half the array is used, so 5 entries in 24 slots
        // become 5 slots.
        if (entryCount < entries.length / 2) {
            final DirCacheEntry[] n = new DirCacheEntry[entryCount];
            System.arraycopy(entries, 0, n, 0, entryCount);
            entries = n;
        }
        DirCacheBuilder builder = cache.builder();
        for (int i = 0; i < entryCount; i++)
            builder.add(entries[i]);
        builder.finish();
    }
}
