/*
 * Holds a topic's id, name, search fields and status, all of them mutable.
 */
package com.dorvarix.android.text.iet.model

data class MyTopic(var id: Int, var name: String, var searchBy: String, var searchItem: String, var status: String)
