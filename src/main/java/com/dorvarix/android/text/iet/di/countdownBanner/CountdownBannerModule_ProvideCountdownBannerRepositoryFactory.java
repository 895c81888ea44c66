/*
 * Builds a CountdownBannerRepo from a CountdownBannerService: get() asks the stored provider for
 * the service, and the static provide method delegates to CountdownBannerModule.INSTANCE. It
 * throws if the module returns null. The service provider is the only state, set once in the
 * constructor and final.
 */
package com.dorvarix.android.text.iet.di.countdownBanner;

import com.dorvarix.android.text.iet.network.apiService.CountdownBannerService;
import com.dorvarix.android.text.iet.repository.countdownBanner.CountdownBannerRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountdownBannerModule_ProvideCountdownBannerRepositoryFactory implements Factory<CountdownBannerRepo> {
    private final Provider<CountdownBannerService> countdownBannerServiceProvider;

    public CountdownBannerModule_ProvideCountdownBannerRepositoryFactory(
            Provider<CountdownBannerService> countdownBannerServiceProvider) {
        // Stored without calling get(), so creating the factory triggers no service construction.
        this.countdownBannerServiceProvider = countdownBannerServiceProvider;
    }

    @Override
    public CountdownBannerRepo get() {
        return provideCountdownBannerRepository(countdownBannerServiceProvider.get());
    }

    public static CountdownBannerModule_ProvideCountdownBannerRepositoryFactory create(
            Provider<CountdownBannerService> countdownBannerServiceProvider) {
        return new CountdownBannerModule_ProvideCountdownBannerRepositoryFactory(countdownBannerServiceProvider);
    }

    /**
     * Callable without a factory instance when the service is already at hand. A null from the
     * module becomes a NullPointerException here rather than a null repository further on.
     */
    public static CountdownBannerRepo provideCountdownBannerRepository(CountdownBannerService countdownBannerService) {
        return Preconditions.checkNotNullFromProvides(CountdownBannerModule.INSTANCE.provideCountdownBannerRepository(countdownBannerService));
    }
}
