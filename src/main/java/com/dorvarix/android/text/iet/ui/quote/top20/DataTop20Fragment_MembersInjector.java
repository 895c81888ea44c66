package com.dorvarix.android.text.iet.ui.quote.top20;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the two base-class fields through the base injector; the fragment has no field of its own.
 */
public final class DataTop20Fragment_MembersInjector implements MembersInjector<DataTop20Fragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  public DataTop20Fragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
  }

  public static MembersInjector<DataTop20Fragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider) {
    return new DataTop20Fragment_MembersInjector(loginUtilProvider, adUtilProvider);
  }

  @Override
  public void injectMembers(DataTop20Fragment instance) {
    // Each call asks every provider again, so scoping decides whether instances are shared.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
  }
}
