/*
 * Dagger module that binds ShareMsgRepo to a ShareMsgRepoImpl, built from the graph's
 * PreferencesUtils and JWTUtil.
 */
package com.dorvarix.android.text.iet.di.shareMsg

import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepoImpl
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ShareMsgModule {

    @Singleton
    @Provides
    fun provideRecipeRepository(
        jwtUtil: JWTUtil,
        preferencesUtils: PreferencesUtils
    ): ShareMsgRepo {
        // Dagger resolves parameters by type, so their order above need not match this
        // constructor's (preferencesUtils, jwtUtil) order.
        return ShareMsgRepoImpl(preferencesUtils, jwtUtil)
    }
}
