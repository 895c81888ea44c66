/*
 * Fills the injectable fields of a BookmarkFragment for Dagger. Each injectMembers call asks each
 * of the three stored providers for a value and writes it into the fragment. LoginUtil and AdUtil
 * go through BaseFragment_MembersInjector's static setters, so the base-class fields are set
 * first. The fragment's own FirebaseLogUtil field is set after them.
 */
package com.dorvarix.android.text.iet.ui.member.bookmark;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkFragment_MembersInjector implements MembersInjector<BookmarkFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public BookmarkFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<BookmarkFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new BookmarkFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(BookmarkFragment instance) {
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    // Goes through the local static setter rather than the base injector because firebaseLogUtil
    // is declared on BookmarkFragment, not on the base fragment.
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  public static void injectFirebaseLogUtil(BookmarkFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    // Writes the field directly, so firebaseLogUtil on BookmarkFragment cannot be private. Being
    // public and static, this setter can be called without an injector instance, the same way the
    // base setters are used above.
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
