/*
 * Tracks a press on a touchable span inside a TextView across one gesture. ACTION_DOWN hit-tests
 * the touch point to a span, marks it pressed, selects its text and remembers it. ACTION_MOVE
 * releases the span once the finger leaves it, ACTION_UP clicks it, and any other action cancels
 * the press. The remembered span is held weakly between events, and views implementing
 * ISpanTouchFix are told after each event whether a span was hit. The return value tells the
 * caller whether a span took the event.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.view.MotionEvent;
import android.widget.TextView;

import com.qmuiteam.qmui.link.ITouchableSpan;
import com.qmuiteam.qmui.widget.textview.ISpanTouchFix;

import java.lang.ref.WeakReference;

/**
 * Handles touch events for TextView to support clickable spans within the content.
 */
public class SpanTouchHandler {

    /**
     * Weak so the handler does not keep a span alive on its own; a cleared reference is treated
     * like having no active span.
     */
    private WeakReference<ITouchableSpan> activeSpanRef;

    public ITouchableSpan findSpanAt(TextView textView, Spannable spanText, MotionEvent event) {
        // Get click x/y bound within TextView
        int touchedX = (int) event.getX() - textView.getTotalPaddingLeft();
        // Converts view coordinates into layout coordinates: for example, x 50 with 16 px of left
        // padding and 10 px of horizontal scroll gives 50 - 16 + 10 = 44.
        int touchedY = (int) event.getY() - textView.getTotalPaddingTop();

        // Get scrolled touch points within TextView
        touchedX += textView.getScrollX();
        touchedY += textView.getScrollY();

        // Get underlying text and figure out click target
        Layout textLayout = textView.getLayout();
        int line = textLayout.getLineForVertical(touchedY);
        float xCov = (float) touchedX;
        int offset = -1;
        try {
            offset = textLayout.getOffsetForHorizontal(line, xCov);
            // getOffsetForHorizontal returns the nearest offset even past the ends of the line, so
            // touches left of the line's left edge or right of its right edge are rejected by
            // setting the offset to -1.
            if (offset != -1 && xCov < textLayout.getLineLeft(line)) {
                offset = -1;
            }

            if (offset != -1 && xCov > textLayout.getLineRight(line)) {
                offset = -1;
            }

            // If several spans cover the offset, the first one returned wins; any
            // IndexOutOfBoundsException from the layout or span lookup is treated as no span.
            ITouchableSpan[] link = spanText.getSpans(offset, offset, ITouchableSpan.class);
            if (link.length > 0) {
                return link[0];
            }
        } catch (IndexOutOfBoundsException ex) {
            return null;
        }
        return null;
    }


    public boolean onTouchEvent(TextView view, Spannable text, MotionEvent event) {
        ITouchableSpan span;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            span = findSpanAt(view, text, event);
            if (span != null) {
                span.setPressed(true);
                Selection.setSelection(text, text.getSpanStart(span), text.getSpanEnd(span));
                activeSpanRef = new WeakReference<ITouchableSpan>(span);
            }
            if (view instanceof ISpanTouchFix) {
                ((ISpanTouchFix) view).setTouchSpanHit(span != null);
            }
            return span != null;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // A move keeps the press only while the finger stays on the same span. Once it leaves,
            // the press and selection are dropped and are not restored if the finger comes back.
            span = findSpanAt(view, text, event);
            ITouchableSpan activeSpan = null;
            if (activeSpanRef != null) {
                activeSpan = activeSpanRef.get();
            }
            if (activeSpan != null && activeSpan != span) {
                activeSpan.setPressed(false);
                activeSpan = null;
                activeSpanRef = null;
                Selection.removeSelection(text);
            }
            if (view instanceof ISpanTouchFix) {
                ((ISpanTouchFix) view).setTouchSpanHit(activeSpan != null);
            }
            return activeSpan != null;
        } else {
            boolean spanHit = false;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ITouchableSpan activeSpan = null;
                if (activeSpanRef != null) {
                    activeSpan = activeSpanRef.get();
                }
                if (activeSpan != null) {
                    spanHit = true;
                    activeSpan.setPressed(false);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        activeSpan.onClick(view);
                    }
                }
                activeSpanRef = null;
                Selection.removeSelection(text);
                if (view instanceof ISpanTouchFix) {
                    ((ISpanTouchFix) view).setTouchSpanHit(spanHit);
                }
                return spanHit;
            } else {
                // Cancel and any other action release the press without clicking.
                ITouchableSpan activeSpan = null;
                if (activeSpanRef != null) {
                    activeSpan = activeSpanRef.get();
                }
                if (activeSpan != null) {
                    activeSpan.setPressed(false);
                }
                if (view instanceof ISpanTouchFix) {
                    ((ISpanTouchFix) view).setTouchSpanHit(false);
                }

                activeSpanRef = null;
                Selection.removeSelection(text);
                return false;
            }
        }
    }
}
