package unnamed;

import android.app.Notification;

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
        if (NotificationService.getInstance().isAvailable()) {
            NotificationService.getInstance().notifyNow(id, notification);
            return true;
        } else {
            NotificationService.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    NotificationService.getInstance().notifyNow(id, notification);
                }
            });
            return false;
        }
    }
    
}
