/*
 * Builds MatomoUtil objects for Dagger: get() pulls a Context from the provider and constructs a
 * new MatomoUtil on each call, create() wraps a provider, and newInstance() builds one directly
 * from a given Context.
 */
package com.dorvarix.android.text.iet.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatomoUtil_Factory implements Factory<MatomoUtil> {
  private final Provider<Context> contextProvider;

  public MatomoUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MatomoUtil get() {
    return newInstance(contextProvider.get());
  }

  public static MatomoUtil_Factory create(Provider<Context> contextProvider) {
    return new MatomoUtil_Factory(contextProvider);
  }

  public static MatomoUtil newInstance(Context context) {
    return new MatomoUtil(context);
  }
}
