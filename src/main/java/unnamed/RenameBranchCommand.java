/*
 * Renames a local or remote-tracking branch ref and, for a local branch, moves its branch
 * configuration section to the new name. The setters store the old and new names after
 * checkCallable, so they fail once call has reached the rename. call resolves the source ref,
 * derives the full target name in the same namespace, validates it, renames through the
 * repository, then rewrites config and rereads the new ref. Any IOException along the way is
 * rethrown as JGitInternalException.
 */
package unnamed;
import org.eclipse.jgit.lib.StoredConfig;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.lib.Repository;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Arrays;

import org.eclipse.jgit.api.errors.DetachedHeadException;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.InvalidRefNameException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.NoHeadException;
import org.eclipse.jgit.api.errors.RefAlreadyExistsException;
import org.eclipse.jgit.api.errors.RefNotFoundException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;

public class RenameBranchCommand extends GitCommand<Ref> {
    private String oldName;

    private String newName;

    public RenameBranchCommand(Repository repo) {
        super(repo);
    }

    /**
     * @param oldName
     *            the name of the branch to rename
     * @return {@code this}
     */
    public RenameBranchCommand setOldName(String oldName) {
        checkCallable();
        this.oldName = oldName;
        return this;
    }

    @Override
    public Ref call() throws GitAPIException, RefNotFoundException,
            InvalidRefNameException, RefAlreadyExistsException,
            DetachedHeadException {
        checkCallable();
        if (newName == null) {
            throw new InvalidRefNameException(MessageFormat.format(
                    SettingsHolder.getInstance().invalidRefName, "<null>")); //$NON-NLS-1$
        }
        try {
            String fromName;
            if (oldName != null) {
                // The name is first tried as a full ref. Only if that fails is it tried under
                // refs/heads/ and refs/remotes/. A name present under both is rejected as
                // ambiguous rather than guessed: with refs/heads/origin/x and
                // refs/remotes/origin/x both present, "origin/x" throws RefNotFoundException.
                Ref oldRef = repo.exactRef(oldName);
                if (oldRef == null) {
                    oldRef = repo.exactRef("refs/heads/" + oldName);
                    Ref remoteRef = repo.exactRef("refs/remotes/" + oldName);
                    if (oldRef != null && remoteRef != null)
                        throw new RefNotFoundException(
                                MessageFormat.format(
                                        SettingsHolder.getInstance().ambiguousRef,
                                        oldName, oldRef.getName(),
                                        remoteRef.getName()));
                    if (oldRef == null) {
                        if (remoteRef == null) {
                            throw new RefNotFoundException(MessageFormat
                                    .format(SettingsHolder.getInstance().refNotFound,
                                            oldName));
                        }
                        // Only the remote-tracking ref exists, so that one is renamed.
                        oldRef = remoteRef;
                    }
                }
                fromName = oldRef.getName();
            } else {
                // With no old name the current branch is renamed. A null full branch means there
                // is no HEAD, and an object id string means HEAD is detached; both are rejected.
                fromName = repo.getFullBranch();
                if (fromName == null) {
                    throw new NoHeadException(SettingsHolder.getInstance().noHead);
                }
                if (ObjectId.isId(fromName)) {
                    throw new DetachedHeadException();
                }
            }
            final String shortOldName;
            final String fullNewName;
            // The new name stays in the source's namespace, so renaming refs/remotes/origin/a to
            // "origin/b" targets refs/remotes/origin/b. Tags and any other refs are refused.
            if (fromName.startsWith("refs/remotes/"))
                fullNewName = "refs/remotes/" + newName;
            else if (fromName.startsWith("refs/heads/"))
                fullNewName = "refs/heads/" + newName;
            else
                throw new RefNotFoundException(MessageFormat.format(
                        SettingsHolder.getInstance().notBranchRef,
                        fromName));
            if (!Repository.isValidRefName(fullNewName))
                throw new InvalidRefNameException(MessageFormat.format(
                        SettingsHolder.getInstance().invalidRefName, fullNewName)); // $NON-NLS-1$
            // The target must not exist yet, so a rename never overwrites another ref.
            final Ref refToCheck = repo.exactRef(fullNewName);
            if (refToCheck != null)
                throw new RefAlreadyExistsException(MessageFormat.format(
                        SettingsHolder.getInstance().refAlreadyExists,
                        fullNewName));
            RefUpdate.Result result = repo.renameRef(fromName, fullNewName).rename();
            // The command is marked used as soon as the rename was attempted, even when the result
            // below is not RENAMED, so a second call on the same instance fails in checkCallable.
            setCallable(false);

            if (RefUpdate.Result.RENAMED != result)
                throw new JGitInternalException(MessageFormat.format(
                        SettingsHolder.getInstance().renameFailedWithResult,
                        result.name()));

            // Rename the corresponding entry in the config
            if (fullNewName.startsWith("refs/heads/")) {
                shortOldName = fromName.substring("refs/heads/".length());
                StoredConfig cfg = repo.getConfig();
                // Every key under branch.<old> is moved to branch.<new>. Values already present
                // under the new name come first in the merged list, followed by the old ones.
                // Example: branch.feat.merge=refs/heads/x becomes branch.bar.merge=refs/heads/x
                // when newName is bar. Keys with no values are skipped.
                for (String oldValue : cfg.getNames("branch", shortOldName)) { //$NON-NLS-1$
                    String[] rmKey = cfg.getStringList("branch", //$NON-NLS-1$
                            shortOldName, oldValue);
                    if (rmKey.length == 0)
                        continue;
                    String[] addKey = cfg.getStringList("branch", //$NON-NLS-1$
                            newName, oldValue);
                    if (addKey.length > 0) {
                        String[] tmp = new String[rmKey.length + addKey.length];
                        System.arraycopy(addKey, 0, tmp, 0, addKey.length);
                        System.arraycopy(rmKey, 0, tmp, addKey.length,
                                rmKey.length);
                        rmKey = tmp;
                    }
                    cfg.setStringList("branch", newName, oldValue, Arrays.asList(rmKey)); //$NON-NLS-1$
                }
                // The whole old section is removed after all keys are copied, and the config is
                // written once.
                cfg.unsetSection("branch", shortOldName); //$NON-NLS-1$
                cfg.save();
            }
            // The ref is reread so the caller gets what is stored after the rename; if it is
            // missing, the rename is reported as failed.
            final Ref resultRef = repo.exactRef(fullNewName);
            if (resultRef != null)
                return resultRef;
            throw new JGitInternalException(
                    SettingsHolder.getInstance().renameFailed);
        } catch (IOException ioe) {
            throw new JGitInternalException(ioe.getMessage(), ioe);
        }
    }

    /**
     * @param newName
     *            the new name of the branch
     * @return {@code this}
     */
    public RenameBranchCommand setNewName(String newName) {
        checkCallable();
        this.newName = newName;
        return this;
    }
}
