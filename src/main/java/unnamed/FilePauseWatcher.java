/*
 * Uses a marker file in the app cache directory as a signal to pause every download task. The
 * static createMarker and deleteMarker methods raise and clear the signal without needing an
 * instance. After start2, an instance polls for the marker once per second on its own
 * HandlerThread. When handleMessage finds the marker, it calls pauseAllTasks on the IPC service,
 * deletes the marker whatever the outcome, and schedules the next poll. quit stops the polling and
 * needs start2 to have run first, because start2 creates both the handler and the thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.RemoteException;

import com.liulishuo.filedownloader.i.IFileDownloadIPCService;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.File;
import java.io.IOException;

/**
 * An agent watching the creation of a file.
 *
 * If the file is created, it will pause downloader (pause downloading engine).
 */
@SuppressWarnings("FieldCanBeLocal")
public class FilePauseWatcher implements Handler.Callback {
    private static final String MARKER_NAME = StringCipher.encrypt("");
    /**
     * getMarkerFile resolves this lazily and keeps it for the life of the process. It is not
     * synchronized, so concurrent first calls may each build an equal File.
     */
    private static File markerFile;
    private final static int MSG_POLL = 0;
    /**
     * Delay between polls, in milliseconds. It is unboxed where sendEmptyMessageDelayed takes a
     * long.
     */
    private final static Long INTERVAL_MS = 1000L;

    private HandlerThread handlerThread;
    private Handler handler;

    private final IFileDownloadIPCService downloader;

    public FilePauseWatcher(IFileDownloadIPCService downloader) {
        this.downloader = downloader;
    }

    /**
     * Delete the marker which used as indicator of downloader status.
     */
    public static void deleteMarker() {
        File markerFile = getMarkerFile();
        if (markerFile.exists()) {
            boolean result = markerFile.delete();
            DebugLogger3.log(FilePauseWatcher.class, StringCipher.encrypt("") + result);
        }
    }

    private static boolean markerExists() {
        return getMarkerFile().exists();
    }

    /**
     * Create the marker which used as indicator of downloader status.
     */
    public static void createMarker() {
        File markerFile = getMarkerFile();

        // Creates the cache directory if it is missing. The mkdirs result is ignored, so a failure
        // shows up as the IOException from createNewFile below.
        if (!markerFile.getParentFile().exists()) {
            //noinspection ResultOfMethodCallIgnored
            markerFile.getParentFile().mkdirs();
        }
        // An existing marker is left as it is, so repeated calls have the same effect as one.
        if (markerFile.exists()) {
            DebugLogger3.logInfo(FilePauseWatcher.class, StringCipher.encrypt("") + markerFile.getAbsolutePath()
                    + StringCipher.encrypt(""));
            return;
        }
        try {
            boolean result = markerFile.createNewFile();
            DebugLogger3.log(FilePauseWatcher.class, StringCipher.encrypt("") +
                    markerFile.getAbsolutePath() + " " + result);
        } catch (IOException e) {
            DebugLogger3.logError(FilePauseWatcher.class, StringCipher.encrypt(""), e);
        }
    }

    /**
     * The app context must already be available from FileDownloadHelper on the first call, because
     * the path is built from its cache directory.
     */
    private static File getMarkerFile() {
        if (markerFile == null) {
            Context context = FileDownloadHelper.getAppContext();
            markerFile = new File(context.getCacheDir() +
                    File.separator +
                    MARKER_NAME);
        }
        return markerFile;
    }

    /**
     * Pending polls are removed before the thread quits, so handleMessage does not run again.
     */
    public void quit() {
        handler.removeMessages(MSG_POLL);
        handlerThread.quit();
    }

    @Override
    public boolean handleMessage(Message message) {
        // Runs on the handler thread. Deleting the marker in finally consumes the signal even if
        // the remote call throws, so one marker leads to at most one pauseAllTasks call.
        boolean exists = markerExists();
        if (exists) {
            try {
                downloader.pauseAllTasks();
            } catch (RemoteException e) {
                DebugLogger3.logWarning(this, e, StringCipher.encrypt(""));
            } finally {
                deleteMarker();
            }
        }
        // The next poll is scheduled in every case, so the loop continues until quit removes the
        // pending message.
        handler.sendEmptyMessageDelayed(MSG_POLL, INTERVAL_MS);
        return true;
    }

    public void start2() {
        // Each call creates a fresh thread. The first poll happens one interval after start, not
        // immediately.
        handlerThread = new HandlerThread(StringCipher.encrypt(""));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), this);
        handler.sendEmptyMessageDelayed(MSG_POLL, INTERVAL_MS);
    }
}
