/*
 * Empty interface whose annotation makes its members non-null by default.
 */
package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NonNullMarker3 {}
