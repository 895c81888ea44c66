/*
 * Sets up loyalty access on a separate Retrofit named LoyaltyRetrofit. The singleton
 * LoyaltyService flows into a singleton LoyaltyRepoImpl, together with token, login, preferences
 * and Context helpers taken from the graph. As a result, every consumer of LoyaltyRepo shares one
 * repository.
 */
package com.dorvarix.android.text.iet.di.loyalty

import android.content.Context
import com.dorvarix.android.text.iet.network.apiService.loyaltyService.LoyaltyService
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepoImpl
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object LoyaltyModule {
    @Provides
    @Singleton
    fun provideLoyaltyService(@Named("LoyaltyRetrofit") retrofit: Retrofit): LoyaltyService {
        return retrofit.create(LoyaltyService::class.java)
    }

    /**
     * Dagger keys this binding on its LoyaltyRepo return type, so the method name plays no part in
     * resolution.
     */
    @Provides
    @Singleton
    fun provideRecipeRepository(loyaltyService: LoyaltyService, jwtUtil: JWTUtil, loginUtil: LoginUtil, preferencesUtils: PreferencesUtils, context: Context): LoyaltyRepo {
        return LoyaltyRepoImpl(loyaltyService, jwtUtil, loginUtil, preferencesUtils, context)
    }
}
