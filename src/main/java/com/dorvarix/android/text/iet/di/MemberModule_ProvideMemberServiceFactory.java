/*
 * Turns a Retrofit instance into the MemberService by calling
 * MemberModule.INSTANCE.provideMemberService. The Retrofit is taken from the provider when get()
 * runs, so that provider's scoping decides whether separate services share one Retrofit.
 * checkNotNullFromProvides makes a null service fail inside this factory.
 */
package com.dorvarix.android.text.iet.di;

import com.dorvarix.android.text.iet.network.apiService.MemberService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MemberModule_ProvideMemberServiceFactory implements Factory<MemberService> {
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

  // Takes an already-built Retrofit directly; get() only resolves retrofitProvider and calls this.
  public static MemberService provideMemberService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MemberModule.INSTANCE.provideMemberService(retrofit));
  }
}
