/*
 * Client side of a Binder interface whose descriptor is "com.heytap.openid.IOpenID". asInterface
 * returns the local object when the binder lives in this process, and otherwise wraps the binder
 * in OpenIdProxy. The proxy marshals the three string arguments into a Parcel, calls transaction
 * code 1, and reads back a single string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {
    abstract class OpenIdStub extends Binder implements OpenIdService {
        public static OpenIdService asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) return null;

            IInterface iface = binder.queryLocalInterface("com.heytap.openid.IOpenID");

            if (iface != null && iface instanceof OpenIdService)
                return (OpenIdService) iface;

            // Every call on the returned proxy crosses the Binder boundary.
            return new OpenIdProxy(binder);
        }

        public static class OpenIdProxy implements OpenIdService {
            public IBinder remote;

            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            public String queryOpenId(
                    String _hexPkg,
                    String _capacity,
                    String oui
            ) throws RemoteException {
                // Both parcels are recycled in the finally block, even when transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    // The remote side checks this token against its descriptor before it reads the
                    // arguments.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");

                    data.writeString(_hexPkg);
                    data.writeString(_capacity);
                    data.writeString(oui);

                    // Flags 0 make this a blocking call that waits for the reply.
                    remote.transact(1, data, reply, 0);

                    // Rethrows any exception recorded by the remote side, so the string is read
                    // only on success.
                    reply.readException();

                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
