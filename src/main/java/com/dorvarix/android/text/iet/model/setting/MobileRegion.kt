/*
 * Lists two regions, each paired with a fixed integer code.
 */
package com.dorvarix.android.text.iet.model.setting

enum class MobileRegion constructor( val code: Int) {
    HONG_KONG(0),
    MACAU(1)
}
