/*
 * Fills the matomoInLogUtil field of a TabFragment through Dagger's MembersInjector contract. A
 * Provider is stored when the injector is built. Each injectMembers call asks that Provider for an
 * instance and hands it to the static setter, which callers can also use directly.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.slider;

import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TabFragment_MembersInjector implements MembersInjector<TabFragment> {
  // This Provider is queried once per injectMembers call.
  private final Provider<MatomoInLogUtil> matomoInLogUtilProvider;

  public TabFragment_MembersInjector(Provider<MatomoInLogUtil> matomoInLogUtilProvider) {
    this.matomoInLogUtilProvider = matomoInLogUtilProvider;
  }

  public static MembersInjector<TabFragment> create(
      Provider<MatomoInLogUtil> matomoInLogUtilProvider) {
    return new TabFragment_MembersInjector(matomoInLogUtilProvider);
  }

  @Override
  public void injectMembers(TabFragment instance) {
    injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
  }

  public static void injectMatomoInLogUtil(TabFragment instance,
      MatomoInLogUtil matomoInLogUtil) {
    // The field is assigned directly, so it must not be private; it has to stay visible from this
    // package.
    instance.matomoInLogUtil = matomoInLogUtil;
  }
}
