// Stand-in for Play services' binder proxy base: parcels for, and transactions on, a remote binder.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy {
    final IBinder remote;
    final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainData() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            // This stub wraps a RemoteException in IllegalStateException, while the Play services
            // proxy base lets RemoteException reach its caller.
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public void transactOneway(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }
}
