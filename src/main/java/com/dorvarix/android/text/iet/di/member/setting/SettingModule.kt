/*
 * Creates the settings service from the default Retrofit and hands it to SettingRepoImpl, which is
 * exposed under the SettingRepo interface.
 */
package com.dorvarix.android.text.iet.di.member.setting

import com.dorvarix.android.text.iet.network.apiService.member.setting.SettingService
import com.dorvarix.android.text.iet.repository.member.setting.SettingRepo
import com.dorvarix.android.text.iet.repository.member.setting.SettingRepoImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object SettingModule {
    /**
     * retrofit.create returns a runtime proxy that turns each interface method into an HTTP call;
     * with no scope, a new proxy is made per injection.
     */
    @Provides
    fun provideSettingService(
        retrofit: Retrofit,
    ): SettingService = retrofit.create(SettingService::class.java)

    @Provides
    fun provideSettingRepo(
        settingService: SettingService,
    ): SettingRepo =
        SettingRepoImpl(
            settingService = settingService,
        )
}
