/*
 * Empty interface annotated with NonNullApi, declaring no members.
 */
package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NonNullMarker {}
