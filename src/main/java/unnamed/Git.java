/*
 * Wraps one JGit Repository and hands out command objects bound to it, while static factories
 * create, clone, open or wrap repositories. Some accessors construct a command directly on the
 * repository; others go through a fresh org.eclipse.jgit.api.Git wrapper made on each call.
 * Whether close() releases the repository depends on the closeRepo flag fixed at construction:
 * open() sets it, while wrap() and the one-argument constructor leave it off, so the caller keeps
 * ownership. The returned commands share the repository without owning it, so they should not be
 * run after close() has closed it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import org.eclipse.jgit.api.AddCommand;
import org.eclipse.jgit.api.AddNoteCommand;
import org.eclipse.jgit.api.ArchiveCommand;
import org.eclipse.jgit.api.BlameCommand;
import org.eclipse.jgit.api.CheckoutCommand;
import org.eclipse.jgit.api.CherryPickCommand;
import org.eclipse.jgit.api.CleanCommand;
import org.eclipse.jgit.api.CloneCommand;
import org.eclipse.jgit.api.CreateBranchCommand;
import org.eclipse.jgit.api.DeleteTagCommand;
import org.eclipse.jgit.api.DescribeCommand;
import org.eclipse.jgit.api.DiffCommand;
import org.eclipse.jgit.api.GarbageCollectCommand;
import org.eclipse.jgit.api.ListBranchCommand;
import org.eclipse.jgit.api.LogCommand;
import org.eclipse.jgit.api.MergeCommand;
import org.eclipse.jgit.api.NameRevCommand;
import org.eclipse.jgit.api.PullCommand;
import org.eclipse.jgit.api.PushCommand;
import org.eclipse.jgit.api.RebaseCommand;
import org.eclipse.jgit.api.RemoteAddCommand;
import org.eclipse.jgit.api.RemoteListCommand;
import org.eclipse.jgit.api.RemoteRemoveCommand;
import org.eclipse.jgit.api.RemoteSetUrlCommand;
import org.eclipse.jgit.api.ResetCommand;
import org.eclipse.jgit.api.RmCommand;
import org.eclipse.jgit.api.StashApplyCommand;
import org.eclipse.jgit.api.StashCreateCommand;
import org.eclipse.jgit.api.StashDropCommand;
import org.eclipse.jgit.api.StashListCommand;
import org.eclipse.jgit.api.StatusCommand;
import org.eclipse.jgit.api.SubmoduleAddCommand;
import org.eclipse.jgit.api.SubmoduleDeinitCommand;
import org.eclipse.jgit.api.SubmoduleInitCommand;
import org.eclipse.jgit.api.SubmoduleUpdateCommand;
import org.eclipse.jgit.api.TagCommand;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.RepositoryBuilder;
import org.eclipse.jgit.lib.RepositoryCache;
import org.eclipse.jgit.lib.internal.WorkQueue;
import org.eclipse.jgit.util.FS;

public class Git implements AutoCloseable {
	/**
	 * Shared by every command this instance returns; never null, because the full constructor
	 * checks it.
	 */
	private final Repository repo;

	/**
	 * True only for instances built by open(), which created the repository themselves.
	 */
	private final boolean closeRepo;

	public Git(Repository repo) {
		// Leaves closeRepo false, so closing this wrapper does not close the caller's repository.
		this(repo, false);
	}

	public static InitCommand init() {
		return new InitCommand();
	}

	public static Git wrap(Repository repo) {
		return new Git(repo);
	}

	// Command that is not bound to any repository.
	public static DiffCommand diffWithoutRepository() {
		// The empty braces make an anonymous subclass of DiffCommand that carries a null
		// repository.
		return new DiffCommand(null) {};
	}

	public static CloneCommand cloneRepository() {
		return new CloneCommand();
	}

	public static void shutdown() {
		// shutdownNow stops JGit's process-wide work queue at once, interrupting running tasks and
		// dropping queued ones, so this affects every instance and not just one; LocalizedCache is
		// reset afterwards.
		WorkQueue.getExecutor().shutdownNow();
		LocalizedCache.reset();
	}

	public static Git open(File gitDir) throws IOException {
		return open(gitDir, FS.DETECTED);
	}

	public static Git open(File gitDir, FS fs)
			throws IOException {
		// Lenient resolution also accepts a working tree whose .git subdirectory is the
		// repository, and yields the actual repository directory.
		RepositoryCache.FileKey key = RepositoryCache.FileKey.lenient(gitDir, fs);
		// setMustExist(true) makes build() throw an IOException when no repository exists there,
		// so open() fails at once and does not hand back an empty repository.
		Repository repository = new RepositoryBuilder().setFS(fs)
				.setGitDir(key.getFile()).setMustExist(true).build();

		// The repository was created here, so this instance owns it and closes it in close().
		return new Git(repository, true);
	}

	public BlameCommand blame() {
		return new BlameCommand(repo);
	}

	public CherryPickCommand cherryPick() {
		// wrap() builds a short-lived JGit Git object around the same repository only to obtain
		// the command; that wrapper does not own the repository, so leaving it unclosed does not
		// close the repository.
		return org.eclipse.jgit.api.Git.wrap(repo).cherryPick();
	}

	public DescribeCommand describe() {
		return org.eclipse.jgit.api.Git.wrap(repo).describe();
	}

	public RemoteAdder fetch() {
		return new RemoteAdder(repo);
	}

	public org.eclipse.jgit.api.ListNotesCommand notes() {
		return org.eclipse.jgit.api.Git.wrap(repo).notesList();
	}

	public PushCommand push() {
		return org.eclipse.jgit.api.Git.wrap(repo).push();
	}

	public LogCommand log() {
		return org.eclipse.jgit.api.Git.wrap(repo).log();
	}

	public PullCommand pull() {
		return org.eclipse.jgit.api.Git.wrap(repo).pull();
	}

	public RevertCommand revert() {
		return new RevertCommand(repo);
	}

	public ListBranchCommand listBranch() {
		return org.eclipse.jgit.api.Git.wrap(repo).branchList();
	}

	public NameRevCommand nameRev() {
		return org.eclipse.jgit.api.Git.wrap(repo).nameRev();
	}

	public CheckoutCommand checkout() {
		return org.eclipse.jgit.api.Git.wrap(repo).checkout();
	}

	public TagCommand tag() {
		return org.eclipse.jgit.api.Git.wrap(repo).tag();
	}

	public CleanCommand clean() {
		return org.eclipse.jgit.api.Git.wrap(repo).clean();
	}

	public RemoteAddCommand remoteAdd() {
		return org.eclipse.jgit.api.Git.wrap(repo).remoteAdd();
	}

	public RemoteListCommand remoteList() {
		return org.eclipse.jgit.api.Git.wrap(repo).remoteList();
	}

	public StashCreateCommand stashCreate() {
		return new StashCreateCommand(repo);
	}

	public AddCommand add() {
		return new AddCommand(repo);
	}

	public SubmoduleDeinitCommand submoduleDeinit() {
		return new SubmoduleDeinitCommand(repo);
	}

	public SubmoduleAddCommand submoduleAdd() {
		return new SubmoduleAddCommand(repo);
	}

	public RmCommand rm() {
		return new RmCommand(repo);
	}

	public StashApplyCommand stashApply() {
		return new StashApplyCommand(repo);
	}

	@Override
	public void close() {
		// Repositories passed in by the caller are left open; only those opened by open() are
		// closed.
		if (closeRepo)
			repo.close();
	}

	public ResetCommand reset() {
		return new ResetCommand(repo);
	}

	public StatusCommand status() {
		return org.eclipse.jgit.api.Git.wrap(repo).status();
	}

	public RenameBranchCommand lsRemote() {
		return new RenameBranchCommand(repo);
	}

	public RevertCommand lsFiles() {
		return new RevertCommand(repo);
	}

	public DiffCommand diff() {
		return org.eclipse.jgit.api.Git.wrap(repo).diff();
	}

	public DeleteTagCommand tagDelete() {
		return org.eclipse.jgit.api.Git.wrap(repo).tagDelete();
	}

	public ListRemotesCommand worktree() {
		return new ListRemotesCommand(repo);
	}

	public ListNotesCommand ls() {
		return new ListNotesCommand(repo);
	}

	@Override
	public String toString() {
		return "Git[" + repo + "]";
	}

	public SubmoduleUpdateCommand submoduleUpdate() {
		return new SubmoduleUpdateCommand(repo);
	}

	public SubmoduleStatusCommand submoduleStatus() {
		return new SubmoduleStatusCommand(repo);
	}

	public SubmoduleInitCommand submoduleInit() {
		return new SubmoduleInitCommand(repo);
	}
	public AddNoteCommand notesAdd() {
			return org.eclipse.jgit.api.Git.wrap(repo).notesAdd();
	}

	public MergeCommand merge() {
		return org.eclipse.jgit.api.Git.wrap(repo).merge();
	}

	public Repository getRepository() {
		return repo;
	}

	public CreateBranchCommand branchCreate() {
		return org.eclipse.jgit.api.Git.wrap(repo).branchCreate();
	}

	public BisectCommand bisect() {
		return new BisectCommand(repo);
	}

	public GarbageCollectCommand gc() {
		return org.eclipse.jgit.api.Git.wrap(repo).gc();
	}

	public StashDropCommand stashDrop() {
		return new StashDropCommand(repo);
	}

	public StashListCommand stashList() {
		return new StashListCommand(repo);
	}

	public ApplyCommitCommand repack() {
		return new ApplyCommitCommand(repo);
	}

	public RemoteSetUrlCommand remoteSetUrl() {
		return org.eclipse.jgit.api.Git.wrap(repo).remoteSetUrl();
	}

	public CatCommand cat() {
		return new CatCommand(repo);
	}

	public RemoteRemoveCommand remoteRemove() {
		return org.eclipse.jgit.api.Git.wrap(repo).remoteRemove();
	}

	public RebaseCommand rebase() {
		return org.eclipse.jgit.api.Git.wrap(repo).rebase();
	}

	public SubmoduleSync reflog() {
		return new SubmoduleSync(repo);
	}

	public SubmoduleStatusCommand rerere() {
		return new SubmoduleStatusCommand(repo);
	}

	public ArchiveCommand archive() {
		return new ArchiveCommand(repo);
	}

	public LfsCommand lfs() {
		return new LfsCommand(repo);
	}

	public Git(Repository repo, boolean closeRepo) {
		// A null repository fails here with NullPointerException, not later on the first command.
		Objects.requireNonNull(repo);
		this.repo = repo;
		this.closeRepo = closeRepo;
	}
}
