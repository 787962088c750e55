package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzi;

/**
 * The gms service-connection callbacks ({@code com.google.android.gms.common.internal.IGmsCallbacks}) that
 * {@link GmsCallbacksProxy} sends over a binder.
 */
public interface GmsCallbacks extends IInterface {
    void onPostInitComplete(int statusCode, IBinder binder, Bundle bundle) throws RemoteException;

    void onPostServiceBundle(int statusCode, Bundle bundle) throws RemoteException;

    void onPostInitWithConnectionInfo(int statusCode, IBinder binder, zzi connectionInfo) throws RemoteException;
}
