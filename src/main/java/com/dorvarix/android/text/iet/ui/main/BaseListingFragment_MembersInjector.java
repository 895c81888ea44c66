/*
 * Fills the dependency fields of a BaseListingFragment from five providers. Each injectMembers
 * call resolves every provider once and writes the values. The login and ad helpers go through the
 * base fragment's static injectors. Preferences, Firebase logging and the share-message repository
 * go into the listing fragment's own fields. The static inject methods can also be called alone to
 * set a single field from a ready value.
 */
package com.dorvarix.android.text.iet.ui.main;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseListingFragment_MembersInjector implements MembersInjector<BaseListingFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<ShareMsgRepo> shareMsgRepoProvider;

  // Keeps the providers unresolved until injectMembers runs; construction does no lookups.
  public BaseListingFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<ShareMsgRepo> shareMsgRepoProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.shareMsgRepoProvider = shareMsgRepoProvider;
  }

  public static MembersInjector<BaseListingFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<ShareMsgRepo> shareMsgRepoProvider) {
    return new BaseListingFragment_MembersInjector(loginUtilProvider, adUtilProvider, preferencesUtilsProvider, firebaseLogUtilProvider, shareMsgRepoProvider);
  }

  @Override
  public void injectMembers(BaseListingFragment instance) {
    // Base-class fields are written first, then this class's fields. Each assignment is
    // independent, so order matters only if a provider's get() has side effects. A throwing
    // provider leaves the later fields unset.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectShareMsgRepo(instance, shareMsgRepoProvider.get());
  }

  // A plain field write, so the target field must be visible from this package; a null argument is
  // stored as is.
  public static void injectPreferencesUtils(BaseListingFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }

  public static void injectFirebaseLogUtil(BaseListingFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    // Replaces any logger already in the field; a repeated injectMembers call overwrites all five
    // fields.
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  public static void injectShareMsgRepo(BaseListingFragment instance, ShareMsgRepo shareMsgRepo) {
    // Same pattern as the other setters: direct assignment with no checks.
    instance.shareMsgRepo = shareMsgRepo;
  }
}
