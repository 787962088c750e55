package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public class ConsoleSpinner {
	private static final char[] chars = { '-', '\\', '|', '/' };

	private static final long UPDATE_FREQ = 500;

	/**
	 * Create a new ConsoleSpinner which writes to the output stream.
	 * 
	 * @param o output stream to send animation to.
	 */
	public ConsoleSpinner(final OutputStream o) {
		out = o;
		ok = true;
	}

	private final OutputStream out;

	private boolean ok;

	private String str;

	private int cPos;

	private boolean busy;

	private long nextUpdate;

	private void write(String msg) {
		if (ok) {
			try {
				out.write(msg.getBytes(StandardCharsets.UTF_8));
				out.flush();
			} catch (IOException err) {
				// If writing isn't working, stop talking to the output stream.
				ok = false;
			}
		}
	}

	/**
	 * Set the spinner into the running state.
	 * 
	 * @param taskName the task name
	 * @param delay    if positive the spinner will not actually draw until the
	 *                 delay time has elapsed.
	 * @param delayu   the units for {@code delay}.
	 */
	public void start(String taskName, long delay, TimeUnit delayu) {
		str = taskName;
		cPos = 0;
		busy = false;

		long now = System.currentTimeMillis();
		if (delay > 0)
			nextUpdate = now + delayu.toMillis(delay);
		else
			draw(now);
	}

	/**
	 * Print the final state string.
	 * 
	 * @param doneMsg final state string. Only written if the spinner has been
	 *                drawn; the output starts with {@code "\r"} so that the
	 *                message overwrites the spinner text, and ends with
	 *                {@code "\n"}.
	 */
	public void complete(String doneMsg) {
		if (busy)
			write('\r' + str + "... " + doneMsg + '\n');
	}

	/**
	 * Update the spinner on screen; call periodically to spin it.
	 */
	public void tick() {
		long now = System.currentTimeMillis();
		if (now >= nextUpdate) {
			draw(now);
			cPos = (cPos + 1) % chars.length;
		}
	}

	private void draw(long now) {
		StringBuilder r = new StringBuilder(str.length() + 16);
		r.append('\r');
		r.append(str);
		r.append("... (");
		r.append(chars[cPos]);
		r.append(")  ");
		busy = true;
		write(r.toString());
		nextUpdate = now + UPDATE_FREQ;
	}
}
