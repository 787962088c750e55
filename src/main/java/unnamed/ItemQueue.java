/*
 * Contract for a queue of Allocation objects, with single and bulk pushes.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.Allocation;

public interface ItemQueue {
  int capacity();

  int size();

  void clear();

  Allocation pop();

  void push(Allocation item);

  void pushAll(Allocation[] items);
}
