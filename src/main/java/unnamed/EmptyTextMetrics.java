/*
 * A TextMeasurer2 that reports nothing for any input: every width, kerning and line height is
 * zero, no character counts as a line break or emoji, and no emoji drawable is returned.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class EmptyTextMetrics implements TextMeasurer2 {
    @Override public int getCharWidth(char ch) { return 0; }
    @Override public int getCodePointWidth(int codePoint) { return 0; }
    @Override public int getKerning(int first,int second) { return 0; }
    @Override public int measureText(CharSequence text) { return 0; }
    @Override public int getLineHeight() { return 0; }
    @Override public boolean isLineBreakChar(char ch) { return false; }
    @Override public boolean isEmojiCodePoint(int codePoint) { return false; }
    @Override public Drawable getEmojiDrawable(CharSequence text) { return null; }
}
