package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.RepositoryBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 5, the files around a repository: builders, attributes files, repo-manifest copies, settings, logs. */
public class RepositoryFilesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static void write(File file, String text) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void buildersOpenTheRepositoryThatInitMade() throws Exception {
		File dir = folder.newFolder("work");
		new InitCommand().setDirectory(dir).call().getRepository().close();
		File gitDir = new File(dir, Constants.DOT_GIT);
		try (Repository repo = RepositoryBuilderImpl.build(gitDir)) {
			assertEquals(gitDir, repo.getDirectory());
		}
		try (Repository repo = new RepositoryBuilder().setGitDir(gitDir).setMustExist(true).build()) {
			assertEquals(dir, repo.getWorkTree());
		}
		RepositoryBuilderImpl missing = new RepositoryBuilderImpl();
		missing.setGitDir(new File(folder.getRoot(), "none/.git")).setMustExist(true);
		assertThrows(RepositoryNotFoundException.class, missing::build);
	}

	@Test
	public void attributeFilesAreReadFromInfoAndFromCoreAttributesFile() throws Exception {
		File dir = folder.newFolder("attrs");
		Repository repo = new InitCommand().setDirectory(dir).call().getRepository();
		assertNull(new AttributesLoader(repo).readAttributes());
		assertNull(new WorktreeRoots(repo).getWorktreeRoots());

		write(new File(repo.getDirectory(), "info/attributes"), "*.txt text\n# comment\n*.bin -text binary\n");
		PropertyListReader info = new AttributesLoader(repo).readAttributes();
		assertEquals(2, info.getEntries().size());
		assertEquals("*.bin", info.getEntries().get(1).getPattern());

		File global = new File(folder.getRoot(), "global-attributes");
		write(global, "*.png binary\n");
		repo.getConfig().setString("core", null, "attributesfile", global.getAbsolutePath());
		PropertyListReader roots = new WorktreeRoots(repo).getWorktreeRoots();
		assertEquals("*.png", roots.getEntries().get(0).getPattern());
		repo.close();
	}

	@Test
	public void manifestCopyEntryCopiesAFileInsideTheWorkTree() throws Exception {
		File dir = folder.newFolder("manifest");
		Repository repo = new InitCommand().setDirectory(dir).call().getRepository();
		write(new File(dir, "platform/build/Makefile"), "all:\n");
		FileSpec spec = new FileSpec("platform/build", null, "build", "default", "tools,host");
		assertEquals("platform/build", spec.getRoot());
		assertTrue(spec.hasFlag("host"));
		FileSpec.CopyEntry copy = new FileSpec.CopyEntry(repo, "platform/build", "Makefile", "Makefile");
		spec.addCopy(copy);
		spec.getCopies().get(0).copyFile();
		assertEquals("all:\n", read(new File(dir, "Makefile")));

		FileSpec child = new FileSpec("platform/build/tools", null, null, "default", "").withFallbackName("tools");
		assertEquals("tools", child.getDisplayName());
		assertTrue(spec.isUnder(child));
		assertTrue(spec.compareTo(child) < 0);
		assertEquals(spec, new FileSpec("platform/build/", null, "other", null, (String) null));
		repo.close();
	}

	@Test
	public void objectStreamReadsTheObjectOfARepository() throws Exception {
		Repository repo = new InitCommand().setDirectory(folder.newFolder("objects")).call().getRepository();
		ObjectId id;
		try (ObjectInserter inserter = repo.newObjectInserter()) {
			id = inserter.insert(Constants.OBJ_BLOB, "0123456789".getBytes(StandardCharsets.UTF_8));
			inserter.flush();
		}
		SizedInputStream stream = new SizedInputStream.ByteArrayStream(repo.open(id));
		assertEquals(Constants.OBJ_BLOB, stream.getKind());
		assertEquals(10, stream.getLength());
		assertEquals('0', stream.read());
		stream.mark(0);
		assertEquals(3, stream.skip(3));
		byte[] buffer = new byte[10];
		assertEquals(6, stream.read(buffer, 0, 10));
		assertEquals(-1, stream.read(buffer, 0, 0));
		stream.reset();
		assertEquals('1', stream.read());

		SizedInputStream wrapped = new SizedInputStream.WrappedStream(Constants.OBJ_BLOB, 2,
				new ByteArrayInputStream(new byte[] { 7, 8 }));
		assertEquals(2, wrapped.getLength());
		assertEquals(7, wrapped.read());
		repo.close();
	}

	@Test
	public void windowCacheSettingsComeFromTheCoreSection() throws Exception {
		Config config = new Config();
		config.fromText("[core]\n\tpackedGitOpenFiles = 64\n\tpackedGitLimit = 20m\n\tpackedGitMmap = true\n"
				+ "\tpackedGitUseStrongRefs = true\n\tstreamFileThreshold = 1k\n");
		PackedGitSettings settings = new PackedGitSettings().loadConfig(config);
		assertEquals(64, settings.getPackedGitOpenFiles());
		assertEquals(20 * PackedGitSettings.BYTES_PER_MB, settings.getPackedGitLimit());
		assertTrue(settings.isPackedGitMmap());
		assertTrue(settings.isPackedGitUseStrongRefs());
		assertEquals(1024, settings.getStreamFileThreshold());
		assertEquals(8 * PackedGitSettings.BYTES_PER_KB, settings.getPackedGitWindowSize());

		// Installing the settings (and then the defaults again) reconfigures JGit's window cache.
		settings.setPackedGitMmap(false);
		settings.setStreamingEnabled(false);
		settings.applyTo();
		new PackedGitSettings().applyTo();
	}

	@Test
	public void filterCommandsAreRegisteredByName() throws Exception {
		RequestHandler upperCase = (repository, in, out) -> new StreamPump(in, out) {
			@Override
			public int pump() throws IOException {
				int b = input.read();
				if (b == -1) {
					return -1;
				}
				output.write(Character.toUpperCase(b));
				return 1;
			}
		};
		assertNull(HandlerRegistry.register("upper", upperCase));
		assertTrue(HandlerRegistry.isRegistered("upper"));
		assertTrue(HandlerRegistry.getNames().contains("upper"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StreamPump pump = HandlerRegistry.handle("upper", null, new ByteArrayInputStream("ab".getBytes(StandardCharsets.UTF_8)), out);
		while (pump.pump() != -1) {
			// runs to the end of the input
		}
		assertEquals("AB", out.toString("UTF-8"));
		assertNull(HandlerRegistry.handle("lower", null, null, null));
		assertSame(upperCase, HandlerRegistry.unregister("upper"));
		assertFalse(HandlerRegistry.isRegistered("upper"));
	}

	@Test
	public void settingsAreSharedPerClassAndLocale() {
		LocalizedCache.reset();
		LocalizedCache.setLocale(Locale.GERMAN);
		ChannelSettings channel = ChannelSettings.getInstance();
		channel.utmSource = "store";
		assertSame(channel, ChannelSettings.getInstance());
		assertNull(TextBundle.getInstance().text1);

		LocalizedCache.setLocale(Locale.FRENCH);
		assertNull(ChannelSettings.getInstance().utmSource);
		LocalizedCache.setLocale(Locale.GERMAN);
		assertEquals("store", ChannelSettings.getInstance().utmSource);

		LocalizedCache.reset();
		LocalizedCache.initDefault();
		assertNotSame(channel, ChannelSettings.getInstance());
		LocalizedCache.reset();
	}

	@Test
	public void logCleanerKeepsTodaysFileAndTheNewestOneThePolicyRejects() throws Exception {
		File logs = folder.newFolder("logs");
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log";
		for (String name : Arrays.asList("20200101.log", "20200102.log", "20200103.log", today)) {
			write(new File(logs, name), name);
		}
		LogFileCleaner.runCleanup(new LogFileCleaner(logs.getPath(), content -> false));
		assertArrayEquals(new String[] { "20200103.log", today }, sorted(logs.list()));

		LogFileCleaner.runCleanup(new LogFileCleaner(logs.getPath(), content -> content.contains("20200103")));
		assertArrayEquals(new String[] { today }, sorted(logs.list()));

		File other = folder.newFolder("other");
		write(new File(other, "20200101.log"), "old");
		write(new File(other, "20200102.log"), "old");
		new LogFileCleaner(other.getPath(), content -> true).startCleanup();
		for (int i = 0; i < 200 && other.list().length > 0; i++) {
			Thread.sleep(10);
		}
		assertEquals(0, other.list().length);
	}

	private static String[] sorted(String[] names) {
		Arrays.sort(names);
		return names;
	}

	@Test
	public void fileLoggerAppendsLinesUnderItsHeader() throws Exception {
		File dir = new File(folder.getRoot(), "flog");
		FileLogger.setup(dir.getPath(), "", "");
		FileLogger.log("dropped");
		assertFalse(dir.exists());

		FileLogger.setup(dir.getPath(), "run.log", "app 1.0");
		FileLogger.log("started");
		FileLogger.logThrowable(new IllegalStateException("broken"));
		String text = read(new File(dir, "run.log"));
		assertTrue(text.startsWith("app 1.0, started\napp 1.0, java.lang.IllegalStateException: broken"));
		FileLogger.setup("", "", "");
	}
}
