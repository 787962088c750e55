package unnamed;

import com.googlecode.javaewah.datastructure.BitSet;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * These methods keep an index from being both occupied and flagged: markSet clears the flag and
 * setFlag clears the occupied bit.
 */
public abstract class BitmapSlotArray {

    
    public Slot[] elements = new Slot[0];
    public int flagCount = 0; 
    /**
     * Count of how many occupied bits are set
     */
    public int setCount = 0;
    
    /**
     * Also keep set of flag members for O(1) element flag set/clear
     */
    public boolean[] flags = new boolean[0];   
    
	/**
	 * Keep a bit set of every element that has a setBit
	 */
    public final BitSet occupied = new BitSet(0);
	
	public abstract void relocate(Relocator annealer, int to, int from);
	
	public final void resize(int t) {
		// elements, occupied and flags are resized together, so an index valid in one stays valid
		// in the others.
		elements = Arrays.copyOf(elements, t);
		occupied.resize(t);
		flags = Arrays.copyOf(flags, t);
		
	}

	public final void collectInto(List<Slot> carvoutElements) {
		for (int i = occupied.nextSetBit(0); i >= 0; i = occupied.nextSetBit(i+1)) {
			     carvoutElements.add(elements[i]);
			 }				
	}
	
	/**
	 * Clear the occupied mark for a specific index
	 */
	public void clearBit(int removedAt) {
		if (occupied.get(removedAt)) {
			occupied.set(removedAt, false);
			setCount--;
		}		
	}
	
	/**
	 * Mark this index as occupied
	 */
	public void markSet(int i) {
		
		if (!occupied.get(i)) {
			occupied.set(i);
			setCount++;
			if(flags[i]) {
				flags[i] = false;
				flagCount--;
			}
		}
	}
	
	/**
	 * Gets an Iterable over the occupied slots of this array, a replacement for an iterator() implementation
	 */
	public final Iterable<Slot> occupiedElements() {
		return new Iterable<Slot>() {

		@Override
		public Iterator<Slot> iterator() {
			return new Iterator<Slot>() {
					
				public int nextIndex = occupied.nextSetBit(0);
		
				@Override
				public Slot next() {
					
				   // Call only while hasNext() is true; past the last occupied slot nextIndex is
				   // -1 and this indexing throws.
				   Slot result = elements[nextIndex];
				   nextIndex = occupied.nextSetBit(nextIndex+1);
				   
				   return result;
				}

				@Override
				public boolean hasNext() {
					return nextIndex >= 0;
				}

				@Override
				public void remove() {
					throw new RuntimeException("N/A");
				}
			};
		}
			
		};

	}

	/**
	 * @return The number of occupied slots in the underlying element array
	 */
	public final int cardinality() {		
		return occupied.cardinality();
	}
	
	public final void setFlag(int atIndex) {
		if(!flags[atIndex]) {
			clearBit(atIndex);
			flags[atIndex] = true;
			flagCount++;
		}
	}
	
	
	public final void clearFlag(int atIndex) {
		// A flagged index only loses its flag here; an unflagged one has its occupied bit cleared
		// instead.
		if(flags[atIndex]) {
			flags[atIndex] = false;
			flagCount--;
		} else {
			clearBit(atIndex);
		}
	}
	
	
}
