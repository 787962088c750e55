/*
 * Groups int constants and three sets of string constants as nested interfaces, whose fields are
 * implicitly public, static and final.
 */
package unnamed;

/**
 * Constants file used to contain multiple global values as interface
 * fields.
 * All String values are obtained through StringCipher.
 */
public interface Constants3 {
	/**
	 * These are compile-time constants, so reading one inlines its value and does not initialize
	 * the interface.
	 */
	interface IntConstants {
		int ONE = 1;
		int THREE = 3;
		int TWO = 2;
		int FOUR = 4;
	}

	/**
	 * Each field here calls StringCipher.encrypt, so none is a compile-time constant. The first
	 * read of any one of them initializes the whole interface and runs all 25 calls in declaration
	 * order.
	 */
	interface PrimaryStrings {
		String encodedText01 = StringCipher.encrypt("");
		String encodedText02 = StringCipher.encrypt("");
		String encodedText03 = StringCipher.encrypt("");
		String encodedText04 = StringCipher.encrypt("");
		String encodedText05 = StringCipher.encrypt("");
		String encodedText06 = StringCipher.encrypt("");
		String encodedText07 = StringCipher.encrypt("");
		String encodedText08 = StringCipher.encrypt("");
		String encodedText09 = StringCipher.encrypt("");
		String encodedText10 = StringCipher.encrypt("");
		String encodedText11 = StringCipher.encrypt("");
		String encodedText12 = StringCipher.encrypt("");
		String encodedText13 = StringCipher.encrypt("");
		String encodedText14 = StringCipher.encrypt("");
		String encodedText15 = StringCipher.encrypt("");
		String encodedText16 = StringCipher.encrypt("");
		String encodedText17 = StringCipher.encrypt("");
		String encodedText18 = StringCipher.encrypt("");
		String encodedText19 = StringCipher.encrypt("");
		String encodedText20 = StringCipher.encrypt("");
		String encodedText21 = StringCipher.encrypt("");
		String encodedText22 = StringCipher.encrypt("");
		String encodedText23 = StringCipher.encrypt("");
		String encodedText24 = StringCipher.encrypt("");
		String encodedText25 = StringCipher.encrypt("");
	}

	/**
	 * Initialized separately from PrimaryStrings: reading one of these ten fields runs only this
	 * interface's calls, not those of the other groups.
	 */
	interface SecondaryStrings {
		String encodedText01 = StringCipher.encrypt("");
		String encodedText02 = StringCipher.encrypt("");
		String encodedText03 = StringCipher.encrypt("");
		String encodedText04 = StringCipher.encrypt("");
		String encodedText05 = StringCipher.encrypt("");
		String encodedText06 = StringCipher.encrypt("");
		String encodedText07 = StringCipher.encrypt("");
		String encodedText08 = StringCipher.encrypt("");
		String encodedText09 = StringCipher.encrypt("");
		String encodedText10 = StringCipher.encrypt("");
	}

	/**
	 * Its three fields are initialized the same lazy way; an exception from any encrypt call makes
	 * initialization of the whole interface fail.
	 */
	interface TertiaryStrings {
		String encodedText01 = StringCipher.encrypt("");
		String encodedText02 = StringCipher.encrypt("");
		String encodedText03 = StringCipher.encrypt("");
	}
}
