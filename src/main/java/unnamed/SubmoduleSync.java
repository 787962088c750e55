package unnamed;
import org.eclipse.jgit.treewalk.filter.PathFilterGroup;
import org.eclipse.jgit.api.GitCommand;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.StoredConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.submodule.SubmoduleWalk;

/**
 * Synchronize submodule configurations to point to their present
 * {@code submodule.<name>.url} settings.
 */
public class SubmoduleSync extends GitCommand<Map<String,String>> {

	private final Collection<String> paths = new ArrayList<>();

	/**
	 * Creates a command to synchronize submodules.
	 *
	 * @param repo
	 */
	public SubmoduleSync(Repository repo) {
		super(repo);
	}

	
	/*
	 *  获得当前分支
	 */
	
	public String getHeadBranch(Repository db) throws IOException {
		final Ref head = db.exactRef("HEAD");
		if (head == null || !head.isSymbolic())
			return null;
		return Repository.shortenRefName(head.getTarget().getName());
	}
	
	
	/**
	 * Add a path filter limiting submodules to repository sync
	 *
	 * @param path
	 *            the path (relative to the repository root) of the submodule
	 *            to perform the sync on
	 * @return this command
	 */
	public SubmoduleSync addPath(String path) {
		paths.add(path);
		return this;
	}

	@Override
	public Map<String, String> call() throws GitAPIException {
		checkCallable();
		try (SubmoduleWalk walk = SubmoduleWalk.forIndex(repo)) {
			if (!paths.isEmpty())
				walk.setFilter(PathFilterGroup.createFromStrings(paths));
			Map<String, String> result = new HashMap<>();
			StoredConfig config = repo.getConfig();
			while (walk.next()) {
				String url = walk.getConfigUrl();
				if (url == null)
					continue;
				String path = walk.getPath();
				config.setString("submodule",
						path, "url", url);
				result.put(path, url);
				// Propagate the URL to the submodule's own repository as
				// well, if it is present
				try (Repository submoduleRepo = walk.getRepository()) {
					if (submoduleRepo == null) {
						continue;
					}
					StoredConfig submoduleConfig = submoduleRepo.getConfig();
					String currentBranch = getHeadBranch(submoduleRepo);
					String currentBranchRemote;
					if (currentBranch == null)
					{
						currentBranchRemote = null;
					}
					else
					{
						currentBranchRemote = submoduleConfig.getString("branch",
							currentBranch, "remote");
					}
					String remote = currentBranchRemote != null ? currentBranchRemote : "origin";
					submoduleConfig.setString("remote",
							remote, "url", url);
                    submoduleConfig.save();
				}
			}
			if (!result.isEmpty()) {
				config.save();
			}
			return result;
		} catch (IOException | ConfigInvalidException e) {
			throw new JGitInternalException(e.getMessage(), e);
		}
	}

}
