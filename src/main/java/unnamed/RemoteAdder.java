/*
 * JGit command that adds a remote to the repository's configuration. Set the name and URI with the
 * fluent setters first; call then writes the remote section and saves the config to disk.
 */
package unnamed;
import org.eclipse.jgit.lib.StoredConfig;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.lib.Repository;

import java.io.IOException;
import java.net.URISyntaxException;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.transport.RefSpec;
import org.eclipse.jgit.transport.RemoteConfig;
import org.eclipse.jgit.transport.URIish;

public class RemoteAdder extends GitCommand<RemoteConfig> {

    private URIish uri;

    private String name;

    public RemoteAdder(Repository repo) {
        super(repo);
    }

    public RemoteAdder setUri(URIish uri) {
        this.uri = uri;
        return this;
    }

    @Override
    public RemoteConfig call() throws GitAPIException {
        // GitCommand makes each instance callable only once, so a second call fails here before
        // the config is touched.
        checkCallable();
        try {
            StoredConfig config = repo.getConfig();
            RemoteConfig rc = new RemoteConfig(config, name);
            RefSpec refSpec = new RefSpec()
                    .setForceUpdate(true)
                    .setSourceDestination("refs/heads/*", "refs/remotes/" + name + "/*" );
            rc.addFetchRefSpec(refSpec);
            rc.addURI(uri);
            // update only changes the in-memory config; without save the remote would not be
            // written to disk.
            rc.update(config);
            config.save();
            return rc;
        } catch (IOException | URISyntaxException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }
    }

    public RemoteAdder setName(String name) {
        this.name = name;
        return this;
    }

}
