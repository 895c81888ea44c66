/*
 * Sets the single FirebaseLogUtil field of a ViewPostDetailFragment from a stored provider. Unlike
 * the sibling injectors here, injectMembers makes no BaseFragment_MembersInjector calls, so only
 * this one field is filled.
 */
package com.dorvarix.android.text.iet.ui.community;

import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewPostDetailFragment_MembersInjector implements MembersInjector<ViewPostDetailFragment> {
  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public ViewPostDetailFragment_MembersInjector(
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<ViewPostDetailFragment> create(
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new ViewPostDetailFragment_MembersInjector(firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(ViewPostDetailFragment instance) {
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  /**
   * Direct field write, also callable without a provider; null is stored as it is.
   */
  public static void injectFirebaseLogUtil(ViewPostDetailFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
