/*
 * Mutable data record pairing a big channel's name and signature code with a matching signature
 * code.
 */
package com.dorvarix.android.text.iet.model.menu

/**
 * Equality and hashing use all three var fields, so changing one after use as a map key breaks
 * lookups.
 */
data class MatchingSpecificBigChannel(
    var bigChannelName: String = "",
    var bigChannelSignatureCode: String = "",
    var matchingSignatureCode: String = "",
)
