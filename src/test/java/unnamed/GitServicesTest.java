package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.errors.RepositoryNotFoundException;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.transport.NonceGenerator;
import org.eclipse.jgit.transport.PushCertificate.NonceStatus;
import org.eclipse.jgit.transport.UploadPack;
import org.eclipse.jgit.transport.resolver.FileResolver;
import org.eclipse.jgit.transport.resolver.RepositoryResolver;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 4, the serving side: the git daemon's services, HTTP connections, push-certificate nonces. */
public class GitServicesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** An upload-pack service of the daemon, as JGit's daemon runs it. */
	private static class UploadService extends GitService {
		final List<Collection<String>> argsSeen = new ArrayList<>();

		UploadService() {
			super("upload-pack", "uploadpack");
		}

		@Override
		public void processRequest(ConnectionHandler conn, Repository db, Collection<String> serviceArgs)
				throws java.io.IOException {
			argsSeen.add(serviceArgs);
			new UploadPack(db).upload(conn.getInput(), conn.getOutput(), null);
		}
	}

	@Test
	public void daemonServesTheRefsOfARepositoryToAGitClient() throws Exception {
		File base = folder.newFolder("repos");
		Git git = new InitCommand().setDirectory(new File(base, "project")).call();
		Files.write(new File(git.getRepository().getWorkTree(), "a.txt").toPath(), "a\n".getBytes(StandardCharsets.UTF_8));
		git.add().addFilepattern("a.txt").call();
		RevCommit commit = git.commit().setMessage("first").call();
		git.getRepository().getConfig().setBoolean("daemon", null, "uploadpack", true);
		git.getRepository().getConfig().save();

		FileResolver<ConnectionHandler> resolver = new FileResolver<>(base, true);
		GitServer server = new GitServer(resolver);
		UploadService service = new UploadService();
		server.addService(service);
		server.setTimeout(10);
		assertSame(service, server.findService("git-upload-pack /project/.git"));
		assertNull(server.findService("git-receive-pack /project/.git"));

		try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			Thread serving = new Thread(() -> {
				try (Socket socket = listener.accept()) {
					ConnectionHandler handler = new ConnectionHandler(server);
					handler.setRemoteAddress(socket.getInetAddress());
					handler.serve(socket);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			serving.start();
			String uri = "git://localhost:" + listener.getLocalPort() + "/project/.git";
			Map<String, Ref> refs = Git.lsRemoteRepository().setRemote(uri).callAsMap();
			serving.join(10000);
			assertEquals(commit.getId(), refs.get("refs/heads/master").getObjectId());
		}
		assertEquals(1, service.argsSeen.size());
		git.getRepository().close();
	}

	@Test
	public void daemonAnswersNothingForAnUnknownServiceOrAPathWithoutSlash() throws Exception {
		GitServer server = new GitServer(new FileResolver<>(folder.getRoot(), true));
		server.addService(new UploadService());
		assertNull(server.openRepository(null, "project"));
		assertNull(server.openRepository(null, "/missing"));

		try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket client = new Socket(InetAddress.getLoopbackAddress(), listener.getLocalPort());
				Socket accepted = listener.accept()) {
			OutputStream out = client.getOutputStream();
			new PktLineWriter(out).writeString("git-archive /project\0host=x\0");
			out.flush();
			new ConnectionHandler(server).serve(accepted);
		}
	}

	@Test
	public void serviceIsRefusedWhereTheRepositoryConfigTurnsItOff() throws Exception {
		UploadService service = new UploadService();
		assertEquals("git-upload-pack", service.getServiceName());
		assertTrue(service.matchesRequest("git-upload-pack /x"));
		Config config = new Config();
		config.setBoolean("daemon", null, "uploadpack", false);
		assertEquals(false, new GitService.ServiceSettings(service, config, "uploadpack").allowed);
		service.setExportAll(true);
		assertEquals(true, new GitService.ServiceSettings(service, new Config(), "uploadpack").allowed);
		service.setEnabled(false);
		assertEquals(false, service.isEnabled());
	}

	@Test
	public void httpConnectionsComeFromTheTransportFactory() throws Exception {
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/info/refs", exchange -> {
			byte[] body = "refs".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Content-Type", "text/plain");
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		http.start();
		try {
			assertTrue(FactoryTransport.getFactory() instanceof UrlConnectionFactory);
			HttpConnection2 connection = FactoryTransport.getFactory().newConnection(
					new URL("http://localhost:" + http.getAddress().getPort() + "/info/refs"));
			connection.setRequestMethod("GET");
			assertEquals(200, connection.getResponseCode());
			assertEquals("text/plain", connection.getContentType());
			try (InputStream in = connection.getInputStream()) {
				assertEquals("refs", new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
			TransportFactory previous = FactoryTransport.getFactory();
			TransportFactory other = new UrlConnectionFactory();
			FactoryTransport.setFactory(other);
			assertSame(other, FactoryTransport.getFactory());
			FactoryTransport.setFactory(previous);
		} finally {
			http.stop(0);
		}
	}

	@Test
	public void nonceIsSignedForTheRepositoryAndCheckedWithinTheSlop() throws Exception {
		Repository repo = new InitCommand().setDirectory(folder.newFolder("signed")).call().getRepository();
		Config config = new Config();
		config.fromText("[receive]\n\tcertnonceseed = secret\n\tcertnonceslop = 5\n");
		NonceConfig nonceConfig = config.get(NonceConfig.FACTORY);
		assertEquals("secret", nonceConfig.getNonceSeed());
		assertEquals(5, nonceConfig.getNonceSlop());
		NonceGenerator signer = nonceConfig.getNonceProvider();

		String sent = signer.createNonce(repo, 1000);
		assertTrue(sent.startsWith("1000-"));
		assertEquals(NonceStatus.OK, signer.verify(sent, sent, repo, false, 5));
		assertEquals(NonceStatus.OK, signer.verify(sent, signer.createNonce(repo, 1003), repo, true, 5));
		assertEquals(NonceStatus.SLOP, signer.verify(sent, signer.createNonce(repo, 1010), repo, true, 5));
		assertEquals(NonceStatus.BAD, signer.verify(sent, "1003-00", repo, true, 5));
		assertEquals(NonceStatus.BAD, signer.verify(sent, signer.createNonce(repo, 1003), repo, false, 5));
		assertEquals(NonceStatus.MISSING, signer.verify("", sent, repo, true, 5));
		assertEquals(NonceStatus.UNSOLICITED, signer.verify(sent, "", repo, true, 5));
		assertNotEquals(sent, new HmacNonceFactory("other").createNonce(repo, 1000));

		assertNull(new NonceConfig().getNonceProvider());
		NonceConfig given = new NonceConfig();
		given.setNonceProvider(signer);
		assertSame(signer, given.getNonceProvider());
		repo.close();
	}

	@Test
	public void throwingResolverOpensNoRepository() {
		assertThrows(RepositoryNotFoundException.class, () -> ThrowingInvoker.INSTANCE.open(null, "any"));
	}
}
