/*
 * Rebuilds a zzn object from a Parcel laid out in SafeParcelReader's header-and-field format, and
 * creates zzn arrays of a requested length.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.zzn;

public final class ParcelCreator implements Parcelable.Creator {
  // Reads the parcel's fields by their field ids; unknown fields are skipped.
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // validateObjectHeader returns the parcel position where this object's data ends; the loop
    // reads fields only up to it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String stringValue = null;
    // Fields absent from the parcel keep these defaults: null for the string and the binder, false
    // for each flag.
    boolean firstFlag = false;
    boolean secondFlag = false;
    IBinder binder = null;
    boolean thirdFlag = false;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          stringValue = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          firstFlag = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          secondFlag = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          binder = SafeParcelReader.readIBinder(parcel, header);
          break;
        case 5:
          thirdFlag = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Confirms that the read position matches end before the result is built.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The constructor arguments follow field ids 1 to 5 in order.
    return new zzn(stringValue, firstFlag, secondFlag, binder, thirdFlag);
  }

  @Override
  public final Object[] newArray(int i) {
    // Elements start as null, with length i.
    return new zzn[i];
  }
}
