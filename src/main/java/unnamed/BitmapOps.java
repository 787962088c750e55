package unnamed;

import java.util.Arrays;

import com.googlecode.javaewah.BitmapStorage;
import com.googlecode.javaewah.IteratingRLW;

/** Word-by-word operations on the {@link LongCursor}s of compressed bitmaps. */
final class BitmapOps {

	private BitmapOps() {
	}

	/** Writes the intersection of two cursors into container, over at most maxRuns runs. */
	static void orInto(BitmapStorage container, int maxRuns, LongCursor first, LongCursor second) {
		intersect(container, maxRuns, first, second);
	}

	/** Writes the intersection of words and cursor into container, until either ends. */
	static void mergeInto(BitmapStorage container, IteratingRLW words, LongCursor cursor) {
		intersect(container, Long.MAX_VALUE, new ChunkCursor(words), cursor);
	}

	/**
	 * Ors the next words of cursor into words, as many as fit, and returns how many of them hold
	 * data.
	 */
	static int nextWordIndex(long[] words, LongCursor cursor) {
		int pos = 0;
		long size;
		while ((size = cursor.size()) > 0) {
			if (pos + size < words.length) {
				int run = (int) cursor.getTotal();
				if (cursor.hasMore()) {
					Arrays.fill(words, pos, pos + run, ~0L);
				}
				pos += run;
				int literals = cursor.position();
				for (int k = 0; k < literals; ++k) {
					words[pos++] |= cursor.getValue(k);
				}
				if (!cursor.next()) {
					return pos;
				}
			} else {
				int room = words.length - pos;
				int run = (int) cursor.getTotal();
				if (pos + run > words.length) {
					if (cursor.hasMore()) {
						Arrays.fill(words, pos, words.length, ~0L);
					}
					cursor.seek(room);
					return words.length;
				}
				if (cursor.hasMore()) {
					Arrays.fill(words, pos, pos + run, ~0L);
				}
				pos += run;
				for (int k = 0; pos < words.length; ++k) {
					words[pos++] |= cursor.getValue(k);
				}
				cursor.seek(room);
				return pos;
			}
		}
		return pos;
	}

	private static void intersect(BitmapStorage container, long maxRuns, LongCursor first, LongCursor second) {
		while (first.size() > 0 && second.size() > 0 && maxRuns-- > 0) {
			while (first.getTotal() > 0 || second.getTotal() > 0) {
				boolean firstShorter = first.getTotal() < second.getTotal();
				LongCursor shorter = firstShorter ? first : second;
				LongCursor longer = firstShorter ? second : first;
				long run = longer.getTotal();
				if (!longer.hasMore()) {
					container.addStreamOfEmptyWords(false, run);
					shorter.seek(run);
				} else {
					container.addStreamOfEmptyWords(false, run - copy(container, shorter, run));
				}
				longer.seek(run);
			}
			int literals = Math.min(first.position(), second.position());
			if (literals > 0) {
				maxRuns -= literals;
				for (int k = 0; k < literals; ++k) {
					container.addWord(first.getValue(k) & second.getValue(k));
				}
				first.seek(literals);
				second.seek(literals);
			}
		}
	}

	/** Copies up to max words of cursor into container and returns how many it copied. */
	private static long copy(BitmapStorage container, LongCursor cursor, long max) {
		long counter = 0;
		while (cursor.size() > 0 && counter < max) {
			long run = cursor.getTotal();
			if (run > 0) {
				if (run + counter > max) {
					run = max - counter;
				}
				container.addStreamOfEmptyWords(cursor.hasMore(), run);
				counter += run;
			}
			long literals = cursor.position();
			if (literals + counter > max) {
				literals = max - counter;
			}
			for (int k = 0; k < literals; ++k) {
				container.addWord(cursor.getValue(k));
			}
			counter += literals;
			cursor.seek(literals + run);
		}
		return counter;
	}
}
