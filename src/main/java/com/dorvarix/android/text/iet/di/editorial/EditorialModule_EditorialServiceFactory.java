/*
 * Supplies an EditorialService by fetching Retrofit from its provider and passing it to
 * EditorialModule.INSTANCE.EditorialService. get() goes through the static method, which also
 * serves callers that already have a Retrofit in hand.
 */
package com.dorvarix.android.text.iet.di.editorial;

import com.dorvarix.android.text.iet.network.EditorialService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditorialModule_EditorialServiceFactory implements Factory<EditorialService> {
    private final Provider<Retrofit> retrofitProvider;

    public EditorialModule_EditorialServiceFactory(
            Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EditorialService get() {
        return EditorialService(retrofitProvider.get());
    }

    public static EditorialModule_EditorialServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new EditorialModule_EditorialServiceFactory(retrofitProvider);
    }

    public static EditorialService EditorialService(Retrofit retrofit) {
        // A null from the module fails here with a NullPointerException rather than reaching the
        // injection site.
        return Preconditions.checkNotNullFromProvides(EditorialModule.INSTANCE.EditorialService(retrofit));
    }
}
