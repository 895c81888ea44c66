/*
 * Fills the dependency fields of an EditorialDetailActivity from six providers. The constructor
 * and create only store them. injectMembers first passes five values to the static setters of
 * BaseSlidingMenuFragmentActivity_MembersInjector for the inherited fields. It then sets the
 * activity's own firebaseLogUtil field from a second FirebaseLogUtil provider. Each provider is
 * read once per injectMembers call.
 */
package com.dorvarix.android.text.iet.ui.editorial.detail;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.FCMUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorialDetailActivity_MembersInjector implements MembersInjector<EditorialDetailActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<FCMUtil> fcmUtilProvider;

  /**
   * A separate FirebaseLogUtil provider for the subclass's own field. The inherited field, filled
   * from firebaseLogUtilProvider, has the same type. The two fields hold one shared object only if
   * the binding returns a single instance.
   */
  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider2;

  public EditorialDetailActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider2) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.fcmUtilProvider = fcmUtilProvider;
    this.firebaseLogUtilProvider2 = firebaseLogUtilProvider2;
  }

  public static MembersInjector<EditorialDetailActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider2) {
    // The constructor takes two FirebaseLogUtil providers of the same type. Arguments must keep
    // this exact order, since swapping them still compiles but changes which field each provider
    // fills.
    return new EditorialDetailActivity_MembersInjector(preferencesUtilsProvider, firebaseLogUtilProvider, adUtilProvider, loginUtilProvider, fcmUtilProvider, firebaseLogUtilProvider2);
  }

  @Override
  public void injectMembers(EditorialDetailActivity instance) {
    BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fcmUtilProvider.get());
    // Runs after the base-class setters, so it only touches the field declared on
    // EditorialDetailActivity. The inherited FirebaseLogUtil field keeps the value set at the
    // second line.
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider2.get());
  }

  /**
   * Assigns the field directly, which needs firebaseLogUtil to stay non-private and visible to
   * this package.
   */
  public static void injectFirebaseLogUtil(EditorialDetailActivity instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
