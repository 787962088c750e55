package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The gms certificate-data interface ({@code com.google.android.gms.common.internal.ICertData}): the certificate bytes,
 * wrapped, and a count. {@link CertDataProxy} calls it over a binder.
 */
public interface CertData extends IInterface {
    IObjectWrapper getCertificate() throws RemoteException;

    int getCount() throws RemoteException;
}
