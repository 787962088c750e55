package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.dircache.DirCacheEditor;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.dircache.DirCacheIterator;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.BitmapIndex;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.BitmapIndex.BitmapBuilder;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.ObjectWalk;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevFlag;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import org.eclipse.jgit.treewalk.FileTreeIterator;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.filter.TreeFilter;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 2: the commit filters in a RevWalk and the tree filters in a TreeWalk. */
public class WalkFiltersTest {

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
		File file = new File(repo.getWorkTree(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
		git.add().addFilepattern(path).call();
		return git.commit().setMessage(path).call();
	}

	private List<RevCommit> walk(RevWalk walk, RevFilter filter, RevCommit start) throws Exception {
		walk.setRevFilter(filter);
		walk.markStart(walk.parseCommit(start));
		List<RevCommit> commits = new ArrayList<>();
		for (RevCommit c : walk) {
			commits.add(c);
		}
		return commits;
	}

	private List<String> paths(TreeFilter filter, boolean recursive) throws Exception {
		try (TreeWalk walk = new TreeWalk(repo)) {
			walk.addTree(repo.resolve("HEAD^{tree}"));
			walk.setRecursive(recursive);
			walk.setFilter(filter);
			List<String> paths = new ArrayList<>();
			while (walk.next()) {
				paths.add(walk.getPathString());
			}
			return paths;
		}
	}

	private List<String> workTreeEntries() throws Exception {
		try (TreeWalk walk = new TreeWalk(repo)) {
			walk.addTree(new DirectoryTreeIterator(repo));
			walk.setRecursive(true);
			List<String> entries = new ArrayList<>();
			while (walk.next()) {
				entries.add(walk.getPathString() + " " + walk.getFileMode(0));
				if (walk.getPathString().equals("a.txt")) {
					DirectoryTreeIterator it = walk.getTree(0, DirectoryTreeIterator.class);
					assertEquals(3, it.getEntryLength());
					assertEquals(new File(repo.getWorkTree(), "a.txt"), it.getEntryFile());
				}
			}
			return entries;
		}
	}

	@Test
	public void dirCacheTreeIteratorWalksTheIndexWithTheIdsOfItsDirectories() throws Exception {
		commitFile("a.txt", "one");
		commitFile("dir/b.txt", "two");
		commitFile("dir/sub/c.txt", "three");
		commitFile(".gitattributes", "*.txt text\n");
		List<String> indexed = new ArrayList<>();
		try (TreeWalk walk = new TreeWalk(repo)) {
			walk.addTree(repo.resolve("HEAD^{tree}"));
			walk.addTree(new DirCacheTreeIterator(repo.readDirCache()));
			while (walk.next()) {
				// each directory of the index has the id of the committed tree
				assertTrue(walk.getPathString(), walk.idEqual(0, 1));
				indexed.add(walk.getPathString() + " " + walk.getFileMode(1));
				if (walk.getPathString().equals(".gitattributes")) {
					DirCacheTreeIterator it = walk.getTree(1, DirCacheTreeIterator.class);
					assertEquals(1, it.loadAttributes(walk.getObjectReader()).getEntries().size());
				}
			}
		}
		assertEquals(Arrays.asList(".gitattributes " + FileMode.REGULAR_FILE, "a.txt " + FileMode.REGULAR_FILE,
				"dir " + FileMode.TREE), indexed);

		// a changed entry and a directory gone from the index: only they differ, the rest is skipped by id
		Files.write(new File(repo.getWorkTree(), "dir/b.txt").toPath(), "changed".getBytes(StandardCharsets.UTF_8));
		git.add().addFilepattern("dir/b.txt").call();
		git.rm().setCached(true).addFilepattern("dir/sub/c.txt").call();
		List<String> changed = new ArrayList<>();
		try (TreeWalk walk = new TreeWalk(repo)) {
			walk.addTree(repo.resolve("HEAD^{tree}"));
			walk.addTree(new DirCacheTreeIterator(repo.readDirCache()));
			walk.setRecursive(true);
			walk.setFilter(TreeFilter.ANY_DIFF);
			while (walk.next()) {
				changed.add(walk.getPathString() + " " + walk.getFileMode(1));
			}
		}
		assertEquals(Arrays.asList("dir/b.txt " + FileMode.REGULAR_FILE, "dir/sub/c.txt " + FileMode.MISSING), changed);
	}

	@Test
	public void directoryTreeIteratorWalksTheWorkTree() throws Exception {
		commitFile("a.txt", "one");
		commitFile(".gitignore", "build/\n");
		File work = repo.getWorkTree();
		new File(work, "build").mkdirs();
		Files.write(new File(work, "build/x.o").toPath(), new byte[] {1});
		new File(work, "sub/.git").mkdirs();
		Files.write(new File(work, "sub/s.txt").toPath(), "s".getBytes(StandardCharsets.UTF_8));
		// the ignored directory is not entered; a folder holding .git is a gitlink
		assertEquals(Arrays.asList(".gitignore " + FileMode.REGULAR_FILE, "a.txt " + FileMode.REGULAR_FILE,
				"sub " + FileMode.GITLINK), workTreeEntries());
		repo.getConfig().setBoolean("core", null, "dirNoGitLinks", true);
		assertEquals(Arrays.asList(".gitignore " + FileMode.REGULAR_FILE, "a.txt " + FileMode.REGULAR_FILE,
				"sub/s.txt " + FileMode.REGULAR_FILE), workTreeEntries());
	}

	@Test
	public void maxCountStopsTheWalk() throws Exception {
		commitFile("a.txt", "1");
		commitFile("a.txt", "2");
		RevCommit head = commitFile("a.txt", "3");
		try (CommitSource walk = new CommitSource(repo)) {
			List<RevCommit> commits = walk(walk, MaxCountFilter.create(2), head);
			assertEquals(Arrays.asList(head, head.getParent(0)), commits);
		}
		assertThrows(IllegalArgumentException.class, () -> MaxCountFilter.create(-1));
	}

	@Test
	public void flagFiltersSelectMarkedCommits() throws Exception {
		RevCommit first = commitFile("a.txt", "1");
		RevCommit second = commitFile("a.txt", "2");
		RevCommit third = commitFile("a.txt", "3");
		try (CommitSource walk = new CommitSource(repo)) {
			RevFlag reviewed = walk.newFlag("reviewed");
			RevFlag tested = walk.newFlag("tested");
			walk.parseCommit(first).add(reviewed);
			walk.parseCommit(second).add(reviewed);
			walk.parseCommit(second).add(tested);
			walk.retainOnReset(reviewed);
			walk.retainOnReset(tested);

			assertEquals(Collections.singletonList(second), walk(walk, CommitFilter5.allOf(reviewed, tested), third));
			walk.reset();
			assertEquals(Arrays.asList(second, first), walk(walk, CommitFilter5.anyOf(reviewed, tested), third));
			walk.reset();
			assertEquals(Arrays.asList(second, first), walk(walk, CommitFilter5.allOfOne(reviewed), third));
		}
	}

	@Test
	public void uninterestingCommitsAreSkippedByTheWalkStage() throws Exception {
		RevCommit first = commitFile("a.txt", "1");
		RevCommit second = commitFile("a.txt", "2");
		try (RevWalk walk = new RevWalk(repo)) {
			walk.markUninteresting(walk.parseCommit(first));
			Iterator<RevCommit> source = Arrays.asList(walk.parseCommit(second), walk.parseCommit(first)).iterator();
			CommitWalk stage = new CommitFilter2(new CommitWalk(false) {
				@Override
				public RevCommit next() {
					return source.hasNext() ? source.next() : null;
				}

				@Override
				public int getFlags() {
					return 3;
				}
			});
			assertEquals(second, stage.next());
			assertEquals(null, stage.next());
			assertEquals(3, stage.getFlags());
		}
		try (ObjectWalk objects = new ObjectWalk(repo)) {
			assertTrue(CommitFilter3.ALL.include(objects, second));
		}
	}

	@Test
	public void bitmapFiltersWalkOnlyCommitsOutsideTheBitmap() throws Exception {
		commitFile("a.txt", "1");
		RevCommit packed = commitFile("a.txt", "2");
		git.gc().call();
		RevCommit loose = commitFile("a.txt", "3");
		RevCommit newest = commitFile("a.txt", "4");

		try (ObjectReader reader = repo.newObjectReader(); CommitSource walk = new CommitSource(reader)) {
			BitmapIndex index = reader.getBitmapIndex();
			assertNotNull(index);
			BitmapBuilder bitmap = index.newBitmapBuilder();
			assertEquals(Arrays.asList(newest, loose), walk(walk, new ParentCommitFilter(bitmap), newest));
			assertTrue(bitmap.contains(packed));
			assertTrue(bitmap.contains(newest));

			walk.reset();
			BitmapBuilder cached = index.newBitmapBuilder();
			BitmapBuilder fallback = index.newBitmapBuilder().addObject(loose, Constants.OBJ_COMMIT);
			assertEquals(Collections.singletonList(newest), walk(walk, new CommitFilter6(loose, fallback.build(), cached), newest));
			assertTrue(cached.contains(loose));
			assertFalse(cached.contains(packed));
		}
	}

	@Test
	public void reachableCollectorWalksWhatTheBitmapsLackAndTheFinderNamesAnUnreachedObject() throws Exception {
		RevCommit first = commitFile("a.txt", "1");
		RevCommit packed = commitFile("a.txt", "2");
		git.gc().call();
		RevCommit loose = commitFile("a.txt", "3");
		ObjectId missing = ObjectId.fromString("0123456789abcdef0123456789abcdef01234567");

		try (CommitSource walk = new CommitSource(repo)) {
			ReachableCollector collector = new ReachableCollector(walk, walk.getObjectReader().getBitmapIndex(), null);
			BitmapBuilder reached = collector.collect(Collections.singletonList(loose), null, false);
			assertTrue(reached.contains(loose));
			assertTrue(reached.contains(loose.getTree()));
			assertTrue(reached.contains(packed));
			assertTrue(reached.contains(first.getTree()));
			assertEquals(1, collector.getCount());
			assertTrue(collector.collect(Arrays.asList(missing, loose), null, true).contains(loose));
			assertThrows(MissingObjectException.class, () -> collector.collect(Collections.singletonList(missing), null, false));

			FirstObjectFinder finder = new FirstObjectFinder(walk);
			assertEquals(Optional.of(loose), finder.areAllReachable(Arrays.asList(first, loose), Stream.of(packed)));
			assertEquals(Optional.empty(), finder.areAllReachable(Arrays.asList(first, loose), Stream.of(packed, loose)));
		}
	}

	@Test
	public void pathFiltersSelectEntries() throws Exception {
		commitFile("a.txt", "a");
		commitFile("dir/b.txt", "b");
		commitFile("dir/c.md", "c");

		assertEquals(Collections.singletonList("dir/b.txt"), paths(PathFilter.of("dir/b.txt"), true));
		assertEquals(Arrays.asList("dir/b.txt", "dir/c.md"), paths(PathFilter.of("dir/"), true));
		assertEquals(Collections.singletonList("dir/c.md"), paths(PathTreeFilter.create(".md"), true));
		assertEquals(Arrays.asList("a.txt", "dir/c.md"),
				paths(OrTreeFilter.createOr(new TreeFilter[] { PathFilter.of("a.txt"), PathTreeFilter.create(".md") }), true));
		assertEquals(Arrays.asList("a.txt", "dir/b.txt", "dir/c.md"),
				paths(OrTreeFilter.orAll(Arrays.asList(PathFilter.of("a.txt"), PathFilter.of("dir"), PathTreeFilter.create(".md"))), true));
		assertEquals(TreeFilter.ALL, OrTreeFilter.orPair(TreeFilter.ALL, PathFilter.of("a.txt")));
	}

	@Test
	public void pathFilterRules() {
		assertThrows(IllegalArgumentException.class, () -> PathFilter.of("/"));
		assertThrows(IllegalArgumentException.class, () -> PathTreeFilter.create(""));
		assertThrows(IllegalArgumentException.class, () -> OrTreeFilter.orAll(Collections.singletonList(TreeFilter.ALL)));
		assertThrows(IllegalArgumentException.class, () -> OrTreeFilter.createOr(new TreeFilter[] { TreeFilter.ALL }));
		assertTrue(PathFilter.of("dir/b.txt").shouldBeRecursive());
		assertFalse(PathFilter.of("dir").shouldBeRecursive());
		assertEquals("PATH(\"dir\")", PathFilter.of("dir//").toString());
	}

	@Test
	public void patternMatchesPathsAndSegments() throws Exception {
		PathFilter2 matcher = PathFilter2.compile("*.txt", false);
		assertTrue(matcher.matchDir("dir/b.txt", false, false));
		assertFalse(matcher.matchDir("dir/c.md", false, false));
		assertTrue(matcher.matchPath("x/a.txt", 2, 7));
		assertFalse(PathFilter2.NONE.matchDir("a.txt", false, false));
	}

	@Test
	public void notIgnoredFilterDropsIgnoredFiles() throws Exception {
		commitFile(".gitignore", "*.log\n");
		Files.write(new File(repo.getWorkTree(), "kept.txt").toPath(), new byte[] { 1 });
		Files.write(new File(repo.getWorkTree(), "build.log").toPath(), new byte[] { 1 });
		try (TreeWalk walk = new TreeWalk(repo)) {
			walk.addTree(new FileTreeIterator(repo));
			walk.setFilter(new NotIgnoredFilter(0));
			List<String> paths = new ArrayList<>();
			while (walk.next()) {
				paths.add(walk.getPathString());
			}
			assertTrue(paths.contains("kept.txt"));
			assertFalse(paths.contains("build.log"));
		}
	}

	@Test
	public void indexFiltersCompareIndexEntries() throws Exception {
		commitFile("a.txt", "a");
		commitFile("b.txt", "b");
		DirCache index = repo.readDirCache();
		DirCache changed = DirCache.newInCore();
		DirCacheEditor editor = changed.editor();
		try (ObjectInserter inserter = repo.newObjectInserter()) {
			for (int i = 0; i < index.getEntryCount(); i++) {
				DirCacheEntry source = index.getEntry(i);
				String path = source.getPathString();
				editor.add(new DirCacheEditor.PathEdit(path) {
					@Override
					public void apply(DirCacheEntry ent) {
						ent.setFileMode(FileMode.REGULAR_FILE);
						ent.setObjectId(path.equals("b.txt")
								? inserter.idFor(Constants.OBJ_BLOB, "B".getBytes(StandardCharsets.UTF_8))
								: source.getObjectId());
					}
				});
			}
		}
		editor.finish();

		try (TreeWalk walk = new TreeWalk(repo)) {
			walk.addTree(new DirCacheIterator(index));
			walk.addTree(new DirCacheIterator(changed));
			walk.setFilter(InterIndexDiffFilter.INSTANCE);
			assertTrue(walk.next());
			assertEquals("b.txt", walk.getPathString());
			assertFalse(walk.next());
		}

		changed.getEntry("b.txt").setAssumeValid(true);
		index.getEntry("b.txt").setAssumeValid(true);
		try (TreeWalk walk = new TreeWalk(repo)) {
			walk.addTree(new DirCacheIterator(index));
			walk.addTree(new DirCacheIterator(changed));
			walk.setFilter(InterIndexDiffFilter.INSTANCE);
			assertFalse(walk.next());
		}

		try (TreeWalk walk = new TreeWalk(repo)) {
			walk.addTree(new DirCacheIterator(index));
			walk.setFilter(new SkipWorkTreeFilter(0));
			assertTrue(walk.next());
			assertEquals("a.txt", walk.getPathString());
			assertTrue(walk.next());
			assertEquals("b.txt", walk.getPathString());
		}
	}

	@Test
	public void commitRangesAndRecentRefs() throws Exception {
		RevCommit first = commitFile("a.txt", "1");
		RevCommit second = commitFile("a.txt", "2");
		RevCommit third = commitFile("a.txt", "3");
		git.branchCreate().setName("old").setStartPoint(first).call();
		git.tag().setName("v3").setObjectId(third).setAnnotated(false).call();
		try (RevWalk walk = new RevWalk(repo)) {
			assertEquals(Arrays.asList(third, second), CommitRangeUtil.listCommits(walk, walk.parseCommit(third), walk.parseCommit(first)));
			assertEquals(3, CommitRangeUtil.countCommits(walk, walk.parseCommit(third), null));

			List<org.eclipse.jgit.lib.Ref> refs = Arrays.asList(repo.exactRef("refs/heads/old"), repo.exactRef("refs/tags/v3"));
			assertEquals(Collections.singletonList(refs.get(1)), CommitRangeUtil.findRecentRefs(third, walk, refs));
			assertEquals(refs, CommitRangeUtil.findRecentRefs(first, walk, refs));
		}
	}

	@Test
	public void filterSetMarksWhichFiltersMatch() throws Exception {
		commitFile("a.txt", "a");
		commitFile("dir/c.md", "c");
		TreeFilterSet set = new TreeFilterSet(new TreeFilter[] { PathFilter.of("a.txt"), PathTreeFilter.create(".md"), null });
		List<Integer> masks = new ArrayList<>();
		try (TreeWalk walk = new TreeWalk(repo)) {
			walk.addTree(repo.resolve("HEAD^{tree}"));
			walk.setRecursive(true);
			while (walk.next()) {
				masks.add(set.matchMask(walk));
			}
		}
		assertEquals(Arrays.asList(1, 2), masks);
		assertThrows(IllegalArgumentException.class, () -> new TreeFilterSet(new TreeFilter[33]));
	}

	/** A commit queue that hands its commits out in the order they were enqueued. */
	private static final class ListWalker extends CommitWalker {
		final List<RevCommit> queue = new ArrayList<>();

		ListWalker(boolean firstParent) {
			super(firstParent);
		}

		@Override
		public RevCommit next() {
			return queue.isEmpty() ? null : queue.remove(0);
		}

		@Override
		public boolean acceptParent(RevFlag flag) {
			return true;
		}

		@Override
		public boolean isExcluded(RevFlag flag) {
			return false;
		}

		@Override
		public void enqueue(RevCommit commit) {
			queue.add(commit);
		}

		@Override
		public void onBegin() {
		}
	}

	private static RevCommit commitAt(int seconds, String message) throws Exception {
		CommitBuilder builder = new CommitBuilder();
		builder.setTreeId(ObjectId.zeroId());
		builder.setAuthor(new PersonIdent("A U Thor", "author@example.com", seconds * 1000L, 0));
		builder.setCommitter(builder.getAuthor());
		builder.setMessage(message);
		return RevCommit.parse(builder.build());
	}

	@Test
	public void dateOrderedCommitQueueHandsOutTheNewestCommitFirst() throws Exception {
		RevCommit old = commitAt(100, "old");
		RevCommit newer = commitAt(300, "newer");
		RevCommit sameTime = commitAt(300, "same time");
		ListWalker source = new ListWalker(false);
		source.queue.addAll(Arrays.asList(old, newer, sameTime));
		DateOrderedCommitQueue queue = new DateOrderedCommitQueue(source);
		assertTrue(source.queue.isEmpty());
		assertEquals(newer.toString() + "\n" + sameTime + "\n" + old + "\n", queue.toString());
		assertEquals(1, queue.getFlags());

		try (RevWalk walk = new RevWalk(repo)) {
			RevFlag seen = walk.newFlag("seen");
			newer.add(seen);
			sameTime.add(seen);
			assertTrue(queue.isExcluded(seen));
			assertFalse(queue.acceptParent(seen));
			old.add(seen);
			assertTrue(queue.acceptParent(seen));
		}
		assertEquals(Arrays.asList(newer, sameTime, old), Arrays.asList(queue.next(), queue.next(), queue.next()));
		assertEquals(null, queue.next());

		// past a thousand commits the queue inserts through its skip list; the order holds
		java.util.Random random = new java.util.Random(7);
		for (int i = 0; i < 1500; i++) {
			queue.enqueue(commitAt(random.nextInt(5000), "c" + i));
		}
		int count = 0;
		long last = Long.MAX_VALUE;
		for (RevCommit c = queue.next(); c != null; c = queue.next()) {
			assertTrue(c.getCommitTime() <= last);
			last = c.getCommitTime();
			count++;
		}
		assertEquals(1500, count);
		queue.enqueue(old);
		queue.onBegin();
		assertEquals(null, queue.peek());
	}

	private static ObjectId insertCommit(ObjectInserter inserter, int seconds, String message, ObjectId... parents)
			throws Exception {
		CommitBuilder builder = new CommitBuilder();
		builder.setTreeId(inserter.insert(new org.eclipse.jgit.lib.TreeFormatter()));
		builder.setParentIds(parents);
		builder.setAuthor(new PersonIdent("A U Thor", "author@example.com", seconds * 1000L, 0));
		builder.setCommitter(builder.getAuthor());
		builder.setMessage(message);
		return inserter.insert(builder);
	}

	@Test
	public void commitFlagWalkHandsOutEachCommitAfterAllItsChildren() throws Exception {
		ObjectId a, b, c, d, merge;
		try (ObjectInserter inserter = repo.newObjectInserter()) {
			// b's clock was behind: it is older than its parent a, so by date a would come before its child b
			a = insertCommit(inserter, 100, "a");
			b = insertCommit(inserter, 50, "b", a);
			d = insertCommit(inserter, 300, "d", a);
			c = insertCommit(inserter, 200, "c", b);
			merge = insertCommit(inserter, 400, "merge", c, d);
			inserter.flush();
		}
		try (RevWalk walk = new RevWalk(repo)) {
			ListWalker source = new ListWalker(false);
			for (ObjectId id : Arrays.asList(a, b, c, d, merge)) {
				source.queue.add(walk.parseCommit(id));
			}
			DateOrderedCommitQueue byDate = new DateOrderedCommitQueue(source);
			CommitFlagWalk topo = new CommitFlagWalk(byDate);
			assertEquals(1 | 8, topo.getFlags());
			List<String> order = new ArrayList<>();
			for (RevCommit commit = topo.next(); commit != null; commit = topo.next()) {
				order.add(commit.getShortMessage());
			}
			assertEquals(Arrays.asList("merge", "d", "c", "b", "a"), order);
		}
	}

	@Test
	public void flaggedCommitListFillsFromItsWalkAndMarksTheCommitsAFilterAccepts() throws Exception {
		ObjectId tip = null;
		try (ObjectInserter inserter = repo.newObjectInserter()) {
			ObjectId tree = inserter.insert(new org.eclipse.jgit.lib.TreeFormatter());
			for (int i = 0; i < 300; i++) {
				CommitBuilder commit = new CommitBuilder();
				commit.setTreeId(tree);
				if (tip != null) {
					commit.setParentId(tip);
				}
				commit.setAuthor(new PersonIdent("A U Thor", "author@example.com", i * 1000L, 0));
				commit.setCommitter(commit.getAuthor());
				commit.setMessage("c" + i);
				tip = inserter.insert(commit);
			}
			inserter.flush();
		}
		try (RevWalk walk = new RevWalk(repo)) {
			walk.markStart(walk.parseCommit(tip));
			FlaggedCommitList<RevCommit> list = new FlaggedCommitList<>();
			list.setSource(walk);
			list.fillTo(9);
			assertEquals(10, list.size());
			assertEquals("c299", list.get(0).getShortMessage());
			// past the first block of 256 commits, up to the root commit
			list.parseUntil(walk.parseCommit(repo.resolve(tip.name() + "~299")), 0);
			assertEquals(300, list.size());
			assertEquals("c0", list.get(299).getShortMessage());
			assertTrue(list.hasSource());
			list.fillTo(1000);
			assertFalse(list.hasSource());

			RevFlag match = walk.newFlag("match");
			list.markAll(match);
			list.markAllWithFilter(org.eclipse.jgit.revwalk.filter.MessageRevFilter.create("c1"), match);
			assertEquals(111, list.stream().filter(c -> c.has(match)).count());
			assertEquals(101, list.indexWithFlag(match, 0));
			assertEquals(297, list.lastIndexWithFlag(match, 299));
			// across a block's edge: c43 is the first entry of the second block, c44 the last of the first
			list.markAllWithFilter(org.eclipse.jgit.revwalk.filter.MessageRevFilter.create("c43"), match);
			assertTrue(list.get(256).has(match));
			assertEquals(257, list.indexWithFlag(match, 0));
			list.markAllWithFilter(org.eclipse.jgit.revwalk.filter.MessageRevFilter.create("c44"), match);
			assertEquals(254, list.lastIndexWithFlag(match, 299));
			list.clear();
			assertEquals(0, list.size());
		}
	}

	@Test
	public void commitWalkerEnqueuesEachParentOnceAndOnlyTheFirstInFirstParentMode() throws Exception {
		RevCommit base = commitFile("a.txt", "base");
		RevCommit main = commitFile("a.txt", "main");
		git.checkout().setCreateBranch(true).setName("side").setStartPoint(base).call();
		RevCommit side = commitFile("b.txt", "side");
		ObjectId mergeId;
		try (ObjectInserter inserter = repo.newObjectInserter()) {
			CommitBuilder merge = new CommitBuilder();
			merge.setTreeId(main.getTree());
			merge.setParentIds(main, side);
			merge.setAuthor(new PersonIdent("A U Thor", "author@example.com"));
			merge.setCommitter(merge.getAuthor());
			merge.setMessage("merge");
			mergeId = inserter.insert(merge);
			inserter.flush();
		}
		try (RevWalk walk = new RevWalk(repo)) {
			RevCommit merged = walk.parseCommit(mergeId);
			RevFlag queued = walk.newFlag("queued");
			ListWalker walker = new ListWalker(false);
			walker.visitParents(merged, queued);
			walker.visitCommit(walk.parseCommit(main), queued);
			for (RevCommit parent : merged.getParents()) {
				walker.visitParents(walk.parseCommit(parent), queued);
			}
			assertEquals(Arrays.asList(main, side, base), walker.queue);

			ListWalker firstParent = new ListWalker(true);
			firstParent.flags = 4;
			firstParent.visitParents(merged, walk.newFlag("first"));
			assertEquals(Collections.singletonList(main), firstParent.queue);
			assertEquals(4, firstParent.getFlags());

			StringBuilder lines = new StringBuilder();
			CommitWalker.appendCommit(lines, merged);
			assertEquals(merged.toString() + "\n", lines.toString());
			assertEquals(null, CommitWalker.NONE.next());
			assertThrows(UnsupportedOperationException.class, () -> CommitWalker.NONE.visitCommit(merged, queued));
		}
	}
}
