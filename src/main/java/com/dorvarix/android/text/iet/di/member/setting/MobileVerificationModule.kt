/*
 * Binds the mobile-verification repository interface to its implementation, built from the JWT and
 * preferences helpers; unlike the sibling modules it creates no Retrofit service.
 */
package com.dorvarix.android.text.iet.di.member.setting

import com.dorvarix.android.text.iet.repository.member.setting.MobileVerificationRepo
import com.dorvarix.android.text.iet.repository.member.setting.MobileVerificationRepoImpl
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import dagger.Module
import dagger.Provides

@Module
object MobileVerificationModule {
    /**
     * Unscoped: every request constructs a new MobileVerificationRepoImpl.
     */
    @Provides
    fun provideMobileVerificationRepo(
        jwtUtil: JWTUtil,
        preferencesUtils: PreferencesUtils,
    ): MobileVerificationRepo =
        MobileVerificationRepoImpl(
            jwtUtil = jwtUtil,
            preferencesUtils = preferencesUtils,
        )
}
