/*
 * Dagger factory producing QuoteRepo from a single QuoteService provider. get() resolves the
 * service on each call and passes it through newInstance to the QuoteRepo constructor.
 */
package com.dorvarix.android.text.iet.repository.quote;

import com.dorvarix.android.text.iet.network.apiService.QuoteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteRepo_Factory implements Factory<QuoteRepo> {
  private final Provider<QuoteService> quoteServiceProvider;

  public QuoteRepo_Factory(Provider<QuoteService> quoteServiceProvider) {
    this.quoteServiceProvider = quoteServiceProvider;
  }

  @Override
  public QuoteRepo get() {
    return newInstance(quoteServiceProvider.get());
  }

  public static QuoteRepo_Factory create(Provider<QuoteService> quoteServiceProvider) {
    return new QuoteRepo_Factory(quoteServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold a QuoteService.
   */
  public static QuoteRepo newInstance(QuoteService quoteService) {
    return new QuoteRepo(quoteService);
  }
}
