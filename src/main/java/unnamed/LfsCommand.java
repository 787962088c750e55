package unnamed;

import org.eclipse.jgit.lib.Repository;

/**
 * The command that {@link Git#lfs()} makes for its repository. JGit 5.9 has no such command, and nothing calls
 * more of it than this constructor, so it holds its repository and does nothing else.
 */
public class LfsCommand {
	protected final Repository repo;

	public LfsCommand(Repository repo) {
		this.repo = repo;
	}
}
