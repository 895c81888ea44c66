package com.dorvarix.android.text.iet.model.myNews

/**
 * A topic the user can pick for My News: its id, name and status ("NEW" for a new topic), and
 * whether it is picked.
 */
data class MyNewsSelectModel(
    var id: Int,
    var name: String,
    var status: String,
    var titleSelect: Boolean
)
