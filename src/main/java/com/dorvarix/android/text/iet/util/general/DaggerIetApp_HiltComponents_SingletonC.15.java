package com.dorvarix.android.text.iet.util.general;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCenterFragment;
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCenterFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.notification.notificationSetting.NotificationSettingFragment;
import com.dorvarix.android.text.iet.ui.notification.notificationSetting.NotificationSettingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneFragment;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerFragment;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketFragment;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.HkStockFragment;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.HkStockFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.HotSearchStockFragment;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.HotSearchStockFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.community.PortfolioCommunityListingFragment;
import com.dorvarix.android.text.iet.ui.portfolio.community.PortfolioCommunityListingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment;
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.detail.StockRecentlyViewedFragment;
import com.dorvarix.android.text.iet.ui.portfolio.detail.StockRecentlyViewedFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews.PortfolioRelatedArticleFragment;
import com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews.PortfolioRelatedArticleFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageFragment;
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.manage.StockManageFragment;
import com.dorvarix.android.text.iet.ui.portfolio.manage.StockManageFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.manage.StockManageTabFragment;
import com.dorvarix.android.text.iet.ui.portfolio.manage.StockManageTabFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.specificStock.SpecificStockFragment;
import com.dorvarix.android.text.iet.ui.quote.index.listing.DataIndexListFragment;
import com.dorvarix.android.text.iet.ui.quote.index.listing.DataIndexListFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.sector.DataAllPlateFragment;
import com.dorvarix.android.text.iet.ui.quote.sector.DataAllPlateFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.slider.DataFragment;
import com.dorvarix.android.text.iet.ui.quote.slider.DataFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.DataStockFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.DataStockFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.company.DataStockCompanyFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.company.DataStockCompanyFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.dividend.DataStockDividendFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.dividend.DataStockDividendFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle.DataStockArticleFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle.DataStockArticleFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.top20.DataTop20Fragment;
import com.dorvarix.android.text.iet.ui.quote.top20.DataTop20Fragment_MembersInjector;

/**
 * Root component of the app. Nested component classes hold a reference to it and read app-wide
 * providers from its fields.
 */
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  /**
   * This self-reference lets every nested component keep a field named singletonC and read
   * app-wide providers through it, including the root itself.
   */
  private final DaggerIetApp_HiltComponents_SingletonC singletonC = this;

  // Fragment-scoped component: copies singleton, activity-retained and activity
  // dependencies into the individual fragments.
  private static final class FragmentCImpl extends IetApp_HiltComponents.FragmentC {
    /**
     * These three parent references are the only way the fragment component reaches outer
     * bindings. Each inject method below reads from all three levels.
     */
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private NotificationCenterFragment injectNotificationCenterFragment2(
        NotificationCenterFragment instance) {
      // BaseFragment fields are set before the subclass's own fields. Every inject method that
      // touches BaseFragment follows this supertype-first order.
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      // The log util comes from the activity-retained component, so it is resolved there and not
      // in the singleton. Moving it to singletonC would change its lifetime for every fragment
      // below.
      NotificationCenterFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      // Each get() is called once, at injection time. The fragment keeps the value it received
      // then and does not see later provider results.
      NotificationCenterFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      // The same instance passed in is returned after its fields are assigned, so the caller can
      // use the result directly.
      return instance;
    }

    private NotificationSettingFragment injectNotificationSettingFragment2(
        NotificationSettingFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      NotificationSettingFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      NotificationSettingFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    private PaidZoneFragment injectPaidZoneFragment2(PaidZoneFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      // The context injected here is the application context from the singleton component, not the
      // host activity. It therefore outlives the fragment's activity and cannot be used for
      // activity-bound work.
      PaidZoneFragment_MembersInjector.injectMContext(instance, singletonC.provideApplicationContextProvider.get());
      PaidZoneFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private PaidZoneHamburgerFragment injectPaidZoneHamburgerFragment2(
        PaidZoneHamburgerFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      PaidZoneHamburgerFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private BigMarketFragment injectBigMarketFragment2(BigMarketFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BigMarketFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      // The Matomo log util is taken from the activity component, so its value is bound to the
      // activity hosting this fragment, unlike the singleton and activity-retained values used
      // alongside it.
      BigMarketFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      return instance;
    }

    private HkStockFragment injectHkStockFragment2(HkStockFragment instance) {
      // No BaseFragment fields are set here, so the login and ad utils stay unset on this fragment
      // unless its own code obtains them. Only the log util is injected.
      HkStockFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private HotSearchStockFragment injectHotSearchStockFragment2(HotSearchStockFragment instance) {
      HotSearchStockFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      HotSearchStockFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    private PortfolioCommunityListingFragment injectPortfolioCommunityListingFragment2(
        PortfolioCommunityListingFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      // Both the raw Firebase analytics object from the singleton and the activity-retained log
      // util are injected. The two come from different components and are set into separate
      // fields.
      PortfolioCommunityListingFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      PortfolioCommunityListingFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      PortfolioCommunityListingFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      PortfolioCommunityListingFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      return instance;
    }

    private PortfolioDetailFragment injectPortfolioDetailFragment2(PortfolioDetailFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      PortfolioDetailFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      PortfolioDetailFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      PortfolioDetailFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private StockRecentlyViewedFragment injectStockRecentlyViewedFragment2(
        StockRecentlyViewedFragment instance) {
      StockRecentlyViewedFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      // Login and ad utils are set through this fragment's own injector rather than
      // BaseFragment_MembersInjector, so a change to the base injector does not reach this
      // fragment.
      StockRecentlyViewedFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      StockRecentlyViewedFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      StockRecentlyViewedFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      StockRecentlyViewedFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private PortfolioRelatedArticleFragment injectPortfolioRelatedArticleFragment2(
        PortfolioRelatedArticleFragment instance) {
      // The ad util is injected before the login util here, and both go through this fragment's
      // own injector. No BaseFragment injector call is made.
      PortfolioRelatedArticleFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      PortfolioRelatedArticleFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      return instance;
    }

    private PortfolioManageFragment injectPortfolioManageFragment2(
        PortfolioManageFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      PortfolioManageFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      PortfolioManageFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private StockManageFragment injectStockManageFragment2(StockManageFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      StockManageFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    private StockManageTabFragment injectStockManageTabFragment2(StockManageTabFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      StockManageTabFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    private StockSettingFragment injectStockSettingFragment2(StockSettingFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      StockSettingFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    private PortfolioFragment injectPortfolioFragment2(PortfolioFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      PortfolioFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      PortfolioFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      PortfolioFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private SpecificStockFragment injectSpecificStockFragment2(SpecificStockFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      // Only the BaseFragment fields are set. This fragment receives no members of its own from
      // this component.
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      return instance;
    }

    private DataIndexListFragment injectDataIndexListFragment2(DataIndexListFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      // The application context and Firebase analytics come from the singleton, the Matomo util
      // from the activity component, and the log util from the activity-retained component. All
      // four scope levels meet in this one method.
      DataIndexListFragment_MembersInjector.injectMContext(instance, singletonC.provideApplicationContextProvider.get());
      DataIndexListFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      DataIndexListFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      DataIndexListFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private DataAllPlateFragment injectDataAllPlateFragment2(DataAllPlateFragment instance) {
      // Only the ad util and the Matomo util are set. The login util and the log util are not
      // injected into this fragment.
      DataAllPlateFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      DataAllPlateFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      return instance;
    }

    private DataFragment injectDataFragment2(DataFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      DataFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      // The login util is set twice, once through the base injector and once through the
      // DataFragment injector, and both calls read the same singleton provider. Removing either
      // call changes which field is filled, so check both classes before dropping one.
      DataFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      DataFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private DataStockFragment injectDataStockFragment2(DataStockFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      DataStockFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      DataStockFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private DataStockCompanyFragment injectDataStockCompanyFragment2(
        DataStockCompanyFragment instance) {
      // The login util is set through this fragment's own injector, and no ad util is injected.
      // The log util still comes from the activity-retained component.
      DataStockCompanyFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      DataStockCompanyFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private DataStockDividendFragment injectDataStockDividendFragment2(
        DataStockDividendFragment instance) {
      // The login util is the only member set on this fragment.
      DataStockDividendFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      return instance;
    }

    private DataStockArticleFragment injectDataStockArticleFragment2(
        DataStockArticleFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      DataStockArticleFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private ShortSellingFragment injectShortSellingFragment2(ShortSellingFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      ShortSellingFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    private DataStockHolderFragment injectDataStockHolderFragment2(
        DataStockHolderFragment instance) {
      // The login util is the only member set on this fragment, and it goes through the fragment's
      // own injector.
      DataStockHolderFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      return instance;
    }

    private DataTop20Fragment injectDataTop20Fragment2(DataTop20Fragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      // The Matomo util is injected but the activity-retained log util is not, unlike most data
      // fragments in this component.
      DataTop20Fragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      return instance;
    }
  }
}
