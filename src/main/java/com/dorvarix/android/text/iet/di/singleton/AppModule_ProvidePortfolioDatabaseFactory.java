/*
 * Supplies the PortfolioDatabase built by AppModule.INSTANCE.providePortfolioDatabase from a
 * Context obtained through its provider.
 */
package com.dorvarix.android.text.iet.di.singleton;

import android.content.Context;

import com.dorvarix.android.text.iet.database.PortfolioDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePortfolioDatabaseFactory implements Factory<PortfolioDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePortfolioDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PortfolioDatabase get() {
    // The Context lookup and the module call both happen on every get(). This class holds nothing
    // but the Context provider.
    return providePortfolioDatabase(contextProvider.get());
  }

  public static AppModule_ProvidePortfolioDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePortfolioDatabaseFactory(contextProvider);
  }

  public static PortfolioDatabase providePortfolioDatabase(Context context) {
    // checkNotNullFromProvides turns a null database into an immediate NullPointerException here,
    // instead of a later failure at first use.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePortfolioDatabase(context));
  }
}
