/*
 * Comparator for JUnit Descriptions that forwards every comparison to a supplied comparator and
 * can register itself with a CallbackHolder.
 */
package unnamed;

import java.util.Comparator;

import org.junit.runner.Description;

public class DescriptionComparator implements Comparator<Description> {

    /**
     * Treats all descriptions as equal, so a stable sort leaves their order unchanged.
     */
    public static final DescriptionComparator DEFAULT = new DescriptionComparator(new Comparator<Description>() {
        @Override
        public int compare(Description o1, Description o2) {
            return 0;
        }
    });

    private final Comparator<Description> delegate;

    public DescriptionComparator(final Comparator<Description> comparator) {
        delegate = comparator;
    }

    /**
     * Any other kind of context is ignored.
     */
    public void visit(Object context) {
        if (context instanceof CallbackHolder) {

            ((CallbackHolder) context).setCallback(this);
        }
    }

    @Override
    public int compare(Description o1, Description o2) {
        return delegate.compare(o1, o2);
    }
}
