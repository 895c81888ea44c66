/*
 * Reply count starts at -1 rather than zero, and the comment list starts as a new empty mutable
 * ArrayList.
 */
package com.dorvarix.android.text.iet.model.community

import java.util.ArrayList

data class Reply(
    var total: Int = -1,
    var list: ArrayList<PostComment> = arrayListOf()
)
