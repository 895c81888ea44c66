package com.dorvarix.android.text.iet.util.general;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailAdaptingActivity;
import com.dorvarix.android.text.iet.ui.offlineArticle.OfflineArticleActivity;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneActivity;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews.RelatedNewsActivity;
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageActivity;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.setting.transaction.AddTransactionActivity;
import com.dorvarix.android.text.iet.ui.portfolio.setting.transaction.AddTransactionActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailActivity;
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListActivity;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.sector.all.DataPlateActivity;
import com.dorvarix.android.text.iet.ui.quote.sector.all.DataPlateActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity;
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.chart.StockChartActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.ui.quote.top20BarChart.DataTop20BarChartActivity;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil;

import javax.inject.Provider;

public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  /**
   * Self reference, so the root and its nested component classes reach the root's providers
   * through the same singletonC name.
   */
  private final DaggerIetApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Activity-level component. It reads root bindings through singletonC, activity-retained
   * bindings through activityRetainedCImpl, and the two Matomo bindings through its own providers.
   */
  private static final class ActivityCImpl extends IetApp_HiltComponents.ActivityC {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Not final and not assigned anywhere in this class, so it must be set before any inject
     * method runs. Every one of them calls get() on it and would throw NullPointerException while
     * it is still null.
     */
    private Provider<MatomoInLogUtil> matomoInLogUtilProvider;

    /**
     * Same rule as matomoInLogUtilProvider: every inject method reads it, so it has to be assigned
     * first.
     */
    private Provider<MatomoUtil> matomoUtilProvider;

    /**
     * Fills the seven BaseSlidingMenuFragmentActivity fields first, then the two fields
     * DataPlateStockActivity declares itself. Returns the same instance it was given.
     */
    private DataPlateStockActivity injectDataPlateStockActivity2(
        DataPlateStockActivity instance) {
      // The cast gives the value the static type the injector method expects. A provider bound to
      // another type fails here with ClassCastException at injection time, not later when the
      // field is used.
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      // FirebaseLogUtil is read from the activity-retained component, while preferences, ads and
      // login are read from the root. Moving a binding to another scope changes which of these
      // objects it must be read from.
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      // fCMUtil() is called anew for each injection, so each activity gets whatever that call
      // returns. Nothing is cached in a field of this class.
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      // Subclass fields are filled only after all base-class fields, so the subclass part never
      // sees a half-filled parent. AdUtil and FirebaseLogUtil are fetched again with separate
      // get() calls. The subclass field and the base field hold the same object only if the
      // binding returns one shared instance.
      DataPlateStockActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      DataPlateStockActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    /**
     * Only the seven base-class fields are injected; StockChartActivity gets nothing of its own
     * here. Returns the instance it was given.
     */
    private StockChartActivity injectStockChartActivity2(StockChartActivity instance) {
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * Base-class fields only; nothing declared by StockActivity is injected.
     */
    private StockActivity injectStockActivity2(StockActivity instance) {
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * Base-class fields only, in the same order as the other activities.
     */
    private NotificationDetailAdaptingActivity injectNotificationDetailAdaptingActivity2(
        NotificationDetailAdaptingActivity instance) {
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    private AddTransactionActivity injectAddTransactionActivity2(
        AddTransactionActivity instance) {
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      // LoginUtil is injected twice, once into the base field and once into the
      // AddTransactionActivity field, each from its own get().
      AddTransactionActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      return instance;
    }

    private StockSettingActivity injectStockSettingActivity2(StockSettingActivity instance) {
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      // Both subclass fields repeat bindings already set on the base class. Each value comes from
      // a separate get() call, made after all base fields are set.
      StockSettingActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      StockSettingActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      return instance;
    }

    /**
     * Base-class fields only; OfflineArticleActivity gets nothing of its own here.
     */
    private OfflineArticleActivity injectOfflineArticleActivity2(OfflineArticleActivity instance) {
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    private PaidZoneActivity injectPaidZoneActivity2(PaidZoneActivity instance) {
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      // This Context comes from the application-context provider, not from the activity itself.
      // Keeping it in a field therefore does not keep the activity alive after it is destroyed.
      PaidZoneActivity_MembersInjector.injectMContext(instance, (Context) singletonC.provideApplicationContextProvider.get());
      PaidZoneActivity_MembersInjector.injectFirebaseAnalytics(instance, (FirebaseAnalytics) singletonC.provideFirebaseAnalyticsProvider.get());
      // PreferencesUtils was already put into the base-class field above. This second get() fills
      // the subclass's own field, and the two match only if the binding hands out one shared
      // instance.
      PaidZoneActivity_MembersInjector.injectMPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    /**
     * Base-class fields only; RelatedNewsActivity gets nothing of its own here.
     */
    private RelatedNewsActivity injectRelatedNewsActivity2(RelatedNewsActivity instance) {
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    private IndexDetailActivity injectIndexDetailActivity2(IndexDetailActivity instance) {
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      // Besides the base-class fields, IndexDetailActivity receives the application context and
      // FirebaseAnalytics, both from the root.
      IndexDetailActivity_MembersInjector.injectMContext(instance, (Context) singletonC.provideApplicationContextProvider.get());
      IndexDetailActivity_MembersInjector.injectFirebaseAnalytics(instance, (FirebaseAnalytics) singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private IndexListActivity injectIndexListActivity2(IndexListActivity instance) {
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      // Same extra pair as IndexDetailActivity: the application context and FirebaseAnalytics, set
      // after the base fields.
      IndexListActivity_MembersInjector.injectMContext(instance, (Context) singletonC.provideApplicationContextProvider.get());
      IndexListActivity_MembersInjector.injectFirebaseAnalytics(instance, (FirebaseAnalytics) singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private DataPlateActivity injectDataPlateActivity2(DataPlateActivity instance) {
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      // AdUtil is set again for the subclass's own field, after the base-class one.
      DataPlateActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      return instance;
    }

    /**
     * Base-class fields only; PortfolioManageActivity gets nothing of its own here.
     */
    private PortfolioManageActivity injectPortfolioManageActivity2(
        PortfolioManageActivity instance) {
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * Base-class fields only; DataTop20BarChartActivity gets nothing of its own here.
     */
    private DataTop20BarChartActivity injectDataTop20BarChartActivity2(
        DataTop20BarChartActivity instance) {
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }
  }

}
