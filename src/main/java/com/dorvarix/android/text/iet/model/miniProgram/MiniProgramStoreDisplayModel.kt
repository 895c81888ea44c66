/*
 * Pairs filter labels with the sections to display; both default empty.
 */
package com.dorvarix.android.text.iet.model.miniProgram

data class MiniProgramStoreDisplayModel(val filterList: List<String> = listOf(),
                                   val sectionList: List<TemplateMiniProgramSection> = listOf())
