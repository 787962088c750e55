package unnamed;

import android.graphics.Paint;

import com.robinhood.ticker.TickerView;

import java.util.HashMap;
import java.util.Map;

public class TextMetrics {
    private final Paint paint;
    private final Map<Character, Float> widthCache = new HashMap<>(256);
    private float lineHeight;
    private float ascent;
    private TickerView.ScrollingDirection scrollingDirection = TickerView.ScrollingDirection.ANY;

    public TextMetrics(Paint paint) {
        this.paint = paint;
        updateMetrics();
    }

    public float getAscent() {
        return ascent;
    }

    public void setScrollingDirection(TickerView.ScrollingDirection scrollingDirection) {
        this.scrollingDirection = scrollingDirection;
    }

    public float measureChar(char c) {
        if (c == '\u0000') {
            return 0f;
        }
        Float width = widthCache.get(c);
        if (width != null) {
            return width;
        }

        float result = paint.measureText(Character.toString(c));
        widthCache.put(c, result);
        return result;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public TickerView.ScrollingDirection getScrollingDirection() {
        return scrollingDirection;
    }

    public void updateMetrics() {
        widthCache.clear();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        lineHeight = metrics.bottom - metrics.top;
        ascent = -metrics.top;
    }
}
