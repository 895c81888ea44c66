/*
 * Two icon kinds, general and confirm, with no behaviour.
 */
package com.dorvarix.android.text.iet.widget.view

enum class IconType {
    GENERAL, CONFIRM
}
