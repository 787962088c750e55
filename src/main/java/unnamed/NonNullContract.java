package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

/** A marker interface carrying the {@link NonNullApi} annotation. */
@NonNullApi
public interface NonNullContract {}
