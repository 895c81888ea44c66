/*
 * Dagger members injector that fills BaseFragment's loginUtil and adUtil from two providers.
 * injectMembers takes one instance from each provider per call, login first. If the login provider
 * throws, adUtil is never set. The static setters assign a single field directly, so those fields
 * must be visible to this package.
 */
package com.dorvarix.android.text.iet.base;

import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<LoginUtil> loginUtilProvider;
  private final Provider<AdUtil> adUtilProvider;

  public BaseFragment_MembersInjector(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider) {
    return new BaseFragment_MembersInjector(loginUtilProvider, adUtilProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectLoginUtil(instance, loginUtilProvider.get());
    injectAdUtil(instance, adUtilProvider.get());
  }

  public static void injectLoginUtil(BaseFragment instance, LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }

  public static void injectAdUtil(BaseFragment instance, AdUtil adUtil) {
    instance.adUtil = adUtil;
  }
}
