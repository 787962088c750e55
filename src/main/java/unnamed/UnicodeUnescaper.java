package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@VisibleForTesting
public final class UnicodeUnescaper {
    private static final Pattern UNICODE_ESCAPE_PATTERN;

    static {
        UNICODE_ESCAPE_PATTERN = Pattern.compile("\\\\u[0-9a-fA-F]{4}");
    }

    public static String unescapeUnicode(String escaped) {
        if (!TextUtils.isEmpty(escaped)) {
            final Matcher matcher = UNICODE_ESCAPE_PATTERN.matcher(escaped);

            // Created only on the first match, so input with no escapes allocates no buffer.
            StringBuffer sb = null;
            while (matcher.find()) {
                if (sb == null) {
                    sb = new StringBuffer();
                }

                String unicodeStr = matcher.group().substring(2);
                int unicode = Integer.parseInt(unicodeStr, 16);

                // quoteReplacement is needed because an escape can decode to '$' or '\', which
                // appendReplacement would otherwise treat as group references or escapes.
                matcher.appendReplacement(sb, Matcher.quoteReplacement(new String(Character.toChars(unicode))));
            }

            if (sb == null) {
                return escaped;
            }

            matcher.appendTail(sb);
            return sb.toString();
        }

        return escaped;
    }
}
