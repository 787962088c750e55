package unnamed;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.util.RawParseUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Escaper2 {

  public abstract String quote(String string);

  public String unquote(String string) {
    byte[] bytes = Constants.encode(string);
    return unquoteBytes(bytes, 0, bytes.length);
  }

  public abstract String unquoteBytes(byte[] bytes, int start, int end);

  public static final Escaper2 plainDoubleQuote = new DoubleQuoteEscaper(false);

  public static final DoubleQuoteEscaper escapingDoubleQuote = new DoubleQuoteEscaper(true);

  public static final class DoubleQuoteEscaper extends Escaper2 {

    private final boolean escapeNonAscii;

    private DoubleQuoteEscaper(boolean escapeNonAscii) {
      this.escapeNonAscii = escapeNonAscii;
    }

    @Override
    public String quote(String string) {
      if (string.isEmpty()) {
        return "\"\"";
      }

      byte[] bytes = Constants.encode(string);

      byte[] out = new byte[bytes.length * 4 + 2];
      int j = 0;

      out[j++] = '"';

      boolean unchanged = true;
      for (byte b : bytes) {
        int c = b & 0xFF;
        byte escape;
        if (c < safeTable.length) {
          escape = safeTable[c];
          if (escape == 0) {
            out[j++] = b;
          } else if (escape > 0) {
            out[j++] = '\\';
            out[j++] = escape;
            unchanged = false;
          } else {
            out[j++] = '\\';
            out[j++] = (byte) ('0' + (c >> 6 & 3));
            out[j++] = (byte) ('0' + (c >> 3 & 7));
            out[j++] = (byte) ('0' + (c >> 0 & 7));
            unchanged = false;
          }
        } else if (escapeNonAscii) {
          out[j++] = '\\';
          out[j++] = (byte) ('0' + (c >> 6 & 3));
          out[j++] = (byte) ('0' + (c >> 3 & 7));
          out[j++] = (byte) ('0' + (c >> 0 & 7));
          unchanged = false;
        } else {
          out[j++] = b;
        }
      }

      if (unchanged) {
        return string;
      }

      out[j++] = '"';

      return new String(out, 0, j, StandardCharsets.UTF_8);
    }

    @Override
    public String unquoteBytes(byte[] bytes, int start, int end) {
      if ((end - start >= 2) && bytes[start] == '"' && bytes[end - 1] == '"') {
        return unescapeBytes(bytes, start + 1, end - 1);
      }
      return RawParseUtils.decode(StandardCharsets.UTF_8, bytes, start, end);
    }

    private static String unescapeBytes(byte[] bytes, int start, int end) {
      byte[] out = new byte[end - start];
      int j = 0;
      int i = start;
      while (i < end) {
        int b = bytes[i++];
        if (b != '\\') {
          out[j++] = (byte) b;
          continue;
        }

        if (i == end) {
          out[j++] = (byte) '\\';
          break;
        }

        int esc = bytes[i++];
        switch (esc) {
          case 'a':
            out[j++] = 7;
            break;
          case 'b':
            out[j++] = 8;
            break;
          case 'f':
            out[j++] = 12;
            break;
          case 'n':
            out[j++] = 10;
            break;
          case 'r':
            out[j++] = 13;
            break;
          case 't':
            out[j++] = 9;
            break;
          case 'v':
            out[j++] = 11;
            break;
          case '\\':
          case '"':
            out[j++] = (byte) esc;
            break;
          case '0':
          case '1':
          case '2':
          case '3':
            {
              int value = esc - '0';
              for (int included = 1; included < 3 && i < end; included++) {
                int digit = bytes[i];
                if ('0' <= digit && digit <= '7') {
                  value = (value << 3) | (digit - '0');
                  i++;
                } else {
                  break;
                }
              }
              out[j++] = (byte) value;
            }
            break;
          default:
            out[j++] = (byte) '\\';
            out[j++] = bytes[i - 1];
        }
      }

      return RawParseUtils.decode(StandardCharsets.UTF_8, out, 0, j);
    }

    private static final byte[] safeTable = new byte[128];

    static {
      Arrays.fill(safeTable, (byte) -1);

      for (int c = '0'; c <= '9'; c++) {
        safeTable[c] = 0;
      }
      for (int c = 'a'; c <= 'z'; c++) {
        safeTable[c] = 0;
      }
      for (int c = 'A'; c <= 'Z'; c++) {
        safeTable[c] = 0;
      }

      safeTable[' '] = 0;
      safeTable['$'] = 0;
      safeTable['%'] = 0;
      safeTable['&'] = 0;
      safeTable['*'] = 0;
      safeTable['+'] = 0;
      safeTable[','] = 0;
      safeTable['-'] = 0;
      safeTable['.'] = 0;
      safeTable['/'] = 0;
      safeTable[':'] = 0;
      safeTable[';'] = 0;
      safeTable['='] = 0;
      safeTable['?'] = 0;
      safeTable['@'] = 0;
      safeTable['_'] = 0;
      safeTable['^'] = 0;
      safeTable['|'] = 0;
      safeTable['~'] = 0;

      safeTable['\007'] = 'a';
      safeTable['\b'] = 'b';
      safeTable['\f'] = 'f';
      safeTable['\n'] = 'n';
      safeTable['\r'] = 'r';
      safeTable['\t'] = 't';
      safeTable['\u000B'] = 'v';

      safeTable['\\'] = '\\';
      safeTable['"'] = '"';
    }
  }

  public static final ShellQuoter shellQuote = new ShellQuoter();

  public static class ShellQuoter extends Escaper2 {

    @Override
    public String quote(String string) {
      StringBuilder builder = new StringBuilder();
      builder.append('\'');
      int last = 0;
      int i = 0;
      for (; i < string.length(); i++) {
        char c = string.charAt(i);
        if (c == '\'' || c == '!') {
          builder.append(string, last, i);
          builder.append('\'').append('\\').append(string.charAt(i)).append('\'');
          last = i + 1;
        }
      }
      builder.append(string, last, i);
      builder.append('\'');
      return builder.toString();
    }

    @Override
    public String unquoteBytes(byte[] bytes, int start, int end) {
      byte[] out = new byte[end - start];
      int j = 0;

      boolean quoted = false;
      int i = start;
      while (i < end) {
        byte c = bytes[i++];
        switch (c) {
          case '\'':
            quoted = !quoted;
            break;
          case '\\':
            if (quoted || i == end) {
              out[j++] = c;
            } else {
              out[j++] = bytes[i++];
            }
            break;
          default:
            out[j++] = c;
        }
      }

      return RawParseUtils.decode(StandardCharsets.UTF_8, out, 0, j);
    }
  }

  public static final TildePathQuoter tildePath = new TildePathQuoter();

  public static class TildePathQuoter extends ShellQuoter {

    @Override
    public String quote(String string) {
      if (string.matches("^~[A-Za-z0-9_-]+$")) {
        return new StringBuilder(string).append('/').toString();
      } else if (string.matches("^~[A-Za-z0-9_-]*/.*$")) {
        int end = string.indexOf('/') + 1;
        if (end == string.length()) {
          return string;
        }
        return new StringBuilder(string.substring(0, end)).append(super.quote(string.substring(end))).toString();
      } else {
        return super.quote(string);
      }
    }
  }
}
