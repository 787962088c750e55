/*
 * Exposes one shared array holding Strategies.FIRST followed by Strategies.SECOND.
 */
package unnamed;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class ArrayConstants
{

    public static final Strategy[] TYPES = new Strategy[] {Strategies.FIRST, Strategies.SECOND};
}
