/*
 * Builds a MemberEventRepo from a MemberService and a PreferencesUtils. Each is read from its own
 * provider when get is called and passed to MemberModule's provideRecipeRepository. Nothing is
 * cached here, so every get call asks the module again and returns what it yields after a null
 * check.
 */
package com.dorvarix.android.text.iet.di.member;

import com.dorvarix.android.text.iet.network.apiService.MemberService;
import com.dorvarix.android.text.iet.repository.member.MemberEventRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideRecipeRepositoryFactory implements Factory<MemberEventRepo> {
  private final Provider<MemberService> memberServiceProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public MemberModule_ProvideRecipeRepositoryFactory(
      Provider<MemberService> memberServiceProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.memberServiceProvider = memberServiceProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public MemberEventRepo get() {
    // Both providers are queried on every call in argument order: the service first, then the
    // preferences.
    return provideRecipeRepository(memberServiceProvider.get(), preferencesUtilsProvider.get());
  }

  public static MemberModule_ProvideRecipeRepositoryFactory create(
      Provider<MemberService> memberServiceProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new MemberModule_ProvideRecipeRepositoryFactory(memberServiceProvider, preferencesUtilsProvider);
  }

  public static MemberEventRepo provideRecipeRepository(MemberService memberService,
      PreferencesUtils preferencesUtils) {
    // A null from the module ends in a NullPointerException rather than a null repo reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(MemberModule.INSTANCE.provideRecipeRepository(memberService, preferencesUtils));
  }
}
