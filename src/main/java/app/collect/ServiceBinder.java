/*
 * Binder that serves as its own IInterface, so asBinder returns this same object.
 */
package app.collect;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class ServiceBinder extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }
}
