/*
 * Produces a MobileVerificationRepo from a JWTUtil and a PreferencesUtils, with no Retrofit or
 * network service among its inputs. get reads both providers when called, jwtUtil first, and
 * passes them to MobileVerificationModule's provideMobileVerificationRepo. The static method does
 * the same for callers that already hold both objects. A null from the module raises
 * NullPointerException instead of being returned.
 */
package com.dorvarix.android.text.iet.di.member.setting;

import com.dorvarix.android.text.iet.repository.member.setting.MobileVerificationRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileVerificationModule_ProvideMobileVerificationRepoFactory implements Factory<MobileVerificationRepo> {
  private final Provider<JWTUtil> jwtUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  /**
   * Only stores the two providers, so neither dependency is resolved until get is called.
   */
  public MobileVerificationModule_ProvideMobileVerificationRepoFactory(
      Provider<JWTUtil> jwtUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.jwtUtilProvider = jwtUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public MobileVerificationRepo get() {
    return provideMobileVerificationRepo(jwtUtilProvider.get(), preferencesUtilsProvider.get());
  }

  public static MobileVerificationModule_ProvideMobileVerificationRepoFactory create(
      Provider<JWTUtil> jwtUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new MobileVerificationModule_ProvideMobileVerificationRepoFactory(jwtUtilProvider, preferencesUtilsProvider);
  }

  public static MobileVerificationRepo provideMobileVerificationRepo(JWTUtil jwtUtil,
      PreferencesUtils preferencesUtils) {
    return Preconditions.checkNotNullFromProvides(MobileVerificationModule.INSTANCE.provideMobileVerificationRepo(jwtUtil, preferencesUtils));
  }
}
