/*
 * Distinguishes the two kinds of link that HyperLinkDisplayModel can carry.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

enum class HyperLinkType(){
    HYPER_NORMAL,
    HYPER_DELETE
}
