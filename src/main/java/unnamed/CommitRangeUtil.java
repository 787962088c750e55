/*
 * Walks commit history with a caller's RevWalk: listCommits gathers the commits reachable from one
 * commit but not from another, countCommits sizes that list, and filterRecentRefs keeps refs whose
 * commit is recent and contains a given commit. Each method resets the walk first, discarding any
 * earlier walk state.
 */
package unnamed;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.lib.NullProgressMonitor;
import org.eclipse.jgit.lib.ProgressMonitor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevObject;

public final class CommitRangeUtil {

    private CommitRangeUtil() {
    }

    public static List<RevCommit> listCommits(final RevWalk walk, final RevCommit lhs, final RevCommit rhs) throws MissingObjectException, IncorrectObjectTypeException, IOException
    {
        // reset drops marks left from earlier use, so only lhs and rhs decide the range. Example:
        // with history A <- B <- C, lhs C and rhs A give C and B.
        walk.reset();
        walk.markStart(lhs);

        // rhs为null时不排除任何提交
        if (rhs != null) {
            walk.markUninteresting(rhs);
        }

        List<RevCommit> commits = new ArrayList<>();
        for (RevCommit commit : walk) {
            commits.add(commit);
        }

        return commits;
    }

    public static int countCommits(final RevWalk walk, final RevCommit lhs, final RevCommit rhs) throws MissingObjectException, IncorrectObjectTypeException, IOException
    {
        // Builds the whole list only to take its size.
        return listCommits(walk, lhs, rhs).size();
    }

    public static List<Ref> findRecentRefs(final RevCommit commit, final RevWalk walk, final Collection<Ref> refs)
            throws MissingObjectException, IncorrectObjectTypeException, IOException
    {
        return filterRecentRefs(commit, walk, refs, NullProgressMonitor.INSTANCE);
    }

    public static List<Ref> filterRecentRefs(final RevCommit currentCommit, final RevWalk walk,
                                             final Collection<Ref> refs, final ProgressMonitor monitor) throws MissingObjectException, IncorrectObjectTypeException, IOException
    {
        // 在同一个walk中重新解析当前提交
        final RevCommit mineCommit = walk.parseCommit(currentCommit.getId());
        // The reset comes after the parse, so the loop starts unmarked while mineCommit stays
        // valid.
        walk.reset();

        final List<Ref> result = new ArrayList<>();

        monitor.beginTask(SettingsHolder.getInstance().recentRefsTitle, refs.size());
        for (Ref ref : refs) {
            if (monitor.isCancelled()) {
                // Cancelling returns the refs accepted so far, without calling endTask.
                return result;
            }

            monitor.update(1);

            // Refs to tags, trees or blobs parse to non-commit objects and are skipped, not
            // peeled.
            RevObject targetObj = walk.parseAny(ref.getObjectId());
            if (!(targetObj instanceof RevCommit)) {
                continue;
            }

            final RevCommit targetCommit = (RevCommit) targetObj;

            //太老的记录跳过
            int TWENTY_FOUR_HOURS = 24 * 3600;
            // Times are in seconds. Example: current 200000, target 100000: 100000 + 86400 =
            // 186400 < 200000, so the ref is skipped.
            if ((targetCommit.getCommitTime() + TWENTY_FOUR_HOURS) < mineCommit.getCommitTime()) {
                continue;
            }

            //必须是祖先提交
            if (!walk.isMergedInto(mineCommit, targetCommit)) {
                continue;
            }

            // A ref is kept only after the age test and after isMergedInto confirms the current
            // commit is reachable from the ref's commit.
            result.add(ref);
        }

        monitor.endTask();
        return result;
    }

}
