/*
 * Every field is nullable with a default, so OtherInterest() needs no arguments.
 */
package com.dorvarix.android.text.iet.model.myDetail

data class OtherInterest(var id: Int? = 0,
                         var name: String? = "",
                         var searchBy: String? = "",
                         var status: String? = "")
