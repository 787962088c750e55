/*
 * JGit command that reads every remote section of the repository configuration into a list of
 * RemoteConfig objects.
 */
package unnamed;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.lib.Repository;

import java.net.URISyntaxException;
import java.util.List;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.transport.RemoteConfig;

public class ListRemotesCommand extends GitCommand<List<RemoteConfig>> {

    public ListRemotesCommand(Repository repo) {
        super(repo);
    }

    @Override
    public List<RemoteConfig> call() throws GitAPIException {
        this.checkCallable();

        try {
            return RemoteConfig.getAllRemoteConfigs(this.repo.getConfig());
        } catch (URISyntaxException e) {
            // A remote whose URL cannot be parsed raises URISyntaxException, which is rethrown
            // unchecked with the original as its cause.
            throw new JGitInternalException(e.getMessage(), e);
        }
    }
}
