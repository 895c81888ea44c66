/*
 * Gson model pairing a post name and id from post_name and post_id.
 */
package com.dorvarix.android.text.iet.model.shareMsg

import com.google.gson.annotations.SerializedName

data class PostMoreDetails(@SerializedName("post_name") var postName: String?, @SerializedName("post_id") var postId: String?)
