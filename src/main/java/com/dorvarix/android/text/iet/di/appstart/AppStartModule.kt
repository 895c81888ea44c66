/*
 * Assembles the app-start repository from the app-start service and the authorization,
 * preferences, Fernet encryption and JWT utilities. The service comes from the
 * "TimeoutReduceRetrofit" instance, and the other four dependencies must be supplied by other
 * modules in the same component.
 */
package com.dorvarix.android.text.iet.di.appstart

import com.dorvarix.android.text.iet.network.apiService.AppStartService
import com.dorvarix.android.text.iet.network.apiService.JWTAuthorizationService
import com.dorvarix.android.text.iet.repository.appstart.AppStartRepo
import com.dorvarix.android.text.iet.repository.appstart.AppStartRepoImpl
import com.dorvarix.android.text.iet.util.general.FernetEncryptionUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object AppStartModule {
    @Provides
    @Singleton
    fun provideAppStartService(@Named("TimeoutReduceRetrofit") retrofit: Retrofit): AppStartService {
        return retrofit.create(AppStartService::class.java)
    }

    @Provides
    @Singleton
    fun provideRecipeRepository(appStartService: AppStartService, jWTAuthorizationService: JWTAuthorizationService, preferencesUtils: PreferencesUtils, fernetEncryptionUtil: FernetEncryptionUtil, jwtUtil: JWTUtil): AppStartRepo {
        return AppStartRepoImpl(appStartService, jWTAuthorizationService, preferencesUtils, fernetEncryptionUtil, jwtUtil)
    }
}
