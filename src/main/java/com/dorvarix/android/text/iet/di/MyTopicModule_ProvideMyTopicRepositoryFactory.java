/*
 * Builds a MyTopicRepo from a MyTopicService for dependency injection: the factory keeps only a
 * service provider, and each get() resolves it and runs the static method, which calls the module
 * singleton.
 */
package com.dorvarix.android.text.iet.di;

import com.dorvarix.android.text.iet.network.apiService.MyTopicService;
import com.dorvarix.android.text.iet.repository.MyTopicRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTopicModule_ProvideMyTopicRepositoryFactory implements Factory<MyTopicRepo> {
  private final Provider<MyTopicService> myTopicServiceProvider;

  public MyTopicModule_ProvideMyTopicRepositoryFactory(
      Provider<MyTopicService> myTopicServiceProvider) {
    this.myTopicServiceProvider = myTopicServiceProvider;
  }

  @Override
  public MyTopicRepo get() {
    // The service is resolved on every call rather than cached in this factory.
    return provideMyTopicRepository(myTopicServiceProvider.get());
  }

  public static MyTopicModule_ProvideMyTopicRepositoryFactory create(
      Provider<MyTopicService> myTopicServiceProvider) {
    return new MyTopicModule_ProvideMyTopicRepositoryFactory(myTopicServiceProvider);
  }

  public static MyTopicRepo provideMyTopicRepository(MyTopicService myTopicService) {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MyTopicModule.INSTANCE.provideMyTopicRepository(myTopicService));
  }
}
