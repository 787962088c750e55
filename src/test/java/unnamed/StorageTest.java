package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.attributes.Attribute;
import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.internal.storage.file.FileRepository;
import org.eclipse.jgit.internal.storage.file.PackIndex;
import org.eclipse.jgit.internal.storage.reftree.Command;
import org.eclipse.jgit.internal.storage.reftree.RefTree;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.CoreConfig;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectIdRef;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.RebaseTodoLine;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.SymbolicRef;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.util.IO;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 5: the lockable config file, the pack offset index and the packed-refs reader of a ref tree. */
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
}
