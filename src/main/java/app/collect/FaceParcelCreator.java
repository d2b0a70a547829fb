/*
 * Rebuilds a zzp from a safe-parcel encoded Parcel: it reads field headers until the object's end,
 * keeps ints for ids 2, 3, 4 and 6 and a long for id 5, skips other ids, and passes the values to
 * the zzp constructor in id order.
 */
package app.collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zzp;

/**
 * Creator for {@link zzp}.
 */
public final class FaceParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Ids absent from the parcel keep the value 0.
        int field2 = 0;
        long field5 = 0;
        int field6 = 0;
        int field4 = 0;
        int field3 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which carry the field id; a
            // header of 0x00040003 selects id 3.
            switch ((char) readInt) {
                case 2:
                    field2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    field6 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails with a parse exception when the read position does not match end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzp(field2, field3, field4, field5, field6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzp[i];
    }
}
