package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Stream;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.diff.RawText;
import org.eclipse.jgit.diff.RawTextComparator;
import org.eclipse.jgit.errors.NoMergeBaseException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.merge.MergeFormatter;
import org.eclipse.jgit.merge.MergeResult;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 3: merge bases of two commits and the three-way merge of texts. */
public class MergeBasesTest {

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

	private RevCommit commitFile(String path, String content) throws Exception {
		Files.write(new File(repo.getWorkTree(), path).toPath(), content.getBytes(StandardCharsets.UTF_8));
		git.add().addFilepattern(path).call();
		return git.commit().setMessage(path + " " + content.trim()).call();
	}

	private RevCommit checkout(String branch, boolean create) throws Exception {
		git.checkout().setName(branch).setCreateBranch(create).call();
		return repo.parseCommit(repo.resolve("HEAD"));
	}

	private RevCommit[] forkedBranches() throws Exception {
		RevCommit base = commitFile("a.txt", "base\n");
		checkout("side", true);
		RevCommit side = commitFile("b.txt", "side\n");
		checkout("master", false);
		RevCommit main = commitFile("c.txt", "main\n");
		return new RevCommit[] { base, main, side };
	}

	/** Two branches that each merged the other's tip: two merge bases. */
	private RevCommit[] crissCross() throws Exception {
		commitFile("a.txt", "base\n");
		checkout("side", true);
		RevCommit side1 = commitFile("b.txt", "side\n");
		checkout("master", false);
		RevCommit main1 = commitFile("c.txt", "main\n");
		git.merge().include(side1).setMessage("merge side").call();
		RevCommit main2 = commitFile("d.txt", "main2\n");
		checkout("side", false);
		git.merge().include(main1).setMessage("merge main").call();
		RevCommit side2 = commitFile("e.txt", "side2\n");
		return new RevCommit[] { main1, side1, main2, side2 };
	}

	private String read(ObjectId tree, String path) throws Exception {
		try (TreeWalk walk = TreeWalk.forPath(repo, path, tree)) {
			return walk == null ? null : new String(repo.open(walk.getObjectId(0)).getBytes(), StandardCharsets.UTF_8);
		}
	}

	private static AbstractMergeFinder finder(Repository repo) {
		return new AbstractMergeFinder(repo) {
			@Override
			public ObjectId getFirstId() {
				return commits[0];
			}

			@Override
			public ObjectId getSecondId() {
				return commits[1];
			}

			@Override
			public boolean merge() throws java.io.IOException {
				return findMergeBase(commits[0], commits[1]) != null;
			}
		};
	}

	@Test
	public void mergeBaseOfTwoBranches() throws Exception {
		RevCommit[] c = forkedBranches();
		try (CommitSource walk = new CommitSource(repo)) {
			walk.setRevFilter(RevFilter.MERGE_BASE);
			MergeFinder finder = new MergeBaseFinder(false, walk);
			assertEquals(c[0], finder.findMergeBase(Arrays.asList(walk.parseCommit(c[1]), walk.parseCommit(c[2])), Stream.empty()).get());
		}
		AbstractMergeFinder finder = finder(repo);
		assertEquals(c[0], finder.findMergeBase(finder.revWalk.parseCommit(c[1]), finder.revWalk.parseCommit(c[2])));
		assertTrue(finder.parseAndFlush(c[1], c[2]));
		assertEquals(c[1], finder.getFirstId());
	}

	@Test
	public void mergeBaseFinderLeavesOutLoggedCommits() throws Exception {
		RevCommit[] c = forkedBranches();
		try (CommitSource walk = new CommitSource(repo)) {
			MergeBaseFinder finder = new MergeBaseFinder(true, walk);
			assertEquals(c[1], finder.findMergeBase(Arrays.asList(walk.parseCommit(c[1])), Stream.empty()).get());
			assertFalse(finder.findMergeBase(Arrays.asList(walk.parseCommit(c[1])), Stream.of(walk.parseCommit(c[1]))).isPresent());
		}
	}

	@Test
	public void mergeFinderRefusesTwoMergeBasesAndNoRepository() throws Exception {
		RevCommit[] c = crissCross();
		AbstractMergeFinder finder = finder(repo);
		NoMergeBaseException e = assertThrows(NoMergeBaseException.class,
				() -> finder.findMergeBase(finder.revWalk.parseCommit(c[2]), finder.revWalk.parseCommit(c[3])));
		assertEquals(NoMergeBaseException.MergeBaseFailureReason.MULTIPLE_MERGE_BASES_NOT_SUPPORTED, e.getReason());
		assertThrows(NullPointerException.class, () -> finder((Repository) null));
	}

	@Test
	public void resolverMergesCrissCrossThroughVirtualBase() throws Exception {
		RevCommit[] c = crissCross();
		MergeBaseResolver resolver = new MergeBaseResolver(repo, true);
		RevCommit base = resolver.getBaseCommit(c[2], c[3]);
		assertEquals(new HashSet<>(Arrays.asList(c[0], c[1])), new HashSet<>(Arrays.asList(base.getParents())));
		assertEquals("main\n", read(base.getTree(), "c.txt"));
		assertEquals("side\n", read(base.getTree(), "b.txt"));

		MergeBaseResolver merger = new MergeBaseResolver(repo, true);
		assertTrue(merger.merge(c[2], c[3]));
		assertEquals("main2\n", read(merger.getResultTreeId(), "d.txt"));
		assertEquals("side2\n", read(merger.getResultTreeId(), "e.txt"));
	}

	@Test
	public void mergeCommandMergesCrissCrossBranchesWithTheRecursiveStrategy() throws Exception {
		RevCommit[] c = crissCross();
		RecursiveNodeFactory strategy = new RecursiveNodeFactory();
		assertEquals("recursive", strategy.getName());
		org.eclipse.jgit.api.MergeResult result = git.merge().setStrategy(strategy).include(c[2]).call();
		assertEquals(org.eclipse.jgit.api.MergeResult.MergeStatus.MERGED, result.getMergeStatus());
		assertEquals("main2\n", new String(Files.readAllBytes(new File(repo.getWorkTree(), "d.txt").toPath()),
				StandardCharsets.UTF_8));
	}

	@Test
	public void resolverReturnsSingleBaseOrNone() throws Exception {
		RevCommit[] c = forkedBranches();
		MergeBaseResolver resolver = new MergeBaseResolver(repo, true);
		assertTrue(resolver.merge(c[1], c[2]));
		assertEquals(c[0], resolver.getBaseCommitId());

		git.checkout().setOrphan(true).setName("orphan").call();
		git.rm().addFilepattern("a.txt").addFilepattern("c.txt").call();
		RevCommit orphan = commitFile("z.txt", "z\n");
		MergeBaseResolver unrelated = new MergeBaseResolver(repo, true);
		assertTrue(unrelated.merge(c[1], orphan));
		assertNull(unrelated.getBaseCommitId());
		assertEquals("z\n", read(unrelated.getResultTreeId(), "z.txt"));
	}

	private static String merge(MergeResult<RawText> result) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new MergeFormatter().formatMerge(out, result, "BASE", "OURS", "THEIRS", StandardCharsets.UTF_8);
		return out.toString("UTF-8");
	}

	private static RawText text(String s) {
		return new RawText(s.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void threeWayMergeTakesBothSidesChanges() throws Exception {
		MergeResult<RawText> result = new ThreeWayMerger().merge3(RawTextComparator.DEFAULT,
				text("a\nb\nc\nd\n"), text("A\nb\nc\nd\n"), text("a\nb\nc\nD\n"));
		assertFalse(result.containsConflicts());
		assertEquals("A\nb\nc\nD\n", merge(result));
	}

	@Test
	public void threeWayMergeMarksConflictsAndEmptySides() throws Exception {
		MergeResult<RawText> conflict = new ThreeWayMerger().merge3(RawTextComparator.DEFAULT,
				text("a\nb\n"), text("a\nX\n"), text("a\nY\n"));
		assertTrue(conflict.containsConflicts());
		assertEquals("a\n<<<<<<< OURS\nX\n=======\nY\n>>>>>>> THEIRS\n", merge(conflict));

		MergeResult<RawText> same = new ThreeWayMerger().merge3(RawTextComparator.DEFAULT,
				text("a\nb\n"), text("a\nZ\n"), text("a\nZ\n"));
		assertFalse(same.containsConflicts());
		assertEquals("a\nZ\n", merge(same));

		assertFalse(new ThreeWayMerger().merge3(RawTextComparator.DEFAULT, text("a\n"), text(""), text("a\n")).containsConflicts());
		assertTrue(new ThreeWayMerger().merge3(RawTextComparator.DEFAULT, text("a\n"), text(""), text("b\n")).containsConflicts());
		assertTrue(new ThreeWayMerger().merge3(RawTextComparator.DEFAULT, text("a\n"), text("b\n"), text("")).containsConflicts());
	}
}
