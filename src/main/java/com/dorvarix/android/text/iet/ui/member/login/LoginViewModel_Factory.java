/*
 * Builds LoginViewModel instances for Dagger from nine dependencies: preferences, several
 * repositories, the login utility and the Application. The constructor only stores providers. Each
 * get() call asks all nine for a value in a fixed order and hands them to the static newInstance,
 * which calls the view model's constructor. create is a static shortcut to the constructor with
 * the same parameter list. newInstance lets a caller that already holds the dependencies build the
 * view model without providers.
 */
package com.dorvarix.android.text.iet.ui.member.login;

import android.app.Application;

import com.dorvarix.android.text.iet.repository.appstart.AppStartRepo;
import com.dorvarix.android.text.iet.repository.columnist.ColumnistRepo;
import com.dorvarix.android.text.iet.repository.community.CommunityRepo;
import com.dorvarix.android.text.iet.repository.member.MemberEventRepo;
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo;
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<MemberEventRepo> memberEventRepoProvider;

  private final Provider<CommunityRepo> communityRepoProvider;

  private final Provider<PortfolioFinanceRepo> portfolioFinanceRepoProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<NotificationRepo> notificationRepoProvider;

  private final Provider<ColumnistRepo> columnistRepoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppStartRepo> appStartRepoProvider;

  /**
   * Nothing is resolved here; holding providers defers every lookup to get(), so one factory can
   * build many view models.
   */
  public LoginViewModel_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<MemberEventRepo> memberEventRepoProvider,
      Provider<CommunityRepo> communityRepoProvider,
      Provider<PortfolioFinanceRepo> portfolioFinanceRepoProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<NotificationRepo> notificationRepoProvider,
      Provider<ColumnistRepo> columnistRepoProvider, Provider<Application> applicationProvider,
      Provider<AppStartRepo> appStartRepoProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.memberEventRepoProvider = memberEventRepoProvider;
    this.communityRepoProvider = communityRepoProvider;
    this.portfolioFinanceRepoProvider = portfolioFinanceRepoProvider;
    this.loginUtilProvider = loginUtilProvider;
    this.notificationRepoProvider = notificationRepoProvider;
    this.columnistRepoProvider = columnistRepoProvider;
    this.applicationProvider = applicationProvider;
    this.appStartRepoProvider = appStartRepoProvider;
  }

  @Override
  public LoginViewModel get() {
    // Provider values are fetched left to right, in the view model constructor's parameter order.
    // If one provider's get() throws, the providers after it are not asked and no view model is
    // built.
    return newInstance(preferencesUtilsProvider.get(), memberEventRepoProvider.get(), communityRepoProvider.get(), portfolioFinanceRepoProvider.get(), loginUtilProvider.get(), notificationRepoProvider.get(), columnistRepoProvider.get(), applicationProvider.get(), appStartRepoProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<MemberEventRepo> memberEventRepoProvider,
      Provider<CommunityRepo> communityRepoProvider,
      Provider<PortfolioFinanceRepo> portfolioFinanceRepoProvider,
      Provider<LoginUtil> loginUtilProvider, Provider<NotificationRepo> notificationRepoProvider,
      Provider<ColumnistRepo> columnistRepoProvider, Provider<Application> applicationProvider,
      Provider<AppStartRepo> appStartRepoProvider) {
    // Forwards the nine providers unchanged and in the same order to the constructor.
    return new LoginViewModel_Factory(preferencesUtilsProvider, memberEventRepoProvider, communityRepoProvider, portfolioFinanceRepoProvider, loginUtilProvider, notificationRepoProvider, columnistRepoProvider, applicationProvider, appStartRepoProvider);
  }

  /**
   * A change to LoginViewModel's constructor means updating this signature, the call in get() and
   * the new-expression below, since all three list the nine dependencies in the same order.
   */
  public static LoginViewModel newInstance(PreferencesUtils preferencesUtils,
      MemberEventRepo memberEventRepo, CommunityRepo communityRepo,
      PortfolioFinanceRepo portfolioFinanceRepo, LoginUtil loginUtil,
      NotificationRepo notificationRepo, ColumnistRepo columnistRepo, Application application,
      AppStartRepo appStartRepo) {
    return new LoginViewModel(preferencesUtils, memberEventRepo, communityRepo, portfolioFinanceRepo, loginUtil, notificationRepo, columnistRepo, application, appStartRepo);
  }
}
