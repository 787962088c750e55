/*
 * Provides a static helper that swaps a span on an Android Spannable for another of the same class
 * covering the identical range with the same flags.
 */
package unnamed;

import android.text.Spannable;

public final class SpanUtils {

    private SpanUtils() {
    }

    /**
     * Removes existing spans of the same class as {@code span} that have the same start, end and
     * flags, then attaches {@code span}.
     *
     * <p>
     * Works like {@link Spannable#setSpan(Object, int, int, int)}, but first clears spans of the
     * same class that cover exactly the same range with the same flags.
     *
     * @param spannable To attach the span to.
     * @param span Span to attach.
     * @param start Start index of the span.
     * @param end End index of the span.
     * @param spanFlags Describing behavior of the span. See {@link Spannable#setSpan(Object, int,
     * int, int)}.
     */
    public static void replaceSpan(Spannable spannable, Object span, int start, int end,
                                   int spanFlags) {
        // getSpans also returns spans that merely overlap or touch the range, so the loop keeps
        // only exact matches on start, end and flags.
        Object[] oldSpans = spannable.getSpans(start, end, span.getClass());
        for (Object oldSpan : oldSpans) {
            if (spannable.getSpanStart(oldSpan) == start
                    && spannable.getSpanEnd(oldSpan) == end
                    && spannable.getSpanFlags(oldSpan) == spanFlags) {
                spannable.removeSpan(oldSpan);
            }
        }
        // If span is already attached, setSpan moves it to the new range rather than adding a
        // second copy.
        spannable.setSpan(span, start, end, spanFlags);
    }
}
