/*
 * Supplies an EBookRepo: get() fetches an EBookService from its provider and passes it to
 * EBookModule.INSTANCE.provideEBookRepository. The result must be non-null, or an exception is
 * thrown. No repository is kept, so each get() runs the module method once more.
 */
package com.dorvarix.android.text.iet.di.ebook;

import com.dorvarix.android.text.iet.network.apiService.EBookService;
import com.dorvarix.android.text.iet.repository.ebook.EBookRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EBookModule_ProvideEBookRepositoryFactory implements Factory<EBookRepo> {
    private final Provider<EBookService> eBookServiceProvider;

    public EBookModule_ProvideEBookRepositoryFactory(
            Provider<EBookService> eBookServiceProvider) {
        this.eBookServiceProvider = eBookServiceProvider;
    }

    @Override
    public EBookRepo get() {
        return provideEBookRepository(eBookServiceProvider.get());
    }

    public static EBookModule_ProvideEBookRepositoryFactory create(
            Provider<EBookService> eBookServiceProvider) {
        return new EBookModule_ProvideEBookRepositoryFactory(eBookServiceProvider);
    }

    /**
     * Static, so callers holding an EBookService can build the repository without a factory or
     * provider.
     */
    public static EBookRepo provideEBookRepository(EBookService eBookService) {
        return Preconditions.checkNotNullFromProvides(EBookModule.INSTANCE.provideEBookRepository(eBookService));
    }
}
