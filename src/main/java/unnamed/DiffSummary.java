package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.lib.IndexDiff;

/**
 * 工作区 Diff 文件摘要
 */
public class DiffSummary {

    private final IndexDiff diff;

    private final boolean hasChanges, clean;

    public DiffSummary(IndexDiff diff) {
        this.diff = diff;

        // Seven sets feed this flag; collectAllFiles unions the same seven, so keep the two lists in
        // step.
        hasChanges = !diff.Oo0bbtx().isEmpty()
                || !diff.〇o〇0O〇0Obbtx().isEmpty()
                || !diff.OO〇8bbtx().isEmpty()
                || !diff.O〇80Oo0Obbtx().isEmpty()
                || !diff.Oobbtx().isEmpty()
                || !diff.〇〇bbtx().isEmpty()
                || !diff.〇8〇0bbtx().isEmpty();

        // Clean needs no change in the seven sets and also an empty O〇〇〇obbtx() set, which
        // getUntrackedFiles exposes.
        clean = !hasChanges && diff.O〇〇〇obbtx().isEmpty();
    }

    /**
     * 获取工作区新增的文件
     *
     * @return 新增文件集合
     */
    public Set<String> getAddedFiles() {
        // Getters return read-only views: callers cannot modify the sets, but later changes to the
        // underlying diff sets show through.
        return Collections.unmodifiableSet(diff.Oo0bbtx());
    }

    /**
     * 获取冲突的文件
     *
     * @return 冲突文件集合
     */
    public Set<String> getConflictingFiles() {
        // The conflict set is exposed here and also counts toward hasChanges and isClean.
        return Collections.unmodifiableSet(diff.〇8〇0bbtx());
    }

    /**
     * 获取工作区中已更改的文件
     *
     * @return 已更改文件集合
     */
    public Set<String> getChangedFiles() {
        return Collections.unmodifiableSet(diff.O〇80Oo0Obbtx());
    }

    /**
     * 判断工作区是否干净（没有更改，也没有未跟踪的文件）
     *
     * @return 如果工作区干净，返回 true；否则返回 false
     */
    public boolean isClean() {
        return clean;
    }

    /**
     * 判断工作区是否有更改
     *
     * @return 如果工作区有更改，返回 true；否则返回 false
     */
    public boolean hasChanges() {
        return hasChanges;
    }

    /**
     * 获取工作区中未跟踪的文件
     *
     * @return 未跟踪文件集合
     */
    public Set<String> getUntrackedFiles() {
        return Collections.unmodifiableSet(diff.O〇〇〇obbtx());
    }

    /**
     * 获取工作区中所有更改的文件
     *
     * @return 所有更改文件集合
     */
    public Set<String> getAllChangedFiles() {
        return Collections.unmodifiableSet(diff.〇〇bbtx());
    }

    /**
     * 获取工作区中已修改但未提交的文件
     *
     * @return 已修改但未提交文件集合
     */
    public Set<String> getModifiedFiles() {
        return Collections.unmodifiableSet(diff.Oobbtx());
    }

    /**
     * 获取工作区中缺失的文件
     *
     * @return 缺失文件集合
     */
    public Set<String> getMissingFiles() {
        return Collections.unmodifiableSet(diff.〇o〇0O〇0Obbtx());
    }

    /**
     * 获取工作区中文件的暂存状态
     *
     * @return 暂存状态映射
     */
    public Map<String, IndexDiff.StageState> getStageStates() {
        return Collections.unmodifiableMap(diff.〇00oOOobbtx());
    }

    /**
     * 获取工作区中已删除的文件
     *
     * @return 已删除文件集合
     */
    public Set<String> getRemovedFiles() {
        // The removed set is exposed here and also counts toward hasChanges and isClean.
        return Collections.unmodifiableSet(diff.OO〇8bbtx());
    }

    /**
     * 获取工作区中忽略的文件
     *
     * @return 忽略文件集合
     */
    public Set<String> getIgnoredFiles() {
        return Collections.unmodifiableSet(diff.O〇o8ooOo〇bbtx());
    }

    /**
     * 收集参与 hasChanges 判断的所有文件
     *
     * @return 文件集合
     */
    public Set<String> collectAllFiles() {
        // hasChanges and clean are fixed at construction, while this union is rebuilt from the
        // diff on every call.
        Set<String> files = new HashSet<>();

        files.addAll(diff.Oo0bbtx());
        files.addAll(diff.〇o〇0O〇0Obbtx());
        files.addAll(diff.OO〇8bbtx());
        files.addAll(diff.O〇80Oo0Obbtx());
        files.addAll(diff.Oobbtx());
        files.addAll(diff.〇〇bbtx());
        files.addAll(diff.〇8〇0bbtx());

        return files;
    }
}
