/*
 * Builds AppStartViewModel instances from nine Dagger providers. Seven are repositories: app
 * start, portfolio finance, stocks, menu, countdown banners, notifications and columnists. The
 * other two are preferences and a Fernet encryption helper. The constructor, or the static create,
 * stores the providers untouched, and each get() resolves all nine and hands them to newInstance,
 * which calls the view model constructor. The constructor, create, get and newInstance share one
 * argument order. Adding, removing or reordering a dependency means changing all four together
 * with the view model constructor.
 */
package com.dorvarix.android.text.iet.ui.main;

import com.dorvarix.android.text.iet.repository.appstart.AppStartRepo;
import com.dorvarix.android.text.iet.repository.columnist.ColumnistRepo;
import com.dorvarix.android.text.iet.repository.countdownBanner.CountdownBannerRepo;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo;
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepo;
import com.dorvarix.android.text.iet.repository.stock.StockRepo;
import com.dorvarix.android.text.iet.util.general.FernetEncryptionUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppStartViewModel_Factory implements Factory<AppStartViewModel> {
  // Each field holds a provider rather than a value, so a dependency is looked up only when a view
  // model is built. Scoped dependencies can then be shared across view models while unscoped ones
  // are created afresh.
  private final Provider<AppStartRepo> appStartRepoProvider;

  private final Provider<PortfolioFinanceRepo> portfolioFinanceRepoProvider;

  private final Provider<StockRepo> stockRepoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<MenuRepo> menuRepoProvider;

  private final Provider<CountdownBannerRepo> countdownBannerRepoProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<ColumnistRepo> columnistRepoProvider;

  private final Provider<FernetEncryptionUtil> fernetEncryptionUtilProvider;

  // Only assigns references; no provider is called, so constructing the factory triggers no
  // dependency lookups.
  public AppStartViewModel_Factory(Provider<AppStartRepo> appStartRepoProvider,
      Provider<PortfolioFinanceRepo> portfolioFinanceRepoProvider,
      Provider<StockRepo> stockRepoProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<MenuRepo> menuRepoProvider,
      Provider<CountdownBannerRepo> countdownBannerRepoProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<ColumnistRepo> columnistRepoProvider,
      Provider<FernetEncryptionUtil> fernetEncryptionUtilProvider) {
    this.appStartRepoProvider = appStartRepoProvider;
    this.portfolioFinanceRepoProvider = portfolioFinanceRepoProvider;
    this.stockRepoProvider = stockRepoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.menuRepoProvider = menuRepoProvider;
    this.countdownBannerRepoProvider = countdownBannerRepoProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.columnistRepoProvider = columnistRepoProvider;
    this.fernetEncryptionUtilProvider = fernetEncryptionUtilProvider;
  }

  @Override
  public AppStartViewModel get() {
    // Providers are called left to right in constructor order; if one get() throws, no view model
    // is created and the later providers are not queried. Every successful call yields a distinct
    // AppStartViewModel.
    return newInstance(appStartRepoProvider.get(), portfolioFinanceRepoProvider.get(), stockRepoProvider.get(), preferencesUtilsProvider.get(), menuRepoProvider.get(), countdownBannerRepoProvider.get(), notificationRepoProvider.get(), columnistRepoProvider.get(), fernetEncryptionUtilProvider.get());
  }

  // Static alias for the constructor with the identical parameter order.
  public static AppStartViewModel_Factory create(Provider<AppStartRepo> appStartRepoProvider,
      Provider<PortfolioFinanceRepo> portfolioFinanceRepoProvider,
      Provider<StockRepo> stockRepoProvider, Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<MenuRepo> menuRepoProvider,
      Provider<CountdownBannerRepo> countdownBannerRepoProvider,
      Provider<NotificationRepo> notificationRepoProvider,
      Provider<ColumnistRepo> columnistRepoProvider,
      Provider<FernetEncryptionUtil> fernetEncryptionUtilProvider) {
    return new AppStartViewModel_Factory(appStartRepoProvider, portfolioFinanceRepoProvider, stockRepoProvider, preferencesUtilsProvider, menuRepoProvider, countdownBannerRepoProvider, notificationRepoProvider, columnistRepoProvider, fernetEncryptionUtilProvider);
  }

  // Lets a caller build the view model directly from ready values, bypassing providers; parameter
  // order matches the view model constructor exactly.
  public static AppStartViewModel newInstance(AppStartRepo appStartRepo,
      PortfolioFinanceRepo portfolioFinanceRepo, StockRepo stockRepo,
      PreferencesUtils preferencesUtils, MenuRepo menuRepo,
      CountdownBannerRepo countdownBannerRepo, NotificationRepo notificationRepo,
      ColumnistRepo columnistRepo, FernetEncryptionUtil fernetEncryptionUtil) {
    return new AppStartViewModel(appStartRepo, portfolioFinanceRepo, stockRepo, preferencesUtils, menuRepo, countdownBannerRepo, notificationRepo, columnistRepo, fernetEncryptionUtil);
  }
}
