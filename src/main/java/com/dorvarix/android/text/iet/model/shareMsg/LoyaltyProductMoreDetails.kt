/*
 * Has the same product_name and product_id shape as the general model, but as a separate type.
 */
package com.dorvarix.android.text.iet.model.shareMsg

import com.google.gson.annotations.SerializedName

data class LoyaltyProductMoreDetails(@SerializedName("product_name") var productName: String?, @SerializedName("product_id") var productId: String?)
