/*
 * Marker interface with no members, annotated with NonNullApi.
 */
package unnamed;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NullSafe {
}
