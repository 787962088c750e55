package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.zip.Inflater;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.attributes.Attribute;
import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.errors.BinaryBlobException;
import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.DirCacheNameConflictException;
import org.eclipse.jgit.internal.storage.dfs.DfsReader;
import org.eclipse.jgit.internal.storage.dfs.DfsReftable;
import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.internal.storage.file.FileRepository;
import org.eclipse.jgit.internal.storage.file.ObjectDirectory;
import org.eclipse.jgit.internal.storage.file.PackIndex;
import org.eclipse.jgit.internal.storage.pack.PackExt;
import org.eclipse.jgit.internal.storage.pack.PackWriter;
import org.eclipse.jgit.internal.storage.reftable.LogCursor;
import org.eclipse.jgit.internal.storage.reftable.ReftableReader;
import org.eclipse.jgit.internal.storage.reftable.ReftableWriter;
import org.eclipse.jgit.internal.storage.reftree.Command;
import org.eclipse.jgit.internal.storage.reftree.RefTree;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.NullProgressMonitor;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.RebaseTodoLine;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.SymbolicRef;
import org.eclipse.jgit.lib.TreeFormatter;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.util.IO;
import org.eclipse.jgit.util.NB;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 5: config files and entries, pack and reftable formats, refs of a ref tree and of a DFS repository, lines of blobs. */
public class StorageTest {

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
		return git.commit().setMessage(path).call();
	}

	/** The pack that the repository writes of a commit and all it reaches. */
	private byte[] packOf(RevCommit commit) throws IOException {
		ByteArrayOutputStream pack = new ByteArrayOutputStream();
		try (PackWriter writer = new PackWriter(repo)) {
			writer.preparePack(NullProgressMonitor.INSTANCE, Collections.singleton(commit), PackWriter.NONE);
			writer.writePack(NullProgressMonitor.INSTANCE, NullProgressMonitor.INSTANCE, pack);
		}
		return pack.toByteArray();
	}

	@Test
	public void configFileSavesAndLoads() throws Exception {
		File file = new File(folder.getRoot(), "app.config");
		LockableConfigFile config = new LockableConfigFile(file, FS.DETECTED);
		config.load();
		assertTrue(config.getSections().isEmpty());

		config.setString("user", null, "name", "Ada");
		config.setInt("pack", null, "window", 12);
		config.save();
		assertTrue(Files.readAllLines(file.toPath()).contains("\tname = Ada"));

		LockableConfigFile reread = new LockableConfigFile(file, FS.DETECTED);
		reread.load();
		assertEquals("Ada", reread.getString("user", null, "name"));
		assertEquals(12, reread.getInt("pack", null, "window", 0));
		assertFalse(reread.isOutdated());
		assertTrue(reread.toString().endsWith("[" + file.getPath() + "]"));
	}

	@Test
	public void configFileKeepsByteOrderMarkAndReadsIncludes() throws Exception {
		File included = new File(folder.getRoot(), "extra.config");
		Files.write(included.toPath(), "[core]\n\tfilemode = false\n".getBytes(StandardCharsets.UTF_8));
		File file = new File(folder.getRoot(), "bom.config");
		byte[] text = "[include]\n\tpath = extra.config\n[user]\n\tname = Bo\n".getBytes(StandardCharsets.UTF_8);
		byte[] withBom = new byte[text.length + 3];
		withBom[0] = (byte) 0xEF;
		withBom[1] = (byte) 0xBB;
		withBom[2] = (byte) 0xBF;
		System.arraycopy(text, 0, withBom, 3, text.length);
		Files.write(file.toPath(), withBom);

		LockableConfigFile config = new LockableConfigFile(file, FS.DETECTED);
		config.load();
		assertEquals("Bo", config.getString("user", null, "name"));
		assertFalse(config.getBoolean("core", "filemode", true));

		config.setString("user", null, "name", "Cy");
		config.save();
		byte[] saved = Files.readAllBytes(file.toPath());
		assertArrayEquals(new byte[] { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF }, Arrays.copyOf(saved, 3));

		Files.write(file.toPath(), "[user\n".getBytes(StandardCharsets.UTF_8));
		LockableConfigFile broken = new LockableConfigFile(file, FS.DETECTED);
		assertThrows(ConfigInvalidException.class, broken::load);
	}

	@Test
	public void packOffsetIndexFindsObjectsByOffset() throws Exception {
		commitFile("a.txt", "a");
		commitFile("b.txt", "b");
		git.gc().call();
		File packDir = new File(repo.getDirectory(), "objects/pack");
		File idx = packDir.listFiles((dir, name) -> name.endsWith(".idx"))[0];
		File pack = new File(packDir, idx.getName().replace(".idx", ".pack"));
		PackIndex index = PackIndex.open(idx);
		PackOffsetIndex offsets = new PackOffsetIndex(index);

		List<Long> sorted = new ArrayList<>();
		for (PackIndex.MutableEntry entry : index) {
			assertEquals(entry.toObjectId(), offsets.findObjectId(entry.getOffset()));
			sorted.add(entry.getOffset());
		}
		sorted.sort(null);
		assertEquals(index.getObjectCount(), sorted.size());
		assertEquals(sorted.get(1).longValue(), offsets.getNextOffset(sorted.get(0), pack.length()));
		assertEquals(pack.length(), offsets.getNextOffset(sorted.get(sorted.size() - 1), pack.length()));
		assertEquals(index.findOffset(offsets.getObjectIdAt(0)), sorted.get(0).longValue());
		assertEquals(0, offsets.findIndex(sorted.get(0)));

		assertNull(offsets.findObjectId(1));
		assertEquals(-1, offsets.findIndex(1));
		assertThrows(CorruptObjectException.class, () -> offsets.getNextOffset(1, pack.length()));
	}

	@Test
	public void packedRefsReaderScansRefTree() throws Exception {
		RevCommit head = commitFile("a.txt", "a");
		RevCommit other = commitFile("b.txt", "b");
		Ref master = new ObjectIdRef.PeeledNonTag(Ref.Storage.LOOSE, "refs/heads/master", head);
		Ref topic = new ObjectIdRef.PeeledNonTag(Ref.Storage.LOOSE, "refs/heads/topic", other);
		Ref tag = new ObjectIdRef.PeeledNonTag(Ref.Storage.LOOSE, "refs/tags/v1", head);
		RefTree tree = RefTree.newEmptyTree();
		assertTrue(tree.apply(Arrays.asList(new Command(null, master), new Command(null, topic), new Command(null, tag),
				new Command(null, new SymbolicRef("HEAD", master)), new Command(null, new SymbolicRef("refs/heads/dangling", new ObjectIdRef.Unpeeled(Ref.Storage.NEW, "refs/heads/none", null))))));
		ObjectId treeId;
		try (ObjectInserter inserter = repo.newObjectInserter()) {
			treeId = tree.writeTree(inserter);
			inserter.flush();
		}
		Ref table = new ObjectIdRef.Unpeeled(Ref.Storage.LOOSE, "refs/txn/committed", treeId);

		PackedRefsReader.RefSnapshot all = PackedRefsReader.scanRefs(repo, table, "", true);
		assertEquals(treeId, all.objectId);
		List<String> names = new ArrayList<>();
		for (Ref ref : all.refMap) {
			names.add(ref.getName());
		}
		assertEquals(Arrays.asList("HEAD", "refs/heads/dangling", "refs/heads/master", "refs/heads/topic", "refs/tags/v1"), names);
		assertEquals(other, all.refMap.getByName("refs/heads/topic").getObjectId());
		assertEquals(Ref.Storage.PACKED, all.refMap.getByName("refs/heads/topic").getStorage());
		Ref resolvedHead = all.refList.getByName("HEAD");
		assertTrue(resolvedHead.isSymbolic());
		assertEquals(head, resolvedHead.getTarget().getObjectId());

		PackedRefsReader.RefSnapshot heads = PackedRefsReader.scanRefs(repo, table, "refs/heads/", true);
		assertEquals(3, heads.refMap.size());
		assertNull(PackedRefsReader.scanRefs(repo, table, "refs/heads/master/", true).refMap.getByName("refs/heads/master"));
		assertEquals(ObjectId.zeroId(), PackedRefsReader.scanRefs(repo, null, "", true).objectId);
	}

	@Test
	public void eolStreamsFollowAttributesAndCoreConfig() throws Exception {
		Config config = new Config();
		config.setString("core", null, "autocrlf", "true");
		CoreSettings autoCrlf = CoreSettings.FACTORY.parse(config);
		CoreSettings plain = CoreSettings.FACTORY.parse(new Config());
		AttributeSet2 none = new AttributeSet2();
		AttributeSet2 binary = new AttributeSet2(new Attribute("text", Attribute.State.UNSET));

		assertEquals(CoreConfig.EolStreamType.AUTO_LF, EolStreams.resolveStreamType(TreeWalk.OperationType.CHECKIN_OP, autoCrlf, none));
		assertEquals(CoreConfig.EolStreamType.DIRECT, EolStreams.resolveStreamType(TreeWalk.OperationType.CHECKIN_OP, plain, none));
		assertEquals(CoreConfig.EolStreamType.DIRECT, EolStreams.resolveStreamType(TreeWalk.OperationType.CHECKIN_OP, autoCrlf, binary));

		ByteArrayOutputStream crlf = new ByteArrayOutputStream();
		try (OutputStream out = EolStreams.wrapOutputStream(crlf, CoreConfig.EolStreamType.TEXT_CRLF)) {
			out.write("a\nb\n".getBytes(StandardCharsets.UTF_8));
		}
		assertEquals("a\r\nb\r\n", crlf.toString("UTF-8"));
		try (InputStream in = EolStreams.wrapInput(new ByteArrayInputStream("a\r\nb\r\n".getBytes(StandardCharsets.UTF_8)), CoreConfig.EolStreamType.AUTO_LF)) {
			assertEquals("a\nb\n", new String(IO.readWholeStream(in, 16).array(), 0, 4, StandardCharsets.UTF_8));
		}
	}

	@Test
	public void rebaseTodoFileWritesAndReadsSteps() throws Exception {
		RevCommit first = commitFile("a.txt", "a");
		RevCommit second = commitFile("b.txt", "b");
		RebaseTodoFile todo = new RebaseTodoFile(repo);
		RebaseTodoLine pick = new RebaseTodoLine(RebaseTodoLine.Action.PICK, first.abbreviate(7), "first commit");
		RebaseTodoLine squash = new RebaseTodoLine(RebaseTodoLine.Action.SQUASH, second.abbreviate(7), "second");
		todo.writeTodo("git-rebase-todo", Arrays.asList(pick, new RebaseTodoLine("# a comment"), squash), false);

		List<RebaseTodoLine> steps = todo.readTodo("git-rebase-todo", false);
		assertEquals(2, steps.size());
		assertEquals(RebaseTodoLine.Action.PICK, steps.get(0).getAction());
		assertEquals(first.abbreviate(7), steps.get(0).getCommit());
		assertEquals("first commit", steps.get(0).getShortMessage());
		assertEquals(RebaseTodoLine.Action.SQUASH, steps.get(1).getAction());
		assertEquals(3, todo.readTodo("git-rebase-todo", true).size());
		assertEquals(RebaseTodoLine.Action.COMMENT, todo.readTodo("git-rebase-todo", true).get(1).getAction());
	}

	@Test
	public void gcLogGuardKeepsRecentLogLocked() throws Exception {
		File log = new File(repo.getDirectory(), "gc.log");
		GcLogGuard guard = new GcLogGuard((FileRepository) repo);
		assertTrue(guard.tryLock());
		guard.appendLog("warning: too many loose objects");
		assertTrue(guard.commit());
		assertEquals("warning: too many loose objects", new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));

		assertFalse(new GcLogGuard((FileRepository) repo).tryLock());

		repo.getConfig().setString("gc", null, "logExpiry", "2100-01-01");
		GcLogGuard expired = new GcLogGuard((FileRepository) repo);
		assertTrue(expired.tryLock());
		assertTrue(expired.commit());
		assertFalse(log.exists());
	}

	@Test
	public void rawTextSplitsLinesAndLoadsBlobs() throws Exception {
		RawText text = new RawText("a\r\nb\nc".getBytes(StandardCharsets.UTF_8));
		assertEquals(3, text.size());
		assertEquals("a\r", text.getLine(0));
		assertEquals("b", text.getLine(1));
		assertEquals("a\r\nb\n", text.getLinesString(0, 2, false));
		assertEquals("\r\n", text.getLineDelimiter());
		assertTrue(text.isMissingLastNewline());
		assertEquals("a", text.substring(0, 1));
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		text.writeLine(line, 2);
		assertEquals("c", line.toString("UTF-8"));
		assertTrue(RawText.hasCrLf(text.getContent()));
		assertFalse(RawText.hasCrLfInStream(new ByteArrayInputStream("a\nb\n".getBytes(StandardCharsets.UTF_8))));
		assertFalse(RawText.containsNul(text.getContent()));
		assertTrue(RawText.isBinaryStream(new ByteArrayInputStream(new byte[] { 1, 0, 2 })));
		assertNull(RawText.EMPTY.getLineDelimiter());

		File file = folder.newFile("lines.txt");
		Files.write(file.toPath(), "one\ntwo\n".getBytes(StandardCharsets.UTF_8));
		assertEquals("two", new RawText(file).getLine(1));

		StringBuilder longText = new StringBuilder();
		for (int i = 0; i < 1800; i++) {
			longText.append("line\n");
		}
		ObjectId small;
		ObjectId large;
		ObjectId binary;
		try (ObjectInserter inserter = repo.newObjectInserter()) {
			small = inserter.insert(Constants.OBJ_BLOB, "x\ny\n".getBytes(StandardCharsets.UTF_8));
			large = inserter.insert(Constants.OBJ_BLOB, longText.toString().getBytes(StandardCharsets.UTF_8));
			binary = inserter.insert(Constants.OBJ_BLOB, new byte[] { 1, 0, 2 });
			inserter.flush();
		}
		assertEquals(2, RawText.loadLimited(repo.open(small), 1000).size());
		assertEquals(1800, RawText.loadLimited(repo.open(large), 10000).size());
		assertThrows(BinaryBlobException.class, () -> RawText.loadLimited(repo.open(large), 100));
		assertThrows(BinaryBlobException.class, () -> RawText.loadLimited(repo.open(binary), 1000));
	}

	@Test
	public void reftableOutputStreamWritesAlignedBlocks() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PackOutputStream blocks = new PackOutputStream(out, 64, true);
		ObjectId id = ObjectId.fromString("0123456789abcdef0123456789abcdef01234567");
		blocks.startEntry((byte) 'r');
		blocks.writeString("refs/heads/main");
		blocks.writeObjectId(id);
		blocks.writeShort(7);
		blocks.writeInt24(0x010203);
		assertEquals(45, blocks.getPosition());
		assertEquals(19, blocks.getRemainingBlockSpace());
		blocks.endEntry();
		assertEquals(45, blocks.size());
		assertEquals(19, blocks.paddingFor(0));
		blocks.padToBlock();
		assertEquals(64, blocks.size());
		assertEquals(19, blocks.getPaddingBytes());
		byte[] written = out.toByteArray();
		assertEquals(45 | ('r' << 24), NB.decodeInt32(written, 0));
		assertEquals("refs/heads/main", new String(written, 5, 15, StandardCharsets.UTF_8));
		assertEquals(id, ObjectId.fromRaw(written, 20));
		assertEquals(7, NB.decodeUInt16(written, 40));
		assertEquals(0x010203, NB.decodeUInt24(written, 42));

		assertEquals(1, PackOutputStream.varintSize(127));
		assertEquals(2, PackOutputStream.varintSize(128));
		PackOutputStream overflow = new PackOutputStream(new ByteArrayOutputStream(), 128, false);
		overflow.setBlockSize(64);
		overflow.startEntry((byte) 'r');
		overflow.write(new byte[70], 0, 70);
		assertThrows(IOException.class, overflow::endEntry);

		ByteArrayOutputStream logOut = new ByteArrayOutputStream();
		PackOutputStream log = new PackOutputStream(logOut, 64, false);
		log.startEntry((byte) 'g');
		byte[] record = new byte[40];
		Arrays.fill(record, (byte) 'a');
		log.write(record, 0, record.length);
		log.endEntry();
		log.releaseResources();
		byte[] logBytes = logOut.toByteArray();
		assertEquals(44 | ('g' << 24), NB.decodeInt32(logBytes, 0));
		byte[] inflated = new byte[40];
		Inflater inflater = new Inflater();
		inflater.setInput(logBytes, 4, logBytes.length - 4);
		assertEquals(40, inflater.inflate(inflated));
		assertArrayEquals(record, inflated);

		PackOutputStream header = new PackOutputStream(new ByteArrayOutputStream(), 64, false);
		header.write(new byte[23], 0, 23);
		header.write(7);
		header.flushIfEmpty();
		assertEquals(24, header.size());
	}

	@Test
	public void storedObjectsAndStreamKeys() throws Exception {
		ObjectId id = ObjectId.fromString("0123456789abcdef0123456789abcdef01234567");
		ObjectSource source = position -> {
			if (position != 12) {
				throw new IOException("nothing at " + position);
			}
			return id;
		};
		StoredObjectLoader atPosition = StoredObjectLoader.createAtPosition(source, 100, 7, 12);
		assertTrue(atPosition.isStored());
		assertEquals(7, atPosition.getMaxDepth());
		assertEquals(id, atPosition.getObjectId());
		assertNull(StoredObjectLoader.createAtPosition(source, 100, 7, 13).getObjectId());
		assertEquals(id, StoredObjectLoader.create(source, 100, 7, id).getObjectId());
		StoredObjectLoader sized = StoredObjectLoader.createSized(source, 100, 7);
		assertTrue(sized.isStored());
		assertNull(sized.getObjectId());

		DfsRepositoryDescription description = new DfsRepositoryDescription("repo");
		StreamKey2 pack = StreamKey2.of(description, "pack-1.pack", PackExt.PACK);
		StreamKey2 same = StreamKey2.of(description, "pack-1.pack", PackExt.PACK);
		assertEquals(pack, same);
		assertEquals(pack.hashCode(), same.hashCode());
		assertEquals(PackExt.PACK.getPosition(), pack.extraHash);
		assertEquals(String.format("DfsStreamKey[hash=%08x]", pack.hash), pack.toString());
		assertFalse(pack.equals(StreamKey2.of(description, "pack-2.pack", PackExt.PACK)));
		StreamKey2 wrapped = new StreamKey2.WrappedStreamKey(pack);
		assertEquals(wrapped, new StreamKey2.WrappedStreamKey(same));
		assertFalse(wrapped.equals(pack));
		assertEquals((pack.hash + 1) * 31, wrapped.hash);
	}

	@Test
	public void bytesCacheKeepsTheRecentlyReadEntriesWithinItsSize() throws Exception {
		DfsRepositoryDescription description = new DfsRepositoryDescription("repo");
		StreamKey2 pack = StreamKey2.of(description, "pack-1.pack", PackExt.PACK);
		StreamKey2 index = StreamKey2.of(description, "pack-1.idx", PackExt.INDEX);
		LruBytesCache cache = new LruBytesCache(10);
		cache.put(pack, 1, 0, new byte[4]);
		cache.put(index, 1025, 1, new byte[4]);
		assertEquals(0, cache.get(pack, 1).sourceId);
		assertNull(cache.get(index, 1));

		cache.put(pack, 2, 2, new byte[4]);
		assertNull(cache.get(index, 1025));
		assertEquals(0, cache.get(pack, 1).sourceId);
		assertEquals(2, cache.get(pack, 2).sourceId);
		assertEquals(8, cache.getCurrentSize());
		assertEquals(8, cache.countListBytes());
		assertEquals(8, cache.countTableBytes());
		cache.put(index, 3, 3, new byte[11]);
		assertNull(cache.get(index, 3));
		assertEquals(8, cache.getCurrentSize());

		try (InMemoryRepository repo = new InMemoryRepository(description)) {
			repo.getObjectDatabase().getReaderOptions().setDeltaBaseCacheLimit(64);
			LruBytesCache sized = new LruBytesCache(repo.getObjectDatabase());
			sized.put(pack, 1, 0, new byte[65]);
			sized.put(pack, 2, 0, new byte[64]);
			assertNull(sized.get(pack, 1));
			assertEquals(64, sized.getCurrentSize());
		}
	}

	@Test
	public void entryBuilderReplacesTheIndexAndRejectsAFileThatIsAlsoADirectory() throws Exception {
		commitFile("a.txt", "a");
		ObjectId blob = repo.readDirCache().getEntry("a.txt").getObjectId();
		DirCache index = repo.lockDirCache();
		EntryBuilder builder = new EntryBuilder(index, 0) {
			@Override
			public void beforeFinish() {
				commit();
			}
		};
		builder.copyEntries(0, index.getEntryCount());
		DirCacheEntry added = new DirCacheEntry("b.txt");
		added.setFileMode(FileMode.REGULAR_FILE);
		added.setObjectId(blob);
		builder.addEntry(added);
		assertTrue(builder.finish());
		DirCache written = repo.readDirCache();
		assertEquals(2, written.getEntryCount());
		assertEquals("a.txt", written.getEntry(0).getPathString());
		assertEquals(blob, written.getEntry("b.txt").getObjectId());

		EntryBuilder conflicting = new EntryBuilder(DirCache.newInCore(), 0) {
			@Override
			public void beforeFinish() {
				commit();
			}
		};
		for (String path : new String[] { "d", "d/e.txt" }) {
			DirCacheEntry entry = new DirCacheEntry(path);
			entry.setFileMode(FileMode.REGULAR_FILE);
			entry.setObjectId(blob);
			conflicting.addEntry(entry);
		}
		assertThrows(DirCacheNameConflictException.class, conflicting::commit);
	}

	@Test
	public void configEntriesAreFoundBySectionSubsectionAndName() {
		ResourceMatcher parent = new ResourceMatcher(Arrays.asList(new RuleEntry("core", null, "bare", "false"),
				new RuleEntry("remote", "origin", "url", "/srv/a.git")), null);
		ResourceMatcher config = new ResourceMatcher(Arrays.asList(new RuleEntry("Core", null, "FileMode", "true"),
				new RuleEntry("remote", "origin", "fetch", "+refs/heads/*:refs/remotes/origin/*"),
				new RuleEntry("remote", "origin", "fetch", "+refs/tags/*:refs/tags/*"),
				new RuleEntry("remote", "upstream", "url", "/srv/b.git"), new RuleEntry("include", null, null, null)), parent);
		assertArrayEquals(new String[] { "+refs/heads/*:refs/remotes/origin/*", "+refs/tags/*:refs/tags/*" },
				config.getMatches("remote", "origin", "fetch"));
		assertArrayEquals(new String[] { "true" }, config.getMatches("core", null, "filemode"));
		assertNull(config.getMatches("core", null, "bare"));
		assertNull(config.getMatches("remote", "Origin", "fetch"));

		assertEquals(new HashSet<>(Arrays.asList("fetch")), config.getValues("remote", "origin"));
		assertTrue(config.getValues("REMOTE", "origin").contains("FETCH"));
		assertEquals(new HashSet<>(Arrays.asList("fetch", "url")), config.getValuesWithParent("remote", "origin", true));
		assertEquals(new HashSet<>(Arrays.asList("origin", "upstream")), config.getKeysFor("remote"));
		assertTrue(config.getKeysFor("branch").isEmpty());
		assertEquals(Arrays.asList("Core", "remote", "include"), new ArrayList<>(config.getAllKeys()));
	}

	@Test
	public void reftableBatchOpensEachTableOfADfsRepository() throws Exception {
		InMemoryRepository dfs = new InMemoryRepository(new DfsRepositoryDescription("dfs"));
		ObjectId commit;
		try (ObjectInserter inserter = dfs.newObjectInserter()) {
			CommitBuilder builder = new CommitBuilder();
			builder.setTreeId(inserter.insert(new TreeFormatter()));
			PersonIdent ident = new PersonIdent("A U Thor", "author@example.com");
			builder.setAuthor(ident);
			builder.setCommitter(ident);
			builder.setMessage("first");
			commit = inserter.insert(builder);
			inserter.flush();
		}
		RefUpdate update = dfs.updateRef("refs/heads/main");
		update.setNewObjectId(commit);
		assertEquals(RefUpdate.Result.NEW, update.update());

		DfsReftable[] tables = dfs.getObjectDatabase().getReftables();
		try (DfsReader reader = dfs.getObjectDatabase().newReader();
				CloseableBatch batch = CloseableBatch.open(reader, Arrays.asList(tables))) {
			assertEquals(Arrays.asList(tables), batch.getItems());
			assertEquals(tables.length, batch.getCloseables().size());
			Ref main = null;
			for (ReftableReader table : batch.getCloseables()) {
				if (table.hasRef("refs/heads/main")) {
					main = table.exactRef("refs/heads/main");
				}
			}
			assertEquals(commit, main.getObjectId());
		}
	}

	/** Reads the bytes of the given file at a position into the buffer, as the buffer's byte order says. */
	private static ByteSource over(ByteBuffer file) {
		return new ByteSource() {
			@Override
			public long readAt(ByteBuffer buffer, long position) {
				buffer.clear();
				for (int i = 0; i < buffer.capacity(); i++) {
					buffer.put(file.get((int) position + i));
				}
				buffer.flip();
				return buffer.capacity() == 4 ? buffer.getInt() & 0xffffffffL : buffer.getLong();
			}

			@Override
			public long read(ByteBuffer buffer, long position) {
				return readAt(buffer, position);
			}
		};
	}

	@Test
	public void atomTableReadersReadTheirEntryAtItsPositionInTheAtomsByteOrder() throws Exception {
		ByteBuffer file = ByteBuffer.allocate(256);
		file.order(ByteOrder.BIG_ENDIAN).putInt(16 + 2 * 8, 1000).putInt(16 + 2 * 8 + 4, 24);
		file.order(ByteOrder.LITTLE_ENDIAN).putLong(64 + 16, 7L).putLong(64 + 16 + 8, 9000L).putLong(100 + 2 * 16 + 44, 123456789L);
		ByteSource source = over(file);

		AtomParser.AtomHeader bigEndian = new AtomParser.AtomHeader();
		bigEndian.bigEndian = true;
		IndexEntry key = new IndexEntry(source, bigEndian, 16, 2);
		assertEquals(1000, key.offset);
		assertEquals(24, key.size);

		AtomParser.AtomHeader littleEndian = new AtomParser.AtomHeader();
		littleEndian.offset = 100;
		littleEndian.entrySize = 16;
		WordPairReader record = new WordPairReader((buffer, position) -> source.readAt(buffer, position), littleEndian, 64, 1);
		assertEquals(7L, record.start);
		assertEquals(9000L, record.end);
		assertEquals(123456789L, new OffsetValueReader(source, littleEndian, 2).value);
	}

	@Test
	public void looseObjectInserterStoresEachObjectOnceAsAReadOnlyFileAndParsesPacks() throws Exception {
		ObjectDirectory objects = (ObjectDirectory) repo.getObjectDatabase();
		byte[] small = "loose object\n".getBytes(StandardCharsets.UTF_8);
		byte[] large = new byte[20000];
		Arrays.fill(large, (byte) 'x');
		try (LooseObjectInserter inserter = new LooseObjectInserter(objects, repo.getConfig())) {
			ObjectId smallId = inserter.insert(Constants.OBJ_BLOB, small);
			assertEquals(inserter.idFor(Constants.OBJ_BLOB, small), smallId);
			File file = objects.fileFor(smallId);
			assertTrue(file.isFile());
			assertFalse(Files.getPosixFilePermissions(file.toPath()).contains(java.nio.file.attribute.PosixFilePermission.OWNER_WRITE));
			assertEquals(smallId, inserter.insert(Constants.OBJ_BLOB, small));
			assertArrayEquals(small, repo.open(smallId).getBytes());

			ObjectId largeId = inserter.insert(Constants.OBJ_BLOB, large.length, new ByteArrayInputStream(large));
			assertEquals(inserter.idFor(Constants.OBJ_BLOB, large), largeId);
			try (org.eclipse.jgit.lib.ObjectReader reader = inserter.newReader()) {
				assertArrayEquals(large, reader.open(largeId).getBytes());
			}
			assertThrows(java.io.EOFException.class, () -> inserter.insert(Constants.OBJ_BLOB, large.length,
					new ByteArrayInputStream(large, 0, 100)));
			assertEquals(0, objects.getDirectory().listFiles((dir, name) -> name.startsWith("noz")).length);
		}

		RevCommit commit = commitFile("a.txt", "one\n");
		byte[] pack = packOf(commit);
		try (Repository other = new InitCommand().setDirectory(folder.newFolder("other")).call().getRepository();
				LooseObjectInserter inserter = new LooseObjectInserter((ObjectDirectory) other.getObjectDatabase(),
						other.getConfig())) {
			inserter.newPackParser(new ByteArrayInputStream(pack)).parse(NullProgressMonitor.INSTANCE);
			assertTrue(other.getObjectDatabase().has(commit));
			assertTrue(other.getObjectDatabase().has(commit.getTree()));
		}
	}

	/** A pack file of the test's repository, read through a {@link LooseObjectReader} or {@link DataReader} at each position it is asked for. */
	private static final class PackFileReader implements LooseObjectReader, ObjectRef, DataReader, AdSource {
		final File file;

		java.io.RandomAccessFile open;

		long preparedAt = -1;

		PackFileReader(File file) {
			this.file = file;
		}

		@Override
		public void prepareRead(ObjectRef obj, long position) throws IOException {
			open = new java.io.RandomAccessFile(((PackFileReader) obj).file, "r");
			preparedAt = position;
		}

		@Override
		public int readAt(ObjectRef obj, long position, byte[] b, int off, int cnt) throws IOException {
			open.seek(position);
			return open.read(b, off, cnt);
		}

		@Override
		public void open(AdSource source, long position) throws IOException {
			prepareRead((PackFileReader) source, position);
		}

		@Override
		public int read(AdSource source, long position, byte[] b, int offset, int length) throws IOException {
			return readAt((PackFileReader) source, position, b, offset, length);
		}

		@Override
		public void copyTo(org.eclipse.jgit.internal.storage.pack.PackOutputStream out, DataReader ctx)
				throws IOException {
			byte[] buffer = new byte[64];
			ctx.open(this, 0);
			long position = 0;
			for (int n; (n = ctx.read(this, position, buffer, 0, buffer.length)) > 0; position += n) {
				out.write(buffer, 0, n);
			}
			ctx.close();
		}

		/** The pack file's length, and that of its objects: less the 12-byte header and the 20-byte checksum. */
		@Override
		public PackHeader getPackHeader() {
			return new PackHeader() {
				@Override
				public long getCompressedSize() {
					return file.length();
				}

				@Override
				public long getObjectSize() {
					return file.length() - 32;
				}
			};
		}

		@Override
		public void close() {
			try {
				open.close();
				open = null;
			} catch (IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
		}
	}

	@Test
	public void packStreamsReadTheirSourceOnFromThePositionTheyStartAt() throws Exception {
		RevCommit commit = commitFile("a.txt", "one\n");
		File packFile = folder.newFile("written.pack");
		byte[] bytes = packOf(commit);
		Files.write(packFile.toPath(), bytes);
		PackFileReader reader = new PackFileReader(packFile);

		ChannelInputStream header = new ChannelInputStream(reader, 0, reader);
		assertEquals(0, reader.preparedAt);
		byte[] signature = new byte[4];
		assertEquals(4, header.read(signature, 0, 4));
		assertEquals("PACK", new String(signature, StandardCharsets.US_ASCII));
		// the version follows the signature: 4 bytes, 0 0 0 2
		assertEquals(0, header.read());
		assertEquals(0, header.read());
		assertEquals(0, header.read());
		assertEquals(2, header.read());
		header.close();
		assertNull(reader.open);

		// from a later position on: a byte reads as 0-255, the end as -1
		int last = bytes.length - 1;
		ChannelInputStream tail = new ChannelInputStream(reader, last, reader);
		assertEquals(last, reader.preparedAt);
		assertEquals(bytes[last] & 0xff, tail.read());
		assertEquals(-1, tail.read());
		tail.close();

		// the same through a ReaderInputStream: the object count after signature and version
		ReaderInputStream count = new ReaderInputStream(reader, 8, reader);
		assertEquals(8, reader.preparedAt);
		byte[] objects = new byte[4];
		assertEquals(4, count.read(objects, 0, 4));
		assertEquals(3, java.nio.ByteBuffer.wrap(objects).getInt());   // the commit, its tree and the blob
		assertEquals(bytes[12] & 0xff, count.read());
		count.close();
		assertNull(reader.open);
	}

	@Test
	public void recordWrapperTellsItsPackSizesAndCopiesThePackIntoAPackBeingWritten() throws Exception {
		RevCommit commit = commitFile("a.txt", "one\n");
		File packFile = folder.newFile("cached.pack");
		byte[] bytes = packOf(commit);
		Files.write(packFile.toPath(), bytes);
		PackFileReader source = new PackFileReader(packFile);
		RecordWrapper entry = new RecordWrapper(source);
		assertEquals(bytes.length, entry.getCompressedSize());
		assertEquals(bytes.length - 32, entry.getObjectSize());

		// a representation matches when it lies in this very pack, not in an equal one
		assertTrue(entry.matchesPack(null, new PackedRepresentation(source)));
		assertFalse(entry.matchesPack(null, new PackedRepresentation(new PackFileReader(packFile))));
		assertThrows(ClassCastException.class, () -> entry.matchesPack(null,
				new org.eclipse.jgit.internal.storage.pack.StoredObjectRepresentation()));

		ByteArrayOutputStream written = new ByteArrayOutputStream();
		try (PackWriter writer = new PackWriter(repo)) {
			entry.writeEntry(new org.eclipse.jgit.internal.storage.pack.PackOutputStream(NullProgressMonitor.INSTANCE,
					written, writer), source);
		}
		assertArrayEquals(bytes, written.toByteArray());
		assertNull(source.open);
	}

	/** Builds in-memory repositories named as the builder's description says. */
	private static final class MemoryRepositoryBuilder extends AdRequestBuilder<MemoryRepositoryBuilder, InMemoryRepository> {
		@Override
		public InMemoryRepository build() {
			return new InMemoryRepository(new DfsRepositoryDescription(getOptions().getRepositoryName()));
		}
	}

	@Test
	public void adRequestBuilderTakesReaderOptionsAndADescriptionButNoFiles() throws Exception {
		MemoryRepositoryBuilder builder = new MemoryRepositoryBuilder();
		org.eclipse.jgit.internal.storage.dfs.DfsReaderOptions options =
				new org.eclipse.jgit.internal.storage.dfs.DfsReaderOptions().setStreamFileThreshold(1024);
		assertSame(builder, builder.setParams(options).setOptions(new RepositoryDescription("memory")));
		assertSame(options, builder.getParams());
		try (InMemoryRepository built = builder.build()) {
			assertEquals("memory", built.getDescription().getRepositoryName());
		}

		// a repository in memory has no files: null is taken, a file is refused, alternates are not supported
		assertSame(builder, builder.setGitDir(null).setObjectDirectory(null).setWorkTree(null).setIndexFile(null));
		File dir = folder.newFolder("files");
		assertThrows(IllegalArgumentException.class, () -> builder.setGitDir(dir));
		assertThrows(IllegalArgumentException.class, () -> builder.setObjectDirectory(dir));
		assertThrows(IllegalArgumentException.class, () -> builder.setWorkTree(dir));
		assertThrows(IllegalArgumentException.class, () -> builder.setIndexFile(dir));
		UnsupportedOperationException alternates = assertThrows(UnsupportedOperationException.class,
				() -> builder.addAlternateObjectDirectory(dir));
		assertEquals("Alternates not supported", alternates.getMessage());

		// as JGit's own DFS builders: JGit's base setup asks for a git folder or work tree first, which it refuses
		MemoryRepositoryBuilder fresh = new MemoryRepositoryBuilder();
		assertThrows(IllegalArgumentException.class, fresh::setup);
		assertNull(fresh.getParams());
	}

	private static ReftableBackend reftable(long updateIndex, List<Ref> refs, ObjectId oldId, ObjectId newId,
			String message) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ReftableWriter writer = new ReftableWriter(bytes).setMinUpdateIndex(updateIndex)
				.setMaxUpdateIndex(updateIndex).begin().sortAndWriteRefs(refs);
		writer.writeLog("refs/heads/main", updateIndex, new PersonIdent("A", "a@example.com"), oldId, newId, message);
		writer.finish();
		return new ReftableBackend(ByteSource2.fromBytes(bytes.toByteArray()));
	}

	private static List<String> logs(LogCursor cursor) throws IOException {
		List<String> entries = new ArrayList<>();
		try (LogCursor c = cursor) {
			while (c.next()) {
				entries.add(c.getRefName() + "@" + c.getUpdateIndex() + " " + c.getReflogEntry().getComment());
			}
		}
		return entries;
	}

	@Test
	public void mergedReftablesShowTheNewestRefAndLogEntryOfEachName() throws Exception {
		RevCommit one = commitFile("a.txt", "one");
		RevCommit two = commitFile("b.txt", "two");
		ReftableBackend older = reftable(1, Arrays.asList(
				new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, "refs/heads/main", one, 1),
				new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, "refs/heads/topic", one, 1)),
				ObjectId.zeroId(), one, "first");
		// the newer table moves main, deletes topic and points HEAD at main
		ReftableBackend newer = reftable(2, Arrays.asList(
				new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, "refs/heads/main", two, 2),
				new ObjectIdRef.Unpeeled(Ref.Storage.NEW, "refs/heads/topic", null, 2),
				new SymbolicRef(Constants.HEAD, new ObjectIdRef.Unpeeled(Ref.Storage.NEW, "refs/heads/main", null), 2)),
				one, two, "second");
		CompositeTreeIterator merged = new CompositeTreeIterator(Arrays.asList(older, newer));

		assertEquals(two, merged.getRef("refs/heads/main").getObjectId());
		assertEquals(two, merged.resolve(merged.getRef(Constants.HEAD)).getObjectId());
		assertFalse(merged.hasRef("refs/heads/topic"));
		assertTrue(merged.hasExactRef("refs/heads/main"));
		assertTrue(merged.hasRefById(two));
		assertFalse(merged.hasRefById(one));
		assertEquals(1, merged.getMinUpdateIndex());
		assertEquals(2, merged.getMaxUpdateIndex());
		List<String> names = new ArrayList<>();
		try (UnbornRefChecker refs = merged.openAllRefs()) {
			while (refs.hasPendingChanges()) {
				names.add(refs.getRef().getName());
			}
		}
		assertEquals(Arrays.asList(Constants.HEAD, "refs/heads/main"), names);
		assertEquals(Arrays.asList("refs/heads/main@2 second", "refs/heads/main@1 first"), logs(merged.getReflogs()));
		assertEquals(Arrays.asList("refs/heads/main@1 first"), logs(merged.readReflogEntries("refs/heads/main", 1)));

		// with deletions shown, the deleted topic is found, without an id
		merged.setForceUpdate(true);
		assertNull(merged.getRef("refs/heads/topic").getObjectId());

		RefDatabase written = RefDatabase.writeReftable(Collections.singletonList(
				new ObjectIdRef.PeeledNonTag(Ref.Storage.PACKED, "refs/tags/v1", one, 0)));
		try (UnbornRefChecker tags = written.scanRefs("refs/tags/")) {
			assertTrue(tags.hasPendingChanges());
			assertEquals(one, tags.getRef().getObjectId());
		}
		assertTrue(logs(written.readReflog("refs/tags/v1")).isEmpty());
	}

	@Test
	public void packFileSnapshotComparesTheChecksumOfAPackThatLooksUnchanged() throws Exception {
		File pack = folder.newFile("test.pack");
		byte[] content = new byte[40];
		Arrays.fill(content, 20, 40, (byte) 7);
		Files.write(pack.toPath(), content);
		// a last modified time ahead of the read time: the file is racily clean, only the checksum tells a change
		java.nio.file.attribute.FileTime future = java.nio.file.attribute.FileTime.fromMillis(System.currentTimeMillis() + 60_000);
		Files.setLastModifiedTime(pack.toPath(), future);
		PackFileSnapshot snapshot = PackFileSnapshot.create(pack);
		assertFalse(snapshot.isModified(pack));
		snapshot.setChecksum(ObjectId.fromRaw(content, 20));
		assertFalse(snapshot.isModified(pack));

		content[39] = 8;
		try (java.io.RandomAccessFile file = new java.io.RandomAccessFile(pack, "rw")) {
			file.write(content);
		}
		Files.setLastModifiedTime(pack.toPath(), future);
		assertTrue(snapshot.isModified(pack));
		assertTrue(snapshot.isModified());

		// a changed size is a change without reading the checksum
		PackFileSnapshot unread = PackFileSnapshot.create(pack);
		Files.write(pack.toPath(), new byte[50]);
		assertTrue(unread.isModified(pack));
		assertFalse(unread.isModified());
	}

	@Test
	public void notesTreeReadsChangesAndWritesNotesAndKeepsOtherEntries() throws Exception {
		RevCommit a = commitFile("a.txt", "a");
		RevCommit b = commitFile("b.txt", "b");
		RevCommit c = commitFile("c.txt", "c");
		git.notesAdd().setObjectId(a).setMessage("note a").call();
		git.notesAdd().setObjectId(b).setMessage("note b").call();
		ObjectId notesTree = repo.parseCommit(repo.resolve(Constants.R_NOTES_COMMITS)).getTree();
		try (ObjectReader reader = repo.newObjectReader(); ObjectInserter inserter = repo.newObjectInserter()) {
			// the notes tree with a file beside the notes
			java.util.TreeMap<String, ObjectId> entries = new java.util.TreeMap<>();
			try (TreeWalk walk = new TreeWalk(reader)) {
				walk.addTree(notesTree);
				while (walk.next()) {
					entries.put(walk.getPathString(), walk.getObjectId(0));
				}
			}
			ObjectId readme = inserter.insert(Constants.OBJ_BLOB, "notes\n".getBytes(StandardCharsets.UTF_8));
			entries.put("README", readme);
			TreeFormatter withReadme = new TreeFormatter();
			entries.forEach((name, id) -> withReadme.append(name, FileMode.REGULAR_FILE, id));
			ObjectId tree = inserter.insert(withReadme);

			NoteMap map = NoteParser.parse(AbbreviatedObjectId.fromString(""), tree, reader);
			assertEquals(git.notesShow().setObjectId(a).call().getData(), map.get(a, reader).getData());
			assertNull(map.get(c, reader));
			List<ObjectId> noted = new ArrayList<>();
			map.iterator(ObjectId.zeroId(), reader).forEachRemaining(noted::add);
			assertEquals(a.compareTo(b) < 0 ? Arrays.asList(a, b) : Arrays.asList(b, a), noted);
			assertEquals(tree, map.computeId());

			map = map.set(c, readme, reader).set(a, null, reader);
			ObjectId written = map.getObjectId(inserter);
			inserter.flush();
			org.eclipse.jgit.notes.NoteMap read = org.eclipse.jgit.notes.NoteMap.readTree(reader, written);
			assertNull(read.getNote(a));
			assertEquals(readme, read.getNote(c).getData());
			assertNotNull(read.getNote(b));
			assertNotNull(TreeWalk.forPath(reader, "README", written));

			// past 256 notes a leaf splits into a fan-out of sub-trees, as JGit's note map does; read back lazily
			org.eclipse.jgit.notes.NoteMap jgitMap = org.eclipse.jgit.notes.NoteMap.newEmptyMap();
			NoteMap built = new NoteTree(0);
			List<ObjectId> objects = new ArrayList<>();
			try (ObjectInserter.Formatter hash = new ObjectInserter.Formatter()) {
				for (int i = 0; i < 300; i++) {
					ObjectId on = hash.idFor(Constants.OBJ_BLOB, ("object " + i).getBytes(StandardCharsets.UTF_8));
					objects.add(on);
					jgitMap.set(on, readme);
					built = built.set(on, readme, reader);
				}
			}
			assertTrue(built instanceof BlobNote);
			ObjectId fanout = jgitMap.writeTree(inserter);
			assertEquals(fanout, built.getObjectId(inserter));
			inserter.flush();
			NoteMap parsed = NoteParser.parse(AbbreviatedObjectId.fromString(""), fanout, reader);
			assertTrue(parsed instanceof BlobNote);
			assertEquals(readme, parsed.get(objects.get(7), reader).getData());
			assertEquals(fanout, parsed.computeId());
			int count = 0;
			for (java.util.Iterator<org.eclipse.jgit.notes.Note> i = parsed.iterator(ObjectId.zeroId(), reader); i.hasNext(); i.next()) {
				count++;
			}
			assertEquals(300, count);
		}
	}
}
