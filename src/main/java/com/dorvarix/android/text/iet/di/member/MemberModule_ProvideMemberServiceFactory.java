/*
 * Supplies a MemberService: get pulls a Retrofit from the stored provider and hands it to
 * MemberModule's provideMemberService, and a null result is rejected.
 */
package com.dorvarix.android.text.iet.di.member;

import com.dorvarix.android.text.iet.network.apiService.MemberService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MemberModule_ProvideMemberServiceFactory implements Factory<MemberService> {
  /**
   * Holds the provider rather than a Retrofit, so Retrofit is fetched only when get runs and
   * building this factory does not touch it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MemberModule_ProvideMemberServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MemberService get() {
    return provideMemberService(retrofitProvider.get());
  }

  public static MemberModule_ProvideMemberServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MemberModule_ProvideMemberServiceFactory(retrofitProvider);
  }

  public static MemberService provideMemberService(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so callers never get a null service.
    return Preconditions.checkNotNullFromProvides(MemberModule.INSTANCE.provideMemberService(retrofit));
  }
}
