package unnamed;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Removes old log files from a log directory.
 */
public final class LogFileCleaner {

    private File directory = null;
    private LogKeepPolicy policy = null;

    /**
     * Create a LogFileCleaner.
     *
     * @param dirPath The directory path of the log files
     * @param keepPolicy The policy used to clean the logs.
     */
    public LogFileCleaner(final String dirPath, final LogKeepPolicy keepPolicy) {
        this.directory = new File(dirPath);
        this.policy = keepPolicy;
    }

    /**
     * Given an error as String, return a Json error.
     */
    private static String errorJson(final String err) {
        final JSONObject obj = new JSONObject();
        try {
            obj.put("type", "id");
            obj.put("error", err);
        } catch (Exception e) {
            // If building the JSON fails, the policy receives an empty string instead.
            return "";
        }
        return obj.toString();
    }

    public static void runCleanup(final LogFileCleaner cleaner) {
        cleaner.deleteOldLogs();
    }

    /**
     * Delete all log files except today's. The newest older log file is kept
     * too unless the policy accepts its content.
     */
    private synchronized void deleteOldLogs() {
        if (this.directory == null) {
            return;
		}
        if (!this.directory.exists() || !this.directory.isDirectory() 
			|| this.directory.list().length == 0) {
            return;
		}

        List<String> logFileList = new ArrayList<>();

        final String[] files = this.directory.list();
        for (final String file : files) {
            logFileList.add(file);
		}
        // For yyyyMMdd.log names, lexicographic order is oldest to newest. Deletion takes files
        // from the front of this list, so the newest files survive.
        Collections.sort(logFileList);

        int noOfFileToDelete = logFileList.size();
        String lastLogFileName = logFileList.get(
            logFileList.size() - 1);
        final DateFormat dateFormat =
            new SimpleDateFormat("yyyyMMdd");
        // This uses the default time zone, so "today" means the local calendar date.
        final Calendar calendar = Calendar.getInstance();
        final Date currentDate = calendar.getTime();

        // Today's file is never deleted. If it is the only file, the method returns without
        // deleting anything.
        if (lastLogFileName.equals(dateFormat.format(currentDate) + ".log")) {
            if (logFileList.size() < 2) {
                return;
			}
            lastLogFileName = logFileList.get(
                logFileList.size() - 2);
            noOfFileToDelete--;
        }

        final String lastFileContent = errorJson(FileUtils2.readFileContents(
            this.directory.getAbsolutePath(), lastLogFileName));

        // Keep the newest older log file unless the policy accepts it.
        final boolean accepted =
            this.policy.accepts(lastFileContent);
        // For example, with three files where the newest is today's, the count starts at 3. It
        // drops to 2 for today's file, and to 1 if the policy rejects the next newest, so only the
        // oldest is deleted.
        if (!accepted) noOfFileToDelete--;

        for (int i = 0; i < noOfFileToDelete; i++) {
            final String file = logFileList.get(i);
            final File logFile = new File(this.directory, file);
            logFile.delete();
        }
    }

    public final void startCleanup() {
        // Each call starts a new thread and returns without waiting for it.
        SafeTaskRunner runner = new SafeTaskRunner(this);
        Thread t = new Thread(runner);
        t.start();
    }
}
