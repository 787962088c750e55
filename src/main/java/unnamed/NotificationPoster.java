package unnamed;

import android.app.Notification;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * @see #postNotification(int, Notification)
 */
public class NotificationPoster {
    
    /**
     * Posts a notification through the notification service.
     *
     * If the notification service is available, the notification is posted immediately.
     * Otherwise it is queued and posted once the service runs the queued task.
     *
     * @param id The notification's ID
     * @param notification The Notification object to post
     * @return Returns true if notification was posted, false if it was queued.
     */
    public boolean postNotification(final int id, final Notification notification) {
        if (FileDownloader.getImpl().isServiceConnected()) {
            FileDownloader.getImpl().startForeground(id, notification);
            return true;
        } else {
            FileDownloader.getImpl().bindService(new Runnable() {
                @Override
                public void run() {
                    FileDownloader.getImpl().startForeground(id, notification);
                }
            });
            return false;
        }
    }
    
}
