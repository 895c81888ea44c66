/*
 * Builds LoyaltyProductListViewModel instances for Dagger. It holds one provider for the loyalty
 * repository and one for preferences. Each get() pulls a value from both and passes them to
 * newInstance, which calls the view model constructor. create is a static shorthand for the
 * constructor.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productList;

import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoyaltyProductListViewModel_Factory implements Factory<LoyaltyProductListViewModel> {
  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public LoyaltyProductListViewModel_Factory(Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public LoyaltyProductListViewModel get() {
    // A new view model on every call; the factory caches nothing, and if the first provider throws
    // the second is never queried.
    return newInstance(loyaltyRepoProvider.get(), preferencesUtilsProvider.get());
  }

  public static LoyaltyProductListViewModel_Factory create(
      Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new LoyaltyProductListViewModel_Factory(loyaltyRepoProvider, preferencesUtilsProvider);
  }

  // Argument order must match the view model constructor: repository first, then preferences.
  public static LoyaltyProductListViewModel newInstance(LoyaltyRepo loyaltyRepo,
      PreferencesUtils preferencesUtils) {
    return new LoyaltyProductListViewModel(loyaltyRepo, preferencesUtils);
  }
}
