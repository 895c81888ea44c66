package com.dorvarix.android.text.iet.ui.quote.top20;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the two base-class fields through the base injector, then this class's own field.
 */
public final class DataTop20Fragment_MembersInjector implements MembersInjector<DataTop20Fragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<MatomoInLogUtil> matomoInLogUtilProvider;

  public DataTop20Fragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<MatomoInLogUtil> matomoInLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.matomoInLogUtilProvider = matomoInLogUtilProvider;
  }

  public static MembersInjector<DataTop20Fragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<MatomoInLogUtil> matomoInLogUtilProvider) {
    return new DataTop20Fragment_MembersInjector(loginUtilProvider, adUtilProvider, matomoInLogUtilProvider);
  }

  @Override
  public void injectMembers(DataTop20Fragment instance) {
    // Base fields go first so the fragment's own field is set last. Each call asks every provider
    // again, so scoping decides whether instances are shared.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
  }

  /**
   * Assigns the public field directly, so renaming matomoInLogUtil or hiding it breaks injection.
   */
  public static void injectMatomoInLogUtil(DataTop20Fragment instance,
      MatomoInLogUtil matomoInLogUtil) {
    instance.matomoInLogUtil = matomoInLogUtil;
  }
}
