package com.dorvarix.android.text.iet.util.general;

import android.app.Activity;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.ui.community.ReportPostActivity;
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailActivity;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity;
import com.dorvarix.android.text.iet.ui.eBook.EBookActivity;
import com.dorvarix.android.text.iet.ui.editorial.detail.EditorialDetailActivity;
import com.dorvarix.android.text.iet.ui.main.AppStartActivity;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.mainContent.NewsVideoPlayerActivity;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity;
import com.dorvarix.android.text.iet.ui.member.bookmark.MyBookmarkActivity;
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileInputMobileNumberActivity;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileMobileVerificationActivity;
import com.dorvarix.android.text.iet.ui.member.profileEdit.UserProfileEditActivity;
import com.dorvarix.android.text.iet.ui.member.setting.UserProfileActivity;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.ui.menu.ListMenuActivity;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramActivity;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailAdaptingActivity;
import com.dorvarix.android.text.iet.ui.offlineArticle.OfflineArticleActivity;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneActivity;
import com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews.RelatedNewsActivity;
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageActivity;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity;
import com.dorvarix.android.text.iet.ui.portfolio.setting.transaction.AddTransactionActivity;
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailActivity;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListActivity;
import com.dorvarix.android.text.iet.ui.quote.sector.all.DataPlateActivity;
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.chart.StockChartActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.ui.quote.top20BarChart.DataTop20BarChartActivity;
import com.dorvarix.android.text.iet.ui.setting.SettingActivity;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionActivity;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailActivity;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailFragmentActivity;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragmentActivity;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionDetailActivity;
import com.dorvarix.android.text.iet.util.login.FCMUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  // Self-reference handed to child components and providers so they can reach singleton-scoped
  // bindings through one shared field name.
  private final DaggerIetApp_HiltComponents_SingletonC singletonC = this;

  // Activity-scoped component: one instance per Activity, holding references to its singleton and
  // activity-retained parents. Bindings scoped here live as long as this object, not the retained
  // component.
  private static final class ActivityCImpl extends IetApp_HiltComponents.ActivityC {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into each SwitchingProvider so activity-scoped bindings can be resolved against this
     * exact component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get() builds one MatomoUtil and every later get() on
     * this component returns that same instance.
     */
    private Provider<MatomoUtil> matomoUtilProvider;

    /**
     * Scoped the same way as matomoUtilProvider: one MatomoInLogUtil per activity component.
     */
    private Provider<MatomoInLogUtil> matomoInLogUtilProvider;

    private ActivityCImpl(DaggerIetApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run after both parent fields are assigned, because initialize passes singletonC and
      // activityRetainedCImpl into the providers; called earlier, the providers would receive null
      // parents.
      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // The integer tells SwitchingProvider which binding to build. Each provider needs a distinct
      // id (0 and 1 here), and the ids must match the cases SwitchingProvider handles.
      this.matomoUtilProvider = DoubleCheck.provider(new SwitchingProvider<MatomoUtil>(singletonC, activityRetainedCImpl, activityCImpl, 0));
      this.matomoInLogUtilProvider = DoubleCheck.provider(new SwitchingProvider<MatomoInLogUtil>(singletonC, activityRetainedCImpl, activityCImpl, 1));
    }

    /**
     * Unscoped: every call builds a new FCMUtil. It draws from two scopes: the application context
     * and preferences utility come from the singleton component, and the notification repository
     * comes from the activity-retained component.
     */
    private FCMUtil fCMUtil() {
      return new FCMUtil(singletonC.provideApplicationContextProvider.get(), singletonC.providePreferencesUtilsProvider.get(), activityRetainedCImpl.provideNotificationRepositoryProvider.get());
    }

    /**
     * Each inject method only forwards to a private helper with the same name plus "2", which does
     * the member injection. New Activity types need both the override and the helper.
     */
    @Override
    public void injectBaseSlidingMenuFragmentActivity(
        BaseSlidingMenuFragmentActivity baseSlidingMenuFragmentActivity) {
      injectBaseSlidingMenuFragmentActivity2(baseSlidingMenuFragmentActivity);
    }

    @Override
    public void injectReportPostActivity(ReportPostActivity reportPostActivity) {
      injectReportPostActivity2(reportPostActivity);
    }

    @Override
    public void injectViewPostDetailActivity(ViewPostDetailActivity viewPostDetailActivity) {
      injectViewPostDetailActivity2(viewPostDetailActivity);
    }

    @Override
    public void injectThemeListingActivity(ThemeListingActivity themeListingActivity) {
      injectThemeListingActivity2(themeListingActivity);
    }

    @Override
    public void injectEBookActivity(EBookActivity eBookActivity) {
      injectEBookActivity2(eBookActivity);
    }

    @Override
    public void injectEditorialDetailActivity(EditorialDetailActivity editorialDetailActivity) {
      injectEditorialDetailActivity2(editorialDetailActivity);
    }

    @Override
    public void injectAppStartActivity(AppStartActivity appStartActivity) {
      injectAppStartActivity2(appStartActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectNewsVideoPlayerActivity(NewsVideoPlayerActivity newsVideoPlayerActivity) {
      injectNewsVideoPlayerActivity2(newsVideoPlayerActivity);
    }

    @Override
    public void injectArticleActivity(ArticleActivity articleActivity) {
      injectArticleActivity2(articleActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

    @Override
    public void injectMyBookmarkActivity(MyBookmarkActivity myBookmarkActivity) {
      injectMyBookmarkActivity2(myBookmarkActivity);
    }

    @Override
    public void injectUserDetailActivity(UserDetailActivity userDetailActivity) {
      injectUserDetailActivity2(userDetailActivity);
    }

    @Override
    public void injectProfileInputMobileNumberActivity(
        ProfileInputMobileNumberActivity profileInputMobileNumberActivity) {
      injectProfileInputMobileNumberActivity2(profileInputMobileNumberActivity);
    }

    @Override
    public void injectProfileMobileVerificationActivity(
        ProfileMobileVerificationActivity profileMobileVerificationActivity) {
      injectProfileMobileVerificationActivity2(profileMobileVerificationActivity);
    }

    @Override
    public void injectUserProfileEditActivity(UserProfileEditActivity userProfileEditActivity) {
      injectUserProfileEditActivity2(userProfileEditActivity);
    }

    @Override
    public void injectUserProfileActivity(UserProfileActivity userProfileActivity) {
      injectUserProfileActivity2(userProfileActivity);
    }

    @Override
    public void injectUserLoginRegActivity(UserLoginRegActivity userLoginRegActivity) {
      injectUserLoginRegActivity2(userLoginRegActivity);
    }

    @Override
    public void injectListMenuActivity(ListMenuActivity listMenuActivity) {
      injectListMenuActivity2(listMenuActivity);
    }

    @Override
    public void injectMiniProgramActivity(MiniProgramActivity miniProgramActivity) {
      injectMiniProgramActivity2(miniProgramActivity);
    }

    @Override
    public void injectNotificationDetailAdaptingActivity(
        NotificationDetailAdaptingActivity notificationDetailAdaptingActivity) {
      injectNotificationDetailAdaptingActivity2(notificationDetailAdaptingActivity);
    }

    @Override
    public void injectOfflineArticleActivity(OfflineArticleActivity offlineArticleActivity) {
      injectOfflineArticleActivity2(offlineArticleActivity);
    }

    @Override
    public void injectPaidZoneActivity(PaidZoneActivity paidZoneActivity) {
      injectPaidZoneActivity2(paidZoneActivity);
    }

    @Override
    public void injectRelatedNewsActivity(RelatedNewsActivity relatedNewsActivity) {
      injectRelatedNewsActivity2(relatedNewsActivity);
    }

    @Override
    public void injectPortfolioManageActivity(PortfolioManageActivity portfolioManageActivity) {
      injectPortfolioManageActivity2(portfolioManageActivity);
    }

    @Override
    public void injectStockSettingActivity(StockSettingActivity stockSettingActivity) {
      injectStockSettingActivity2(stockSettingActivity);
    }

    @Override
    public void injectAddTransactionActivity(AddTransactionActivity addTransactionActivity) {
      injectAddTransactionActivity2(addTransactionActivity);
    }

    @Override
    public void injectIndexDetailActivity(IndexDetailActivity indexDetailActivity) {
      injectIndexDetailActivity2(indexDetailActivity);
    }

    @Override
    public void injectIndexListActivity(IndexListActivity indexListActivity) {
      injectIndexListActivity2(indexListActivity);
    }

    @Override
    public void injectDataPlateActivity(DataPlateActivity dataPlateActivity) {
      injectDataPlateActivity2(dataPlateActivity);
    }

    @Override
    public void injectDataPlateStockActivity(DataPlateStockActivity dataPlateStockActivity) {
      injectDataPlateStockActivity2(dataPlateStockActivity);
    }

    @Override
    public void injectStockChartActivity(StockChartActivity stockChartActivity) {
      injectStockChartActivity2(stockChartActivity);
    }

    @Override
    public void injectStockActivity(StockActivity stockActivity) {
      injectStockActivity2(stockActivity);
    }

    @Override
    public void injectDataTop20BarChartActivity(
        DataTop20BarChartActivity dataTop20BarChartActivity) {
      injectDataTop20BarChartActivity2(dataTop20BarChartActivity);
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
      injectSettingActivity2(settingActivity);
    }

    @Override
    public void injectSubSectionActivity(SubSectionActivity subSectionActivity) {
      injectSubSectionActivity2(subSectionActivity);
    }

    @Override
    public void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity) {
      injectVideoDetailActivity2(videoDetailActivity);
    }

    @Override
    public void injectVideoDetailFragmentActivity(
        VideoDetailFragmentActivity videoDetailFragmentActivity) {
      injectVideoDetailFragmentActivity2(videoDetailFragmentActivity);
    }

    @Override
    public void injectVideoPortraitFragmentActivity(
        VideoPortraitFragmentActivity videoPortraitFragmentActivity) {
      injectVideoPortraitFragmentActivity2(videoPortraitFragmentActivity);
    }

    @Override
    public void injectNewVideoSectionDetailActivity(
        NewVideoSectionDetailActivity newVideoSectionDetailActivity) {
      injectNewVideoSectionDetailActivity2(newVideoSectionDetailActivity);
    }

    /**
     * Returns a new factory on every call. ViewModelCBuilder receives only the singleton and
     * activity-retained components, so view models built through it cannot see the activity-scoped
     * bindings held here.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }
  }
}
