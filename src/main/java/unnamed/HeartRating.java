/*
 * Immutable rating that is either unrated or rated with a heart flag, held in two final booleans.
 * It round-trips through a Bundle: toBundle writes a type tag of 0 plus both flags, and CREATOR's
 * fromBundle checks the tag before rebuilding the value. Equality and hashing cover both flags, so
 * two ratings built by the same constructor with the same argument are equal.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Rating;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class HeartRating extends Rating {

    public static final Bundleable.Creator<HeartRating> CREATOR =
            HeartRating::fromBundle;

    /**
     * Field ids that keyForField turns into Bundle keys. toBundle and fromBundle pass the literals
     * 0, 1 and 2 instead, so these ids and those literals must change together.
     */
    private static final int FIELD_RATING_TYPE = 0;
    
    private static final int FIELD_IS_RATED = 1;
    private static final int FIELD_IS_HEART = 2;

    private final boolean isRated;
    private final boolean isHeart;

    /**
     * Unrated rating; isHeart is false and carries no meaning here.
     */
    public HeartRating() {
        this.isRated = false;
        this.isHeart = false;
    }


    // Bundle keys are the field ids written in base 36.
    private static String keyForField(int field) {
        return Integer.toString(field, 36);
    }

    /**
     * A bundle without the type key reads -1 and fails the tag check. When the rated flag is false
     * the stored heart flag is ignored, so a bundle with rated=false and heart=true yields the
     * same value as new HeartRating().
     */
    private static HeartRating fromBundle(Bundle bundle) {
        Assertions.checkArgument(bundle.getInt(keyForField(0), -1) == 0);
        boolean isRated = bundle.getBoolean(keyForField(1), false);
        return isRated
                ? new HeartRating(bundle.getBoolean(keyForField(2), false))
                : new HeartRating();
    }

    @Override
    public boolean isRated() {
        return isRated;
    }

    
    public boolean getIsHeart() {
        return isHeart;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (!(object instanceof HeartRating)) {
            return false;
        } else {
            HeartRating other = (HeartRating) object;
            // Compares both flags, so an unrated rating never equals a rated one, even when both
            // have isHeart false.
            return this.isHeart == other.isHeart
                    && this.isRated == other.isRated;
        }
    }

    @Override
    public int hashCode() {
        return HashUtils.hashCode(this.isRated, this.isHeart);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The heart flag is written even for unrated ratings, where it is always false.
        bundle.putInt(keyForField(0), 0);
        bundle.putBoolean(keyForField(1), this.isRated);
        bundle.putBoolean(keyForField(2), this.isHeart);
        return bundle;
    }

    /**
     * Rated rating carrying the given heart flag.
     */
    public HeartRating(boolean isHeart) {
        this.isRated = true;
        this.isHeart = isHeart;
    }
}
