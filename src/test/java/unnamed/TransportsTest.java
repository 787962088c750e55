package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.PackProtocolException;
import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.NullProgressMonitor;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.transport.AbstractAdvertiseRefsHook;
import org.eclipse.jgit.transport.AdvertiseRefsHook;
import org.eclipse.jgit.transport.BundleWriter;
import org.eclipse.jgit.transport.CapabilitiesV2Request;
import org.eclipse.jgit.transport.CredentialItem;
import org.eclipse.jgit.transport.CredentialsProvider;
import org.eclipse.jgit.transport.FetchConnection;
import org.eclipse.jgit.transport.FetchResult;
import org.eclipse.jgit.transport.FilterSpec;
import org.eclipse.jgit.transport.LsRefsV2Request;
import org.eclipse.jgit.transport.PacketLineIn;
import org.eclipse.jgit.transport.PacketLineOut;
import org.eclipse.jgit.transport.PreReceiveHook;
import org.eclipse.jgit.transport.ProtocolV2Hook;
import org.eclipse.jgit.transport.PushConnection;
import org.eclipse.jgit.transport.PushResult;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.transport.ReceivePack;
import org.eclipse.jgit.transport.RefSpec;
import org.eclipse.jgit.transport.RemoteRefUpdate;
import org.eclipse.jgit.transport.RemoteSession;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.TransferConfig;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;
import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.transport.UsernamePasswordCredentialsProvider;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;
import org.eclipse.jgit.util.FS;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 4: fetching from a bundle file, and the hooks of the upload and receive services. */
public class TransportsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Git source;

	private Repository target;

	@Before
	public void setUp() throws Exception {
		source = new InitCommand().setDirectory(folder.newFolder("source")).call();
		target = new InitCommand().setDirectory(folder.newFolder("target")).call().getRepository();
	}

	@After
	public void tearDown() {
		source.getRepository().close();
		target.close();
	}

	private RevCommit commitFile(String path, String content) throws Exception {
		Files.write(new File(source.getRepository().getWorkTree(), path).toPath(), content.getBytes(StandardCharsets.UTF_8));
		source.add().addFilepattern(path).call();
		return source.commit().setMessage(path).call();
	}

	private File writeBundle() throws Exception {
		File bundle = folder.newFile("repo.bundle");
		BundleWriter writer = new BundleWriter(source.getRepository());
		writer.include(source.getRepository().exactRef("refs/heads/master"));
		try (OutputStream out = new FileOutputStream(bundle)) {
			writer.writeBundle(NullProgressMonitor.INSTANCE, out);
		}
		return bundle;
	}

	@Test
	public void fetchFromBundleFile() throws Exception {
		commitFile("a.txt", "a");
		RevCommit head = commitFile("b.txt", "b");
		File bundle = writeBundle();

		try (Transport transport = new BundleTransport(target, new URIish(bundle.toURI().toURL()), bundle)) {
			FetchResult result = transport.fetch(NullProgressMonitor.INSTANCE,
					Collections.singletonList(new RefSpec("refs/heads/*:refs/remotes/bundle/*")));
			assertEquals(head, result.getAdvertisedRef("refs/heads/master").getObjectId());
		}
		assertEquals(head, target.exactRef("refs/remotes/bundle/master").getObjectId());
		assertTrue(target.getObjectDatabase().has(head.getTree()));
	}

	@Test
	public void bundleTransportRules() throws Exception {
		commitFile("a.txt", "a");
		File bundle = writeBundle();
		URIish uri = new URIish("bundle://" + bundle.getPath());

		assertTrue(BundleTransport.BUNDLE_PROTOCOL.canHandle(uri, target, "origin"));
		assertFalse(BundleTransport.BUNDLE_PROTOCOL.canHandle(new URIish("https://example.org/r.git"), target, "origin"));
		assertEquals(JGitText.get().transportProtoBundleFile, BundleTransport.BUNDLE_PROTOCOL.getName());
		try (Transport transport = BundleTransport.BUNDLE_PROTOCOL.open(uri, target, "origin")) {
			assertTrue(transport instanceof BundleTransport);
			assertThrows(NotSupportedException.class, transport::openPush);
			assertEquals(1, transport.openFetch().getRefs().size());
		}
		try (Transport transport = new BundleTransport(uri, new File(folder.getRoot(), "missing.bundle"))) {
			assertThrows(TransportException.class, transport::openFetch);
		}
	}

	@Test
	public void testProtocolFetchesAndPushesThroughARegisteredConnection() throws Exception {
		RevCommit head = commitFile("a.txt", "a");
		TestTransportProtocol<Object> protocol = new TestTransportProtocol<>(
				(req, db) -> new UploadPack(db), (req, db) -> new ReceivePack(db));
		URIish uri = protocol.registerConnection(new Object(), source.getRepository());
		assertEquals(new URIish("test://test/conn0"), uri);
		assertTrue(protocol.canHandle(uri));

		try (Transport transport = protocol.open(uri, target, "origin")) {
			transport.fetch(NullProgressMonitor.INSTANCE,
					Collections.singletonList(new RefSpec("refs/heads/*:refs/remotes/origin/*")));
		}
		assertEquals(head, target.exactRef("refs/remotes/origin/master").getObjectId());

		RevCommit local = Git.wrap(target).commit().setAllowEmpty(true).setMessage("from target").call();
		try (Transport transport = protocol.open(uri, target, "origin")) {
			PushResult result = transport.push(NullProgressMonitor.INSTANCE, Collections.singletonList(
					new RemoteRefUpdate(target, "refs/heads/master", "refs/heads/from-target", false, null, null)));
			assertEquals(RemoteRefUpdate.Status.OK, result.getRemoteUpdate("refs/heads/from-target").getStatus());
		}
		assertEquals(local, source.getRepository().exactRef("refs/heads/from-target").getObjectId());

		assertThrows(NotSupportedException.class, () -> protocol.open(new URIish("test://test/conn9"), target, "origin"));
	}

	@Test
	public void refAdvertiserChoosesAdvertisedRefs() throws Exception {
		RevCommit head = commitFile("a.txt", "a");
		source.branchCreate().setName("hidden").call();
		Repository repo = source.getRepository();
		AbstractAdvertiseRefsHook onlyMaster = new AbstractAdvertiseRefsHook() {
			@Override
			public Map<String, Ref> getAdvertisedRefs(Repository r, RevWalk walk) throws ServiceMayNotContinueException {
				try {
					return Collections.singletonMap("refs/heads/master", r.exactRef("refs/heads/master"));
				} catch (IOException e) {
					throw new ServiceMayNotContinueException(e);
				}
			}
		};

		UploadPack upload = new UploadPack(repo);
		onlyMaster.advertiseRefs(upload);
		assertEquals(Collections.singleton("refs/heads/master"), upload.getAdvertisedRefs().keySet());

		ReceivePack receive = new ReceivePack(repo);
		onlyMaster.advertiseRefs(receive);
		assertEquals(Collections.singleton("refs/heads/master"), receive.getAdvertisedRefs().keySet());
		assertEquals(head, receive.getAdvertisedRefs().get("refs/heads/master").getObjectId());

		AdvertiseRefsHook.DEFAULT.advertiseRefs(upload);
		List<ReceiveCommand> commands = new ArrayList<>(Collections.singletonList(new ReceiveCommand(ObjectId.zeroId(), head, "refs/heads/x")));
		PreReceiveHook.NULL.onPreReceive(receive, commands);
		assertEquals(ReceiveCommand.Result.NOT_ATTEMPTED, commands.get(0).getResult());
	}

	@Test
	public void compositeHookCallsEachHookOnce() throws Exception {
		List<String> calls = new ArrayList<>();
		ProtocolV2Hook first = new ProtocolV2Hook() {
			@Override
			public void onLsRefs(LsRefsV2Request req) {
				calls.add("first ls-refs");
			}
		};
		ProtocolV2Hook second = new ProtocolV2Hook() {
			@Override
			public void onCapabilities(CapabilitiesV2Request req) {
				calls.add("second capabilities");
			}

			@Override
			public void onLsRefs(LsRefsV2Request req) {
				calls.add("second ls-refs");
			}
		};

		assertSame(ProtocolV2Hook.DEFAULT, CompositeHook.combine(Arrays.asList(ProtocolV2Hook.DEFAULT, ProtocolV2Hook.DEFAULT)));
		assertSame(first, CompositeHook.combine(Arrays.asList(ProtocolV2Hook.DEFAULT, first)));

		ProtocolV2Hook both = CompositeHook.combine(Arrays.asList(first, ProtocolV2Hook.DEFAULT, second));
		both.onLsRefs(LsRefsV2Request.builder().build());
		both.onCapabilities(CapabilitiesV2Request.builder().build());
		assertEquals(Arrays.asList("first ls-refs", "second ls-refs", "second capabilities"), calls);
	}

	@Test
	public void defaultServiceRejectsEveryRequest() {
		assertThrows(ServiceNotEnabledException.class, () -> ((ServiceHandler<Object>) ServiceHandler.DEFAULT_SERVICE).handle("req", target));
		assertThrows(ServiceNotEnabledException.class, () -> ServiceHandler.rejectService("req", target));
	}

	@Test
	public void compositeCredentialsTryEachProviderInTurn() throws Exception {
		URIish uri = new URIish("https://example.org/r.git");
		CredentialsProvider none = new UsernamePasswordCredentialsProvider("", "") {
			@Override
			public boolean get(URIish u, CredentialItem... items) {
				return false;
			}
		};
		CredentialsProvider cancelled = new UsernamePasswordCredentialsProvider("", "") {
			@Override
			public boolean isInteractive() {
				return true;
			}

			@Override
			public boolean get(URIish u, CredentialItem... items) {
				return false;
			}
		};
		CredentialsProvider ada = new UsernamePasswordCredentialsProvider("ada", "secret");
		CredentialItem.Username user = new CredentialItem.Username();
		CredentialItem.Password password = new CredentialItem.Password();

		CompositeCredentialProvider chain = new CompositeCredentialProvider(none, ada);
		assertTrue(chain.supports(user, password));
		assertFalse(chain.isInteractive());
		assertTrue(chain.get(uri, user, password));
		assertEquals("ada", user.getValue());
		assertEquals("secret", new String(password.getValue()));
		assertFalse(new CompositeCredentialProvider(none).get(uri, new CredentialItem.Username()));
		CompositeCredentialProvider asksUser = new CompositeCredentialProvider(cancelled, ada);
		assertTrue(asksUser.isInteractive());
		assertFalse(asksUser.get(uri, new CredentialItem.Username()));
	}

	@Test
	public void repositoryResolverOpensExportedRepositories() throws Exception {
		commitFile("a.txt", "a");
		RepositoryResolver<Object> resolver = new RepositoryResolver<>(folder.getRoot(), true);
		try (Repository opened = resolver.open(null, "source")) {
			assertEquals(source.getRepository().getDirectory(), opened.getDirectory());
		}
		assertThrows(RepositoryNotFoundException.class, () -> resolver.open(null, "../source"));
		assertThrows(RepositoryNotFoundException.class, () -> resolver.open(null, "none"));

		RepositoryResolver<Object> exportedOnly = new RepositoryResolver<>(folder.getRoot(), false);
		assertThrows(ServiceNotEnabledException.class, () -> exportedOnly.open(null, "source"));
		assertTrue(new File(source.getRepository().getDirectory(), "git-daemon-export-ok").createNewFile());
		exportedOnly.open(null, "source").close();

		exportedOnly.register("kept", target);
		assertSame(target, exportedOnly.open(null, "kept.git"));
	}

	@Test
	public void fetchRequestBuilderCollectsWantsHavesAndOptions() throws Exception {
		ObjectId want = ObjectId.fromString("0123456789abcdef0123456789abcdef01234567");
		ObjectId have = ObjectId.fromString("89abcdef0123456789abcdef0123456789abcdef");
		FetchRequest2.Builder builder = FetchRequest2.builder()
				.addWant(want).addRefName("refs/heads/main").addHave(have).addShallow(have)
				.setDepth(3).setDeepenSince(2).addCapability("ofs-delta").addDeepenNotRef("refs/tags/")
				.setFilter(FilterSpec.fromFilterLine("blob:limit=100")).addFilter("blob:none").setAgentName("git/2.30")
				.addClientCapability("thin-pack").setSendDone(true).enableThinPack();
		assertEquals(3, builder.getDepth());
		assertEquals(2, builder.getDeepenSince());
		assertTrue(builder.hasDeepenNotRefs());

		FetchRequest2 request = builder.build();
		assertEquals(Arrays.asList(want), request.getWantIds());
		assertEquals(Collections.singleton(have), request.getHaveIds());
		assertEquals(Arrays.asList("refs/heads/main"), request.getRefNames());
		assertEquals(Arrays.asList("refs/tags/"), request.getDeepenNotRefs());
		assertEquals(3, request.getDepth());
		assertEquals(2, request.getDeepenSince());
		assertEquals(100, request.getFilter().getBlobLimit());
		assertEquals(Arrays.asList("blob:none"), request.getFilters());
		assertEquals("git/2.30", request.getAgent());
		assertEquals(Arrays.asList("thin-pack"), request.getClientCapabilities());
		assertTrue(request.isSendDone());
		assertTrue(request.isThinPack());
		assertSame(FilterSpec.NO_FILTER, FetchRequest2.builder().build().getFilter());
	}

	private static PacketLineIn requestLines(String... lines) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PacketLineOut out = new PacketLineOut(bytes);
		for (String line : lines) {
			if (line == null) {
				out.writeDelim();
			} else {
				out.writeString(line);
			}
		}
		out.end();
		return new PacketLineIn(new ByteArrayInputStream(bytes.toByteArray()));
	}

	@Test
	public void protocolV2ParserReadsFetchAndLsRefsRequests() throws Exception {
		Config config = new Config();
		config.setBoolean("uploadpack", null, "allowfilter", true);
		config.setBoolean("uploadpack", null, "allowsidebandall", true);
		config.setBoolean("uploadpack", null, "allowrefinwant", true);
		ProtocolV2RequestParser parser = new ProtocolV2RequestParser(new TransferConfig(config));
		String want = "0123456789abcdef0123456789abcdef01234567";
		String have = "89abcdef0123456789abcdef0123456789abcdef";

		FetchRequest2 fetch = parser.parseFetchRequest(requestLines("agent=git/2.30", "server-option=trace", null,
				"want " + want, "want-ref refs/heads/main", "have " + have, "thin-pack", "done", "deepen 3",
				"filter blob:limit=100", "sideband-all", "packfile-uris https,http"));
		assertEquals(Arrays.asList(ObjectId.fromString(want)), fetch.getWantIds());
		assertEquals(Collections.singleton(ObjectId.fromString(have)), fetch.getHaveIds());
		assertEquals(Arrays.asList("refs/heads/main"), fetch.getRefNames());
		assertEquals("git/2.30", fetch.getAgent());
		assertEquals(Arrays.asList("trace"), fetch.getServerOptions());
		assertTrue(fetch.getCapabilities().containsAll(Arrays.asList("side-band-64k", "thin-pack")));
		assertTrue(fetch.isSendDone());
		assertEquals(3, fetch.getDepth());
		assertEquals(100, fetch.getFilter().getBlobLimit());
		assertTrue(fetch.isSidebandAll());
		assertEquals(Arrays.asList("https", "http"), fetch.getPackfileUriProtocols());
		assertEquals(Collections.singleton("side-band-64k"), parser.parseFetchRequest(requestLines("agent=git", null)).getCapabilities());

		assertThrows(PackProtocolException.class, () -> parser.parseFetchRequest(requestLines(null, "deepen 0")));
		assertThrows(PackProtocolException.class, () -> parser.parseFetchRequest(requestLines(null, "deepen-since 10", "deepen 2")));
		assertThrows(PackProtocolException.class, () -> parser.parseFetchRequest(requestLines(null, "filter blob:none", "filter blob:none")));
		ProtocolV2RequestParser strict = new ProtocolV2RequestParser(new TransferConfig(new Config()));
		assertThrows(PackProtocolException.class, () -> strict.parseFetchRequest(requestLines(null, "want-ref refs/heads/main")));
		assertThrows(PackProtocolException.class, () -> strict.parseFetchRequest(requestLines(null, "filter blob:none")));

		LsRefsV2Request lsRefs = parser.parseLsRefsRequest(requestLines("agent=git/2.30", null, "peel", "symrefs",
				"ref-prefix refs/heads/", "ref-prefix refs/tags/"));
		assertTrue(lsRefs.getPeel());
		assertTrue(lsRefs.getSymrefs());
		assertEquals("git/2.30", lsRefs.getAgent());
		assertEquals(Arrays.asList("refs/heads/", "refs/tags/"), lsRefs.getRefPrefixes());
		assertThrows(PackProtocolException.class, () -> parser.parseLsRefsRequest(requestLines(null, "unborn")));
	}

	@Test
	public void connectionTransportOpensOneSessionAndClosesIt() throws Exception {
		List<String> events = new ArrayList<>();
		RemoteSession shell = new RemoteSession() {
			@Override
			public Process exec(String command, int timeout) {
				throw new UnsupportedOperationException(command);
			}

			@Override
			public void disconnect() {
				events.add("disconnect");
			}
		};
		SshSessionProvider sessions = new SshSessionProvider() {
			@Override
			public String getProtocolName() {
				return "test";
			}

			@Override
			public RemoteSession getSession(URIish uri, CredentialsProvider credentialsProvider, FS fs, int tms) {
				events.add(uri.getHost() + " " + tms + " " + (fs != null));
				return shell;
			}
		};
		ConnectionTransport transport = new ConnectionTransport(target, new URIish("ssh://git@example.com/project.git")) {
			@Override
			public FetchConnection openFetch() throws NotSupportedException {
				throw new NotSupportedException("fetch");
			}

			@Override
			public PushConnection openPush() throws NotSupportedException {
				throw new NotSupportedException("push");
			}
		};
		transport.setTimeout(5);
		transport.setConnectionFactory(sessions);
		assertSame(sessions, transport.getConnectionFactory());
		assertSame(shell, transport.openConnection());
		assertSame(shell, transport.openConnection());
		assertEquals(Arrays.asList("example.com 5000 true"), events);
		assertThrows(IllegalStateException.class, () -> transport.setConnectionFactory(sessions));
		assertThrows(NullPointerException.class, () -> transport.setConnectionFactory(null));

		transport.close();
		assertEquals(Arrays.asList("example.com 5000 true", "disconnect"), events);
		transport.setConnectionFactory(sessions);
	}

	/** The bytes of a packet line on the given side band: the band number, then the text. */
	private static byte[] band(int band, String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		byte[] packet = new byte[bytes.length + 1];
		packet[0] = (byte) band;
		System.arraycopy(bytes, 0, packet, 1, bytes.length);
		return packet;
	}

	private static SideBandInputStream sideBand(ProgressMonitor monitor, StringWriter messages, OutputStream echo, byte[]... packets)
			throws IOException {
		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		PacketLineOut out = new PacketLineOut(wire);
		for (byte[] packet : packets) {
			out.writePacket(packet);
		}
		out.end();
		return new SideBandInputStream(new ByteArrayInputStream(wire.toByteArray()), monitor, messages, echo);
	}

	@Test
	public void sideBandStreamPassesTheDataBandAndReportsProgressMessagesAndErrors() throws Exception {
		List<String> progress = new ArrayList<>();
		ProgressMonitor monitor = new ProgressMonitor() {
			@Override
			public void start(int totalTasks) {
			}

			@Override
			public void beginTask(String title, int totalWork) {
				progress.add(title + " of " + totalWork);
			}

			@Override
			public void update(int completed) {
				progress.add("+" + completed);
			}

			@Override
			public void endTask() {
			}

			@Override
			public boolean isCancelled() {
				return false;
			}
		};
		StringWriter messages = new StringWriter();
		ByteArrayOutputStream echo = new ByteArrayOutputStream();
		SideBandInputStream in = sideBand(monitor, messages, echo, band(2, "Counting objects: 50% (1/2)\r"), band(1, "PACK"),
				band(2, "Counting objects: 100% (2/2)\r"), band(2, "hello from the remote\n"), band(1, "data"));
		byte[] buffer = new byte[16];
		assertEquals(8, in.read(buffer, 0, buffer.length));
		assertEquals("PACKdata", new String(buffer, 0, 8, StandardCharsets.UTF_8));
		assertEquals(-1, in.read());
		assertEquals(Arrays.asList("remote: Counting objects of 2", "+1", "+1"), progress);
		assertEquals("hello from the remote\n", messages.toString());
		assertEquals("hello from the remote\n", echo.toString("UTF-8"));

		TransportException refused = assertThrows(TransportException.class,
				() -> sideBand(monitor, messages, null, band(3, "access denied")).read());
		assertEquals("remote: access denied", refused.getMessage());
		assertThrows(PackProtocolException.class, () -> sideBand(monitor, messages, null, band(5, "?")).read());
		assertThrows(PackProtocolException.class,
				() -> new SideBandInputStream(new ByteArrayInputStream("00x1".getBytes(StandardCharsets.UTF_8)), monitor, messages, null).read());
	}
}
