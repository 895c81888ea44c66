/*
 * Fills a MyTopicNewsFragment's firebaseLogUtil and preferencesUtils fields using two Dagger
 * providers. injectMembers asks each provider for a value and hands it to a static setter. The
 * static setters can also be called directly with values that are already built.
 */
package com.dorvarix.android.text.iet.ui.member.personal.topic;

import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTopicNewsFragment_MembersInjector implements MembersInjector<MyTopicNewsFragment> {
  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public MyTopicNewsFragment_MembersInjector(Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<MyTopicNewsFragment> create(
      Provider<FirebaseLogUtil> firebaseLogUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new MyTopicNewsFragment_MembersInjector(firebaseLogUtilProvider, preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(MyTopicNewsFragment instance) {
    // Each get() follows its provider's binding, which may give a shared or a fresh instance.
    // firebaseLogUtil is always set before preferencesUtils.
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectFirebaseLogUtil(MyTopicNewsFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    // The setter writes the field directly, so the field must stay visible to this package and not
    // be private.
    instance.firebaseLogUtil = firebaseLogUtil;
  }

  public static void injectPreferencesUtils(MyTopicNewsFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
