package unnamed;

import com.google.common.base.Preconditions;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public final class AsciiUtils {
	public static final byte ESCAPE = 27;
	public static final byte NUL = 0;
	public static final byte LF = 10;
	public static final byte ENQ = 5;
	private static final char SPACE_CHAR = ' ';
	public static final byte DC3 = 19;
	public static final byte FF = 12;
	public static final byte SPACE = 32;
	public static final byte DC4 = 20;
	public static final byte VT = 11;
	public static final byte NAK = 21;
	public static final byte SUB = 26;
	public static final byte SO = 14;
	public static final byte GS = 29;
	public static final byte SI = 15;
	public static final byte CR = 13;
	public static final byte DC2 = 18;
	public static final byte SPACE_ALIAS = 32;
	public static final byte LF_ALIAS = 10;
	public static final byte DC3_ALIAS = 19;
	public static final byte DEL = Byte.MAX_VALUE;
	public static final byte TAB = 9;
	public static final byte US = 31;
	public static final byte EM = 25;
	public static final char NUL_CHAR = '\u0000';
	public static final char DEL_CHAR = '\u007f';
	public static final byte DLE = 16;
	public static final byte FS = 28;
	public static final byte DC1 = 17;
	public static final byte STX = 2;
	public static final byte RS = 30;
	public static final byte ACK = 6;
	public static final byte SOH = 1;
	public static final byte SYN = 22;
	public static final byte ETB = 23;
	public static final byte ETX = 3;
	public static final byte CAN = 24;
	public static final byte DC1_ALIAS = 17;
	public static final byte EOT = 4;
	public static final byte BEL = 7;
	public static final byte BS = 8;

	private AsciiUtils() {
	}

	public static boolean equalsIgnoreCase(CharSequence s1, CharSequence s2) {
		int length = s1.length();
		if (s1 == s2) {
			return true;
		}
		if (length != s2.length()) {
			return false;
		}
		for (int i = 0; i < length; i++) {
			char c1 = s1.charAt(i);
			char c2 = s2.charAt(i);
			if (!(c1 == c2 || (letterIndex(c1) < 26 && letterIndex(c1) == letterIndex(c2)))) {
				return false;
			}
		}
		return true;
	}

	private static int letterIndex(char letter) {
		return ((char) ((letter | ' ') - 'a')) & 65535;
	}

	public static String truncate(CharSequence seq, int maxLength, String truncationIndicator) {
		Preconditions.checkNotNull(seq);
		int truncationLength = maxLength - truncationIndicator.length();
		Preconditions.checkArgument(truncationLength >= 0, "maxLength (%s) must be >= length of the truncation indicator (%s)", maxLength, truncationIndicator.length());
		if (seq.length() <= maxLength) {
			// the string form may differ in length from the sequence itself
			String string = seq.toString();
			seq = string;
			if (string.length() <= maxLength) {
				return seq.toString();
			}
		}
		return new StringBuilder(maxLength).append(seq, 0, truncationLength).append(truncationIndicator).toString();
	}

	public static boolean isLowerCase(char c) {
		return c >= 'a' && c <= 'z';
	}

	public static boolean isUpperCase(char c) {
		return c >= 'A' && c <= 'Z';
	}

	public static char toLowerCaseChar(char c) {
		if (isUpperCase(c)) {
			return (char) (c ^ 32);
		}
		return c;
	}

	public static String toLowerCase(CharSequence charSequence) {
		if (charSequence instanceof String) {
			return toLowerCaseString((String) charSequence);
		}
		int length = charSequence.length();
		char[] cArr = new char[length];
		for (int i = 0; i < length; i++) {
			cArr[i] = toLowerCaseChar(charSequence.charAt(i));
		}
		return String.valueOf(cArr);
	}

	public static String toLowerCaseString(String string) {
		int length = string.length();
		for (int i = 0; i < length; i++) {
			if (isUpperCase(string.charAt(i))) {
				char[] toCharArray = string.toCharArray();
				for (; i < length; i++) {
					char c = toCharArray[i];
					if (isUpperCase(c)) {
						toCharArray[i] = (char) (c ^ 32);
					}
				}
				return String.valueOf(toCharArray);
			}
		}
		return string;
	}

	public static String toUpperCase(CharSequence charSequence) {
		if (charSequence instanceof String) {
			return toUpperCaseString((String) charSequence);
		}
		int length = charSequence.length();
		char[] cArr = new char[length];
		for (int i = 0; i < length; i++) {
			cArr[i] = toUpperCaseChar(charSequence.charAt(i));
		}
		return String.valueOf(cArr);
	}

	public static String toUpperCaseString(String string) {
		int length = string.length();
		for (int i = 0; i < length; i++) {
			if (isLowerCase(string.charAt(i))) {
				char[] toCharArray = string.toCharArray();
				for (; i < length; i++) {
					char c = toCharArray[i];
					if (isLowerCase(c)) {
						toCharArray[i] = (char) (c ^ 32);
					}
				}
				return String.valueOf(toCharArray);
			}
		}
		return string;
	}

	public static char toUpperCaseChar(char c) {
		if (isLowerCase(c)) {
			return (char) (c ^ 32);
		}
		return c;
	}
}
