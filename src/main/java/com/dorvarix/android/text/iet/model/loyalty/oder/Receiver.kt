package com.dorvarix.android.text.iet.model.loyalty.oder

/**
 * Who receives a gift.
 */
data class Receiver(
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val address: String = ""
)
