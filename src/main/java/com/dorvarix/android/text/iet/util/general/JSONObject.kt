/*
 * Converts an org.json object recursively into a Kotlin map, turning nested arrays into lists and
 * JSONObject.NULL into null.
 */
package com.dorvarix.android.text.iet.util.general

import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.toMap(): Map<String, *> = keys().asSequence().associateWith {
    when (val value = get(it)) {
        is JSONArray -> {
            // Indexes the array into a string-keyed map so it can reuse toMap recursion and then
            // keep only the values.
            val map = (0 until value.length()).associate { Pair(it.toString(), value.get(it)) }
            JSONObject(map).toMap().values.toList()
        }
        is JSONObject -> value.toMap()
        JSONObject.NULL -> null
        else -> value
    }
}
