/*
 * Converts a list of Notification objects to and from a JSON string with Gson, using a TypeToken
 * so the List element type is kept when reading back.
 */
package com.dorvarix.android.text.iet.util.general

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.model.notification.Notification

class DataConverter {
    fun fromCountryLangList(value: List<Notification>): String {
        val gson = Gson()
        val type = object : TypeToken<List<Notification>>() {}.type
        return gson.toJson(value, type)
    }

    fun toCountryLangList(value: String): List<Notification> {
        val gson = Gson()
        val type = object : TypeToken<List<Notification>>() {}.type
        return gson.fromJson(value, type)
    }
}
