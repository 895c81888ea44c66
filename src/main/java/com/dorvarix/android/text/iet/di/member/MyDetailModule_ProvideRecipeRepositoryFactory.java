/*
 * Supplies a MyDetailRepo by passing the MyDetailService from its provider into MyDetailModule's
 * provideRecipeRepository and null-checking the result.
 */
package com.dorvarix.android.text.iet.di.member;

import com.dorvarix.android.text.iet.network.apiService.member.MyDetailService;
import com.dorvarix.android.text.iet.repository.myDetail.MyDetailRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDetailModule_ProvideRecipeRepositoryFactory implements Factory<MyDetailRepo> {
  private final Provider<MyDetailService> serviceProvider;

  public MyDetailModule_ProvideRecipeRepositoryFactory(Provider<MyDetailService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MyDetailRepo get() {
    return provideRecipeRepository(serviceProvider.get());
  }

  /**
   * Static create and the constructor are interchangeable: both only store the provider, so no
   * service is fetched until get.
   */
  public static MyDetailModule_ProvideRecipeRepositoryFactory create(
      Provider<MyDetailService> serviceProvider) {
    return new MyDetailModule_ProvideRecipeRepositoryFactory(serviceProvider);
  }

  public static MyDetailRepo provideRecipeRepository(MyDetailService service) {
    // Can be called directly with an existing service to skip the provider. A null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyDetailModule.INSTANCE.provideRecipeRepository(service));
  }
}
