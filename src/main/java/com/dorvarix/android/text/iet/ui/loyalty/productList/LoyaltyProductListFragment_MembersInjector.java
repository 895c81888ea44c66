/*
 * Fills the dependency fields of a LoyaltyProductListFragment from three Dagger providers. The
 * providers are kept from construction and are only queried when injectMembers runs. Each
 * injectMembers call asks each provider for a value and writes it into the fragment. The login and
 * ad helpers go through the base fragment's static injectors, and the analytics instance goes into
 * the fragment's own field.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyProductListFragment_MembersInjector implements MembersInjector<LoyaltyProductListFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  // Only stores the providers, so building the injector resolves no dependency.
  public LoyaltyProductListFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<LoyaltyProductListFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new LoyaltyProductListFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(LoyaltyProductListFragment instance) {
    // Base-class fields are set first, then the subclass field; each get() may return a shared or
    // a new instance depending on how the provider is scoped.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectFirebaseAnalytics(LoyaltyProductListFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    // A plain field write, so the fragment field must not be private; being static, it also lets a
    // caller set this one field with a ready value and no provider.
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
