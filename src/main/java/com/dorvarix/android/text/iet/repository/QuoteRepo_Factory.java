/*
 * Builds QuoteRepo objects for Dagger injection. Each get call takes a QuoteService from the held
 * provider and passes it to newInstance, so every call makes a new QuoteRepo.
 */
package com.dorvarix.android.text.iet.repository;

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
   * Builds directly from a service the caller already has, with no provider involved.
   */
  public static QuoteRepo newInstance(QuoteService quoteService) {
    return new QuoteRepo(quoteService);
  }
}
