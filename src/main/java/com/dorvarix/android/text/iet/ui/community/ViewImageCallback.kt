/*
 * Callback handing a position, two string lists and a Media item to the implementer.
 */
package com.dorvarix.android.text.iet.ui.community

import com.dorvarix.android.text.iet.model.community.Media

interface ViewImageCallback {
    fun intentToViewImage(
        currentPosition: Int,
        list: ArrayList<String>,
        media: Media,
        imageNameList: ArrayList<String>,
    )
}
