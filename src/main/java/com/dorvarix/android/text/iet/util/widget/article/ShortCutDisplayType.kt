/*
 * Two display kinds, `SHORTCUT` and `TOPIC`, used by `ShortCutDisplayModel`.
 */
package com.dorvarix.android.text.iet.util.widget.article

enum class ShortCutDisplayType {
    SHORTCUT, TOPIC
}
