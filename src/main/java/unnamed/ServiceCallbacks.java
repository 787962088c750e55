/*
 * Declares the bind, start and destroy hooks of an Android service.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceCallbacks {
    IBinder onBind(Intent intent);
    void onDestroy();
    void onStartCommand(Intent intent, int flags, int startId);
}
