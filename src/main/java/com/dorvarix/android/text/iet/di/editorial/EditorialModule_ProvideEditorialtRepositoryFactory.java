/*
 * Supplies an EditorialRepo: get() resolves an EditorialService from its provider, passes it to
 * EditorialModule.INSTANCE.provideEditorialtRepository, and throws on a null result. The provider
 * is the single final field, stored by the constructor or by create(). It is not consulted until
 * get() runs.
 */
package com.dorvarix.android.text.iet.di.editorial;

import com.dorvarix.android.text.iet.network.EditorialService;
import com.dorvarix.android.text.iet.repository.editorial.EditorialRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditorialModule_ProvideEditorialtRepositoryFactory implements Factory<EditorialRepo> {
    private final Provider<EditorialService> editorialServiceProvider;

    public EditorialModule_ProvideEditorialtRepositoryFactory(
            Provider<EditorialService> editorialServiceProvider) {
        this.editorialServiceProvider = editorialServiceProvider;
    }

    @Override
    public EditorialRepo get() {
        // Each call goes through the provider again, so the repository receives whatever service
        // instance that provider yields at that moment.
        return provideEditorialtRepository(editorialServiceProvider.get());
    }

    public static EditorialModule_ProvideEditorialtRepositoryFactory create(
            Provider<EditorialService> editorialServiceProvider) {
        return new EditorialModule_ProvideEditorialtRepositoryFactory(editorialServiceProvider);
    }

    /**
     * Usable without a factory when the caller already holds an EditorialService.
     */
    public static EditorialRepo provideEditorialtRepository(EditorialService editorialService) {
        return Preconditions.checkNotNullFromProvides(EditorialModule.INSTANCE.provideEditorialtRepository(editorialService));
    }
}
