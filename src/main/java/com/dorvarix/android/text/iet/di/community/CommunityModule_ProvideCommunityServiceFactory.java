/*
 * Supplies a CommunityService to Dagger by taking a Retrofit from its provider and passing it to
 * the provide method of CommunityModule.INSTANCE, then rejecting a null result. The factory keeps
 * no built service, so every get() builds through the module again.
 */
package com.dorvarix.android.text.iet.di.community;

import com.dorvarix.android.text.iet.network.apiService.CommunityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommunityModule_ProvideCommunityServiceFactory implements Factory<CommunityService> {
    private final Provider<Retrofit> retrofitProvider;

    public CommunityModule_ProvideCommunityServiceFactory(
            Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CommunityService get() {
        return provideCommunityService(retrofitProvider.get());
    }

    public static CommunityModule_ProvideCommunityServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new CommunityModule_ProvideCommunityServiceFactory(retrofitProvider);
    }

    /**
     * Static, so callers that already hold a Retrofit can use it without a factory. A null
     * returned by the module becomes a NullPointerException here instead of reaching the injection
     * site.
     */
    public static CommunityService provideCommunityService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(CommunityModule.INSTANCE.provideCommunityService(retrofit));
    }
}
