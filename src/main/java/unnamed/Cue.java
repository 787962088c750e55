package unnamed;

public class Cue
{
	
	private final String text;
	public final float endTime;
	public final float startTime;
	
	private static String CARRIAGE_RETURN = "\r";
	
	public Cue(String text, float start, float end)
	{
		this.text = text;
		this.endTime = end;
		this.startTime = start;
	}
	
	/**
	 * Compares the text ignoring case; a trailing carriage return on this cue's text is ignored.
	 */
	public boolean matchesText(String other)
	{
		// A null text throws NullPointerException; a null other simply gives false.
		if (text.equalsIgnoreCase(other)) {
			return true;
		}
		// Only one trailing "\r" on this text is dropped, so "a\r\r" does not match "a", and a
		// carriage return on other is never stripped.
		if (text.endsWith(CARRIAGE_RETURN)) {

			String trimmed = text.substring(0, text.length() - 1);
			if (trimmed.equalsIgnoreCase(other)) {
				return true;
			}
		}
		return false;
	}
}
