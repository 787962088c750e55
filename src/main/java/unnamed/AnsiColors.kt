/*
 * Holds ANSI terminal escape sequences for text styles and for foreground and background colors.
 * Its helpers wrap any value in a foreground color followed by a reset, so that later output keeps
 * the terminal's default style.
 */
package unnamed

object AnsiColors {
    /**
     * The escape character that starts every sequence below, kept as a Char rather than a String.
     */
    const val ESCAPE = 0x1B.toChar()

    /**
     * Reset
     */
    const val RESET = "\u001B[0m"

    /**
     * Bold
     */
    const val BOLD = "\u001B[1m"

    /**
     * Underline
     */
    const val UNDERLINE = "\u001B[4m"

    /**
     * Blink
     */
    const val BLINK = "\u001B[5m"

    /**
     * Inverse
     */
    const val INVERSE = "\u001B[7m"
    /**
     * Foreground codes run from 30 to 37 and background codes from 40 to 47, in the same color
     * order.
     */
    const val BLACK = "\u001B[30m"
    const val RED = "\u001B[31m"
    const val GREEN = "\u001B[32m"
    const val YELLOW = "\u001B[33m"
    const val BLUE = "\u001B[34m"
    const val MAGENTA = "\u001B[35m"
    const val CYAN = "\u001B[36m"
    const val WHITE = "\u001B[37m"
    const val BLACK_BG = "\u001B[40m"
    const val RED_BG = "\u001B[41m"
    const val GREEN_BG = "\u001B[42m"
    const val YELLOW_BG = "\u001B[43m"
    const val BLUE_BG = "\u001B[44m"
    const val MAGENTA_BG = "\u001B[45m"
    const val CYAN_BG = "\u001B[46m"
    const val WHITE_BG = "\u001B[47m"

    const val BOLD_BG_ = "\u001B[40,1m"
    const val BOLD_BG_RED_ = "\u001B[41,1m"
    const val BOLD_BG_GREEN_ = "\u001B[42,1m"
    const val BOLD_BG_YELLOW_ = "\u001B[43,1m"
    const val BOLD_BG_BLUE_ = "\u001B[44,1m"
    const val BOLD_BG_MAGENTA_ = "\u001B[45,1m"
    const val BOLD_BG_CYAN_ = "\u001B[46,1m"
    const val BOLD_BG_WHITE_ = "\u001B[47,1m"
    const val BOLD_MAGENTA_ = "\u001B[35,1m"
    const val BOLD_WHITE_ = "\u001B[37,1m"

    const val BOLD_BLACK_ = "\u001B[30,1m"
    const val BOLD_RED_ = "\u001B[31,1m"
    const val BOLD_GREEN_ = "\u001B[32,1m"
    const val BOLD_YELLOW_ = "\u001B[33,1m"
    const val BOLD_BLUE_ = "\u001B[34,1m"
    const val BOLD_CYAN_ = "\u001B[36,1m"

    /**
     * Each helper concatenates the color code, the value's toString and RESET; for example, red(5)
     * yields the red code, then "5", then the reset code, so text printed afterwards is uncolored.
     */
    @JvmStatic
    fun black(`object`: Any): String {
        return BLACK + `object` + RESET
    }

    @JvmStatic
    fun white(`object`: Any): String {
        return WHITE + `object` + RESET
    }

    @JvmStatic
    fun green(`object`: Any): String {
        return GREEN + `object` + RESET
    }

    @JvmStatic
    fun yellow(`object`: Any): String {
        return YELLOW + `object` + RESET
    }

    @JvmStatic
    fun blue(`object`: Any): String {
        return BLUE + `object` + RESET
    }

    @JvmStatic
    fun magenta(`object`: Any): String {
        return MAGENTA + `object` + RESET
    }

    @JvmStatic
    fun red(`object`: Any): String {
        return RED + `object` + RESET
    }
}
