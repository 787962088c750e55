/*
 * Declares the measurements a text renderer needs: character and code-point widths, kerning, line
 * height, emoji lookup and line-break detection.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface TextMeasurer2 {
   int getCharWidth(char c);

   int getCodePointWidth(int codePoint);

   Drawable getEmojiDrawable(CharSequence text);

   int getKerning(int first, int second);

   int getLineHeight();

   boolean isEmojiCodePoint(int codePoint);

   boolean isLineBreakChar(char c);

   int measureText(CharSequence text);
}
