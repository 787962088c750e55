/*
 * Keeps a JGit configuration in step with one file on disk. load re-reads the file but re-parses
 * it only when the hash of its bytes differs from blobId, and a missing file yields an empty
 * config. It retries with back-off when the file briefly seems missing or a stale file handle is
 * reported. save serialises the config, restores a UTF-8 byte order mark if one was read, writes
 * through a LockFile, and records the committed snapshot and hash for isOutdated and the next
 * load. Include paths resolve against the user home or the file's directory through the FS
 * instance.
 */
package unnamed;
import org.eclipse.jgit.lib.Config;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.StoredConfig;
import org.eclipse.jgit.util.FS;
import org.eclipse.jgit.util.IO;
import org.eclipse.jgit.util.RawParseUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.eclipse.jgit.internal.storage.file.FileSnapshot;
import org.eclipse.jgit.util.FileUtils;
import org.eclipse.jgit.internal.storage.file.LockFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;

import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.errors.LockFailedException;
import org.eclipse.jgit.lib.ObjectId;

/** Locks and saves an {@link RepoConfig}. */
public class LockableConfigFile extends StoredConfig {
    private static final Logger LOG = LoggerFactory
            .getLogger(LockableConfigFile.class);

    private final File file;

    private final FS locator;

    /**
     * Snapshot of the file at the last load or save; starts as MISSING_FILE until one of them
     * runs.
     */
    private volatile FileSnapshot snapshot;

    /**
     * Hash of the bytes last parsed or written, compared in load to decide whether the content
     * changed; starts as the zero id.
     */
    private volatile ObjectId blobId;

    /**
     * Set when load decoded the file as UTF-8 after skipping a three-byte prefix, so save writes
     * the byte order mark back.
     */
    private boolean hasBom;

    public LockableConfigFile(File cfgLocation, FS resolver) {
        this(null, cfgLocation, resolver);
    }

    /**
     * Create lockable config file with chained configuration
     */
    public LockableConfigFile(Config base, File cfgLocation,
                              FS resolver) {
        super(base);
        file = cfgLocation;
        locator = resolver;
        snapshot = FileSnapshot.MISSING_FILE;
        blobId = ObjectId.zeroId();
    }

    /**
     * Hashes raw file bytes with JGit's message digest into an ObjectId, so equal contents give
     * equal ids regardless of timestamps.
     */
    private static ObjectId computeObjectId(byte[] in) {
        return ObjectId.fromRaw(Constants.newMessageDigest().digest(in));
    }

    @Override
    public void load() throws IOException, ConfigInvalidException {
        int maxStaleRetries = 5;
        int staleRetries = 0;
        // ritoLength is the sleep in milliseconds before a missing-file retry; it doubles each
        // time, giving 20, 40, 80, 160 and 320 ms over at most five retries.
        int ritoLength = 20;
        for (; ; ) {
            FileSnapshot oldSnapshot = snapshot;
            // The snapshot is taken before reading, so a change made during the read still shows
            // up as a modification later.
            FileSnapshot newSnapshot = FileSnapshot.save(getFile());
            try {
                byte[] bytes = IO.readFully(getFile());
                ObjectId newBlobId = computeObjectId(bytes);
                // Unchanged bytes skip re-parsing; only the snapshot is touched, marked clean
                // through setClean when it compares equal and replaced otherwise.
                if (blobId.equals(newBlobId)) {
                    if (oldSnapshot.equals(newSnapshot))
                        oldSnapshot.setClean(newSnapshot);
                    else
                        snapshot = newSnapshot;
                } else {
                    String decoded;
                    if (isUtf8(bytes)) {
                        // Decoding starts at offset 3 so the byte order mark is not part of the
                        // text handed to fromText.
                        decoded = RawParseUtils.decode(StandardCharsets.UTF_8, bytes,
                                3, bytes.length);
                        hasBom = true;
                    } else {
                        decoded = RawParseUtils.decode(bytes);
                    }
                    // snapshot and blobId are updated only after fromText succeeds, so a parse
                    // error leaves them describing the previous content.
                    fromText(decoded);
                    snapshot = newSnapshot;
                    blobId = newBlobId;
                }
                return;
            } catch (FileNotFoundException none) {
                // A FileNotFoundException while the file still exists counts as transient and is
                // retried after a sleep; once retries run out it is rethrown, and if the file is
                // really gone the config is cleared and load returns normally.
                if (staleRetries < maxStaleRetries && file.exists()) {
                    if (LOG.isDebugEnabled()) {
                        LOG.debug(MessageFormat.format(SettingsHolder.getInstance().fileNotFoundRetryMessage, staleRetries), none);
                    }
                    try {
                        Thread.sleep(ritoLength);
                    } catch (InterruptedException ignore) {
                        Thread.currentThread().interrupt();
                    }
                    staleRetries++;
                    ritoLength *= 2;
                } else if (file.exists()) {
                    throw none;
                } else {
                    clear();
                    snapshot = newSnapshot;
                    return;
                }
            } catch (IOException e) {
                // Other IO errors are retried, without sleeping, only when a stale file handle is
                // in the cause chain and fewer than five retries were used; this shares the
                // counter with the missing-file branch.
                if (!FileUtils.isStaleFileHandleInCausalChain(e) || staleRetries >= maxStaleRetries) {
                    throw new IOException(MessageFormat.format(SettingsHolder.getInstance().cannotReadMessage, getFile()), e);
                }
                if (LOG.isDebugEnabled()) {
                    LOG.debug(MessageFormat.format(SettingsHolder.getInstance().ioRetryMessage, staleRetries), e);
                }
                staleRetries++;
            } catch (ConfigInvalidException e) {
                throw new ConfigInvalidException(MessageFormat.format(SettingsHolder.getInstance().cannotReadMessage, getFile()), e);
            }
        }
    }

    /** @return location of the underlying file. */
    public final File getFile() {
        return file;
    }

    @Override
    protected boolean notifyUponTransientChanges() {
        return false;
    }

    @Override
    public void save() throws IOException {
        String out = toText();
        byte[] bytes;
        // A file read with a byte order mark gets EF BB BF before its UTF-8 text; otherwise
        // Constants.encode turns the text into bytes.
        if (hasBom) {
            ByteArrayOutputStream out2 = new ByteArrayOutputStream();
            out2.write(0xEF);
            out2.write(0xBB);
            out2.write(0xBF);
            out2.write(out.getBytes(StandardCharsets.UTF_8));
            bytes = out2.toByteArray();
        } else {
            bytes = Constants.encode(out);
        }

        LockFile lf = new LockFile(getFile());
        // If the lock cannot be taken, save fails at once with LockFailedException rather than
        // waiting.
        if (!lf.lock()) {
            throw new LockFailedException(getFile());
        }
        try {
            // setNeedSnapshot makes commit record a snapshot of the written file, which is read
            // into snapshot once the lock is released.
            lf.setNeedSnapshot(true);
            lf.write(bytes);
            if (!lf.commit()) {
                throw new IOException(MessageFormat
                        .format(SettingsHolder.getInstance().cannotWriteMessage, getFile()));
            }
        } finally {
            // The lock is released whether or not write and commit succeeded.
            lf.unlock();
        }
        // State changes only after a successful commit, and listeners are told through
        // fireConfigChangedEvent last.
        snapshot = lf.getCommitSnapshot();
        blobId = computeObjectId(bytes);
        fireConfigChangedEvent();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + getFile().getPath() + "]";
    }

    /**
     * True when the file on disk no longer matches the snapshot from the last load or save.
     */
    public boolean isOutdated() {
        return snapshot.isModified(getFile());
    }

    @Override
    protected byte[] readIncludedConfig(String relName)
        throws ConfigInvalidException {
        final File inc;
        // Names starting with ~/ are resolved under the user's home directory; any other name is
        // resolved against the directory holding this file.
        if (relName.startsWith("~/")) {
            inc = locator.resolve(locator.userHome(), relName.substring(2));
        } else {
            inc = locator.resolve(file.getParentFile(), relName);
        }
        if (!inc.exists()) {
            // No there isn't a valid file by that name
            return null;
        }
        try {
            return IO.readFully(inc);
        } catch (IOException e) {
            // Read errors become ConfigInvalidException naming the relative include path, not the
            // resolved file.
            throw new ConfigInvalidException(MessageFormat.format(SettingsHolder.getInstance().cannotReadMessage, relName), e);
        }
    }

    @Override
    public void clear() {
        // blobId becomes the hash of empty content, so a following load of an empty file counts as
        // unchanged and is not parsed again.
        blobId = computeObjectId(new byte[0]);
        super.clear();
    }
}
