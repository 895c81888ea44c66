/*
 * Poll modes; the type string is compared with VoteDisplayModel.type.
 */
package com.dorvarix.android.text.iet.model.community.displaymodel

enum class VoteType(val type: String) {
    SINGLE("single"),
    MULTIPLE("multiple")
}
