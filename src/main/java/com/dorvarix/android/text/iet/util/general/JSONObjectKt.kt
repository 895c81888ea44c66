/*
 * Converts a JSONObject recursively into a Kotlin Map, with nested objects becoming maps, arrays
 * becoming lists and JSON null becoming null.
 */
@file:JvmName("JSONObjectKt")

package com.dorvarix.android.text.iet.util.general

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun JSONObject.toMap(): Map<String, *> {
    return keys().asSequence().associateWith { key ->
        var value: Any? = get(key)
        when (value) {
            is JSONArray -> {
                // Index the array entries as "0", "1", ... and convert through a JSONObject
                val array: JSONArray = value
                val indexed = (0 until array.length()).associate { Pair("$it", array.get(it)) }
                // The recursive toMap also converts objects and arrays nested inside array
                // entries.
                value = JSONObject(indexed).toMap().values.toList()
            }
            is JSONObject -> value = value.toMap()
            // The JSON null sentinel becomes Kotlin null.
            JSONObject.NULL -> value = null
        }
        return@associateWith value
    }
}
