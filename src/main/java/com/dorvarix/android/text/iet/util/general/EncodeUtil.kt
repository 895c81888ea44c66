package com.dorvarix.android.text.iet.util.general

import android.content.Context
import android.util.Base64

import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.util.SystemUtils

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Formatter

object EncodeUtil {

    private val UTF8_CHARSET = Charset.forName("UTF-8")
    /**
     * encode base64
     *
     * @param keyword string
     * @return encoded string
     */
    fun encodeBase64(keyword: String): String {
        var result = ByteArray(0)
        try {
            result = keyword.toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        // URL_SAFE uses "-" and "_" instead of "+" and "/", and NO_WRAP keeps the output on a
        // single line.
        return Base64.encodeToString(result, Base64.URL_SAFE or Base64.NO_WRAP)
    }

    /**
     * decode base64
     *
     * @param url url encoded by base64
     * @return decoded string
     */
    fun decodeBase64(url: String?): String {
        return String(Base64.decode(url, Base64.DEFAULT), StandardCharsets.UTF_8)
    }

    fun addHomeSuffix(type: String?, mContext: Context?): String {
        // The GET and POST suffixes end with "page=", so the caller appends a page number. POST
        // also carries the user id, device id and token. "indexSlider" adds includeChart and no
        // page, and any other type, including null, gives an empty string.
        when (type) {
            "GET" -> return "?os=android&appVersion=" + SystemUtils.getVersionName(mContext) + "&" + Constant.getEncryptContent() + "&page="
            "POST" -> return "?os=android&appVersion=" + SystemUtils.getVersionName(mContext) + "&userId=" + LoginUtils.getUserId() + "&deviceId=" + SystemUtils.getUUID(mContext) + "&token=" + LoginUtils.getToken() + "&" + Constant.getEncryptContent() + "&page="
            "indexSlider" -> return "?includeChart=true&os=android&appVersion=" + SystemUtils.getVersionName(mContext) + "&" + Constant.getEncryptContent()
            else -> return ""
        }
    }

    /**
     * The !! makes a null array throw NullPointerException.
     */
    fun decodeUTF8(bytes: ByteArray?): String = String(bytes!!, UTF8_CHARSET)

    fun encodeUTF8(string: String): ByteArray = string.toByteArray(UTF8_CHARSET)

    fun escapeUnicode(input: String): String {
        val builder = StringBuilder(input.length)
        val formatter = Formatter(builder)
        for (c in input.toCharArray()) {
            if (c.toInt() < 128) {
                builder.append(c)
            } else {
                formatter.format("\\u%04x", c.toInt())
            }
        }
        return builder.toString()
    }
}
