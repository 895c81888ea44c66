/*
 * Supplies LiveBannerUtil objects for injection. create wraps a Context provider, and each get
 * call takes a Context from it and builds a new LiveBannerUtil through newInstance.
 */
package com.dorvarix.android.text.iet.util.layout;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveBannerUtil_Factory implements Factory<LiveBannerUtil> {
  private final Provider<Context> contextProvider;

  public LiveBannerUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveBannerUtil get() {
    return newInstance(contextProvider.get());
  }

  public static LiveBannerUtil_Factory create(Provider<Context> contextProvider) {
    return new LiveBannerUtil_Factory(contextProvider);
  }

  public static LiveBannerUtil newInstance(Context context) {
    return new LiveBannerUtil(context);
  }
}
