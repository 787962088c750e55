/*
 * Iterator whose hasNext always answers true and whose computeNext asks the supplier, so any loop
 * over it needs its own exit.
 */
package unnamed;

public class SupplierIterator<T> extends AbstractIterator<T> {

    private final ValueSupplier2<T> supplier;

    public SupplierIterator(ValueSupplier2<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T computeNext() {
        return supplier.get();
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
