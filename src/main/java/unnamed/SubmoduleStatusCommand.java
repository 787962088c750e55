/*
 * Reports the status of each submodule recorded in a repository's index as a map from submodule
 * path to SubmoduleStatus. call() walks the index with a SubmoduleWalk, optionally limited to the
 * paths added through addPath. getSubmoduleStatus then classifies each entry by checking the
 * .gitmodules entry, the configured URL, the submodule repository and its HEAD, in that order, and
 * stops at the first check that fails.
 */
package unnamed;
import org.eclipse.jgit.treewalk.filter.PathFilterGroup;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.submodule.SubmoduleStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.submodule.SubmoduleStatusType;
import org.eclipse.jgit.submodule.SubmoduleWalk;

public class SubmoduleStatusCommand extends
        GitCommand<Map<String, SubmoduleStatus>> {
    /**
     * An empty collection means no filter, so every submodule in the index is reported.
     */
    private final Collection<String> paths = new ArrayList<>();

    /**
     * Constructs the command.
     *
     * @param repo the repository command acts on
     */
    public SubmoduleStatusCommand(Repository repo) {
        super(repo);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.util.concurrent.Callable#call()
     */
    @Override
    public Map<String, SubmoduleStatus> call() throws GitAPIException {
        // Throws if this command instance has already been called, since a GitCommand may be
        // called only once.
        checkCallable();

        // Get submodules
        try (SubmoduleWalk generator = SubmoduleWalk.forIndex(repo)) {
            if (!paths.isEmpty()) {
                generator.setFilter(PathFilterGroup.createFromStrings(paths));
            }
            Map<String, SubmoduleStatus> statuses = new HashMap<>();
            while (generator.next()) {
                SubmoduleStatus status = getSubmoduleStatus(generator);
                // Keyed by path, so a repeated path keeps the last status.
                statuses.put(status.getPath(), status);

            }
            return statuses;
        } catch (IOException | ConfigInvalidException e) {
            // Checked IO and configuration errors are rethrown unchecked as JGitInternalException.
            throw new JGitInternalException(e.getMessage(), e);
        }
    }

    private SubmoduleStatus getSubmoduleStatus(SubmoduleWalk generator)
            throws IOException, ConfigInvalidException {
        ObjectId objectId = generator.getObjectId();
        String path = generator.getPath();

        // A submodule that is in the index but has no .gitmodules path entry is reported as
        // missing.
        if (generator.getModulesPath() == null) {
            // Submodule missing
            return new SubmoduleStatus(SubmoduleStatusType.MISSING, path,
                    objectId);
        }
        // No URL in the repository config means the submodule was never initialized.
        if (generator.getConfigUrl() == null) {
            // Submodule not initialized
            return new SubmoduleStatus(
                    SubmoduleStatusType.UNINITIALIZED, path, objectId);
        }
        ObjectId headID = null;

        // The submodule repository is closed right after HEAD is read; only the resolved id is
        // used afterwards.
        try (Repository subRepo = generator.getRepository()) {

            if (subRepo != null) {
                headID = subRepo.resolve("HEAD");
            } else {
                return new SubmoduleStatus(SubmoduleStatusType.UNINITIALIZED,
                        path, objectId);
            }
        }

        // An unresolvable HEAD is also treated as uninitialized, but the null head id is passed
        // along.
        if (headID == null) {
            // Submodule not initialized
            return new SubmoduleStatus(SubmoduleStatusType.UNINITIALIZED, path,
                    objectId, headID);
        }
        // HEAD points at a different commit than the one recorded in the index, for example after
        // a checkout inside the submodule.
        if (!headID.equals(objectId)) {
            // The HEAD revision doesn't match the commit-ID

            return new SubmoduleStatus(SubmoduleStatusType.REV_CHECKED_OUT,
                    path, objectId, headID);
        }

        // Submodule status is fine
        return new SubmoduleStatus(SubmoduleStatusType.INITIALIZED, path,
                objectId, headID);
    }

    /**
     * @param path The path to add to this command's path filter
     */
    public SubmoduleStatusCommand addPath(String path) {
        // Paths accumulate, and each call widens the filter.
        paths.add(path);
        return this;
    }
}
