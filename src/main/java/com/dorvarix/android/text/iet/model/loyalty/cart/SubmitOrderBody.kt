/*
 * Contact, identity and delivery details for submitting an order; every field is nullable,
 * defaults to null and carries a Retrofit query name.
 */
package com.dorvarix.android.text.iet.model.loyalty.cart

import retrofit2.http.Query

data class SubmitOrderBody (
    @Query("email") val email: String? = null,
    @Query("hkid") val hkId: String? = null,
    @Query("name") val name: String? = null,
    @Query("phone") val phone: String? = null,
    @Query("deliveryOption") val deliveryOption: String? = null,
    @Query("address") val address: String? = null
)
