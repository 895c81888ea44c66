/*
 * Holds a banner image URL, which can be reassigned, and a fixed MarketUI.
 */
package com.dorvarix.android.text.iet.model.preset

data class Market(var bannerImgUrl: String = "",
                  val ui: MarketUI = MarketUI()
)
