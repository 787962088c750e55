/*
 * Applies the non-null-by-default annotation to an otherwise empty marker interface.
 */
package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NonNullApiMarker {}
