/*
 * Parcelable creator that rebuilds a zzpc from a SafeParcel-formatted Parcel. It reads the object
 * header to find the end position, then loops over tagged fields. Field 1 is read as an int and
 * field 2 as a PointF, and any other field is skipped.
 */
package app.collect;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zzpc;

public final class PointFParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults, 0 and null, are what zzpc receives when the parcel omits a field.
        int value = 0;
        PointF pointF = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting the header int to char keeps its low 16 bits, which the switch treats as the
            // field id.
            switch ((char) readInt) {
                case 1:
                    value = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    pointF = SafeParcelReader.createParcelable(parcel, readInt, PointF.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzpc(value, pointF);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns a zzpc array of the requested length, with every element null.
        return new zzpc[size];
    }
}
