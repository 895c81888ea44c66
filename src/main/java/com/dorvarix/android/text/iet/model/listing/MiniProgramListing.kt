/*
 * Mutable pair of mini program and app navigation lists, each defaulting to a new empty list.
 */
package com.dorvarix.android.text.iet.model.listing

import com.dorvarix.android.text.iet.model.miniProgram.MiniProgram

data class MiniProgramListing(
    var miniProgramList: List<MiniProgram> = ArrayList(),
    var appNavigationList: List<AppNavigationStore> = ArrayList()
)
