/*
 * Gson adapter that builds a java.util.Date from a JSON number, read as a long.
 */
package com.dorvarix.android.text.iet.util.retrofit

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Date

/** Reads dates sent as epoch milliseconds. */
internal object DateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(element: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date {
        // A JSON element that is not a primitive, or a value that is not numeric, makes Gson throw
        // instead of returning a date.
        return Date(element.asJsonPrimitive.asLong)
    }
}
