/*
 * Client side of the ICertData binder interface: each method obtains a request parcel, sends it
 * under its own transaction code (1 for the certificate, 2 for the count) through
 * transactForReply, reads one value from the reply and recycles the reply before returning that
 * value.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends BinderProxy implements CertData {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final IObjectWrapper getCertificate() throws RemoteException {
        Parcel obtainTokenParcel = obtainTokenParcel();
        Parcel transactForReply = transactForReply(1, obtainTokenParcel);
        // The binder is read before recycle, since a recycled parcel goes back to a pool for
        // reuse.
        IObjectWrapper certificate = IObjectWrapper.Stub.asInterface(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return certificate;
    }

    @Override
    public final int getCount() throws RemoteException {
        Parcel obtainTokenParcel = obtainTokenParcel();
        Parcel transactForReply = transactForReply(2, obtainTokenParcel);
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }
}
