/*
 * Builds IndexListViewModel instances by pulling a QuoteRepo from the stored provider on every get
 * call, so each get constructs a new view model.
 */
package com.dorvarix.android.text.iet.ui.quote.index.listing;

import com.dorvarix.android.text.iet.repository.quote.QuoteRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexListViewModel_Factory implements Factory<IndexListViewModel> {
  private final Provider<QuoteRepo> quoteRepoProvider;

  public IndexListViewModel_Factory(Provider<QuoteRepo> quoteRepoProvider) {
    this.quoteRepoProvider = quoteRepoProvider;
  }

  @Override
  public IndexListViewModel get() {
    return newInstance(quoteRepoProvider.get());
  }

  public static IndexListViewModel_Factory create(Provider<QuoteRepo> quoteRepoProvider) {
    return new IndexListViewModel_Factory(quoteRepoProvider);
  }

  /**
   * Constructs directly from a given QuoteRepo, without going through any provider.
   */
  public static IndexListViewModel newInstance(QuoteRepo quoteRepo) {
    return new IndexListViewModel(quoteRepo);
  }
}
