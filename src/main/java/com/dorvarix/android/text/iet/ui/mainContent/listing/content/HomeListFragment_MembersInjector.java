/*
 * Sets the adUtil field of a HomeListFragment from an AdUtil provider, so the fragment gets this
 * dependency by field assignment after it exists rather than through its constructor.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content;

import com.dorvarix.android.text.iet.util.ad.AdUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeListFragment_MembersInjector implements MembersInjector<HomeListFragment> {
  private final Provider<AdUtil> adUtilProvider;

  public HomeListFragment_MembersInjector(Provider<AdUtil> adUtilProvider) {
    this.adUtilProvider = adUtilProvider;
  }

  public static MembersInjector<HomeListFragment> create(Provider<AdUtil> adUtilProvider) {
    return new HomeListFragment_MembersInjector(adUtilProvider);
  }

  @Override
  public void injectMembers(HomeListFragment instance) {
    // Asks the provider on every call, so whether fragments share one AdUtil depends on how that
    // provider is scoped.
    injectAdUtil(instance, adUtilProvider.get());
  }

  public static void injectAdUtil(HomeListFragment instance, AdUtil adUtil) {
    instance.adUtil = adUtil;
  }
}
