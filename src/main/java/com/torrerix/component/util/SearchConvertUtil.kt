package com.torrerix.component.util

/**
 * Turns a question written in LaTeX (as a recognised photo or a typed formula gives it) into the plain expression the
 * text search sends: fractions and roots as division and sqrt(), the operator commands as their signs, the math
 * delimiters, braces and sizing commands dropped.
 */
object SearchConvertUtil {

    private val fraction = Regex("""\\[dt]?frac\{([^{}]*)\}\{([^{}]*)\}""")
    private val root = Regex("""\\sqrt\{([^{}]*)\}""")
    private val power = Regex("""\^\{([^{}]*)\}""")
    private val signs = linkedMapOf(
        "\\times" to "×", "\\cdot" to "·", "\\div" to "÷", "\\pm" to "±",
        "\\leq" to "≤", "\\le" to "≤", "\\geq" to "≥", "\\ge" to "≥", "\\neq" to "≠",
        "\\pi" to "π", "\\circ" to "°", "\\%" to "%"
    )

    fun convertLatexToSimpleExpression(latex: String): String {
        var text = latex.replace("$", "").replace("\\left", "").replace("\\right", "")
        // innermost first: a fraction or root may hold another
        while (true) {
            val next = root.replace(fraction.replace(power.replace(text) { "^" + it.groupValues[1] }) {
                "(${it.groupValues[1]})/(${it.groupValues[2]})"
            }) { "sqrt(${it.groupValues[1]})" }
            if (next == text) break
            text = next
        }
        signs.forEach { (command, sign) -> text = text.replace(command, sign) }
        return text.replace("{", "").replace("}", "").replace(Regex("""\s+"""), " ").trim()
    }
}
