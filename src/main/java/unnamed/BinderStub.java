/*
 * Binder that acts as its own IInterface, registered under the given descriptor, and forwards
 * incoming transactions to onCustomTransact, which subclasses override and which returns false by
 * default.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    /**
     * 构造一个新的BinderStub
     *
     * @param descriptor 接口的描述
     */
    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system calls tried on Binder first; any it does
        // not handle still reach onCustomTransact.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }  else {
            // App-range codes must carry this descriptor as their interface token, or
            // enforceInterface throws.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.onCustomTransact(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Additional custom transactions
     */
    public boolean onCustomTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
