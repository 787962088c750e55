/*
 * Wraps a binder and its interface descriptor so callers can build a request with
 * obtainTokenParcel, which writes the descriptor token first, append their arguments, and pass the
 * parcel to one of the three transact methods. Each transact method recycles the request parcel in
 * a finally block, so the parcel must not be used after the call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    public final Parcel obtainTokenParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final void transactVoid(int txn, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(txn, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Returns the reply positioned after the exception header, and the caller must recycle it. If
     * readException throws a RuntimeException, the reply is recycled here before the exception is
     * rethrown.
     */
    public final Parcel transactForReply(int txn, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(txn, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    public final void transactOneway(int txn, Parcel data) throws RemoteException {
        try {
            binder.transact(txn, data, null,
                            IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    public BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
