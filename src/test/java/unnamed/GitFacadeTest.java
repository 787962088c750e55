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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.api.Status;
import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.transport.RemoteConfig;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.util.FS;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The {@code Git} facade: a repository made in a temporary folder, opened, and its commands run through it. */
public class GitFacadeTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static void write(Repository repo, String path, String content) throws Exception {
		Files.write(new File(repo.getWorkTree(), path).toPath(), content.getBytes(StandardCharsets.UTF_8));
	}

	private static String read(Repository repo, String path) throws Exception {
		return new String(Files.readAllBytes(new File(repo.getWorkTree(), path).toPath()), StandardCharsets.UTF_8);
	}

	// JGit 5.9's commit command, which the facade has no line for
	private static RevCommit commit(Git git, String message) throws Exception {
		return org.eclipse.jgit.api.Git.wrap(git.getRepository()).commit().setMessage(message).call();
	}

	@Test
	public void openedFacadeRunsTheIndexAndHistoryCommandsOnItsRepository() throws Exception {
		File dir = folder.newFolder("work");
		Git.init().setDirectory(dir).call().close();
		try (Git git = Git.open(new File(dir, ".git"))) {
			Repository repo = git.getRepository();
			assertEquals(new File(dir, ".git").getCanonicalFile(), repo.getDirectory().getCanonicalFile());

			write(repo, "a.txt", "one\n");
			git.add().addFilepattern("a.txt").call();
			assertTrue(git.status().call().getAdded().contains("a.txt"));
			RevCommit first = commit(git, "first");

			write(repo, "a.txt", "two\n");
			assertEquals(1, git.diff().call().size());
			git.add().addFilepattern("a.txt").call();
			RevCommit second = commit(git, "second");

			List<String> messages = new ArrayList<>();
			for (RevCommit c : git.log().call())
				messages.add(c.getShortMessage());
			assertEquals("[second, first]", messages.toString());

			RevCommit reverted = git.revert().include(second).call();
			assertEquals("one\n", read(repo, "a.txt"));
			assertEquals(first.getTree(), reverted.getTree());

			write(repo, "a.txt", "three\n");
			RevCommit stash = git.stashCreate().call();
			assertEquals("one\n", read(repo, "a.txt"));
			assertEquals(1, git.stashList().call().size());
			git.stashApply().setStashRef(stash.name()).call();
			assertEquals("three\n", read(repo, "a.txt"));
			git.stashDrop().call();
			assertTrue(git.stashList().call().isEmpty());

			git.reset().setMode(org.eclipse.jgit.api.ResetCommand.ResetType.HARD).setRef(first.name()).call();
			assertEquals("one\n", read(repo, "a.txt"));
			git.rm().addFilepattern("a.txt").call();
			Status status = git.status().call();
			assertTrue(status.getRemoved().contains("a.txt"));
			assertFalse(new File(dir, "a.txt").exists());
		}
	}

	@Test
	public void wrappedFacadeRunsTheBranchTagRemoteAndNotesCommands() throws Exception {
		org.eclipse.jgit.api.Git jgit = new InitCommand().setDirectory(folder.newFolder("work")).call();
		Repository repo = jgit.getRepository();
		try (Git git = Git.wrap(repo)) {
			write(repo, "a.txt", "one\n");
			git.add().addFilepattern("a.txt").call();
			RevCommit first = commit(git, "first");

			git.branchCreate().setName("side").call();
			git.checkout().setName("side").call();
			write(repo, "b.txt", "side\n");
			git.add().addFilepattern("b.txt").call();
			RevCommit onSide = commit(git, "on side");
			git.checkout().setName("master").call();
			assertEquals(2, git.listBranch().call().size());

			git.cherryPick().include(onSide).call();
			assertEquals("side\n", read(repo, "b.txt"));
			assertTrue(git.merge().include(repo.resolve("side")).call().getMergeStatus().isSuccessful());

			git.tag().setName("v1").setObjectId(repo.parseCommit(first)).setAnnotated(false).call();
			assertEquals("v1", git.describe().setTarget(first).setTags(true).call());
			assertEquals("v1", git.nameRev().add(first).addPrefix(Constants.R_TAGS).call().get(first));
			git.tagDelete().setTags("v1").call();
			assertNull(repo.exactRef("refs/tags/v1"));

			// the own rename command: refs/heads/side becomes refs/heads/feature
			Ref renamed = git.lsRemote().setOldName("side").setNewName("feature").call();
			assertEquals("refs/heads/feature", renamed.getName());
			assertNull(repo.exactRef("refs/heads/side"));

			// remotes: the own adder and lister, and JGit's
			RemoteConfig origin = git.fetch().setName("origin").setUri(new URIish("https://example.com/a.git")).call();
			assertEquals("origin", origin.getName());
			git.remoteAdd().setName("backup").setUri(new URIish("https://example.com/b.git")).call();
			assertEquals(2, git.worktree().call().size());
			git.remoteSetUrl().setRemoteName("backup").setRemoteUri(new URIish("https://example.com/c.git")).call();
			git.remoteRemove().setRemoteName("origin").call();
			List<RemoteConfig> remotes = git.remoteList().call();
			assertEquals(1, remotes.size());
			assertEquals("https://example.com/c.git", remotes.get(0).getURIs().get(0).toString());

			// notes: added through JGit's command, listed by JGit's (notes) and by the own one (ls)
			git.notesAdd().setObjectId(repo.parseCommit(first)).setMessage("checked").call();
			assertEquals(first, git.notes().call().get(0));
			assertEquals(first, git.ls().call().get(0));

			git.clean().call();
			assertNotNull(git.blame().setFilePath("a.txt").call());
		}
		repo.close();
	}

	@Test
	public void facadeClonesExchangesCommitsAndAddsSubmodulesBetweenLocalRepositories() throws Exception {
		File originDir = folder.newFolder("origin");
		Git.init().setDirectory(originDir).call().close();
		String originUrl = new File(originDir, ".git").toURI().toString();
		try (Git origin = Git.open(originDir)) {
			write(origin.getRepository(), "a.txt", "one\n");
			origin.add().addFilepattern("a.txt").call();
			commit(origin, "first");

			org.eclipse.jgit.api.Git cloned = Git.cloneRepository().setURI(originUrl)
					.setDirectory(folder.newFolder("clone")).call();
			try (Git git = Git.wrap(cloned.getRepository())) {
				Repository repo = git.getRepository();
				assertEquals("one\n", read(repo, "a.txt"));

				// a commit of the clone pushed to a branch of the origin
				write(repo, "b.txt", "bee\n");
				git.add().addFilepattern("b.txt").call();
				RevCommit pushed = commit(git, "from the clone");
				git.push().setRefSpecs(new org.eclipse.jgit.transport.RefSpec("HEAD:refs/heads/from-clone")).call();
				assertEquals(pushed, origin.getRepository().exactRef("refs/heads/from-clone").getObjectId());

				// the origin moves on: pull merges it in, rebase puts a local branch on top of it
				write(origin.getRepository(), "c.txt", "sea\n");
				origin.add().addFilepattern("c.txt").call();
				commit(origin, "on the origin");
				assertTrue(git.pull().call().isSuccessful());
				assertEquals("sea\n", read(repo, "c.txt"));
				git.checkout().setCreateBranch(true).setName("topic").setStartPoint(pushed).call();
				write(repo, "d.txt", "dee\n");
				git.add().addFilepattern("d.txt").call();
				commit(git, "on topic");
				assertEquals(org.eclipse.jgit.api.RebaseResult.Status.OK,
						git.rebase().setUpstream("master").call().getStatus());
				assertEquals("sea\n", read(repo, "c.txt"));
				assertEquals("dee\n", read(repo, "d.txt"));

				// the own apply command (repack) and revert command (lsFiles)
				git.checkout().setName("master").call();
				RevCommit onTopic = repo.parseCommit(repo.resolve("topic"));
				git.repack().setCommit(onTopic).call();
				assertEquals("dee\n", read(repo, "d.txt"));
				git.lsFiles().include(repo.parseCommit(repo.resolve(Constants.HEAD))).call();
				assertFalse(new File(repo.getWorkTree(), "d.txt").exists());

				// submodules: added from the origin, their status and sync through the own commands (rerere, reflog)
				git.submoduleAdd().setPath("sub").setURI(originUrl).call().close();
				commit(git, "add sub");
				assertEquals(org.eclipse.jgit.submodule.SubmoduleStatusType.INITIALIZED,
						git.rerere().call().get("sub").getType());
				assertEquals(org.eclipse.jgit.submodule.SubmoduleStatusType.INITIALIZED,
						git.submoduleStatus().call().get("sub").getType());
				assertEquals(originUrl, git.reflog().call().get("sub"));
				assertTrue(git.submoduleInit().call().isEmpty());
				assertEquals(Collections.singletonList("sub"), new ArrayList<>(git.submoduleUpdate().call()));
				assertEquals(org.eclipse.jgit.api.SubmoduleDeinitCommand.SubmoduleDeinitStatus.SUCCESS,
						git.submoduleDeinit().addPath("sub").call().iterator().next().getStatus());

				// gc packs the refs and objects
				java.util.Properties statistics = git.gc().call();
				assertTrue(Long.parseLong(statistics.get("numberOfPackedRefs").toString()) >= 3);
				assertTrue(Long.parseLong(statistics.get("numberOfPackedObjects").toString()) > 0);
			}
		}
	}

	@Test
	public void openWithAFileSystemRefusesAFolderWithoutRepository() throws Exception {
		File empty = folder.newFolder("empty");
		assertThrows(RepositoryNotFoundException.class, () -> Git.open(empty, FS.DETECTED));
	}
}
