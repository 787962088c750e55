/*
 * Empty abstract base class whose only content is the GwtCompatible annotation with emulated set.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public abstract class GwtEmulatedSupport {}
