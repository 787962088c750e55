/*
 * Glob-style matcher where '?' consumes exactly one character and '*' any run, including none. The
 * pattern is split into literal, '?' and '*' tokens, and matches walks them against the text. A
 * stack of saved (token, offset) pairs lets it retry the next occurrence of a literal after a '*'.
 * Case sensitivity follows ignoreCase.
 */
package unnamed

import java.util.Stack

public class WildcardPattern(private val pattern: String, private val ignoreCase: Boolean = false) {
    /**
     * Linear scan for the first index at or after strStartIndex where search matches; -1 once it
     * can no longer fit, e.g. "bc" from 2 in "abc" gives 4 > 3, so -1.
     */
    private fun indexOfPattern(str: String, strStartIndex: Int, search: String): Int {
        if (strStartIndex + search.length <= str.length) {
            var startIndex = strStartIndex
            while (!regionMatchesAt(str, startIndex, search)) {
                startIndex++
                if (startIndex + search.length > str.length) {
                    return -1
                }
            }
            return startIndex
        }
        return -1
    }

    private fun regionMatchesAt(str: String, strStartIndex: Int, search: String): Boolean {
        return str.regionMatches(strStartIndex, search, 0, search.length, ignoreCase)
    }

    /**
     * For example, "a**b?" becomes ["a", "*", "b", "?"]; a pattern with no wildcards, even empty,
     * is one literal token.
     */
    private fun splitPattern(text: String): Array<String> {
        if (text.indexOf('?') == -1 && text.indexOf('*') == -1) {
            return arrayOf(text)
        } else {
            val chars: CharArray = text.toCharArray()
            val parts: MutableList<String> = ArrayList<String>()
            var builder = StringBuilder()

            for (idx in chars.indices) {
                if (chars[idx] != '?' && chars[idx] != '*') {
                    builder.append(chars[idx])
                } else {
                    if (builder.isNotEmpty()) {
                        parts.add(builder.toString())
                        builder.setLength(0)
                    }

                    if (chars[idx] == '?') {
                        parts.add("?")
                        continue
                    }

                    // Consecutive stars collapse into one token, since a star that follows another
                    // star adds nothing.
                    if (parts.isEmpty() || idx > 0 && parts[parts.size - 1] != "*") {
                        parts.add("*")
                    }
                }
            }

            if (builder.isNotEmpty()) {
                parts.add(builder.toString())
            }

            return parts.toTypedArray()
        }
    }

    /**
     * Equality and hash use only the pattern text, so two instances differing only in ignoreCase
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is WildcardPattern && other.toString() == this.toString()
    }

    override fun hashCode(): Int {
        return this.toString().hashCode()
    }

    override fun toString(): String {
        return pattern
    }

    /**
     * Tokens are re-split on every call. Example: "*ab" on "xabab" first finds "ab" at 1, saving 3
     * as an alternative; ending at offset 3 of 5 fails. It then resumes from 3 and ends at 5, so
     * the result is true.
     */
    fun matches(text: String): Boolean {
        val parts = this.splitPattern(this.pattern)
        // Each entry is {partIndex, textOffset}: the literal to retry and a later position where
        // it also occurs.
        val alternativeStartPositionIndices = Stack<IntArray>()
        var textOffset = 0
        // True while the previous token was a star, so the next literal may be searched for rather
        // than matched in place.
        var altStarSearch = false
        var partIndex = 0

        while (true) {
            while (true) {
                // Resuming sets altStarSearch, so the literal is searched from the saved offset,
                // finds that occurrence and may save the next one.
                if (alternativeStartPositionIndices.size > 0) {
                    val alternativeIndices = alternativeStartPositionIndices.pop()
                    partIndex = alternativeIndices[0]
                    textOffset = alternativeIndices[1]
                    altStarSearch = true
                }

                while (partIndex < parts.size) {
                    val part = parts[partIndex]
                    if (part == "?") {
                        // A '?' past the end of the text is a failure for this attempt.
                        ++textOffset
                        if (textOffset > text.length) {
                            break
                        }

                        altStarSearch = false
                    } else if (part == "*") {
                        // A trailing star swallows the rest of the text.
                        if (partIndex == parts.size - 1) {
                            textOffset = text.length
                        }

                        altStarSearch = true
                    } else if (altStarSearch) {
                        textOffset = this.indexOfPattern(text, textOffset, part)
                        if (textOffset == -1) {
                            break
                        }

                        // Saves the next occurrence, at least one position later, so a failed
                        // attempt can backtrack to it.
                        val altStartIndex = this.indexOfPattern(text, textOffset + 1, part)
                        if (altStartIndex >= 0) {
                            alternativeStartPositionIndices.push(intArrayOf(partIndex, altStartIndex))
                        }

                        textOffset += part.length
                        altStarSearch = false
                    } else {
                        // A literal not after a star is anchored at the current offset; a leading
                        // literal therefore must start the text.
                        if (!this.regionMatchesAt(text, textOffset, part)) {
                            break
                        }

                        textOffset += part.length
                        altStarSearch = false
                    }

                    ++partIndex
                }

                // Success needs every token consumed and the text consumed exactly to its end.
                if (partIndex == parts.size && textOffset == text.length) {
                    return true
                }

                // With no saved alternatives left, the failed attempt is final; otherwise the loop
                // pops one and retries.
                if (alternativeStartPositionIndices.size <= 0) {
                    return false
                }
            }
        }
    }

    companion object {
        /**
         * Always builds a case-sensitive matcher, since ignoreCase keeps its default.
         */
        fun compile(pattern: String): WildcardPattern {
            return WildcardPattern(pattern)
        }
    }
}
