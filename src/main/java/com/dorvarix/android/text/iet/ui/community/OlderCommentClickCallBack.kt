/*
 * A callback interface with one no-argument, no-result method, olderCommentOnClick.
 */
package com.dorvarix.android.text.iet.ui.community

interface OlderCommentClickCallBack {
    fun olderCommentOnClick()
}
