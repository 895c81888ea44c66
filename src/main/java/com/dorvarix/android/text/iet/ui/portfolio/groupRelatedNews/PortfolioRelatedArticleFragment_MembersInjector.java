/*
 * Assigns the ad and login helpers into a PortfolioRelatedArticleFragment that already exists.
 * injectMembers asks each Dagger provider for a value, the ad helper first and then the login
 * helper. It passes each value to a static setter that writes the fragment's field directly, so
 * those fields cannot be private. Other injection code can call the static setters on their own to
 * set a field from a value it already holds.
 */
package com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews;

import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortfolioRelatedArticleFragment_MembersInjector implements MembersInjector<PortfolioRelatedArticleFragment> {
  private final Provider<AdUtil> adUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public PortfolioRelatedArticleFragment_MembersInjector(Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider) {
    this.adUtilProvider = adUtilProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  public static MembersInjector<PortfolioRelatedArticleFragment> create(
      Provider<AdUtil> adUtilProvider, Provider<LoginUtil> loginUtilProvider) {
    return new PortfolioRelatedArticleFragment_MembersInjector(adUtilProvider, loginUtilProvider);
  }

  @Override
  public void injectMembers(PortfolioRelatedArticleFragment instance) {
    injectAdUtil(instance, adUtilProvider.get());
    injectLoginUtil(instance, loginUtilProvider.get());
  }

  public static void injectAdUtil(PortfolioRelatedArticleFragment instance, AdUtil adUtil) {
    instance.adUtil = adUtil;
  }

  public static void injectLoginUtil(PortfolioRelatedArticleFragment instance,
      LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }
}
