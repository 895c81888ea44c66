/*
 * Names four kinds of post listing as enum constants.
 */
package com.dorvarix.android.text.iet.ui.community

enum class PostListingType {
    THEME_TAG_LISTING,
    STOCK_TAG_LISTING,
    SEARCH_POST_LISTING,
    RECOMMEND_LISTING
}
