/*
 * Fills the injectable fields of an ArticleFlipAdFragment from three providers. injectMembers
 * first hands the login and ad helpers to BaseFragment_MembersInjector for the inherited fields,
 * then assigns the fragment's own adUtil field from the third provider.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleFlipAdFragment_MembersInjector implements MembersInjector<ArticleFlipAdFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  /**
   * Kept apart from adUtilProvider, so the fragment-level adUtil field may receive a different
   * AdUtil binding than the one given to the base-class setter.
   */
  private final Provider<AdUtil> flipAdUtilProvider;

  public ArticleFlipAdFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<AdUtil> flipAdUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.flipAdUtilProvider = flipAdUtilProvider;
  }

  public static MembersInjector<ArticleFlipAdFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<AdUtil> flipAdUtilProvider) {
    return new ArticleFlipAdFragment_MembersInjector(loginUtilProvider, adUtilProvider, flipAdUtilProvider);
  }

  @Override
  public void injectMembers(ArticleFlipAdFragment instance) {
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    // Runs after the two base-class setters; each provider is asked once per injection.
    injectAdUtil(instance, flipAdUtilProvider.get());
  }

  /**
   * Plain field write with no null check, so the field needs at least package access.
   */
  public static void injectAdUtil(ArticleFlipAdFragment instance, AdUtil adUtil) {
    instance.adUtil = adUtil;
  }
}
