/*
 * Assigns an AdUtil taken from a provider to the adUtil field of a NewListFragment, in the same
 * way the home list injector does for its fragment.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content;

import com.dorvarix.android.text.iet.util.ad.AdUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewListFragment_MembersInjector implements MembersInjector<NewListFragment> {
  private final Provider<AdUtil> adUtilProvider;

  public NewListFragment_MembersInjector(Provider<AdUtil> adUtilProvider) {
    this.adUtilProvider = adUtilProvider;
  }

  public static MembersInjector<NewListFragment> create(Provider<AdUtil> adUtilProvider) {
    return new NewListFragment_MembersInjector(adUtilProvider);
  }

  @Override
  public void injectMembers(NewListFragment instance) {
    injectAdUtil(instance, adUtilProvider.get());
  }

  /**
   * Static so a caller can inject a known AdUtil directly without building the injector; the field
   * is written as given, with no null check.
   */
  public static void injectAdUtil(NewListFragment instance, AdUtil adUtil) {
    instance.adUtil = adUtil;
  }
}
