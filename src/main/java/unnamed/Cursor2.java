/*
 * Declares a cursor with a settable mark and capacity, stepping by next or skip, with size, reset
 * and cloning.
 */
package unnamed;

public interface Cursor2 {
   int getMark();

   void setMark(int mark);

   Cursor2 clone() throws CloneNotSupportedException;

   boolean next();

   int size();

   int getCapacity();

   void setCapacity(int capacity);

   void reset();

   boolean isEmpty();

   int skip(int count);
}
