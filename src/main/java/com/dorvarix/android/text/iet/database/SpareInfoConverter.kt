/*
 * Lets Room store a SpareInfo value as a JSON text column, converting it both ways with the shared
 * Gson.
 */
package com.dorvarix.android.text.iet.database

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.text.iet.base.GsonInstance
import com.dorvarix.android.text.iet.model.article.SpareInfo

class SpareInfoConverter{

    @TypeConverter
    fun objectToString(spareInfo: SpareInfo): String {
        return GsonInstance.getInstance()?.getGson()!!.toJson(spareInfo)
    }

    @TypeConverter
    fun stringToObject(json: String?): SpareInfo {
        // The TypeToken gives fromJson the full target type. The !! throws if
        // GsonInstance.getInstance() returns null.
        val spareInfoType = object : TypeToken<SpareInfo>() {}.type
        return GsonInstance.getInstance()?.getGson()!!.fromJson(json, spareInfoType)
    }

}
