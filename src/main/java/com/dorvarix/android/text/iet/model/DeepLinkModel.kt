/*
 * Pairs a string after substitution with the list of words that were replaced in it.
 */
package com.dorvarix.android.text.iet.model

data class DeepLinkModel(
    val replacedString: String,
    val replacedWord: List<ReplacedWordMode>
)
