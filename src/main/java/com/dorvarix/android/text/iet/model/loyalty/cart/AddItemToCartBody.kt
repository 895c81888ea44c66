/*
 * Gson-serialized request body giving the product id and quantity to add.
 */
package com.dorvarix.android.text.iet.model.loyalty.cart

import com.google.gson.annotations.SerializedName

data class AddItemToCartBody(
    @SerializedName("productId")
    val productId: Int,

    @SerializedName("quantity")
    val quantity: Int
)
