/*
 * Base for read-only list iterators: add and set are final and always throw
 * UnsupportedOperationException, and remove comes from UnmodifiableIterator, so subclasses supply
 * only the navigation methods.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.DoNotCall;

import java.util.ListIterator;

@GwtCompatible
public abstract class UnmodifiableListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {
   @DoNotCall("Always throws UnsupportedOperationException")
   @Deprecated
   @Override
   public final void add(E e) {
      throw new UnsupportedOperationException();
   }

   @DoNotCall("Always throws UnsupportedOperationException")
   @Deprecated
   @Override
   public final void set(E e) {
      throw new UnsupportedOperationException();
   }
}
