/*
 * Builds an EBookViewModel for Dagger. get() asks eBookRepoProvider for a repository and passes it
 * to newInstance, which calls the constructor. A new view model is made on every get call. create
 * only wraps the provider and fetches nothing.
 */
package com.dorvarix.android.text.iet.ui.eBook;

import com.dorvarix.android.text.iet.repository.ebook.EBookRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EBookViewModel_Factory implements Factory<EBookViewModel> {
  private final Provider<EBookRepo> eBookRepoProvider;

  public EBookViewModel_Factory(Provider<EBookRepo> eBookRepoProvider) {
    this.eBookRepoProvider = eBookRepoProvider;
  }

  @Override
  public EBookViewModel get() {
    return newInstance(eBookRepoProvider.get());
  }

  public static EBookViewModel_Factory create(Provider<EBookRepo> eBookRepoProvider) {
    return new EBookViewModel_Factory(eBookRepoProvider);
  }

  /**
   * Static path that skips the provider. Callers that already hold an EBookRepo can build the view
   * model the same way get() does.
   */
  public static EBookViewModel newInstance(EBookRepo eBookRepo) {
    return new EBookViewModel(eBookRepo);
  }
}
