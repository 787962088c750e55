package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

import org.eclipse.jgit.lib.Ref;

/**
 * Compares by {@link Ref#getName()}.
 */
public class RefNameComparator implements Comparator<Ref> {

	public final static RefNameComparator INSTANCE = new RefNameComparator();

	/**
	 * Compare 2 elements by their name
	 * 
	 * @param o1
	 * @param o2
	 * 
	 * @return a negative, zero or positive integer
	 */
	public static int compareByName(Ref o1, Ref o2) {
		return o1.getName().compareTo(o2.getName());
	}

	/**
	 * Compare an element by its name with the specified string
	 * 
	 * @param ref
	 * @param name
	 * 
	 * @return a negative, zero or positive integer
	 */
	public static int compareToName(Ref ref, String name) {
		return ref.getName().compareTo(name);
	}

	/**
	 * Returns a copy of the given refs sorted by name
	 * 
	 * @param refs
	 * @return refs sorted by name
	 */
	public static Collection<Ref> sortedByName(Collection<Ref> refs) {
		final ArrayList<Ref> result = new ArrayList<Ref>(refs);
		Collections.sort(result, INSTANCE);
		return result;
	}

	/**
	 * Compares 2 elements
	 * 
	 * @param firstRef
	 * @param secondRef
	 * @return the value {@code 0} if both elements are equal; a value less than
	 *         {@code 0} if the first element is less than the second element;
	 *         and a value greater than {@code 0} if the first element is
	 *         greater than the second element.
	 */
	@Override
	public int compare(Ref firstRef, Ref secondRef) {
		return compareByName(firstRef, secondRef);
	}

}
