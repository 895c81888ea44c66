/*
 * Builds a MyFollowRepo for dependency injection: get() fetches a MyFollowService from the stored
 * provider and hands it to the static method, which delegates to the module singleton.
 */
package com.dorvarix.android.text.iet.di;

import com.dorvarix.android.text.iet.network.apiService.MyFollowService;
import com.dorvarix.android.text.iet.repository.MyFollowRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFollowModule_ProvideMyFollowRepositoryFactory implements Factory<MyFollowRepo> {
  private final Provider<MyFollowService> myFollowServiceProvider;

  public MyFollowModule_ProvideMyFollowRepositoryFactory(
      Provider<MyFollowService> myFollowServiceProvider) {
    this.myFollowServiceProvider = myFollowServiceProvider;
  }

  @Override
  public MyFollowRepo get() {
    // The provider is queried on every call, so whether the service is shared depends on that
    // provider's scoping.
    return provideMyFollowRepository(myFollowServiceProvider.get());
  }

  public static MyFollowModule_ProvideMyFollowRepositoryFactory create(
      Provider<MyFollowService> myFollowServiceProvider) {
    return new MyFollowModule_ProvideMyFollowRepositoryFactory(myFollowServiceProvider);
  }

  public static MyFollowRepo provideMyFollowRepository(MyFollowService myFollowService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MyFollowModule.INSTANCE.provideMyFollowRepository(myFollowService));
  }
}
