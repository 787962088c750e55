/*
 * Immutable key for one media period: a period uid, an ad group and ad index (both -1 when not an
 * ad), a window sequence number and a next ad group index. Public constructors fill missing fields
 * with -1 and chain to the private five-field constructor. equals and hashCode compare all five
 * fields, so instances work as map keys. The copy methods return this when nothing changes.
 */
package unnamed;

import androidx.annotation.Nullable;

public class MediaPeriodId {

    /**
     * Must be non-null: equals, hashCode and copyWithPeriodUid call methods on it.
     */
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    public final int nextAdGroupIndex;

    /**
     * With a uid alone, every other field becomes -1, so the result is a non-ad id with no window
     * sequence number.
     */
    public MediaPeriodId(Object periodUid) {
        this(periodUid, /* windowSequenceNumber= */ -1L);
    }

    public MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
        // Returning this when the uid is equal keeps identity, so callers can use == to see that
        // nothing changed.
        if (this.periodUid.equals(newPeriodUid)) {
            return this;
        }
        return new MediaPeriodId(
                newPeriodUid,
                adGroupIndex,
                adIndexInAdGroup,
                windowSequenceNumber,
                nextAdGroupIndex);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MediaPeriodId)) {
            return false;
        }

        MediaPeriodId mediaPeriodId = (MediaPeriodId) obj;
        // periodUid is compared with equals; the four numeric fields must match exactly.
        return periodUid.equals(mediaPeriodId.periodUid)
                && adGroupIndex == mediaPeriodId.adGroupIndex
                && adIndexInAdGroup == mediaPeriodId.adIndexInAdGroup
                && windowSequenceNumber == mediaPeriodId.windowSequenceNumber
                && nextAdGroupIndex == mediaPeriodId.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + periodUid.hashCode();
        result = 31 * result + adGroupIndex;
        result = 31 * result + adIndexInAdGroup;
        // The cast keeps only the low 32 bits. For example, window numbers 5 and 4294967301 (2^32
        // + 5) add the same term, so those ids can collide in hash but stay unequal under equals.
        result = 31 * result + (int) windowSequenceNumber;
        result = 31 * result + nextAdGroupIndex;
        return result;
    }

    public boolean isAd() {
        // -1 marks "not an ad"; any other ad group index, including other negative values, counts
        // as an ad.
        return adGroupIndex != -1;
    }

    public MediaPeriodId copyWithWindowSequenceNumber(long windowSequenceNumber) {
        // Same as copyWithPeriodUid: an unchanged value returns this rather than a new instance.
        if (this.windowSequenceNumber == windowSequenceNumber) {
            return this;
        }
        return new MediaPeriodId(
                periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
    }

    public MediaPeriodId(
            Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
        this(
                periodUid,
                /* adGroupIndex= */ -1,
                /* adIndexInAdGroup= */ -1,
                windowSequenceNumber,
                nextAdGroupIndex);
    }

    public MediaPeriodId(
            Object periodUid,
            int adGroupIndex,
            int adIndexInAdGroup,
            long windowSequenceNumber) {
        this(
                periodUid,
                adGroupIndex,
                adIndexInAdGroup,
                windowSequenceNumber,
                /* nextAdGroupIndex= */ -1);
    }

    /**
     * Copies every field of another id, which lets subclasses re-wrap an existing MediaPeriodId.
     */
    public MediaPeriodId(MediaPeriodId mediaPeriodId) {
        this.periodUid = mediaPeriodId.periodUid;
        this.adGroupIndex = mediaPeriodId.adGroupIndex;
        this.adIndexInAdGroup = mediaPeriodId.adIndexInAdGroup;
        this.windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
        this.nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
    }

    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
        this(
                periodUid,
                /* adGroupIndex= */ -1,
                /* adIndexInAdGroup= */ -1,
                windowSequenceNumber,
                /* nextAdGroupIndex= */ -1);
    }

    /**
     * The only constructor that assigns fields directly; all public shortcuts except the copy
     * constructor end here.
     */
    private MediaPeriodId(
            Object periodUid,
            int adGroupIndex,
            int adIndexInAdGroup,
            long windowSequenceNumber,
            int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }
}
