package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Empty interface carrying the return-value and non-null parameter defaults.
 */
@CheckReturnValue
@ParametersAreNonnullByDefault
public interface CheckedMarker {
}
