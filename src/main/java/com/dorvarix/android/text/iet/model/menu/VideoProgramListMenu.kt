/*
 * Parcelable holder of two nullable VideoMenu lists, highlight and menu, both null by default and
 * marked deprecated.
 */
package com.dorvarix.android.text.iet.model.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("not in used anymore")
data class VideoProgramListMenu(
    var highlight:List<VideoMenu>?= null,
    var menu: List<VideoMenu>? = null
): Parcelable
