/*
 * Entry that passes a string key and Float value to BaseEntry; its resolve method always ends by
 * throwing instead of returning.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class StringFloatKeyframe extends BaseEntry {

  public StringFloatKeyframe(String key, Float value) {
    super(key, value);
  }

  @Override
  public final Object resolve(String attribute) {
    Preconditions.checkNotNull(null);
    Float value = (Float) this.value;
    throw null;
  }

}
