/*
 * Sets the three injectable fields of a NotificationDetailFollowFragment from providers. Each
 * injectMembers call fetches a fresh value from every provider. The login and ad values go through
 * BaseFragment_MembersInjector's setters, and the Firebase logging value is written straight to
 * the fragment's field. No preferences field is set for this fragment.
 */
package com.dorvarix.android.text.iet.ui.notification.detail;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDetailFollowFragment_MembersInjector implements MembersInjector<NotificationDetailFollowFragment> {
  /**
   * Values are fetched from these providers only inside injectMembers, never at construction.
   */
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public NotificationDetailFollowFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<NotificationDetailFollowFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new NotificationDetailFollowFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(NotificationDetailFollowFragment instance) {
    // Base fragment fields are filled before the subclass field.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  /**
   * Direct assignment requires firebaseLogUtil to stay accessible from this package. A null
   * argument is stored unchanged.
   */
  public static void injectFirebaseLogUtil(NotificationDetailFollowFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
