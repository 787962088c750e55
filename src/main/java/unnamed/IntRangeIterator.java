/*
 * Yields the ints from start to end inclusive (3 and 5 give 3, 4, 5); nextInt returns end and
 * clears hasMore instead of incrementing, so end = Integer.MAX_VALUE cannot overflow.
 */
package unnamed;

public class IntRangeIterator extends PrimitiveIterators.IntIterator2
{
	private final int end;
	private int current;
	private boolean hasMore;
	public IntRangeIterator(int start,int end)
	{
		super();
		this.end = end;
		this.current = start;
		this.hasMore = start <= end;
	}
	@Override
	public boolean hasNext()
	{
		return hasMore;
	}
	@Override
	public int nextInt()
	{
		final int curValue = current;
		if(curValue >= end)
		{
			this.hasMore = false;
			return end;
		}
		else
		{
			this.current = curValue + 1;
			return curValue;
		}
	}
}
