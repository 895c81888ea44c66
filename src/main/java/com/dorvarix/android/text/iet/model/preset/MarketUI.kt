/*
 * Wraps a single Quote, which falls back to a default-constructed Quote when omitted.
 */
package com.dorvarix.android.text.iet.model.preset

data class MarketUI(
        val quote: Quote = Quote()
)
