/*
 * Creates IndexDetailViewModel instances from a QuoteRepo provider. It fetches the repository on
 * each get() and passes it to the constructor through newInstance.
 */
package com.dorvarix.android.text.iet.ui.quote.index.detail;

import com.dorvarix.android.text.iet.repository.quote.QuoteRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexDetailViewModel_Factory implements Factory<IndexDetailViewModel> {
  private final Provider<QuoteRepo> quoteRepoProvider;

  public IndexDetailViewModel_Factory(Provider<QuoteRepo> quoteRepoProvider) {
    this.quoteRepoProvider = quoteRepoProvider;
  }

  @Override
  public IndexDetailViewModel get() {
    // A new view model on every call; whether the repo is shared depends on the provider's
    // scoping.
    return newInstance(quoteRepoProvider.get());
  }

  public static IndexDetailViewModel_Factory create(Provider<QuoteRepo> quoteRepoProvider) {
    return new IndexDetailViewModel_Factory(quoteRepoProvider);
  }

  // Lets a caller that already holds a QuoteRepo build the view model without a provider.
  public static IndexDetailViewModel newInstance(QuoteRepo quoteRepo) {
    return new IndexDetailViewModel(quoteRepo);
  }
}
