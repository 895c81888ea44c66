/*
 * Fills an ArticleFragment's injected fields from three Dagger providers. The constructor, or
 * create, stores the providers. Each injectMembers call then takes one value from each provider.
 * It sets the base fragment's login and ad fields before the fragment's own adUtil field.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  // Feeds only ArticleFragment.adUtil, while adUtilProvider feeds the inherited field set through
  // BaseFragment_MembersInjector, so each injection calls get() on both.
  private final Provider<AdUtil> adUtilProvider2;

  public ArticleFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<AdUtil> adUtilProvider2) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.adUtilProvider2 = adUtilProvider2;
  }

  public static MembersInjector<ArticleFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<AdUtil> adUtilProvider2) {
    return new ArticleFragment_MembersInjector(loginUtilProvider, adUtilProvider, adUtilProvider2);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    // The fragment's own field is assigned last, after both inherited fields.
    injectAdUtil(instance, adUtilProvider2.get());
  }

  // Writes the field directly, so adUtil must stay visible to this package.
  public static void injectAdUtil(ArticleFragment instance, AdUtil adUtil) {
    instance.adUtil = adUtil;
  }
}
