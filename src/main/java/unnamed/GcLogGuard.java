package unnamed;
import org.eclipse.jgit.util.FileUtils;
import org.eclipse.jgit.util.SystemReader;
import org.eclipse.jgit.internal.storage.file.FileRepository;
import org.eclipse.jgit.internal.storage.file.LockFile;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.attribute.FileTime;
import java.text.ParseException;
import java.time.Instant;
import java.util.Date;

import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.util.GitDateParser;

/**
 * Guards the {@code gc.log} file of a repository with a {@link LockFile}.
 */
public class GcLogGuard {

    /**
     * Default expiry of the gc.log file.
     */
    private static final String DEFAULT_LOG_EXPIRY = "1.day.ago";

    private final FileRepository repository;
    private final File logFile;
    private final LockFile lockFile;
    private boolean wroteContent = false;
    private Instant expiryTime;

    /**
     * @param repo the repository whose directory holds the gc.log file
     */
    public GcLogGuard(FileRepository repo) {
        this.repository = repo;
        this.logFile = new File(repo.getDirectory(), "gc.log");
        this.lockFile = new LockFile(logFile);
    }

    private boolean isLogRecent() {
        try {
            FileTime lastModifiedTime = Files.getLastModifiedTime(FileUtils.toPath(logFile));
            if (lastModifiedTime.toInstant()
                    .compareTo(getExpiryTime()) > 0) {
                return true;
            }
        } catch (NoSuchFileException e) {
            // no log file yet
        } catch (IOException | ParseException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }
        return false;
    }

    private Instant getExpiryTime() throws ParseException {
        if (expiryTime == null) {
            String expiry = repository.getConfig()
                    .getString("gc", null, "logExpiry");
            if (expiry == null) {
                expiry = DEFAULT_LOG_EXPIRY;
            }
            Date past = GitDateParser.parse(expiry, null,
                    SystemReader.getInstance().getLocale());
            expiryTime = past.toInstant();
        }
        return expiryTime;
    }

    /**
     * Append a log entry to the log file.
     *
     * @param log the log message to append.
     * @throws IOException if writing to the lock file fails
     */
    public void appendLog(String log) throws IOException {
        if (log.length() > 0) {
            wroteContent = true;
        }
        lockFile.write(log.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes the log content and unlocks the lock file.
     *
     * @return the result of committing the lock file, or <code>true</code> if
     * no text was written and the log file was removed instead.
     */
    public boolean commit() {
        if (wroteContent) {
            return lockFile.commit();
        }
        // remove an empty gc.log file
        logFile.delete();
        lockFile.unlock();
        return true;
    }

    /**
     * Try to lock the gc.log file.
     *
     * @return <code>true</code> if the lock is acquired successfully,
     * <code>false</code> if it is not or the log file is newer than the expiry time
     */
    public boolean tryLock() {
        boolean ret;
        try {
            ret = lockFile.lock();
        } catch (IOException e) {
            throw new JGitInternalException(e.getMessage(), e);
        }

        if (!ret) {
            return false;
        }

        if (isLogRecent()) {
            lockFile.unlock();
            return false;
        }

        return true;

    }

    /**
     * Unlock the lock.
     */
    public void unlock() {
        lockFile.unlock();
    }
}
