/*
 * Supplies the Iterable given at construction: each get() passes it to IterableChecks.check, then
 * returns that same instance.
 */
package unnamed;

import java.util.function.Supplier;

public final class IterableSupplier implements Supplier {

  public final Iterable source;

  public IterableSupplier(final Iterable source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    Iterable iterable = source;
    IterableChecks.check(iterable);
    return iterable;
  }
}
