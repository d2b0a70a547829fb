/*
 * Binder interface with a single detect call, which takes a WrappedObject and zzou options,
 * returns a DetectorHandle, and may throw RemoteException.
 */
package app.collect;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_face.zzou;

import remote.WrappedObject;

public interface FaceDetectorService extends IInterface {
    DetectorHandle detect(WrappedObject wrapper, zzou options) throws RemoteException;
}
