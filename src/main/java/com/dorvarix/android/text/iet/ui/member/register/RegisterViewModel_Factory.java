/*
 * Supplies RegisterViewModel instances to Dagger. The constructor keeps five Providers: the member
 * event repo, preferences, the portfolio finance repo, the Application and the app start repo. get
 * draws one value from each and passes them to newInstance in that fixed order, so every call
 * yields a new view model. create builds the factory, and newInstance lets code that already holds
 * the values skip the providers.
 */
package com.dorvarix.android.text.iet.ui.member.register;

import android.app.Application;

import com.dorvarix.android.text.iet.repository.appstart.AppStartRepo;
import com.dorvarix.android.text.iet.repository.member.MemberEventRepo;
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<MemberEventRepo> repositoryProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<PortfolioFinanceRepo> portfolioFinanceRepoProvider;

  // It provides the Application rather than an Activity, so the view model gets a context that
  // lasts as long as the process.
  private final Provider<Application> applicationProvider;

  private final Provider<AppStartRepo> appStartRepoProvider;

  public RegisterViewModel_Factory(Provider<MemberEventRepo> repositoryProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PortfolioFinanceRepo> portfolioFinanceRepoProvider,
      Provider<Application> applicationProvider, Provider<AppStartRepo> appStartRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.portfolioFinanceRepoProvider = portfolioFinanceRepoProvider;
    this.applicationProvider = applicationProvider;
    this.appStartRepoProvider = appStartRepoProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Providers are read here, not in the constructor, so each call picks up whatever instances
    // the bindings' scopes give at that time.
    return newInstance(repositoryProvider.get(), preferencesUtilsProvider.get(), portfolioFinanceRepoProvider.get(), applicationProvider.get(), appStartRepoProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<MemberEventRepo> repositoryProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<PortfolioFinanceRepo> portfolioFinanceRepoProvider,
      Provider<Application> applicationProvider, Provider<AppStartRepo> appStartRepoProvider) {
    return new RegisterViewModel_Factory(repositoryProvider, preferencesUtilsProvider, portfolioFinanceRepoProvider, applicationProvider, appStartRepoProvider);
  }

  public static RegisterViewModel newInstance(MemberEventRepo repository,
      PreferencesUtils preferencesUtils, PortfolioFinanceRepo portfolioFinanceRepo,
      Application application, AppStartRepo appStartRepo) {
    return new RegisterViewModel(repository, preferencesUtils, portfolioFinanceRepo, application, appStartRepo);
  }
}
