/*
 * Makes one remote call with transaction code 2, sending the interface token, the wrapper and the
 * zax parcelable. It wraps the binder in the reply as a yd.ObjectHandle.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;

public final class ServiceProxy extends ge.RemoteProxy {


    public ServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final yd.ObjectHandle getServiceInterface(yd.ObjectHandleWrapper wrapper, zax config) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        ge.ParcelWriter.writeInterface(obtain, wrapper);
        ge.ParcelWriter.writeParcelable(obtain, config);
        Parcel obtain2 = Parcel.obtain();
        try {
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
        } catch (RuntimeException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        yd.ObjectHandle handle = yd.ObjectHandle.Stub.asInterface(obtain2.readStrongBinder());
        obtain2.recycle();
        return handle;
    }
}
