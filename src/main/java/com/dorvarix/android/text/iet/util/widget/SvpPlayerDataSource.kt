/*
 * Lists the two data source values, SVP and MULTITASK.
 */
package com.dorvarix.android.text.iet.util.widget

enum class SvpPlayerDataSource {
    SVP,
    MULTITASK
}
