package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.googlecode.javaewah.EWAHCompressedBitmap;
import com.googlecode.javaewah32.EWAHCompressedBitmap32;
import com.googlecode.javaewah32.IteratingBufferedRunningLengthWord32;
import com.googlecode.javaewah32.symmetric.ThresholdFuncBitmap32;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.ObjectStream;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.transport.CredentialsProvider;
import org.eclipse.jgit.transport.HttpConfig;
import org.eclipse.jgit.transport.RemoteSession;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.treewalk.FileTreeIterator;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.util.FS;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Small pieces the jobs rest on: branch tracking status, ref maps, bitmaps of object positions, SSH session factory. */
public class GitHelpersTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static RevCommit commit(Git git, String path) throws Exception {
		Files.write(new File(git.getRepository().getWorkTree(), path).toPath(), path.getBytes(StandardCharsets.UTF_8));
		git.add().addFilepattern(path).call();
		return git.commit().setMessage(path).call();
	}

	private static void setRef(Repository repo, String name, ObjectId id) throws IOException {
		RefUpdate update = repo.updateRef(name);
		update.setNewObjectId(id);
		update.forceUpdate();
	}

	@Test
	public void blobSourcesOpenEachSideOfADiffFromTheObjectsOrTheWorkTree() throws Exception {
		Git git = new InitCommand().setDirectory(folder.newFolder("blobs")).call();
		Repository repo = git.getRepository();
		RevCommit first = commit(git, "a.txt");
		Files.write(new File(repo.getWorkTree(), "a.txt").toPath(), "changed\n".getBytes(StandardCharsets.UTF_8));
		try (ObjectReader reader = repo.newObjectReader(); TreeWalk walk = new TreeWalk(repo, reader)) {
			walk.addTree(first.getTree());
			walk.addTree(new FileTreeIterator(repo));
			walk.setFilter(org.eclipse.jgit.treewalk.filter.TreeFilter.ANY_DIFF);
			DiffEntry change = DiffEntry.scan(walk).get(0);
			BlobSource.SideDispatcher sides = new BlobSource.SideDispatcher(BlobSource.ofReader(reader),
					BlobSource.ofWorkingTree(new FileTreeIterator(repo)));

			assertEquals(5, sides.getSize(DiffEntry.Side.OLD, change));
			assertEquals("a.txt", new String(sides.open(DiffEntry.Side.OLD, change).getCachedBytes(), StandardCharsets.UTF_8));
			assertEquals(8, sides.getSize(DiffEntry.Side.NEW, change));
			ObjectLoader workTree = sides.open(DiffEntry.Side.NEW, change);
			assertTrue(workTree.isLarge());
			assertEquals(org.eclipse.jgit.lib.Constants.OBJ_BLOB, workTree.getType());
			try (ObjectStream in = workTree.openStream()) {
				assertEquals(8, in.getSize());
				assertEquals("changed\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}

			assertEquals(0, BlobSource.ofReader(reader).getSize("b.txt", ObjectId.zeroId()));
			assertThrows(FileNotFoundException.class,
					() -> BlobSource.ofWorkingTree(new FileTreeIterator(repo)).open("b.txt", ObjectId.zeroId()));
		}
	}

	private static void write(Repository repo, String path, String content) throws IOException {
		File file = new File(repo.getWorkTree(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void renameMatcherPairsDeletedAndAddedFilesBySimilarContentAndPath() throws Exception {
		Git git = new InitCommand().setDirectory(folder.newFolder("renames")).call();
		Repository repo = git.getRepository();
		StringBuilder lines = new StringBuilder();
		for (int i = 0; i < 40; i++)
			lines.append("line ").append(i).append('\n');
		String text = lines.toString();
		write(repo, "a/foo.txt", text);
		write(repo, "b.txt", "short\n");
		git.add().addFilepattern(".").call();
		RevCommit before = git.commit().setMessage("before").call();
		// foo.txt moves with one line changed, and a copy of the moved file appears elsewhere; b.txt goes, d.txt comes
		git.rm().addFilepattern("a/foo.txt").addFilepattern("b.txt").call();
		String moved = text.replace("line 7\n", "line seven\n");
		write(repo, "c/foo.txt", moved);
		write(repo, "e/other.txt", moved);
		write(repo, "d.txt", "something else entirely\n");
		git.add().addFilepattern(".").call();
		RevCommit after = git.commit().setMessage("after").call();

		try (ObjectReader reader = repo.newObjectReader(); TreeWalk walk = new TreeWalk(repo, reader)) {
			walk.setRecursive(true);
			walk.addTree(before.getTree());
			walk.addTree(after.getTree());
			walk.setFilter(org.eclipse.jgit.treewalk.filter.TreeFilter.ANY_DIFF);
			List<DiffEntry> deleted = new ArrayList<>();
			List<DiffEntry> added = new ArrayList<>();
			for (DiffEntry e : DiffEntry.scan(walk))
				(e.getChangeType() == DiffEntry.ChangeType.DELETE ? deleted : added).add(e);
			BlobSource.SideDispatcher sides = new BlobSource.SideDispatcher(BlobSource.ofReader(reader),
					BlobSource.ofReader(reader));

			RenameMatcher matcher = new RenameMatcher(sides, new ArrayList<>(deleted), new ArrayList<>(added));
			matcher.detect(null);
			List<DiffEntry> renames = matcher.getRenames();
			assertEquals(2, renames.size());
			// the better pair (same file name) is the rename, the other pairing of the same source a copy
			assertEquals(DiffEntry.ChangeType.RENAME, renames.get(0).getChangeType());
			assertEquals("a/foo.txt", renames.get(0).getOldPath());
			assertEquals("c/foo.txt", renames.get(0).getNewPath());
			assertTrue(renames.get(0).getScore() >= 60 && renames.get(0).getScore() < 100);
			assertEquals(DiffEntry.ChangeType.COPY, renames.get(1).getChangeType());
			assertEquals("e/other.txt", renames.get(1).getNewPath());
			assertTrue(renames.get(1).getScore() < renames.get(0).getScore());
			// left: the unpaired deletion and addition
			assertEquals(Collections.singletonList("b.txt"),
					matcher.getSources().stream().map(DiffEntry::getOldPath).collect(Collectors.toList()));
			assertEquals(Collections.singletonList("d.txt"),
					matcher.getDestinations().stream().map(DiffEntry::getNewPath).collect(Collectors.toList()));
			assertFalse(matcher.isTableFull());

			// a changed line is below a minimum score of 100
			RenameMatcher exact = new RenameMatcher(sides, new ArrayList<>(deleted), new ArrayList<>(added));
			exact.setMinScore(100);
			exact.detect(org.eclipse.jgit.lib.NullProgressMonitor.INSTANCE);
			assertTrue(exact.getRenames().isEmpty());
			assertEquals(2, exact.getSources().size());

			org.eclipse.jgit.lib.ProgressMonitor cancelled = new org.eclipse.jgit.lib.EmptyProgressMonitor() {
				@Override
				public boolean isCancelled() {
					return true;
				}
			};
			assertThrows(org.eclipse.jgit.errors.CancelledException.class,
					() -> new RenameMatcher(sides, new ArrayList<>(deleted), new ArrayList<>(added)).detect(cancelled));
		}
		assertEquals(62, RenameMatcher.pathScore("a/foo.c", "b/foo.c"));
		assertEquals(100, RenameMatcher.pathScore("a/foo.c", "a/foo.c"));
	}

	@Test
	public void branchStatusCountsCommitsAheadOfAndBehindTheTrackedBranch() throws Exception {
		Git git = new InitCommand().setDirectory(folder.newFolder("status")).call();
		Repository repo = git.getRepository();
		RevCommit base = commit(git, "a.txt");
		assertNull(BranchStatus.compare(repo, "master"));

		repo.getConfig().setString("branch", "master", "remote", "origin");
		repo.getConfig().setString("branch", "master", "merge", "refs/heads/master");
		repo.getConfig().setString("remote", "origin", "fetch", "+refs/heads/*:refs/remotes/origin/*");
		assertNull(BranchStatus.compare(repo, "master"));
		commit(git, "b.txt");
		commit(git, "c.txt");
		git.checkout().setCreateBranch(true).setName("side").setStartPoint(base).call();
		RevCommit remote = commit(git, "d.txt");
		setRef(repo, "refs/remotes/origin/master", remote);

		BranchStatus status = BranchStatus.compare(repo, "refs/heads/master");
		assertEquals("refs/remotes/origin/master", status.getBranchName());
		assertEquals(2, status.getAhead());
		assertEquals(1, status.getBehind());
		repo.close();
	}

	@Test
	public void refMergersKeepTheLaterRefWhenNamesCollide() {
		Ref first = new ObjectIdRef.PeeledNonTag(Ref.Storage.LOOSE, "refs/heads/a", ObjectId.zeroId());
		Ref second = new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, "refs/heads/a", ObjectId.zeroId());
		for (BinaryOperator merger : new BinaryOperator[] { RefMergeOperator.INSTANCE, RefMerger2.INSTANCE,
				RefUpdateMerger.INSTANCE }) {
			Map<String, Ref> byName = Arrays.asList(first, second).stream()
					.collect(Collectors.toMap(Ref::getName, Function.identity(), (BinaryOperator<Ref>) merger));
			assertSame(second, byName.get("refs/heads/a"));
		}
		Map<String, Ref> refs = new LinkedHashMap<>(Collections.singletonMap("refs/heads/a", first));
		assertSame(refs, MapProcessor.INSTANCE.transform(refs));
		assertEquals(Long.valueOf(7), LongMerger.INSTANCE.apply(3L, 7L));
	}

	@Test
	public void compressedIntSetAnswersMembershipAndCombinesBitmaps() {
		EWAHCompressedBitmap bits = EWAHCompressedBitmap.bitmapOf(1, 5, 64, 200);
		CompressedIntSet set = new CompressedIntSet(bits);
		assertTrue(set.contains(5));
		assertTrue(set.contains(200));
		assertFalse(set.contains(6));
		assertFalse(set.contains(500));
		assertTrue(set.mayContain(64));

		CompressedIntSet without = set.andNot(EWAHCompressedBitmap.bitmapOf(5));
		assertFalse(without.contains(5));
		assertTrue(without.contains(1));
		CompressedIntSet flipped = set.xor(EWAHCompressedBitmap.bitmapOf(1, 2));
		assertTrue(flipped.contains(2));
		assertFalse(flipped.contains(1));
		assertTrue(set.or(EWAHCompressedBitmap.bitmapOf(3)).getBitmap().get(3));

		CompressedIntSet empty = new CompressedIntSet(new EWAHCompressedBitmap());
		assertSame(empty, empty.andNot(bits));
		assertEquals(bits, empty.xor(bits).getBitmap());
	}

	@Test
	public void cookieFilesAreCachedPerPath() throws Exception {
		FileRepositoryCache cache = FileRepositoryCache.getInstance(new HttpConfig(new Config(), new URIish("https://example.org/r.git")));
		Path path = folder.newFile("cookies.txt").toPath();
		assertSame(cache.get(path), cache.get(path));
		assertEquals(path, cache.get(path).getPath());
	}

	@Test
	public void pushStateLevelFollowsItsFlags() {
		PushState state = new PushState();
		state.setFlags(16);
		assertEquals(1, state.getLevel());
		state.setFlags(16 | 32);
		assertEquals(0, state.getLevel());
	}

	@Test
	public void sshSessionFactoryIsSetAndClosesItsSessions() throws Exception {
		boolean[] disconnected = new boolean[1];
		SshSessionProvider provider = new SshSessionProvider() {
			@Override
			public String getProtocolName() {
				return "test";
			}

			@Override
			public RemoteSession getSession(URIish uri, CredentialsProvider credentialsProvider, FS fs, int tms) {
				return new RemoteSession() {
					@Override
					public Process exec(String command, int timeout) {
						throw new UnsupportedOperationException(command);
					}

					@Override
					public void disconnect() {
						disconnected[0] = true;
					}
				};
			}
		};
		SshSessionProvider.setDefault(provider);
		assertSame(provider, SshSessionProvider.getDefault());
		RemoteSession session = SshSessionProvider.getDefault().getSession(new URIish("ssh://host/r.git"), null, FS.DETECTED, 0);
		SshSessionProvider.getDefault().closeSession(session);
		assertTrue(disconnected[0]);
		assertEquals(System.getProperty("user.name"), SshSessionProvider.getLocalUserName());
		SshSessionProvider.setDefault(null);
		assertNull(SshSessionProvider.getDefault());
	}

	@Test
	public void noteMergerJoinsDifferingNotesIntoOneBlob() throws Exception {
		Repository repo = new InitCommand().setDirectory(folder.newFolder("notes")).call().getRepository();
		ObjectId oursData;
		ObjectId theirsData;
		try (org.eclipse.jgit.lib.ObjectInserter inserter = repo.newObjectInserter()) {
			oursData = inserter.insert(org.eclipse.jgit.lib.Constants.OBJ_BLOB, "ours\n".getBytes(StandardCharsets.UTF_8));
			theirsData = inserter.insert(org.eclipse.jgit.lib.Constants.OBJ_BLOB, "theirs\n".getBytes(StandardCharsets.UTF_8));
			inserter.flush();
		}
		ObjectId annotated = ObjectId.fromString("0123456789abcdef0123456789abcdef01234567");
		org.eclipse.jgit.notes.Note ours = new org.eclipse.jgit.notes.Note(annotated, oursData);
		org.eclipse.jgit.notes.Note theirs = new org.eclipse.jgit.notes.Note(annotated, theirsData);
		ConcatNoteMerger merger = new ConcatNoteMerger();
		try (org.eclipse.jgit.lib.ObjectReader reader = repo.newObjectReader();
				org.eclipse.jgit.lib.ObjectInserter inserter = repo.newObjectInserter()) {
			assertSame(theirs, merger.merge(null, null, theirs, reader, inserter));
			assertSame(ours, merger.merge(null, ours, null, reader, inserter));
			assertSame(ours, merger.merge(null, ours, new org.eclipse.jgit.notes.Note(annotated, oursData), reader, inserter));
			org.eclipse.jgit.notes.Note merged = merger.merge(null, ours, theirs, reader, inserter);
			inserter.flush();
			assertEquals(annotated, merged);
			assertEquals("ours\ntheirs\n", new String(reader.open(merged.getData()).getBytes(), StandardCharsets.UTF_8));
		}
		repo.close();
	}

	@Test
	public void wordCursorsCountCopyAndIterateA32BitBitmap() {
		com.googlecode.javaewah32.EWAHCompressedBitmap32 bits = com.googlecode.javaewah32.EWAHCompressedBitmap32.bitmapOf(1, 5, 40, 1000);
		assertEquals(4, EWAHBitmapUtils.cardinality(new BitmapWordCursor(bits)));
		assertEquals(bits, EWAHBitmapUtils.toBitmap(new BitmapWordCursor(bits)));
		List<Integer> values = new ArrayList<>();
		EWAHBitmapUtils.toIterator(new BitmapWordCursor(bits)).forEachRemaining(values::add);
		assertEquals(Arrays.asList(1, 5, 40, 1000), values);
		IndexIterator ints = EWAHBitmapUtils.toIntIterator(EWAHBitmapUtils.toCursors(bits)[0]);
		assertEquals(1, ints.next());

		com.googlecode.javaewah32.EWAHCompressedBitmap32 firstWords = new com.googlecode.javaewah32.EWAHCompressedBitmap32();
		// The limit counts the words of runs only: the literal words of each marker read are copied whole.
		assertEquals(2, EWAHBitmapUtils.copyLimitedInto(new BitmapWordCursor(bits), firstWords, 2));
		assertEquals(com.googlecode.javaewah32.EWAHCompressedBitmap32.bitmapOf(1, 5, 40, 4 * 32 + 8), firstWords);

		com.googlecode.javaewah32.EWAHCompressedBitmap32 ones = new com.googlecode.javaewah32.EWAHCompressedBitmap32();
		ones.setSizeInBits(96, true);
		assertEquals(96, EWAHBitmapUtils.cardinality(new BitmapWordCursor(ones)));
	}

	@Test
	public void ownTreeFiltersTellChangedEntriesAndTheirNegation() throws Exception {
		Git git = new InitCommand().setDirectory(folder.newFolder("trees")).call();
		Repository repo = git.getRepository();
		commit(git, "a.txt");
		RevCommit first = commit(git, "b.txt");
		Files.write(new File(repo.getWorkTree(), "a.txt").toPath(), "changed".getBytes(StandardCharsets.UTF_8));
		git.add().addFilepattern("a.txt").call();
		RevCommit second = git.commit().setMessage("change a").call();

		List<String> changed = new ArrayList<>();
		List<String> same = new ArrayList<>();
		TreeFilter unchanged = TreeFilter.ANY_DIFF.negate();
		try (org.eclipse.jgit.treewalk.TreeWalk walk = new org.eclipse.jgit.treewalk.TreeWalk(repo)) {
			walk.addTree(first.getTree());
			walk.addTree(second.getTree());
			while (walk.next()) {
				assertTrue(TreeFilter.ALL.include(walk));
				if (TreeFilter.ANY_DIFF.include(walk)) {
					changed.add(walk.getPathString());
				}
				if (unchanged.include(walk)) {
					same.add(walk.getPathString());
				}
				assertEquals(TreeFilter.ANY_DIFF.include(walk) ? 0 : 1, TreeFilter.ANY_DIFF.getMismatch(walk));
			}
		}
		assertEquals(Arrays.asList("a.txt"), changed);
		assertEquals(Arrays.asList("b.txt"), same);
		assertSame(TreeFilter.ANY_DIFF, unchanged.negate());
		assertSame(unchanged, unchanged.clone());
		assertEquals("NOT ANY_DIFF", unchanged.toString());
		assertFalse(unchanged.shouldBeRecursive());
		repo.close();
	}

	@Test
	public void compositeProcessorHandsPackStatisticsToEachListener() {
		List<PackStatsView> first = new ArrayList<>();
		List<PackStatsView> second = new ArrayList<>();
		EventListener3 one = first::add;
		EventListener3 two = second::add;
		assertSame(EventListener3.NOOP, CompositeProcessor.combine(Arrays.asList(EventListener3.NOOP)));
		assertSame(one, CompositeProcessor.combine(Arrays.asList(one, EventListener3.NOOP)));

		PackStatsView stats = new PackStatsView(new PackStatsView.StatsData());
		CompositeProcessor.combine(Arrays.asList(one, two)).onEvent(stats);
		assertEquals(Collections.singletonList(stats), first);
		assertEquals(Collections.singletonList(stats), second);
	}

	private static LinkedList<LongCursor> cursors(EWAHCompressedBitmap... bitmaps) {
		LinkedList<LongCursor> list = new LinkedList<>();
		for (EWAHCompressedBitmap bitmap : bitmaps) {
			list.add(new ChunkCursor(bitmap.getEWAHIterator()));
		}
		return list;
	}

	private static List<Integer> setBits(LongCursor cursor) {
		EWAHCompressedBitmap out = new EWAHCompressedBitmap();
		do {
			out.addStreamOfEmptyWords(cursor.hasMore(), cursor.getTotal());
			for (int k = 0; k < cursor.position(); k++) {
				out.addWord(cursor.getValue(k));
			}
		} while (cursor.next());
		return out.toList();
	}

	@Test
	public void chainedCursorsIntersectAndUniteBitmapsChunkByChunk() throws Exception {
		EWAHCompressedBitmap a = EWAHCompressedBitmap.bitmapOf(1, 5, 70, 200, 1000);
		EWAHCompressedBitmap b = EWAHCompressedBitmap.bitmapOf(5, 70, 300, 1000);
		EWAHCompressedBitmap c = EWAHCompressedBitmap.bitmapOf(5, 64, 1000);
		ChainedCursor intersection = new ChainedCursor(new BitmapChunkIterator(cursors(a, b), 1));
		assertEquals(Arrays.asList(5, 70, 1000), setBits(intersection.clone()));
		assertEquals(Arrays.asList(5, 1000), setBits(new ChainedCursor(new BitmapChunkIterator(cursors(a, b, c), 1))));
		assertEquals(Arrays.asList(1, 5, 70, 200, 300, 1000), setBits(new ChainedCursor(new UnionBitmapIterator(cursors(a, b), 4)).clone()));
		ChainedCursor firstChunk = new ChainedCursor(new UnionBitmapIterator(cursors(a, b), 4));
		assertEquals(2, firstChunk.size());
		firstChunk.setLimit(1);
		assertEquals(1L << 6, firstChunk.getValue(0));
		firstChunk.reset();
		assertEquals(1, firstChunk.position());
		ChainedCursor shifted = new ChainedCursor(new UnionBitmapIterator(cursors(a, b), 4));
		shifted.seek(1);
		assertEquals(Arrays.asList(70 - 64, 200 - 64, 300 - 64, 1000 - 64), setBits(shifted));

		ChunkCursor words = new ChunkCursor(EWAHCompressedBitmap.bitmapOf(0, 64, 640).getEWAHIterator());
		assertEquals(0, words.getTotal());
		assertEquals(2, words.position());
		ChunkCursor unchanged = words.clone();
		words.setLimit(1);
		assertEquals(1, words.position());
		assertTrue(words.next());
		assertEquals(8, words.getTotal());
		assertFalse(words.hasMore());
		words.reset();
		assertEquals(0, words.getTotal());
		assertEquals(1L, words.getValue(0));
		assertEquals(1, words.size());
		assertEquals(2, unchanged.position());
	}

	@Test
	public void segmentCursorReportsRunsAndLiteralsOfA32BitBitmap() {
		IteratingBufferedRunningLengthWord32 words = new IteratingBufferedRunningLengthWord32(EWAHCompressedBitmap32.bitmapOf(0, 32 * 5));
		SegmentCursor segment = new SegmentCursor(0, words, 0);
		ThresholdFuncBitmap32 function = new ThresholdFuncBitmap32(1);
		function.resize(1);
		segment.accept(function);
		assertEquals(1, function.getNumberOfLiterals());
		assertEquals(1, segment.getPosition());
		assertEquals(0, segment.remaining());

		segment.advance();
		segment.accept(function);
		assertEquals(0, function.getNumberOfLiterals());
		assertEquals(5, segment.getPosition());
		assertEquals(1, segment.remaining());
		SegmentCursor behind = new SegmentCursor(0, new IteratingBufferedRunningLengthWord32(EWAHCompressedBitmap32.bitmapOf(3)), 0);
		assertTrue(behind.compareTo(segment) < 0);

		segment.advance();
		assertEquals(6, segment.getPosition());
		segment.advance();
		assertTrue(segment.isExhausted());
	}

	@Test
	public void bytePatternFindsTextIgnoringCase() {
		BytePattern pattern = new BytePattern("fix");
		byte[] message = "Quick FIX for the fixture".getBytes(StandardCharsets.UTF_8);
		assertEquals(6, pattern.indexOf(new ByteSegment(message, 0, message.length)));
		assertEquals(18, pattern.indexOf(new ByteSegment(message, 7, message.length)));
		assertEquals(-1, pattern.indexOf(new ByteSegment(message, 0, 8)));
		assertEquals("fix", pattern.toString());
		assertThrows(IllegalArgumentException.class, () -> new BytePattern(""));
	}

	@Test
	public void slotArrayKeepsOccupiedAndFlaggedIndexesApart() {
		BitmapSlotArray slots = new BitmapSlotArray() {
			@Override
			public void relocate(Relocator annealer, int to, int from) {
				elements[to] = elements[from];
			}
		};
		slots.resize(4);
		Slot first = new Slot() {
		};
		Slot third = new Slot() {
		};
		slots.elements[0] = first;
		slots.elements[2] = third;
		slots.markSet(0);
		slots.markSet(2);
		slots.setFlag(1);
		assertEquals(2, slots.cardinality());
		List<Slot> occupied = new ArrayList<>();
		slots.collectInto(occupied);
		assertEquals(Arrays.asList(first, third), occupied);

		slots.setFlag(2);
		assertEquals(1, slots.setCount);
		assertEquals(2, slots.flagCount);
		slots.markSet(1);
		assertEquals(1, slots.flagCount);
		slots.clearFlag(2);
		slots.clearFlag(0);
		assertEquals(0, slots.flagCount);
		List<Slot> left = new ArrayList<>();
		for (Slot slot : slots.occupiedElements()) {
			left.add(slot);
		}
		assertEquals(Collections.singletonList(null), left);
		slots.clearBit(1);
		assertEquals(0, slots.cardinality());
	}

	@Test
	public void keyedEntriesResolveNoKey() {
		assertThrows(NullPointerException.class, () -> new LongEntry("size", 3L).resolve("size"));
		assertThrows(NullPointerException.class, () -> new StubPairHolder("name", "value").resolve("name"));
	}

	@Test
	public void deltaCacheKeepsDeltasWithinItsSizeAndLimit() {
		org.eclipse.jgit.storage.pack.PackConfig config = new org.eclipse.jgit.storage.pack.PackConfig();
		config.setDeltaCacheSize(100);
		config.setDeltaCacheLimit(50);
		LockedDeltaCache cache = new LockedDeltaCache(config);
		org.eclipse.jgit.internal.storage.pack.ObjectToPack delta = new org.eclipse.jgit.internal.storage.pack.ObjectToPack(
				ObjectId.zeroId(), org.eclipse.jgit.lib.Constants.OBJ_BLOB);
		org.eclipse.jgit.internal.storage.pack.ObjectToPack base = new org.eclipse.jgit.internal.storage.pack.ObjectToPack(
				ObjectId.zeroId(), org.eclipse.jgit.lib.Constants.OBJ_BLOB);
		assertTrue(cache.shouldCache(40, delta, base));
		assertFalse(cache.shouldCache(50, delta, base)); // not under the entry limit
		assertFalse(cache.shouldCache(70, delta, base)); // 40 + 70 is past the size
		// kept compressed: 30 of the 40 bytes reserved, cut to its length
		DeltaCacheBase.CachedEntry kept = cache.get(new byte[64], 30, 40);
		assertEquals(30, kept.get().length);
		assertTrue(cache.shouldCache(45, delta, base));
		cache.evict(45);
		// a small delta of large objects (their weight kept in the CRC) is kept past the entry limit
		delta.setCRC(4 << 20);
		assertTrue(cache.shouldCache(60, delta, base));
	}

	@Test
	public void objectStoreWriterHashesObjectsAsGitDoesAndForwardsToItsDelegate() throws Exception {
		int blob = org.eclipse.jgit.lib.Constants.OBJ_BLOB;
		byte[] data = "hello\n".getBytes(StandardCharsets.UTF_8);
		try (ObjectStoreWriter writer = new ObjectStoreWriter.UnsupportedInserter();
				org.eclipse.jgit.lib.ObjectInserter.Formatter git = new org.eclipse.jgit.lib.ObjectInserter.Formatter()) {
			assertEquals(git.idFor(blob, data), writer.hashBytes(blob, data));
			assertEquals(git.idFor(blob, data),
					writer.insertStream(blob, data.length, new java.io.ByteArrayInputStream(data)));
			assertThrows(java.io.EOFException.class,
					() -> writer.insertStream(blob, 10, new java.io.ByteArrayInputStream(data)));
			assertThrows(UnsupportedOperationException.class, () -> writer.insertRaw(blob, data));

			ObjectStoreWriter forwarding = new ObjectStoreWriter.ForwardingInserter() {
				@Override
				public ObjectStoreWriter delegate() {
					return writer;
				}
			};
			assertEquals(git.idFor(blob, data, 1, 3), forwarding.hashRange(blob, data, 1, 3));
			assertThrows(UnsupportedOperationException.class, () -> forwarding.insertBytes(blob, data, 0, 2));
		}
	}
}
