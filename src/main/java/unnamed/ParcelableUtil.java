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

/**
 * Moves SafeParcelable objects through byte arrays, Base64 strings, Intents and Bundles via Parcel
 * marshalling. Marshalled parcel bytes are not a stable format, so they suit passing between
 * processes, not persistent storage.
 */
@VisibleForTesting
@KeepForSdk
public final class ParcelableUtil {

    @KeepForSdk
    @RecentlyNonNull
    public static <T extends SafeParcelable> T fromByteArray(@RecentlyNonNull byte[] bArr, @RecentlyNonNull Parcelable.Creator<T> creator) {
        Preconditions.checkNotNull(creator);
        Parcel obtain = Parcel.obtain();
        // unmarshall leaves the data position at the end of the data, so it must be reset to 0
        // before the creator reads.
        obtain.unmarshall(bArr, 0, bArr.length);
        obtain.setDataPosition(0);
        T createFromParcel = (T) creator.createFromParcel(obtain);
        // The parcel goes back to the pool here, so the returned object must not keep any
        // reference to it.
        obtain.recycle();
        return createFromParcel;
    }

    @RecentlyNonNull
    @KeepForSdk
    public static <T extends SafeParcelable> T fromBase64String(@RecentlyNonNull String str, @RecentlyNonNull Parcelable.Creator<T> creator) {
        return (T) fromByteArray(Base64Utils.decode(str), creator);
    }

    @KeepForSdk
    public static <T extends SafeParcelable> void putExtra(@RecentlyNonNull T t, @RecentlyNonNull Intent intent, @RecentlyNonNull String str) {
        intent.putExtra(str, toByteArray(t));
    }

    @KeepForSdk
    public static <T extends SafeParcelable> void putListBytesExtra(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Intent intent, @RecentlyNonNull String str) {
        intent.putExtra(str, listToByteArray(iterable));
    }

    @RecentlyNonNull
    @KeepForSdk
    public static <T extends SafeParcelable> String toBase64String(@RecentlyNonNull T t) {
        return Base64Utils.encode(toByteArray(t));
    }

    /**
     * Writes a count, then each element with a presence flag. The bytes can be read back only
     * through listFromByteArray with a matching creator.
     */
    private static <T extends SafeParcelable> byte[] listToByteArray(Iterable<T> iterable) {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeTypedList(ImmutableList.copyOf(iterable));
            return obtain.marshall();
        } finally {
            obtain.recycle();
        }
    }

    /**
     * Null bytes give null rather than an empty list, so callers can tell an absent key from a
     * stored empty list.
     */
    @RecentlyNullable
    public static <T extends SafeParcelable> ArrayList<T> listFromByteArray(@Nullable byte[] bArr, @RecentlyNonNull Parcelable.Creator<T> creator) {
        if (bArr == null) {
            return null;
        }
        int length = bArr.length;
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(bArr, 0, length);
        obtain.setDataPosition(0);
        try {
            ArrayList arrayList = new ArrayList();
            // The creator must build the same type that was written, or the element boundaries
            // misalign.
            obtain.readTypedList(arrayList, creator);
            return arrayList;
        } finally {
            obtain.recycle();
        }
    }

    /**
     * Flags 0 writes the object as a plain value, not as a return value.
     */
    @KeepForSdk
    @RecentlyNonNull
    public static <T extends SafeParcelable> byte[] toByteArray(@RecentlyNonNull T t) {
        Parcel obtain = Parcel.obtain();
        t.writeToParcel(obtain, 0);
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        return marshall;
    }

    /**
     * Stores an ArrayList of per-item byte arrays as a Serializable extra. Only getListExtra reads
     * this format back.
     */
    @Deprecated
    @KeepForSdk
    public static <T extends SafeParcelable> void putListExtra(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Intent intent, @RecentlyNonNull String str) {
        ArrayList arrayList = new ArrayList();
        for (T parcelable : iterable) {
            arrayList.add(toByteArray(parcelable));
        }
        intent.putExtra(str, arrayList);
    }

    @Deprecated
    public static <T extends SafeParcelable> void putListSerializable(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Bundle bundle, @RecentlyNonNull String str) {
        ArrayList arrayList = new ArrayList();
        for (T parcelable : iterable) {
            arrayList.add(toByteArray(parcelable));
        }
        bundle.putSerializable(str, arrayList);
    }

    /**
     * Paired with getListFromBundleBytes; getListFromBundle expects the Serializable list format
     * instead.
     */
    public static <T extends SafeParcelable> void putListInBundle(@RecentlyNonNull Iterable<T> iterable, @RecentlyNonNull Bundle bundle, @RecentlyNonNull String str) {
        bundle.putByteArray(str, listToByteArray(iterable));
    }

    /**
     * Returns null when the key is missing or holds something other than a byte array.
     */
    @RecentlyNullable
    @KeepForSdk
    public static <T extends SafeParcelable> T getFromExtra(@RecentlyNonNull Intent intent, @RecentlyNonNull String str, @RecentlyNonNull Parcelable.Creator<T> creator) {
        byte[] byteArrayExtra = intent.getByteArrayExtra(str);
        if (byteArrayExtra == null) {
            return null;
        }
        return fromByteArray(byteArrayExtra, creator);
    }

    @Deprecated
    @RecentlyNullable
    @KeepForSdk
    public static <T extends SafeParcelable> ArrayList<T> getListExtra(@RecentlyNonNull Intent intent, @RecentlyNonNull String str, @RecentlyNonNull Parcelable.Creator<T> creator) {
        // A key written by putListBytesExtra holds a byte array, so this cast throws
        // ClassCastException. Only putListExtra output fits here.
        ArrayList arrayList = (ArrayList) intent.getSerializableExtra(str);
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

    @KeepForSdk
    @RecentlyNullable
    public static <T extends SafeParcelable> ArrayList<T> getListExtraBytes(@RecentlyNonNull Intent intent, @RecentlyNonNull String str, @RecentlyNonNull Parcelable.Creator<T> creator) {
        return listFromByteArray(intent.getByteArrayExtra(str), creator);
    }

    @Deprecated
    @RecentlyNullable
    public static <T extends SafeParcelable> ArrayList<T> getListFromBundle(@RecentlyNonNull Bundle bundle, @RecentlyNonNull String str, @RecentlyNonNull Parcelable.Creator<T> creator) {
        // Expects the format written by putListSerializable; a plain byte array under this key
        // fails the cast.
        ArrayList arrayList = (ArrayList) bundle.getSerializable(str);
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
    public static <T extends SafeParcelable> ArrayList<T> getListFromBundleBytes(@RecentlyNonNull Bundle bundle, @RecentlyNonNull String str, @RecentlyNonNull Parcelable.Creator<T> creator) {
        return listFromByteArray(bundle.getByteArray(str), creator);
    }
}
