/*
 * Splits a source iterator into runs of adjacent elements sharing a key, reading one element
 * ahead: peek buffers it, consume hands it out, and computeNext builds each run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Groups consecutive elements that map to an equal key into one list.
public class GroupingIterator<T, K> extends AbstractIterator<List<T>> {
   private final Iterator<? extends T> source;
   private final ElementMapper<? super T, ? extends K> keyFunction;

   private T peekedElement;
   private boolean hasPeeked;

   public GroupingIterator(Iterator<? extends T> iterator, ElementMapper<? super T, ? extends K> keyFunction) {
      this.source = iterator;
      this.keyFunction = keyFunction;
   }

   private T peek() {
      if (!this.hasPeeked) {
         this.peekedElement = this.source.next();
         this.hasPeeked = true;
      }
      return this.peekedElement;
   }

   private T consume() {
      T element = this.peek();
      this.hasPeeked = false;
      return element;
   }

   @Override
   public boolean hasNext() {
      // The buffered element has already left the source, so it must count too.
      return this.hasPeeked || this.source.hasNext();
   }

   @Override
   public List<T> computeNext() {
      K key = this.keyFunction.apply(this.peek());
      List<T> result = new ArrayList<>();
      // Keys a,a,b give a first group of both a elements, leaving b buffered to start the next.
      do {
         result.add(this.consume());
      } while (this.source.hasNext() && key.equals(this.keyFunction.apply(this.peek())));
      return result;
   }
}
