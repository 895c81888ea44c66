/*
 * Dagger members injector for IMoneyHomeFragment: it holds a provider and, when asked, assigns a
 * fresh AdUtil to the fragment's public adUtil field.
 */
package com.dorvarix.android.text.iet.ui.iMoney.listing;

import com.dorvarix.android.text.iet.util.ad.AdUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IMoneyHomeFragment_MembersInjector implements MembersInjector<IMoneyHomeFragment> {
  private final Provider<AdUtil> adUtilProvider;

  public IMoneyHomeFragment_MembersInjector(Provider<AdUtil> adUtilProvider) {
    this.adUtilProvider = adUtilProvider;
  }

  public static MembersInjector<IMoneyHomeFragment> create(Provider<AdUtil> adUtilProvider) {
    return new IMoneyHomeFragment_MembersInjector(adUtilProvider);}

  @Override
  public void injectMembers(IMoneyHomeFragment instance) {
    // A new AdUtil is fetched from the provider each time injectMembers is called.
    injectAdUtil(instance, adUtilProvider.get());}

  public static void injectAdUtil(IMoneyHomeFragment instance, AdUtil adUtil) {
    instance.adUtil = adUtil;}
}
