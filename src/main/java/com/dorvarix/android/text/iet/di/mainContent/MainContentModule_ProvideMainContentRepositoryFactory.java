/*
 * Wires the main content repository into the Dagger graph by combining the main content API
 * service with the member API service, stored preferences and the JWT helper. The instance path
 * resolves the four providers and forwards them to the static provideMainContentRepository. That
 * method calls MainContentModule and rejects a null result. Callers that already hold the four
 * objects can use the static method on its own.
 */
package com.dorvarix.android.text.iet.di.mainContent;

import com.dorvarix.android.text.iet.network.apiService.MemberService;
import com.dorvarix.android.text.iet.network.apiService.mainContent.MainContentService;
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a MainContentRepo from a MainContentService, MemberService, PreferencesUtils and JWTUtil. Each is
 * fetched from its provider whenever get() runs.
 */
public final class MainContentModule_ProvideMainContentRepositoryFactory implements Factory<MainContentRepo> {
  private final Provider<MainContentService> mainContentServiceProvider;

  private final Provider<MemberService> memberServiceProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  /**
   * Keeps the providers unresolved, so no dependency is built before the first get().
   */
  public MainContentModule_ProvideMainContentRepositoryFactory(
      Provider<MainContentService> mainContentServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<JWTUtil> jwtUtilProvider) {
    this.mainContentServiceProvider = mainContentServiceProvider;
    this.memberServiceProvider = memberServiceProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.jwtUtilProvider = jwtUtilProvider;
  }

  @Override
  public MainContentRepo get() {
    // The argument order must match the static method: content service, member service,
    // preferences, then JWT helper. Each call asks every provider again, so this factory does not
    // cache any MainContentRepo.
    return provideMainContentRepository(mainContentServiceProvider.get(), memberServiceProvider.get(), preferencesUtilsProvider.get(), jwtUtilProvider.get());
  }

  public static MainContentModule_ProvideMainContentRepositoryFactory create(
      Provider<MainContentService> mainContentServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<JWTUtil> jwtUtilProvider) {
    return new MainContentModule_ProvideMainContentRepositoryFactory(mainContentServiceProvider, memberServiceProvider, preferencesUtilsProvider, jwtUtilProvider);
  }

  public static MainContentRepo provideMainContentRepository(
      MainContentService mainContentService, MemberService memberService,
      PreferencesUtils preferencesUtils, JWTUtil jwtUtil) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(MainContentModule.INSTANCE.provideMainContentRepository(mainContentService, memberService, preferencesUtils, jwtUtil));
  }
}
