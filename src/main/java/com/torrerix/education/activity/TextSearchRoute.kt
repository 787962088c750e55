/*
 * Sealed routes for text search, each pairing a destination id with a description.
 */
package com.torrerix.education.activity

import com.torrerix.education.R
import unnamed.StringCipher

sealed class TextSearchRoute(val destination: Int, val description: String) {
    object SearchResult : TextSearchRoute(R.id.fragment_text_search_result, StringCipher.decode(""))
}
