/*
 * Tells Dagger how to build a ColumnistRepo. The graph supplies the logging, token, preferences
 * and Context dependencies, and this module passes them straight into ColumnistRepoImpl.
 */
package com.dorvarix.android.text.iet.di.columnist

import android.content.Context
import com.dorvarix.android.text.iet.repository.columnist.ColumnistRepo
import com.dorvarix.android.text.iet.repository.columnist.ColumnistRepoImpl
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import dagger.Module
import dagger.Provides

@Module
object ColumnistModule {
    /**
     * This binding has no scope, so each injection point that asks for ColumnistRepo gets a new
     * ColumnistRepoImpl.
     */
    @Provides
    fun provideColumnistRepo(firebaseLogUtil: FirebaseLogUtil,
                             jwtUtil: JWTUtil,
                             preferencesUtils: PreferencesUtils,
                             context: Context,): ColumnistRepo {
        return ColumnistRepoImpl(firebaseLogUtil, jwtUtil, preferencesUtils, context)
    }
}
