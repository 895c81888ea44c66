package com.dorvarix.android.text.iet.model.preset

/**
 * The reply of the image check when it refuses an image; the same fields as SuccessResponse.
 */
data class ErrorResponse(
    val status: String = "",
    val statusCode: Int = 0,
    val message: String = "",
)
