/*
 * Abstract holder for the state of one remote during a sync: its URI and advertised refs,
 * per-local-branch tracking updates, and an accumulated text log. setRemote installs the URI and
 * ref map together, and addEntry fills entries keyed by local name. getRefs and getEntries expose
 * read-only views of those maps. Until setRemote runs, refMap is an empty immutable map, so getRef
 * returns null and getRefs is empty.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.URIish;

public abstract class GitRemote {

    /**
     * 本地跟踪分支 -> 跟踪更新信息
     */
    public final SortedMap<String, TrackingRefUpdate> entries = new TreeMap<String, TrackingRefUpdate>();

    /**
     * 服务器远程分支名 -> 分支 Ref
     */
    public Map<String, Ref>   refMap = Collections.emptyMap();

    /**
     * 当前远程仓库URI
     */
    public URIish uri;

    /**
     * 当前远程仓库同步时打印的日志信息
     */
    public StringBuilder log;
    public String name;

    /**
     * entries is a TreeMap keyed by local name, so a second update for the same name replaces the
     * first, and getEntries iterates in sorted name order.
     */
    public void addEntry(TrackingRefUpdate update) {
        entries.put(update.getLocalName(), update);
    }

    /**
     * 获取远程仓库名称
     *
     * @return 远程仓库名称
     */
    public String getName() {
        return name;
    }

    /**
     * Keeps the caller's map reference rather than a copy, so later changes to that map show
     * through getRef and getRefs.
     */
    public void setRemote(URIish uri, Map<String, Ref> ref) {
        this.uri = uri;
        this.refMap = ref;
    }

    /**
     * 根据分支名获取分支 Ref 信息
     *
     * @param name 分支名
     * @return Ref
     */
    public final Ref getRef(String name) {
        return refMap.get(name);
    }

    /**
     * 根据本地分支名获取分支跟踪更新信息
     *
     * @param name 本地分支名
     * @return 分支跟踪更新信息
     */
    public TrackingRefUpdate getEntry(String name) {
        return entries.get(name);
    }

    /**
     * Ignores null and empty strings and creates the builder lazily. It adds a newline only when
     * str lacks one, so appending "a" and then "b\n" yields "a\nb\n".
     */
    public void appendLog(String str) {
        if (str != null && str.length() > 0) {
            if (log == null) {
                log = new StringBuilder();
            }
            log.append(str);
            if (!str.endsWith("\n"))
                log.append('\n');
        }
    }

    /**
     * 获取全部远程分支 Ref
     *
     * @return 远程分支 Ref 集合
     */
    public Collection<Ref> getRefs() {
        // An unmodifiable view backed by refMap, not a snapshot; calling remove on it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableCollection(refMap.values());
    }

    /**
     * 获取远程仓库打印的日志信息
     *
     * @return 远程仓库打印的日志信息
     */
    public String getLog() {
        // Returns an empty string, never null, when nothing was ever appended.
        return log != null ? log.toString() : "";
    }

    /**
     * 获取分支跟踪更新信息
     *
     * @return 分支跟踪更新信息
     */
    public Collection<TrackingRefUpdate> getEntries() {
        return Collections.unmodifiableCollection(entries.values());
    }

    /**
     * 获取远程仓库 URI
     *
     * @return 远程仓库 URI
     */
    public URIish getUri() {
        return uri;
    }
}
