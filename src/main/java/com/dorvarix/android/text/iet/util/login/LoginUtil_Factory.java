/*
 * A Dagger factory that builds LoginUtil objects from a PreferencesUtils provider and a
 * MemberEventRepo provider. Each get() takes a fresh value from both providers and passes them to
 * the constructor through newInstance.
 */
package com.dorvarix.android.text.iet.util.login;

import com.dorvarix.android.text.iet.repository.member.MemberEventRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUtil_Factory implements Factory<LoginUtil> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<MemberEventRepo> memberEventRepoProvider;

  public LoginUtil_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<MemberEventRepo> memberEventRepoProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.memberEventRepoProvider = memberEventRepoProvider;
  }

  @Override
  public LoginUtil get() {
    // Dependencies are fetched at each call, so their sharing follows the providers' scopes.
    return newInstance(preferencesUtilsProvider.get(), memberEventRepoProvider.get());
  }

  public static LoginUtil_Factory create(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<MemberEventRepo> memberEventRepoProvider) {
    return new LoginUtil_Factory(preferencesUtilsProvider, memberEventRepoProvider);
  }

  /**
   * Constructs directly from ready instances, with no providers involved.
   */
  public static LoginUtil newInstance(PreferencesUtils preferencesUtils,
      MemberEventRepo memberEventRepo) {
    return new LoginUtil(preferencesUtils, memberEventRepo);
  }
}
