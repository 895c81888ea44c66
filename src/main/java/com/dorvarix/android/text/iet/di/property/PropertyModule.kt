/*
 * Provides the property service, built by Retrofit from the default binding, and a
 * PropertyRepoImpl that takes that service plus PreferencesUtils and JWTUtil.
 */
package com.dorvarix.android.text.iet.di.property

import com.dorvarix.android.text.iet.network.apiService.property.PropertyService
import com.dorvarix.android.text.iet.repository.propert.PropertyRepo
import com.dorvarix.android.text.iet.repository.propert.PropertyRepoImpl
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object PropertyModule {
    @Provides
    fun providePropertyService(retrofit: Retrofit): PropertyService {
        return retrofit.create(PropertyService::class.java)
    }

    /**
     * This provider is unscoped, so each injection site gets its own repository; the arguments
     * pass through in the order the constructor expects.
     */
    @Provides
    fun providePropertyRepository(propertyService: PropertyService, preferencesUtils: PreferencesUtils,
                                  jwtUtil: JWTUtil): PropertyRepo {
        return PropertyRepoImpl(propertyService, preferencesUtils, jwtUtil)
    }
}
