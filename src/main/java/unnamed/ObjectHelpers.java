/*
 * Offers static helpers for null checks, null-safe hashing, ordering and equality, in a class
 * whose private constructor keeps it from being instantiated. The methods share no state; hashAll
 * folds each element through hashOf, and elseGet and requireNonNullElse fail through
 * requireNonNullWithMessage with a message naming the missing value.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public final class ObjectHelpers {
	
	private ObjectHelpers() {
	}

	/**
	 * Returns the hash code of a non-null argument and 0 for a null argument.
	 *
	 * @param value an object
	 * @return the hash code of a non-null argument and 0 for a null argument
	 * @see Object#hashCode
	 */
	public static int hashOf(Object value) {
		return value != null ? value.hashCode() : 0;
	}

	public static int hashAll(Object... objectArr) {
		if (objectArr == null) {
			return 0;
		}
		// Seed 1, then 31 times the running value plus each hash, wrapping on int overflow: {"a",
		// null} gives (31 + 97) * 31 + 0 = 3968; a null array gives 0 but an empty one gives 1.
		int i = 1;
		for (Object obj : objectArr) {
			i = hashOf(obj) + (i * 31);
		}
		return i;
	}

	public static <T> T requireNonNull(T value) {
		if (value != null) {
			return value;
		}
		throw new NullPointerException();
	}

	public static <T> T requireNonNullWithMessage(T t, String str) {
		if (t != null) {
			return t;
		}
		throw new NullPointerException(str);
	}

	public static boolean nonNull(Object value) {
		return value != null;
	}

	public static boolean isNull(Object value) {
		return value == null;
	}

	public static <T> T elseGet(T value, ValueSupplier2<? extends T> supplier) {
		T t = value;
		// The supplier is called only when value is null; a null supplier or a null result throws
		// with a message naming which one was missing.
		return t != null ? t : requireNonNullWithMessage(requireNonNullWithMessage(supplier, "supplier").get(), "supplier.get()");
	}

	public static <T> T requireNonNullWithSupplier(T value, ValueSupplier2<String> supplier) {
		if (value != null) {
			return value;
		}
		// supplier.get() runs only on this failure path, so building the message costs nothing
		// when value is present.
		throw new NullPointerException(supplier.get());
	}

	public static <T> T requireNonNullElse(T value, T value2) {
		return value != null ? value : requireNonNullWithMessage(value2, "defaultObj");
	}

	public static <T> Collection<T> requireNonNullElements(Collection<T> collection) {
		requireNonNull(collection);
		Iterator<T> it = collection.iterator();
		while (it.hasNext()) {
			// Throws at the first null element, after the earlier elements were visited; the same
			// collection instance is returned.
			requireNonNull(it.next());
		}
		return collection;
	}

	public static String toStringOrDefault(Object value, String defaultValue) {
		Object obj = value;
		if (obj != null) {
			defaultValue = obj.toString();
		}
		return defaultValue;
	}

	public static int compareInts(int x, int y) {
		if (x < y) {
			return -1;
		}
		// Explicit comparisons avoid the overflow that x - y hits, e.g. Integer.MIN_VALUE against
		// 1.
		return x == y ? 0 : 1;
	}

	public static int compareLongs(long a, long b) {
		if (a < b) {
			return -1;
		}
		return a == b ? 0 : 1;
	}

	public static <T> int compareWith(T t, T t2, Comparator<? super T> comparator) {
		// The same reference, both null included, gives 0 without calling the comparator.
		if (t == t2) {
			return 0;
		}
		return comparator.compare(t, t2);
	}

	public static boolean deepEquals(Object value1, Object value2) {
		if (value1 == value2) {
			return true;
		}
		// Wrapping each value in a one-element array lets Arrays.deepEquals compare nested arrays
		// by contents, so two separate int[]{1, 2} count as equal.
		return (value1 == null || value2 == null || !Arrays.deepEquals(new Object[]{value1}, new Object[]{value2})) ? false : true;
	}

	public static boolean equal(Object a, Object b) {
		if (a == b) {
			return true;
		}
		return a != null && a.equals(b);
	}

}
