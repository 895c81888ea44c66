/*
 * Hands each settings query to SettingService and returns the server's text unchanged, so any
 * failure reaches the caller as an exception from the service call.
 */
package com.dorvarix.android.text.iet.repository.member.setting

import com.dorvarix.android.text.iet.network.apiService.member.setting.SettingService

class SettingRepoImpl constructor(
    private val settingService: SettingService,
) : SettingRepo {

    override suspend fun getSubscribeUrl(): String = settingService.getSubscribeUrl()

    override suspend fun getChangePasswordUrl(): String = settingService.getChangePasswordUrl()

    override suspend fun getMemberAttribute(): String = settingService.getMemberAttribute()
}
