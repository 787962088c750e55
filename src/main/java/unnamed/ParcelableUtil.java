/*
 * Converts SafeParcelable objects to and from byte arrays and Base64 strings by marshalling them
 * through a pooled Parcel, and stores them in Intent extras and Bundles. Single objects go through
 * toByteArray and fromByteArray. The list helpers use two formats: one Parcel holding a typed
 * list, or, in the deprecated helpers, a Serializable ArrayList of per-item byte arrays. A key
 * must be read with the helper matching its writer, so a key written by putListBytesExtra is read
 * with getListExtraBytes, not getListExtra.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Base64Utils;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

@VisibleForTesting
@KeepForSdk
public final class ParcelableUtil {

    @KeepForSdk
    @RecentlyNonNull
    public static <T extends SafeParcelable> T fromByteArray(@RecentlyNonNull byte[] serialized, @RecentlyNonNull Parcelable.Creator<T> creator) {
        Preconditions.checkNotNull(creator);
        // The Parcel comes from the pool and must be rewound after unmarshall, which leaves the
        // data position at the end; without setDataPosition(0) the creator would read from past
        // the data.
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(serialized, 0, serialized.length);
        parcel.setDataPosition(0);
        T safeParcelable = creator.createFromParcel(parcel);
        parcel.recycle();
        return safeParcelable;
    }

    @RecentlyNonNull
    @KeepForSdk
    public static <T extends SafeParcelable> T fromBase64String(@RecentlyNonNull String encoded, @RecentlyNonNull Parcelable.Creator<T> creator) {
        // Inverse of toBase64String: decodes the Base64 text, then unmarshalls the bytes exactly
        // as fromByteArray does.
        return fromByteArray(Base64Utils.decode(encoded), creator);
    }

    @KeepForSdk
    public static <T extends SafeParcelable> void putExtra(@RecentlyNonNull T safeParcelable, @RecentlyNonNull Intent intent, @RecentlyNonNull String key) {
        // Stores the marshalled bytes as a byte-array extra, which getFromExtra reads back with
        // the same creator.
        intent.putExtra(key, toByteArray(safeParcelable));
    }

    @KeepForSdk
    public static <T extends SafeParcelable> void putListBytesExtra(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Intent intent, @RecentlyNonNull String key) {
        intent.putExtra(key, listToByteArray(iterable));
    }

    @RecentlyNonNull
    @KeepForSdk
    public static <T extends SafeParcelable> String toBase64String(@RecentlyNonNull T safeParcelable) {
        return Base64Utils.encode(toByteArray(safeParcelable));
    }

    /**
     * Writes the whole list into one Parcel. ImmutableList.copyOf turns any Iterable into the List
     * that writeTypedList needs and throws NullPointerException on a null element. The finally
     * block recycles the Parcel even when writing fails.
     */
    private static <T extends SafeParcelable> byte[] listToByteArray(Iterable<T> iterable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeTypedList(ImmutableList.copyOf(iterable));
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    @RecentlyNullable
    public static <T extends SafeParcelable> ArrayList<T> listFromByteArray(@Nullable byte[] serialized, @RecentlyNonNull Parcelable.Creator<T> creator) {
        if (serialized == null) {
            return null;
        }
        int length = serialized.length;
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(serialized, 0, length);
        parcel.setDataPosition(0);
        try {
            ArrayList arrayList = new ArrayList();
            parcel.readTypedList(arrayList, creator);
            return arrayList;
        } finally {
            parcel.recycle();
        }
    }

    @KeepForSdk
    @RecentlyNonNull
    public static <T extends SafeParcelable> byte[] toByteArray(@RecentlyNonNull T safeParcelable) {
        Parcel parcel = Parcel.obtain();
        // Flags of 0 mean no special write options; marshall copies the Parcel contents out before
        // the Parcel is recycled.
        safeParcelable.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Deprecated
    @KeepForSdk
    public static <T extends SafeParcelable> void putListExtra(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Intent intent, @RecentlyNonNull String key) {
        // Old list format: each element is marshalled on its own and the ArrayList of byte arrays
        // is stored as a Serializable extra, read back by getListExtra.
        ArrayList arrayList = new ArrayList();
        for (T parcelable : iterable) {
            arrayList.add(toByteArray(parcelable));
        }
        intent.putExtra(key, arrayList);
    }

    @Deprecated
    public static <T extends SafeParcelable> void putListSerializable(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Bundle bundle, @RecentlyNonNull String key) {
        ArrayList arrayList = new ArrayList();
        for (T parcelable : iterable) {
            arrayList.add(toByteArray(parcelable));
        }
        bundle.putSerializable(key, arrayList);
    }

    public static <T extends SafeParcelable> void putListInBundle(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Bundle bundle, @RecentlyNonNull String key) {
        // Single-Parcel list format in a Bundle; read it with getListFromBundleBytes.
        bundle.putByteArray(key, listToByteArray(iterable));
    }

    @RecentlyNullable
    @KeepForSdk
    public static <T extends SafeParcelable> T getFromExtra(@RecentlyNonNull Intent intent, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        byte[] byteArrayExtra = intent.getByteArrayExtra(key);
        // A missing or non-byte-array extra yields null instead of an exception.
        if (byteArrayExtra == null) {
            return null;
        }
        return fromByteArray(byteArrayExtra, creator);
    }

    @Deprecated
    @RecentlyNullable
    @KeepForSdk
    public static <T extends SafeParcelable> ArrayList<T> getListExtra(@RecentlyNonNull Intent intent, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        // Expects the ArrayList of byte arrays written by putListExtra; a value of another type
        // under this key throws ClassCastException on the cast.
        ArrayList arrayList = (ArrayList) intent.getSerializableExtra(key);
        if (arrayList == null) {
            return null;
        }
        // Presized to the stored count, and each byte array is decoded in order, so element i of
        // the result comes from element i of the stored list.
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList2.add(fromByteArray((byte[]) arrayList.get(i), creator));
        }
        return arrayList2;
    }

    @KeepForSdk
    @RecentlyNullable
    public static <T extends SafeParcelable> ArrayList<T> getListExtraBytes(@RecentlyNonNull Intent intent, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        // A missing key gives a null byte array, which listFromByteArray turns into a null result.
        return listFromByteArray(intent.getByteArrayExtra(key), creator);
    }

    @Deprecated
    @RecentlyNullable
    public static <T extends SafeParcelable> ArrayList<T> getListFromBundle(@RecentlyNonNull Bundle bundle, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        // Counterpart of putListSerializable, decoding each stored byte array in order.
        ArrayList arrayList = (ArrayList) bundle.getSerializable(key);
        if (arrayList == null) {
            return null;
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            arrayList2.add(fromByteArray((byte[]) arrayList.get(i), creator));
        }
        return arrayList2;
    }

    @RecentlyNullable
    public static <T extends SafeParcelable> ArrayList<T> getListFromBundleBytes(@RecentlyNonNull Bundle bundle, @RecentlyNonNull String key, @RecentlyNonNull Parcelable.Creator<T> creator) {
        // Counterpart of putListInBundle; a missing key returns null.
        return listFromByteArray(bundle.getByteArray(key), creator);
    }
}
