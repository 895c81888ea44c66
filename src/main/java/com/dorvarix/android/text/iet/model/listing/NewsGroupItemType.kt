/*
 * Three display types for a NewsGroupItem; Header is the item's default.
 */
package com.dorvarix.android.text.iet.model.listing

enum class NewsGroupItemType {
    Header,
    Paired,
    Bottom
}
