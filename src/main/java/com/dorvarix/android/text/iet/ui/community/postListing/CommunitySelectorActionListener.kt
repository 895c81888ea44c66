/*
 * Callback that the selector adapter invokes with the tapped category row.
 */
package com.dorvarix.android.text.iet.ui.community.postListing

interface CommunitySelectorActionListener {

    fun onItemClick(model: CommunitySelectorDisplayModel)

}
