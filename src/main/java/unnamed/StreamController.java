/*
 * Data sink that can also be told no further data will arrive.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface StreamController extends DataSink {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean earlyClose);
}
