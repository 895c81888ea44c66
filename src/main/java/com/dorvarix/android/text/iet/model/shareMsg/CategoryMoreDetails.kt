/*
 * Gson model pairing a category id and name from cat_id and cat_name.
 */
package com.dorvarix.android.text.iet.model.shareMsg

import com.google.gson.annotations.SerializedName

data class CategoryMoreDetails(@SerializedName("cat_id") var catId: String?, @SerializedName("cat_name") var catName: String?)
