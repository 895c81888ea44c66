package com.dorvarix.android.text.iet.model.listing

/**
 * 加密返回字符串
 */
data class ResponseEncrypt(
    val status: Int = 0,
    val message: String = "",
    val error: String = "",
    // 数据体（加密后字符串）
    var data: String = ""
)
