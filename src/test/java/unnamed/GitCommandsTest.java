package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.api.ApplyResult;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.MergeResult;
import org.eclipse.jgit.api.errors.InvalidRefNameException;
import org.eclipse.jgit.api.errors.MultipleParentsNotAllowedException;
import org.eclipse.jgit.api.errors.NoMessageException;
import org.eclipse.jgit.api.errors.RefAlreadyExistsException;
import org.eclipse.jgit.api.errors.RefNotFoundException;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefDatabase;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.StoredConfig;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.submodule.SubmoduleStatus;
import org.eclipse.jgit.submodule.SubmoduleStatusType;
import org.eclipse.jgit.submodule.SubmoduleWalk;
import org.eclipse.jgit.transport.RemoteConfig;
import org.eclipse.jgit.transport.URIish;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 1: the GitCommand subclasses, each on a repository made in a temporary folder. */
public class GitCommandsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Git git;

	private Repository repo;

	@Before
	public void setUp() throws Exception {
		git = new InitCommand().setDirectory(folder.newFolder("work")).call();
		repo = git.getRepository();
	}

	@After
	public void tearDown() {
		repo.close();
	}

	private RevCommit commitFile(String path, String content, String message) throws Exception {
		File file = new File(repo.getWorkTree(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
		git.add().addFilepattern(path).call();
		return git.commit().setMessage(message).call();
	}

	private String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(repo.getWorkTree(), path).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void initCreatesRepositoryWithWorkTree() throws Exception {
		assertTrue(new File(folder.getRoot(), "work/.git/HEAD").isFile());
		assertFalse(repo.isBare());

		File bareDir = folder.newFolder("bare.git");
		Git bare = new InitCommand().setBare(true).setDirectory(bareDir).call();
		try {
			assertTrue(bare.getRepository().isBare());
			assertEquals(bareDir, bare.getRepository().getDirectory());
		} finally {
			bare.getRepository().close();
		}
	}

	@Test
	public void initRefusesGitDirThatContradictsTheMode() throws Exception {
		File dir = folder.newFolder("x");
		assertThrows(IllegalStateException.class, () -> new InitCommand().setBare(true).setGitDir(new File(dir, "other")).setDirectory(dir));
		assertThrows(IllegalStateException.class, () -> new InitCommand().setGitDir(dir).setDirectory(dir));
	}

	@Test
	public void revertUndoesCommitOnTopOfHead() throws Exception {
		commitFile("a.txt", "one\n", "first");
		RevCommit second = commitFile("a.txt", "two\n", "second");

		RevertCommand revert = new RevertCommand(repo).include(second);
		RevCommit result = revert.call();

		assertEquals("one\n", read("a.txt"));
		assertEquals("Revert \"second\"", result.getShortMessage());
		assertEquals(second, result.getParent(0));
		assertEquals(1, revert.getRevertedRefs().size());
	}

	@Test
	public void revertRefusesRootCommit() throws Exception {
		RevCommit root = commitFile("a.txt", "one\n", "first");
		assertThrows(MultipleParentsNotAllowedException.class, () -> new RevertCommand(repo).include(root).call());
	}

	@Test
	public void revertStopsOnConflictAndWritesRevertHead() throws Exception {
		commitFile("a.txt", "one\n", "first");
		RevCommit second = commitFile("a.txt", "two\n", "second");
		commitFile("a.txt", "three\n", "third");

		RevertCommand revert = new RevertCommand(repo).include(second);
		assertNull(revert.call());
		assertEquals(MergeResult.MergeStatus.CONFLICTING, revert.getMergeResult().getMergeStatus());
		assertEquals(second, repo.readRevertHead());
		assertTrue(repo.readMergeCommitMsg().contains("Conflicts:"));
		assertTrue(revert.getRevertedRefs().isEmpty());
	}

	@Test
	public void renameBranchMovesRefAndConfig() throws Exception {
		RevCommit head = commitFile("a.txt", "one\n", "first");
		git.branchCreate().setName("topic").call();
		StoredConfig config = repo.getConfig();
		config.setString("branch", "topic", "remote", "origin");
		config.save();

		Ref renamed = new RenameBranchCommand(repo).setOldName("topic").setNewName("feature").call();

		assertEquals("refs/heads/feature", renamed.getName());
		assertEquals(head, renamed.getObjectId());
		assertNull(repo.exactRef("refs/heads/topic"));
		assertEquals("origin", repo.getConfig().getString("branch", "feature", "remote"));
		assertNull(repo.getConfig().getString("branch", "topic", "remote"));
	}

	@Test
	public void renameBranchWithoutOldNameRenamesCurrentBranch() throws Exception {
		commitFile("a.txt", "one\n", "first");
		new RenameBranchCommand(repo).setNewName("main").call();
		assertEquals("refs/heads/main", repo.getFullBranch());
	}

	@Test
	public void renameBranchRefusals() throws Exception {
		commitFile("a.txt", "one\n", "first");
		git.branchCreate().setName("topic").call();
		assertThrows(InvalidRefNameException.class, () -> new RenameBranchCommand(repo).setOldName("topic").call());
		assertThrows(RefNotFoundException.class, () -> new RenameBranchCommand(repo).setOldName("none").setNewName("x").call());
		assertThrows(RefAlreadyExistsException.class, () -> new RenameBranchCommand(repo).setOldName("topic").setNewName("master").call());
		assertThrows(InvalidRefNameException.class, () -> new RenameBranchCommand(repo).setOldName("topic").setNewName("a..b").call());
		assertThrows(RefNotFoundException.class, () -> new RenameBranchCommand(repo).setOldName(Constants.R_TAGS + "v1").setNewName("x").call());
	}

	@Test
	public void refRenameCreatesTheNewRefAndDeletesTheOld() throws Exception {
		RevCommit head = commitFile("a.txt", "one\n", "first");
		git.branchCreate().setName("topic").call();
		git.branchCreate().setName("taken").call();

		RefUpdate topic = repo.updateRef("refs/heads/topic");
		topic.setForceUpdate(true);
		BranchRenameUpdate rename = new BranchRenameUpdate(topic, repo.updateRef("refs/heads/feature"));
		assertEquals(RefUpdate.Result.RENAMED, rename.rename());
		assertEquals(head, repo.exactRef("refs/heads/feature").getObjectId());
		assertNull(repo.exactRef("refs/heads/topic"));

		BranchRenameUpdate onto = new BranchRenameUpdate(repo.updateRef("refs/heads/feature"), repo.updateRef("refs/heads/taken"));
		assertEquals(RefUpdate.Result.LOCK_FAILURE, onto.rename());
		assertNotNull(repo.exactRef("refs/heads/feature"));
	}

	/** The repository's own ref database, as a {@link Repository2} that tells its repository. */
	private Repository2 refDatabaseOf(Repository repository) {
		RefDatabase refs = repository.getRefDatabase();
		return new Repository2() {
			@Override
			public Repository getRepository() {
				return repository;
			}

			@Override
			public void create() throws java.io.IOException {
				refs.create();
			}

			@Override
			public void close() {
				refs.close();
			}

			@Override
			public boolean isNameConflicting(String name) throws java.io.IOException {
				return refs.isNameConflicting(name);
			}

			@Override
			public RefUpdate newUpdate(String name, boolean detach) throws java.io.IOException {
				return refs.newUpdate(name, detach);
			}

			@Override
			public org.eclipse.jgit.lib.RefRename newRename(String fromName, String toName) throws java.io.IOException {
				return refs.newRename(fromName, toName);
			}

			@Override
			public Ref exactRef(String name) throws java.io.IOException {
				return refs.exactRef(name);
			}

			@Override
			public Map<String, Ref> getRefs(String prefix) throws java.io.IOException {
				return refs.getRefs(prefix);
			}

			@Override
			public List<Ref> getAdditionalRefs() throws java.io.IOException {
				return refs.getAdditionalRefs();
			}

			@Override
			public Ref peel(Ref ref) throws java.io.IOException {
				return refs.peel(ref);
			}
		};
	}

	@Test
	public void failingRefUpdateRejectsEveryChangeWithLockFailure() throws Exception {
		RevCommit head = commitFile("a.txt", "one\n", "first");
		Repository2 refs = refDatabaseOf(repo);

		FailingRefUpdate create = new FailingRefUpdate(refs, "refs/heads/topic");
		assertEquals(refs, create.getRefDatabase());
		create.setNewObjectId(head);
		assertEquals(RefUpdate.Result.LOCK_FAILURE, create.update());
		assertEquals(RefUpdate.Result.LOCK_FAILURE, create.forceUpdate());
		assertNull(repo.exactRef("refs/heads/topic"));

		git.branchCreate().setName("kept").call();
		FailingRefUpdate delete = new FailingRefUpdate(refs, "refs/heads/kept");
		assertEquals(RefUpdate.Result.LOCK_FAILURE, delete.delete());
		assertEquals(head, repo.exactRef("refs/heads/kept").getObjectId());

		FailingRefUpdate link = new FailingRefUpdate(refs, Constants.HEAD);
		assertEquals(RefUpdate.Result.LOCK_FAILURE, link.link("refs/heads/other"));
		assertEquals("refs/heads/master", repo.exactRef(Constants.HEAD).getTarget().getName());
	}

	@Test
	public void listNotesReturnsNotesOfTheNotesRef() throws Exception {
		RevCommit commit = commitFile("a.txt", "one\n", "first");
		assertTrue(new ListNotesCommand(repo).call().isEmpty());

		git.notesAdd().setObjectId(commit).setMessage("reviewed").call();
		List<Note> notes = new ListNotesCommand(repo).call();

		assertEquals(1, notes.size());
		assertEquals(commit, notes.get(0));
		assertEquals("reviewed", new String(repo.open(notes.get(0).getData()).getBytes(), StandardCharsets.UTF_8));
		assertTrue(new ListNotesCommand(repo).setNotesRef("refs/notes/other").call().isEmpty());
	}

	@Test
	public void addedRemoteIsListed() throws Exception {
		RemoteConfig added = new RemoteAdder(repo).setName("origin").setUri(new URIish("https://example.org/r.git")).call();
		assertEquals("origin", added.getName());

		List<RemoteConfig> remotes = new ListRemotesCommand(repo).call();
		assertEquals(1, remotes.size());
		assertEquals("https://example.org/r.git", remotes.get(0).getURIs().get(0).toString());
		assertEquals("+refs/heads/*:refs/remotes/origin/*", remotes.get(0).getFetchRefSpecs().get(0).toString());
		assertEquals("https://example.org/r.git", repo.getConfig().getString("remote", "origin", "url"));
	}

	@Test
	public void submoduleStatusAndSync() throws Exception {
		commitFile("a.txt", "one\n", "first");
		Git library = new InitCommand().setDirectory(folder.newFolder("library")).call();
		RevCommit libraryHead;
		try {
			Files.write(new File(library.getRepository().getWorkTree(), "lib.txt").toPath(), "lib\n".getBytes(StandardCharsets.UTF_8));
			library.add().addFilepattern("lib.txt").call();
			libraryHead = library.commit().setMessage("lib").call();
		} finally {
			library.getRepository().close();
		}
		String url = library.getRepository().getDirectory().toURI().toString();
		git.submoduleAdd().setPath("sub").setURI(url).call().close();
		git.commit().setMessage("add sub").call();

		Map<String, SubmoduleStatus> statuses = new SubmoduleStatusCommand(repo).call();
		assertEquals(SubmoduleStatusType.INITIALIZED, statuses.get("sub").getType());
		assertEquals(libraryHead, statuses.get("sub").getHeadId());

		StoredConfig config = repo.getConfig();
		config.setString("submodule", "sub", "url", "https://example.org/lib.git");
		config.save();
		Map<String, String> synced = new SubmoduleSync(repo).call();
		assertEquals("https://example.org/lib.git", synced.get("sub"));
		try (Repository sub = SubmoduleWalk.getSubmoduleRepository(repo, "sub")) {
			assertEquals("https://example.org/lib.git", sub.getConfig().getString("remote", "origin", "url"));
		}

		config.unsetSection("submodule", "sub");
		config.save();
		assertEquals(SubmoduleStatusType.UNINITIALIZED, new SubmoduleStatusCommand(repo).call().get("sub").getType());
		assertTrue(new SubmoduleStatusCommand(repo).addPath("other").call().isEmpty());
	}

	@Test
	public void applyCommitCopiesItsChangesOntoHead() throws Exception {
		RevCommit base = commitFile("a.txt", "one\n", "first");
		git.checkout().setCreateBranch(true).setName("topic").call();
		commitFile("b.txt", "bee\n", "add b");
		RevCommit change = commitFile("a.txt", "one\ntwo\n", "extend a");
		git.checkout().setName("master").call();
		commitFile("c.txt", "sea\n", "add c");

		ApplyResult result = new ApplyCommitCommand(repo).setCommit(change).call();

		assertEquals(Collections.singletonList(new File(repo.getWorkTree(), "a.txt")), result.getUpdatedFiles());
		assertEquals("one\ntwo\n", read("a.txt"));
		assertFalse(new File(repo.getWorkTree(), "b.txt").exists());
		RevCommit head = repo.parseCommit(repo.resolve("HEAD"));
		assertEquals("extend a", head.getFullMessage());
		assertTrue(git.status().call().isClean());

		new ApplyCommitCommand(repo).setCommitAndBase(change, base).setMessage("topic onto master").setNoCommit(true).call();
		assertEquals("sea\n", read("c.txt"));
		assertEquals("bee\n", read("b.txt"));
		assertEquals(head, repo.parseCommit(repo.resolve("HEAD")));
		assertEquals(Collections.singleton("b.txt"), git.status().call().getAdded());
	}

	@Test
	public void applyEmptyCommitNeedsMessage() throws Exception {
		RevCommit first = commitFile("a.txt", "one\n", "first");
		ApplyResult result = new ApplyCommitCommand(repo).setMessage("empty").call();
		assertTrue(result.getUpdatedFiles().isEmpty());
		RevCommit head = repo.parseCommit(repo.resolve("HEAD"));
		assertEquals(first, head.getParent(0));
		assertEquals(first.getTree(), head.getTree());
		assertThrows(NoMessageException.class, () -> new ApplyCommitCommand(repo).call());
	}

	@Test
	public void pullResultIsSuccessfulWhenItsMergeOrRebaseIs() throws Exception {
		commitFile("a.txt", "one\n", "first");
		String main = repo.getBranch();
		git.branchCreate().setName("side").call();
		git.branchCreate().setName("other").call();
		commitFile("b.txt", "b\n", "on main");
		git.checkout().setName("side").call();
		commitFile("a.txt", "two\n", "on side");
		git.checkout().setName("other").call();
		commitFile("a.txt", "three\n", "on other");
		git.checkout().setName(main).call();

		MergeResult merged = git.merge().include(repo.resolve("side")).call();
		PullResult pull = new PullResult(new ConfigNode(), "side", merged);
		assertTrue(pull.isSuccessful());
		assertTrue(pull.toString().endsWith("\n" + merged));
		MergeResult conflicting = git.merge().include(repo.resolve("other")).call();
		PullResult conflict = new PullResult(null, "other", conflicting);
		assertFalse(conflict.isSuccessful());
		assertTrue(conflict.toString().startsWith("No fetch result\n"));

		git.reset().setMode(org.eclipse.jgit.api.ResetCommand.ResetType.HARD).call();
		PullResult rebased = new PullResult(null, main, git.rebase().setUpstream("side").call());
		assertTrue(rebased.isSuccessful());
		assertEquals("No fetch result\nNo update result", new PullResult(null, main, (MergeResult) null).toString());
	}
}
