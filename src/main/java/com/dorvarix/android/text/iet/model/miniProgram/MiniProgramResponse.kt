/*
 * Response wrapper whose status defaults to zero and whose data defaults to an empty list.
 */
package com.dorvarix.android.text.iet.model.miniProgram

data class MiniProgramResponse(
    val status: Int = 0,
    val message: String = "",
    val error: String = "",
    var data: List<TemplateMiniProgramSection> = mutableListOf()
)
