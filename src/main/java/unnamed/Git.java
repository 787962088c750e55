package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import org.eclipse.jgit.api.ArchiveCommand;
import org.eclipse.jgit.api.CheckoutCommand;
import org.eclipse.jgit.api.CloneCommand;
import org.eclipse.jgit.api.CreateBranchCommand;
import org.eclipse.jgit.api.ListBranchCommand;
import org.eclipse.jgit.api.MergeCommand;
import org.eclipse.jgit.api.NameRevCommand;
import org.eclipse.jgit.api.RebaseCommand;
import org.eclipse.jgit.api.RemoteSetUrlCommand;
import org.eclipse.jgit.api.ResetCommand;
import org.eclipse.jgit.api.SubmoduleDeinitCommand;

public class Git implements AutoCloseable {
	private final Repository repo;

	private final boolean closeRepo;

	public Git(Repository repo) {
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
		return new DiffCommand(null);
	}

	public static CloneCommand cloneRepository() {
		return new CloneCommand();
	}

	public static void shutdown() {
		WorkQueue.getExecutor().shutdownNow();
		LocalizedCache.reset();
	}

	public static Git open(File gitDir) throws IOException {
		return openWithFormat(gitDir, FileResolver.DEFAULT);
	}

	public static Git openWithFormat(File gitDir, FileResolver format)
			throws IOException {
		RepositoryLocator.Key repositoryRef = RepositoryLocator.Key.resolve(gitDir, format);
		Repository repository = ((RepoRef) new RepoRef().setFileResolver(format)
				.setGitDir(repositoryRef.getDirectory()).setMustExist(true)).build();

		return new Git(repository, true);
	}

	public BlameCommand blame() {
		return new BlameCommand(repo);
	}

	public CherryPickCommand cherryPick() {
		return new CherryPickCommand(repo);
	}

	public DescribeCommand describe() {
		return new DescribeCommand(repo);
	}

	public RemoteAdder fetch() {
		return new RemoteAdder(repo);
	}

	public NotesCommand notes() {
		return new NotesCommand(repo);
	}

	public PushCommand push() {
		return new PushCommand(repo);
	}

	public LogCommand log() {
		return new LogCommand(repo);
	}

	public PullCommand pull() {
		return new PullCommand(repo);
	}

	public RevertChangesCommand revert() {
		return new RevertChangesCommand(repo);
	}

	public ListBranchCommand listBranch() {
		return new ListBranchCommand(repo);
	}

	public NameRevCommand nameRev() {
		return new NameRevCommand(repo);
	}

	public CheckoutCommand checkout() {
		return new CheckoutCommand(repo);
	}

	public TagCommand tag() {
		return new TagCommand(repo);
	}

	public CleanCommand clean() {
		return new CleanCommand(repo);
	}

	public RemoteAddCommand remoteAdd() {
		return new RemoteAddCommand(repo);
	}

	public RemoteListCommand remoteList() {
		return new RemoteListCommand(repo);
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
		if (closeRepo)
			repo.close();
	}

	public ResetCommand reset() {
		return new ResetCommand(repo);
	}

	public StatusCommand status() {
		return new StatusCommand(repo);
	}

	public RenameBranchCommand lsRemote() {
		return new RenameBranchCommand(repo);
	}

	public RevertCommand lsFiles() {
		return new RevertCommand(repo);
	}

	public DiffCommand diff() {
		return new DiffCommand(repo);
	}

	public TagDeleteCommand tagDelete() {
		return new TagDeleteCommand(repo);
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

	public SubmoduleStateCommand submoduleStatus() {
		return new SubmoduleStateCommand(repo);
	}

	public SubmoduleInitCommand submoduleInit() {
		return new SubmoduleInitCommand(repo);
	}
	public NotesAddCommand notesAdd() {
			return new NotesAddCommand(repo);
	}

	public MergeCommand merge() {
		return new MergeCommand(repo);
	}

	public Repository getRepository() {
		return repo;
	}

	public CreateBranchCommand branchCreate() {
		return new CreateBranchCommand(repo);
	}

	public BisectCommand bisect() {
		return new BisectCommand(repo);
	}

	public GcCommand gc() {
		return new GcCommand(repo);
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
		return new RemoteSetUrlCommand(repo);
	}

	public CatCommand cat() {
		return new CatCommand(repo);
	}

	public RemoteRemoveCommand remoteRemove() {
		return new RemoteRemoveCommand(repo);
	}

	public RebaseCommand rebase() {
		return new RebaseCommand(repo);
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
		Objects.requireNonNull(repo);
		this.repo = (Repository)repo;
		this.closeRepo = closeRepo;
	}
}
