/*
 * Sets the one dependency field of an already built HkStockFragment. On each injectMembers call
 * the stored provider is asked for a FirebaseLogUtil, and the result is written onto the fragment.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket;

import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HkStockFragment_MembersInjector implements MembersInjector<HkStockFragment> {
  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public HkStockFragment_MembersInjector(Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<HkStockFragment> create(
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new HkStockFragment_MembersInjector(firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(HkStockFragment instance) {
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  public static void injectFirebaseLogUtil(HkStockFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    // Assigning directly requires firebaseLogUtil to be non-private in HkStockFragment. Unlike
    // BigMarketFragment's injector, no base class fields are set here.
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
