/*
 * Supplies a MemberEventRepo to Dagger. get() takes a MemberService from its provider and hands it
 * to MemberModule.INSTANCE.provideRecipeRepository. Nothing is cached here, so every get() asks
 * both the service provider and the module again. A null repository throws in
 * checkNotNullFromProvides instead of being injected.
 */
package com.dorvarix.android.text.iet.di;

import com.dorvarix.android.text.iet.network.apiService.MemberService;
import com.dorvarix.android.text.iet.repository.MemberEventRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MemberModule_ProvideRecipeRepositoryFactory implements Factory<MemberEventRepo> {
  private final Provider<MemberService> memberServiceProvider;

  public MemberModule_ProvideRecipeRepositoryFactory(
      Provider<MemberService> memberServiceProvider) {
    this.memberServiceProvider = memberServiceProvider;
  }

  @Override
  public MemberEventRepo get() {
    return provideRecipeRepository(memberServiceProvider.get());
  }

  public static MemberModule_ProvideRecipeRepositoryFactory create(
      Provider<MemberService> memberServiceProvider) {
    return new MemberModule_ProvideRecipeRepositoryFactory(memberServiceProvider);
  }

  // Static form that takes an already-resolved MemberService; get() reaches it after calling
  // memberServiceProvider.
  public static MemberEventRepo provideRecipeRepository(MemberService memberService) {
    return Preconditions.checkNotNullFromProvides(MemberModule.INSTANCE.provideRecipeRepository(memberService));
  }
}
