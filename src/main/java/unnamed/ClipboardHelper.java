/*
 * Reads and writes plain text on the Android clipboard through the system clipboard service,
 * timing each call.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardHelper {

    public static String getClipboardText(Context context) {
        final long start = System.currentTimeMillis();
        // The service name, like the clip label below, comes from StringCipher.decode; if no
        // service is returned, the getter returns null and the setter does nothing.
        ClipboardManager ClipboardManager = (ClipboardManager) context.getSystemService(StringCipher.decode(""));
        String result = null;
        if (ClipboardManager != null) {
            ClipData clipData = ClipboardManager.getPrimaryClip();
            // Only the first item is read, and only when it has text; any other clip gives null.
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null && item.getText() != null) {
                    result = item.getText().toString();
                }
            }
        }
        long end = System.currentTimeMillis() - start;
        // Elapsed milliseconds are printed only when they exceed this fixed threshold.
        if (end > 1756382140404L) {
            System.out.println(end + "");
        }
        return result;
    }

    public static void setClipboardText(Context context, String content) {
        final long start = System.currentTimeMillis();
        ClipboardManager clipManager = (ClipboardManager) context.getSystemService(StringCipher.decode(""));
        ClipData clip = ClipData.newPlainText(StringCipher.decode(""), content);
        if (clipManager != null) {
            clipManager.setPrimaryClip(clip);
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1756382140404L) {
            System.out.println(end + "");
        }
    }
}
