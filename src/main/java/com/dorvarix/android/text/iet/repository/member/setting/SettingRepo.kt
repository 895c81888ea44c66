package com.dorvarix.android.text.iet.repository.member.setting

/**
 * Member settings: the web pages for subscribing and changing the password, and the member's
 * attributes, each as the server's text.
 */
interface SettingRepo {
    suspend fun getSubscribeUrl(): String
    suspend fun getChangePasswordUrl(): String
    suspend fun getMemberAttribute(): String
}
