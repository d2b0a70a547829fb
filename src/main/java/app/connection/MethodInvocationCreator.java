/*
 * Rebuilds a MethodInvocation from a Parcel in safe-parcel layout. It reads field headers until
 * the bound returned by SafeParcelReader.t and stores each recognized field id into a local. It
 * then passes the nine locals to the constructor in id order, 1 through 9. Fields missing from the
 * parcel keep their defaults.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates {@link MethodInvocation} instances from a parcel.
 */
public final class MethodInvocationCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        int field = SafeParcelReader.t(parcel);
        // Absent fields default to -1 for fastestCount and to 0 or null for the others.
        int fastestCount = -1;
        int varianceLimit = 0;
        String fastestId = null;
        String secondsLeftId = null;
        long varianceDurationMillis = 0;
        long fastestDurationMillis = 0;
        int varianceCount = 0;
        int secondsLeftDurationMillis = 0;
        int fastestClientInt = 0;
        while (parcel.dataPosition() < field) {
            int field2 = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id. A header of
            // 0x00040005 selects case 5, while the full header still goes to the reader.
            switch ((char) field2) {
                // Ids 1, 2, 3, 8 and 9 are read through o into ints, ids 4 and 5 through p into
                // longs, and ids 6 and 7 through f into Strings.
                case 1:
                    fastestClientInt =
                            SafeParcelReader.o(parcel, field2);
                    break;
                case 2:
                    secondsLeftDurationMillis =
                            SafeParcelReader.o(parcel, field2);
                    break;
                case 3:
                    varianceCount =
                            SafeParcelReader.o(parcel, field2);
                    break;
                case 4:
                    fastestDurationMillis =
                            SafeParcelReader.p(parcel, field2);
                    break;
                case 5:
                    varianceDurationMillis =
                            SafeParcelReader.p(parcel, field2);
                    break;
                case 6:
                    secondsLeftId =
                            SafeParcelReader.f(parcel, field2);
                    break;
                case 7:
                    fastestId =
                            SafeParcelReader.f(parcel, field2);
                    break;
                case 8:
                    varianceLimit =
                            SafeParcelReader.o(parcel, field2);
                    break;
                case 9:
                    fastestCount =
                            SafeParcelReader.o(parcel, field2);
                    break;
                default:
                    // Any other id goes to SafeParcelReader.s, and no value is kept for it.
                    SafeParcelReader.s(parcel, field2);
                    break;
            }
        }
        SafeParcelReader.k(parcel, field);
        return new MethodInvocation(fastestClientInt, secondsLeftDurationMillis,
                varianceCount, fastestDurationMillis, varianceDurationMillis,
                secondsLeftId, fastestId, varianceLimit, fastestCount);
    }

    @Override 
    public final Object[] newArray(int size) {
        // The elements start as null, and the array type lets callers store MethodInvocation
        // values.
        return new MethodInvocation[size];
    }
}
