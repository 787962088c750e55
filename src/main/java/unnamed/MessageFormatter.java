package unnamed;

import java.util.Locale;

/** Formats the download and network messages and names the worker threads. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    public static String formatName(String identity) {
        return format("%s-", identity);
    }
}
