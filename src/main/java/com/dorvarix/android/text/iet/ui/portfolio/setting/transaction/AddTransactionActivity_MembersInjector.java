/*
 * Fills the activity's injected fields from six providers. injectMembers first sets the five
 * fields declared by BaseSlidingMenuFragmentActivity through that class's static injectors, then
 * sets this activity's own loginUtil. A new instance is requested from each provider every time
 * injectMembers runs. Whether those instances are shared depends on how each provider is scoped.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting.transaction;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.FCMUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddTransactionActivity_MembersInjector implements MembersInjector<AddTransactionActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<FCMUtil> fcmUtilProvider;

  // This second LoginUtil provider supplies the subclass's own loginUtil field. The first one
  // supplies the base class field of the same type.
  private final Provider<LoginUtil> loginUtilProvider2;

  public AddTransactionActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<LoginUtil> loginUtilProvider2) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.fcmUtilProvider = fcmUtilProvider;
    this.loginUtilProvider2 = loginUtilProvider2;
  }

  // Static factory that passes the providers, in the same order, to the constructor.
  public static MembersInjector<AddTransactionActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<FCMUtil> fcmUtilProvider,
      Provider<LoginUtil> loginUtilProvider2) {
    return new AddTransactionActivity_MembersInjector(preferencesUtilsProvider, firebaseLogUtilProvider, adUtilProvider, loginUtilProvider, fcmUtilProvider, loginUtilProvider2);
  }

  @Override
  public void injectMembers(AddTransactionActivity instance) {
    // Base-class fields are set before the subclass field, the same order as the class hierarchy.
    BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fcmUtilProvider.get());
    injectLoginUtil(instance, loginUtilProvider2.get());
  }

  // The annotation names the exact target field, AddTransactionActivity.loginUtil. The method
  // assigns it directly, which is why that field must stay public.
  @InjectedFieldSignature("com.dorvarix.android.text.iet.ui.portfolio.setting.transaction.AddTransactionActivity.loginUtil")
  public static void injectLoginUtil(AddTransactionActivity instance, LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }
}
