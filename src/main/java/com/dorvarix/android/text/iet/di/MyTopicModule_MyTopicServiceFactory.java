/*
 * Supplies a MyTopicService built from a Retrofit instance; get() takes Retrofit from its provider
 * each time and forwards it to the static method of the same name, which calls the module
 * singleton.
 */
package com.dorvarix.android.text.iet.di;

import com.dorvarix.android.text.iet.network.apiService.MyTopicService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyTopicModule_MyTopicServiceFactory implements Factory<MyTopicService> {
  private final Provider<Retrofit> retrofitProvider;

  public MyTopicModule_MyTopicServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyTopicService get() {
    return MyTopicService(retrofitProvider.get());
  }

  public static MyTopicModule_MyTopicServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new MyTopicModule_MyTopicServiceFactory(retrofitProvider);
  }

  public static MyTopicService MyTopicService(Retrofit retrofit) {
    // Fails with NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(MyTopicModule.INSTANCE.MyTopicService(retrofit));
  }
}
