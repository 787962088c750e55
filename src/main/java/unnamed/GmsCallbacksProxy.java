/*
 * Client-side binder proxy for the IGmsCallbacks interface; the init-complete callback marshals
 * its arguments and hands them to the parent's transact helper.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzi;

public final class GmsCallbacksProxy extends BinderProxy implements GmsCallbacks
{


    public GmsCallbacksProxy(final IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final void onPostInitWithConnectionInfo(final int n, final IBinder binder, final zzi connectionInfo) throws RemoteException {
        throw null;
    }

    @Override
    public final void onPostServiceBundle(final int n, final Bundle bundle) throws RemoteException {
        throw null;
    }

    @Override
    public final void onPostInitComplete(final int n, final IBinder binder, final Bundle bundle) throws RemoteException {
        final Parcel obtainTokenParcel = this.obtainTokenParcel();
        // The int, binder and bundle go in this order, which the receiving side must read in the
        // same order; transaction code 1 selects this callback.
        obtainTokenParcel.writeInt(n);
        obtainTokenParcel.writeStrongBinder(binder);
        ParcelUtils.writeParcelable(obtainTokenParcel, bundle);
        this.transactVoid(1, obtainTokenParcel);
    }

}
