package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel writes of the gms binder proxies.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Writes 0 for null; else 1, then the value, as AIDL writes a parcelable argument. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
