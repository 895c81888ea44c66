/*
 * Produces a CountdownBannerService from the Retrofit instance its provider supplies, and
 * CountdownBannerModule.INSTANCE does the building. create() and the constructor are
 * interchangeable ways to obtain the factory, and both only store the provider.
 */
package com.dorvarix.android.text.iet.di.countdownBanner;

import com.dorvarix.android.text.iet.network.apiService.CountdownBannerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CountdownBannerModule_ProvideCountdownBannerServiceFactory implements Factory<CountdownBannerService> {
    private final Provider<Retrofit> retrofitProvider;

    public CountdownBannerModule_ProvideCountdownBannerServiceFactory(
            Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CountdownBannerService get() {
        // Retrofit is fetched at call time, so it must be obtainable from its provider whenever
        // get() runs, not only when the factory is made.
        return provideCountdownBannerService(retrofitProvider.get());
    }

    public static CountdownBannerModule_ProvideCountdownBannerServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new CountdownBannerModule_ProvideCountdownBannerServiceFactory(retrofitProvider);
    }

    /**
     * checkNotNullFromProvides turns a null from the module into a NullPointerException.
     */
    public static CountdownBannerService provideCountdownBannerService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(CountdownBannerModule.INSTANCE.provideCountdownBannerService(retrofit));
    }
}
