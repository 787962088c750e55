/*
 * Empty interface carrying the non-null-by-default annotation; declares no members.
 */
package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NonNullDefaults2 {}
