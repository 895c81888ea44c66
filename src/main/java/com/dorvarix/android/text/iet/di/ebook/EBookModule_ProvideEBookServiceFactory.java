/*
 * Makes an EBookService from Retrofit: get() resolves Retrofit through the stored provider, hands
 * it to EBookModule.INSTANCE.provideEBookService, and checks that the returned service is not
 * null.
 */
package com.dorvarix.android.text.iet.di.ebook;

import com.dorvarix.android.text.iet.network.apiService.EBookService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EBookModule_ProvideEBookServiceFactory implements Factory<EBookService> {
    private final Provider<Retrofit> retrofitProvider;

    public EBookModule_ProvideEBookServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EBookService get() {
        // Nothing is cached, so a second get() repeats both the provider lookup and the module
        // call.
        return provideEBookService(retrofitProvider.get());
    }

    public static EBookModule_ProvideEBookServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new EBookModule_ProvideEBookServiceFactory(retrofitProvider);
    }

    public static EBookService provideEBookService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(EBookModule.INSTANCE.provideEBookService(retrofit));
    }
}
