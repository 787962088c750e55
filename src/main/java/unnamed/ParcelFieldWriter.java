/*
 * Serializes values into an Android Parcel as a run of tagged fields, each led by an int header.
 * For fixed-size payloads the header packs the field id in the low 16 bits and the byte length in
 * the high 16 bits. For variable-size payloads the header carries a 0xFFFF marker in the high
 * bits, followed by a separate length int. Callers open an enclosing object with beginHeader,
 * write fields with the public writers, then pass the returned position to finishHeader. Every
 * variable-size writer follows one pattern: beginObjectHeader reserves a zero length and returns
 * the payload start, the payload is written, and finishLength seeks back to patch the real size.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.annotation.RecentlyNonNull;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

/**
 * Holds only static helpers and no state; every method appends at the parcel's current data
 * position, so the order of fields in the parcel matches the order of calls.
 */
public class ParcelFieldWriter {
    /**
     * Opens the enclosing object using the fixed id 20293 as its field number. The returned int is
     * the payload start; keep it and hand it to finishHeader after all fields are written, or the
     * outer length stays 0.
     */
    public static int beginHeader(@RecentlyNonNull Parcel parcel) {
        return beginObjectHeader(parcel, 20293);
    }

    /**
     * Patches the outer length to the number of bytes written since beginHeader; for example, a
     * start of 8 and a current position of 40 stores 32 at position 4. The cursor is restored
     * afterwards, so more data can follow.
     */
    public static void finishHeader(@RecentlyNonNull Parcel parcel, int length) {
        finishLength(parcel, length);
    }

    /**
     * Booleans take a fixed 4-byte slot: the header carries length 4 and the value is widened to
     * an int of 1 or 0.
     */
    public static void writeBoolean(@RecentlyNonNull Parcel parcel, int field, boolean data) {
        writeHeader(parcel, field, 4);
        parcel.writeInt(data ? 1 : 0);
    }

    /**
     * When data is null, asNone chooses between a header with length 0, which keeps the field
     * visible, and writing nothing at all; a non-null value is stored exactly as writeBoolean
     * stores it. The same null handling opens every writer here that takes an object.
     */
    public static void writeBooleanObject(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull Boolean data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        writeHeader(parcel, field, 4);
        parcel.writeInt(data ? 1 : 0);
    }

    /**
     * The byte is sign-extended into a full int, so -1 is stored as 0xFFFFFFFF and the slot is 4
     * bytes, not 1.
     */
    public static void writeByte(@RecentlyNonNull Parcel parcel, int field, byte data) {
        writeHeader(parcel, field, 4);
        parcel.writeInt(data);
    }

    /**
     * The payload is Parcel.writeByteArray's own encoding, which carries its own element count;
     * the outer length recorded by finishLength covers everything that call wrote.
     */
    public static void writeByteArray(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull byte[] data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        // Keeps the payload start returned by beginObjectHeader; it must reach finishLength
        // unchanged once the payload is written, since finishLength derives both the placeholder
        // position and the size from it.
        int i = beginObjectHeader(parcel, field);
        parcel.writeByteArray(data);
        finishLength(parcel, i);
    }

    /**
     * Writes the outer count, then each inner array with Parcel.writeByteArray in index order; an
     * empty outer array yields an object whose payload is only the count 0.
     */
    public static void writeByteArrays(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull byte[][] data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.length;
        parcel.writeInt(j);
        for (int k = 0; k < j; k++)
            parcel.writeByteArray(data[k]);

        finishLength(parcel, i);
    }

    /**
     * The char is zero-extended into an int, so its UTF-16 code unit value sits in a 4-byte slot.
     */
    public static void writeChar(@RecentlyNonNull Parcel parcel, int field, char data) {
        writeHeader(parcel, field, 4);
        parcel.writeInt(data);
    }

    public static void writeCharArray(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull char[] data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeCharArray(data);
        finishLength(parcel, i);
    }

    /**
     * Doubles and longs are the fixed-size types whose header length is 8 rather than 4.
     */
    public static void writeDouble(@RecentlyNonNull Parcel parcel, int field, double data) {
        writeHeader(parcel, field, 8);
        parcel.writeDouble(data);
    }

    /**
     * A non-null Double is unboxed into the same 8-byte slot writeDouble uses, so the two writers
     * produce identical bytes for the same value.
     */
    public static void writeDoubleObject(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull Double data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        writeHeader(parcel, field, 8);
        parcel.writeDouble(data);
    }

    public static void writeDoubleArray(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull double[] data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeDoubleArray(data);
        finishLength(parcel, i);
    }

    public static void writeFloat(@RecentlyNonNull Parcel parcel, int field, float data) {
        writeHeader(parcel, field, 4);
        parcel.writeFloat(data);
    }

    public static void writeFloatObject(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull Float data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        writeHeader(parcel, field, 4);
        parcel.writeFloat(data);
    }

    public static void writeFloatArray(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull float[] data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeFloatArray(data);
        finishLength(parcel, i);
    }

    /**
     * The plainest fixed-size field: for field 3 the header int is 3 | 4 << 16 = 0x00040003,
     * followed by the value itself.
     */
    public static void writeInt(@RecentlyNonNull Parcel parcel, int field, int data) {
        writeHeader(parcel, field, 4);
        parcel.writeInt(data);
    }

    public static void writeIntegerObject(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull Integer data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        writeHeader(parcel, field, 4);
        parcel.writeInt(data);
    }

    public static void writeIntArray(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull int[] data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeIntArray(data);
        finishLength(parcel, i);
    }

    public static void writeLong(@RecentlyNonNull Parcel parcel, int field, long data) {
        writeHeader(parcel, field, 8);
        parcel.writeLong(data);
    }

    public static void writeLongObject(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull Long data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        writeHeader(parcel, field, 8);
        parcel.writeLong(data);
    }

    public static void writeLongArray(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull long[] data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeLongArray(data);
        finishLength(parcel, i);
    }

    /**
     * Stores the two's-complement unscaled value as a byte array, then the scale, so 12.34 becomes
     * the bytes of 1234 (0x04, 0xD2) followed by the int 2. The value equals unscaled × 10^-scale.
     */
    public static void writeBigDecimal(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull BigDecimal data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeByteArray(data.unscaledValue().toByteArray());
        parcel.writeInt(data.scale());
        finishLength(parcel, i);
    }

    public static void writeBigDecimalArray(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull BigDecimal[] data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.length;
        parcel.writeInt(j);
        // Each element is written as its unscaled bytes, then its scale, in array order after the
        // count. A null element throws NullPointerException at unscaledValue, after part of the
        // object is already in the parcel.
        for (int k = 0; k < j; k++) {
            parcel.writeByteArray(data[k].unscaledValue().toByteArray());
            parcel.writeInt(data[k].scale());
        }

        finishLength(parcel, i);
    }

    /**
     * Only the two's-complement bytes are written, big-endian with a sign bit, so 255 becomes the
     * two bytes 0x00, 0xFF.
     */
    public static void writeBigInteger(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull BigInteger data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeByteArray(data.toByteArray());
        finishLength(parcel, i);
    }

    public static void writeBigIntegerArray(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull BigInteger[] data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.length;
        parcel.writeInt(j);
        for (int k = 0; k < j; k++)
            parcel.writeByteArray(data[k].toByteArray());

        finishLength(parcel, i);
    }

    /**
     * Shorts, like bytes, are sign-extended into a 4-byte int slot.
     */
    public static void writeShort(@RecentlyNonNull Parcel parcel, int field, short data) {
        writeHeader(parcel, field, 4);
        parcel.writeInt(data);
    }

    /**
     * The binder goes through writeStrongBinder, and the length patched afterwards covers whatever
     * bytes that call added.
     */
    public static void writeBinder(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull IBinder data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeStrongBinder(data);
        finishLength(parcel, i);
    }

    public static void writeBinderArray(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull IBinder[] data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeBinderArray(data);
        finishLength(parcel, i);
    }

    public static void writeBinderList(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull List<IBinder> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeBinderList(data);
        finishLength(parcel, i);
    }

    /**
     * PendingIntent's static writer accepts null, but this method only reaches it with a non-null
     * intent because of the check at its start.
     */
    public static void writePendingIntent(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull PendingIntent data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        PendingIntent.writePendingIntentOrNullToParcel(data, parcel);
        finishLength(parcel, i);
    }

    /**
     * varFlags is passed straight to data.writeToParcel, so it follows the Parcelable flag
     * contract. There is no inner presence or size int: the object header's length is the only
     * size recorded for the parcelable.
     */
    public static void writeParcelable(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull Parcelable data, int varFlags, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        data.writeToParcel(parcel, varFlags);
        finishLength(parcel, i);
    }

    // Writes a presence marker, then patches it with the byte size of the written parcelable.
    private static <T extends Parcelable> void writeLengthPrefixedParcelable(
            Parcel parcel, T data, int varFlags) {
        // Trace: if the position is 200, the 1 lands at 200 and the payload starts at 204; if it
        // ends at 236, position 200 is overwritten with 32 and the cursor returns to 236.
        int i = parcel.dataPosition();
        parcel.writeInt(1);
        int j = parcel.dataPosition();
        data.writeToParcel(parcel, varFlags);
        int k = parcel.dataPosition();
        // Seeking back and then restoring to k is required, so the next element is appended after
        // this payload rather than over it.
        parcel.setDataPosition(i);
        parcel.writeInt(k - j);
        parcel.setDataPosition(k);
    }

    public static void writeString(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull String data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeString(data);
        finishLength(parcel, i);
    }

    public static void writeStringArray(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull String[] data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeStringArray(data);
        finishLength(parcel, i);
    }

    public static void writeStringList(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull List<String> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeStringList(data);
        finishLength(parcel, i);
    }

    public static void writeBooleanArray(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull boolean[] data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeBooleanArray(data);
        finishLength(parcel, i);
    }

    /**
     * Each element is unboxed, so a null Boolean in the list throws NullPointerException; true and
     * false become ints 1 and 0 after the size.
     */
    public static void writeBooleanList(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull List<Boolean> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.size();
        parcel.writeInt(j);
        for (int k = 0; k < j; k++)
            parcel.writeInt(data.get(k).booleanValue() ? 1 : 0);

        finishLength(parcel, i);
    }

    /**
     * The raw list goes to Parcel.writeList, which writes each element with its own type tag, so
     * elements are limited to the types Parcel.writeValue accepts.
     */
    @SuppressWarnings("rawtypes")
    public static void writeList(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull List data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeList(data);
        finishLength(parcel, i);
    }

    public static void writeIntegerList(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull List<Integer> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        // The Integer, Long, Float and Double list writers share one layout: the size, then each
        // unboxed value in list order, with no per-element header. A null element throws
        // NullPointerException on unboxing.
        int j = data.size();
        parcel.writeInt(j);
        for (int k = 0; k < j; k++)
            parcel.writeInt(data.get(k).intValue());

        finishLength(parcel, i);
    }

    public static void writeLongList(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull List<Long> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.size();
        parcel.writeInt(j);
        // Each long takes 8 bytes, so a list of 3 longs gives a payload of 4 + 24 = 28 bytes.
        for (int k = 0; k < j; k++)
            parcel.writeLong(data.get(k).longValue());

        finishLength(parcel, i);
    }

    public static void writeFloatList(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull List<Float> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.size();
        parcel.writeInt(j);
        for (int k = 0; k < j; k++)
            parcel.writeFloat(data.get(k).floatValue());

        finishLength(parcel, i);
    }

    public static void writeDoubleList(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull List<Double> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.size();
        parcel.writeInt(j);
        for (int k = 0; k < j; k++)
            parcel.writeDouble(data.get(k).doubleValue());

        finishLength(parcel, i);
    }

    public static <T extends Parcelable> void writeParcelableList(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull List<T> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.size();
        parcel.writeInt(j);
        // Elements are written with flags 0 whatever the caller wants. Each non-null element is
        // size-prefixed by writeLengthPrefixedParcelable, and each null becomes a single 0 int, so
        // each element's extent is given by its leading int.
        for (int k = 0; k < j; k++) {
            Parcelable parcelable = data.get(k);
            if (parcelable == null) {
                parcel.writeInt(0);
                continue;
            }
            writeLengthPrefixedParcelable(parcel, parcelable, 0);
        }

        finishLength(parcel, i);
    }

    public static void writeBundle(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull Bundle data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeBundle(data);
        finishLength(parcel, i);
    }

    /**
     * The payload is Parcel.writeSparseBooleanArray's own encoding, with no extra count written
     * here.
     */
    public static void writeSparseBooleanArray(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull SparseBooleanArray data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        parcel.writeSparseBooleanArray(data);
        finishLength(parcel, i);
    }

    public static void writeSparseIntArray(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull SparseIntArray data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.size();
        parcel.writeInt(j);
        // Pairs are written in index order 0 to size-1, which for a SparseIntArray is ascending
        // key order. For example, {7→1, 2→5} is written as the count 2, then 2, 5, then 7, 1.
        for (int k = 0; k < j; k++) {
            parcel.writeInt(data.keyAt(k));
            parcel.writeInt(data.valueAt(k));
        }

        finishLength(parcel, i);
    }

    public static void writeSparseLongArray(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull SparseLongArray data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.size();
        parcel.writeInt(j);
        for (int k = 0; k < j; k++) {
            parcel.writeInt(data.keyAt(k));
            // Same key/value layout as the int version, but each value takes 8 bytes, so one entry
            // adds 12 bytes.
            parcel.writeLong(data.valueAt(k));
        }

        finishLength(parcel, i);
    }

    public static void writeSparseFloatArray(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull SparseArray<Float> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.size();
        parcel.writeInt(j);
        for (int k = 0; k < j; k++) {
            parcel.writeInt(data.keyAt(k));
            // valueAt is unboxed, so a null Float stored under a key throws NullPointerException
            // partway through the object.
            parcel.writeFloat(data.valueAt(k).floatValue());
        }

        finishLength(parcel, i);
    }

    public static void writeSparseDoubleArray(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull SparseArray<Double> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.size();
        parcel.writeInt(j);
        for (int k = 0; k < j; k++) {
            parcel.writeInt(data.keyAt(k));
            parcel.writeDouble(data.valueAt(k).doubleValue());
        }

        finishLength(parcel, i);
    }

    public static void writeSparseByteArrays(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull SparseArray<byte[]> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.size();
        parcel.writeInt(j);
        for (int k = 0; k < j; k++) {
            parcel.writeInt(data.keyAt(k));
            // Each value goes through Parcel.writeByteArray, so every entry carries its own byte
            // count right after its key.
            parcel.writeByteArray(data.valueAt(k));
        }

        finishLength(parcel, i);
    }

    public static void writeSparseStringArray(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull SparseArray<String> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.size();
        parcel.writeInt(j);
        for (int k = 0; k < j; k++) {
            parcel.writeInt(data.keyAt(k));
            parcel.writeString(data.valueAt(k));
        }

        finishLength(parcel, i);
    }

    public static void writeSparseBinderArray(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull SparseArray<IBinder> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.size();
        parcel.writeInt(j);
        for (int k = 0; k < j; k++) {
            parcel.writeInt(data.keyAt(k));
            // Binders are written per entry with writeStrongBinder, after their keys.
            parcel.writeStrongBinder(data.valueAt(k));
        }

        finishLength(parcel, i);
    }

    public static <T extends Parcelable> void writeSparseParcelableArray(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull SparseArray<T> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.size();
        parcel.writeInt(j);
        for (int k = 0; k < j; k++) {
            // The key is always written first, even when the value is null, so a null entry
            // appears as its key followed by a 0 int.
            parcel.writeInt(data.keyAt(k));
            Parcelable parcelable = data.valueAt(k);
            if (parcelable == null) {
                parcel.writeInt(0);
                continue;
            }
            writeLengthPrefixedParcelable(parcel, parcelable, 0);
        }

        finishLength(parcel, i);
    }

    public static void writeParcelArray(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull Parcel[] data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.length;
        parcel.writeInt(j);
        for (int k = 0; k < j; k++) {
            Parcel parcel1 = data[k];
            if (parcel1 == null) {
                parcel.writeInt(0);
                continue;
            }
            // A non-null parcel is copied whole: its dataSize is the prefix, and appendFrom copies
            // bytes 0 to dataSize whatever the source's current position. A 12-byte parcel
            // therefore adds 16 bytes here (4 + 12).
            parcel.writeInt(parcel1 .dataSize());
            parcel.appendFrom(parcel1, 0, parcel1 .dataSize());
        }

        finishLength(parcel, i);
    }

    public static void writeParcel(@RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull Parcel data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        // The whole source parcel is copied with no inner size prefix, so the object length
        // patched by finishLength is the only size recorded for it.
        parcel.appendFrom(data, 0, data.dataSize());
        finishLength(parcel, i);
    }

    public static void writeParcelList(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull List<Parcel> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.size();
        parcel.writeInt(j);
        // Same per-element layout as writeParcelArray, taken from a list in list order.
        for (int k = 0; k < j; k++) {
            Parcel parcel1 = data.get(k);
            if (parcel1 == null) {
                parcel.writeInt(0);
                continue;
            }
            parcel.writeInt(parcel1 .dataSize());
            parcel.appendFrom(parcel1, 0, parcel1 .dataSize());
        }

        finishLength(parcel, i);
    }

    public static void writeSparseParcelArray(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull SparseArray<Parcel> data, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.size();
        parcel.writeInt(j);
        // Keyed variant of the same layout: key, then either 0 for a null parcel or its dataSize
        // and bytes.
        for (int k = 0; k < j; k++) {
            parcel.writeInt(data.keyAt(k));
            Parcel parcel1 = data.valueAt(k);
            if (parcel1 == null) {
                parcel.writeInt(0);
                continue;
            }
            parcel.writeInt(parcel1 .dataSize());
            parcel.appendFrom(parcel1, 0, parcel1 .dataSize());
        }

        finishLength(parcel, i);
    }

    public static <T extends Parcelable> void writeTypedArray(
            @RecentlyNonNull Parcel parcel, int field, @RecentlyNonNull T[] data, int addFlags, boolean asNone) {
        if (data == null)
            if (asNone) {
                writeHeader(parcel, field, 0);
                return;
            } else
                return;
        int i = beginObjectHeader(parcel, field);
        int j = data.length;
        parcel.writeInt(j);
        for (int k = 0; k < j; k++) {
            Parcelable parcelable = data[k];
            if (parcelable == null) {
                parcel.writeInt(0);
                continue;
            }
            // Unlike writeParcelableList, the caller's addFlags reach every element's
            // writeToParcel.
            writeLengthPrefixedParcelable(parcel, parcelable, addFlags);
        }

        finishLength(parcel, i);
    }

    // Writes the field id with a 0xFFFF marker and a length placeholder; returns the start of the payload.
    private static int beginObjectHeader(Parcel parcel, int field) {
        // The |= sets the upper 16 bits to 0xFFFF, so this header is never read as an inline
        // length; ids must fit in 16 bits. Example: field 5 gives 0xFFFF0005, then a 0
        // placeholder, and the returned position is 8 past where the header started.
        parcel.writeInt(field |= 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    // Fills in the length placeholder written just before the payload start.
    private static void finishLength(Parcel parcel, int j) {
        // Example: with payload start j = 108 and current position 120, the placeholder at 104
        // receives 12 and the cursor goes back to 120. Nested objects stay correct because each
        // caller keeps its own start.
        int i = parcel.dataPosition();
        parcel.setDataPosition(j - 4);
        parcel.writeInt(i - j);
        parcel.setDataPosition(i);
    }

    /**
     * Inline header for fixed-size fields, with the length in the upper 16 bits and the field id
     * in the lower. len << 16 is evaluated before | because shift binds tighter. The lengths used
     * here are 0, 4 and 8, and ids above 0xFFFF would spill into the length bits.
     */
    private static void writeHeader(Parcel parcel, int field, int len) {
        parcel.writeInt(field | len << 16);
    }

    /**
     * Private constructor: the class is reached only through its static methods.
     */
    private ParcelFieldWriter() {}
}
