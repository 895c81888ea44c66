/*
 * Supplies the SearchDatabase from AppModule.INSTANCE.provideSearchDatabase for a Context taken
 * from its provider. A SearchDatabase is the only input of the search DAO factory.
 */
package com.dorvarix.android.text.iet.di.singleton;

import android.content.Context;

import com.dorvarix.android.text.iet.database.SearchDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSearchDatabaseFactory implements Factory<SearchDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSearchDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchDatabase get() {
    // As in the other Context-based factories, nothing is cached: a second get() repeats the
    // Context lookup and the module call.
    return provideSearchDatabase(contextProvider.get());
  }

  public static AppModule_ProvideSearchDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideSearchDatabaseFactory(contextProvider);
  }

  public static SearchDatabase provideSearchDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSearchDatabase(context));
  }
}
