package unnamed;

import com.google.errorprone.annotations.CheckReturnValue;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Marker interface: return values must be checked and parameters are non-null by default.
 *
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
public interface ApiMarker
{
}
