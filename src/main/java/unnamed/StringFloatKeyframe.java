package unnamed;

public final class StringFloatKeyframe extends BaseEntry {

  public StringFloatKeyframe(String key, Float value) {
    super(key, value);
  }

  @Override
  public final Object resolve(String attribute) {
    Preconditions2.checkNotNull(null);
    Float value = (Float) this.value;
    throw null;
  }

}
