/*
 * Supplies a GraphqlApi by calling the module singleton's provider method, which needs no inputs,
 * so one shared factory serves all callers.
 */
package com.dorvarix.android.text.iet.di;

import com.dorvarix.android.text.iet.network.apiService.GraphqlApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraphqlRepoModule_ProvideGraphqlServiceFactory implements Factory<GraphqlApi> {
  @Override
  public GraphqlApi get() {
    return provideGraphqlService();
  }

  public static GraphqlRepoModule_ProvideGraphqlServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GraphqlApi provideGraphqlService() {
    return Preconditions.checkNotNullFromProvides(GraphqlRepoModule.INSTANCE.provideGraphqlService());
  }

  /**
   * Holder defers building the shared factory until create() first reads it; JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final GraphqlRepoModule_ProvideGraphqlServiceFactory INSTANCE = new GraphqlRepoModule_ProvideGraphqlServiceFactory();
  }
}
