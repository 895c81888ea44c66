/*
 * Sets the single adUtil field of a DataAllPlateFragment, fetching one AdUtil from the stored
 * provider on each injectMembers call.
 */
package com.dorvarix.android.text.iet.ui.quote.sector;

import com.dorvarix.android.text.iet.util.ad.AdUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataAllPlateFragment_MembersInjector implements MembersInjector<DataAllPlateFragment> {
  private final Provider<AdUtil> adUtilProvider;

  public DataAllPlateFragment_MembersInjector(Provider<AdUtil> adUtilProvider) {
    this.adUtilProvider = adUtilProvider;
  }

  public static MembersInjector<DataAllPlateFragment> create(Provider<AdUtil> adUtilProvider) {
    return new DataAllPlateFragment_MembersInjector(adUtilProvider);
  }

  @Override
  public void injectMembers(DataAllPlateFragment instance) {
    injectAdUtil(instance, adUtilProvider.get());
  }

  public static void injectAdUtil(DataAllPlateFragment instance, AdUtil adUtil) {
    // This is a field write, so adUtil must stay visible from this package, and a null instance
    // throws NullPointerException.
    instance.adUtil = adUtil;
  }
}
