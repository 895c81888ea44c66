/*
 * Builds TurnOnNotificationCreator objects for Dagger from a Context, a
 * NotificationCenterTurnOnLayoutBinding and a FirebaseLogUtil. get() reads one value from each
 * provider per call and passes them to newInstance. newInstance constructs a fresh creator and can
 * also be called directly with ready values. create() only wraps the providers.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter;

import android.content.Context;

import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.news.databinding.NotificationCenterTurnOnLayoutBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TurnOnNotificationCreator_Factory implements Factory<TurnOnNotificationCreator> {
  private final Provider<Context> mContextProvider;

  private final Provider<NotificationCenterTurnOnLayoutBinding> bindingProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public TurnOnNotificationCreator_Factory(Provider<Context> mContextProvider,
      Provider<NotificationCenterTurnOnLayoutBinding> bindingProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.mContextProvider = mContextProvider;
    this.bindingProvider = bindingProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  @Override
  public TurnOnNotificationCreator get() {
    // Because the binding comes from a provider, which layout binding each creator receives is
    // decided by that provider's binding, not here.
    return newInstance(mContextProvider.get(), bindingProvider.get(), firebaseLogUtilProvider.get());
  }

  public static TurnOnNotificationCreator_Factory create(Provider<Context> mContextProvider,
      Provider<NotificationCenterTurnOnLayoutBinding> bindingProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new TurnOnNotificationCreator_Factory(mContextProvider, bindingProvider, firebaseLogUtilProvider);
  }

  public static TurnOnNotificationCreator newInstance(Context mContext,
      NotificationCenterTurnOnLayoutBinding binding, FirebaseLogUtil firebaseLogUtil) {
    return new TurnOnNotificationCreator(mContext, binding, firebaseLogUtil);
  }
}
