/*
 * A JGit transport fetches from a bundle file on the local file system and refuses pushes.
 * Instances come from the static BUNDLE_PROTOCOL, which builds a BundleTransport only for the
 * bundle scheme and passes every other URI to Transport.open. openFetch opens the file and hands
 * the stream to TransportBundleStream, which reads the bundle.
 */
package unnamed;
import org.eclipse.jgit.transport.FetchConnection;
import org.eclipse.jgit.transport.PushConnection;
import org.eclipse.jgit.transport.TransportBundle;
import org.eclipse.jgit.transport.TransportBundleStream;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.lib.Repository;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.TransportProtocol;
import org.eclipse.jgit.transport.URIish;

public class BundleTransport extends Transport implements TransportBundle {
    public static final TransportProtocol BUNDLE_PROTOCOL;

    /**
     * Path of the bundle to read. The protocol builds it from the URI path, resolved against the
     * current directory.
     */
    private final File bundleFile;

    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------

    public BundleTransport(final Repository repo, final URIish uri, final File file) {
        super(repo, uri);
        bundleFile = file;
    }

    public BundleTransport(final URIish uri, final File file) {
        super(uri);
        bundleFile = file;
    }

    // -----------------------------------------------------------------------
    // Simple Public APIs
    // -----------------------------------------------------------------------

    @Override
    public void close() { }

    /**
     * Pushing is never supported; the exception text comes from SettingsHolder.
     */
    @Override
    public PushConnection openPush() throws NotSupportedException {
        throw new NotSupportedException(SettingsHolder.getInstance().pushNotSupported);
    }

    @Override
    public FetchConnection openFetch() throws NotSupportedException, TransportException {
        final FileInputStream str;

        // A missing file becomes a TransportException naming the URI, with the original exception
        // kept as its cause.
        try {
            str = new FileInputStream(bundleFile);
        } catch (final FileNotFoundException e) {
            TransportException e1 = new TransportException(uri, SettingsHolder.getInstance().bundleFileNotFound);
            e1.initCause(e);
            throw e1;
        }
        // The opened stream is passed on and is not closed in this method.
        return new TransportBundleStream(local, uri, str).openFetch();
    }

    // -----------------------------------------------------------------------
    // Simple Static APIs (protocol)
    // -----------------------------------------------------------------------

    static {
        BUNDLE_PROTOCOL = new TransportProtocol() {
            // canHandle accepts both schemes, but open builds a BundleTransport only for bundle.
            private final String[] schemes = {
                    "bundle", "file"
            };

            // LinkedHashSet keeps the declared order, and the unmodifiable wrapper stops callers
            // of getSchemes from changing the set.
            private final Set<String> schemeSet = Collections
                    .unmodifiableSet(new LinkedHashSet<>(Arrays.asList(schemes)));

            @Override
            public String getName() {
                return SettingsHolder.getInstance().bundleProtocolName;
            }

            @Override
            public Transport open(final URIish uri, final Repository local,
                                  final String remoteName) throws NotSupportedException,
                    TransportException {
                // Only the bundle scheme builds a BundleTransport; file and any other scheme go to
                // Transport.open. A relative path is resolved against the working directory, so
                // its result depends on where the process runs.
                if ("bundle".equals(uri.getScheme())) {
                    File bundleFile =
                            FS.DETECTED.resolve(new File("."), uri.getPath());
                    return new BundleTransport(local, uri, bundleFile);
                }
                return Transport.open(local, uri, remoteName);
            }

            // Works like the repository variant, but the transport is created without a local
            // repository.
            @Override
            public Transport open(final URIish uri) throws NotSupportedException, TransportException {

                if ("bundle".equals(uri.getScheme())) {
                    File bundleFile
                        = FS.DETECTED.resolve(new File("."), uri.getPath());
                    return new BundleTransport(uri, bundleFile);
                }
                return Transport.open(uri);
            }

            @Override
            public Set<String> getSchemes() {
                return schemeSet;
            }

            @Override
            public boolean canHandle(URIish uri, Repository local,
                                     String remoteName) {
                return uri.getPath() != null
                        && uri.getPort() <= 0
                        && uri.getUser() == null
                        && uri.getPass() == null
                        && uri.getHost() == null
                        && (uri.getScheme() == null || getSchemes().contains(uri.getScheme()));
            }
        };
    }
}
