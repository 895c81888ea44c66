package com.dorvarix.android.text.iet.util.general;

import com.dorvarix.android.text.iet.dao.CategoryDao;
import com.dorvarix.android.text.iet.dao.MenuDao;
import com.dorvarix.android.text.iet.dao.NotificationDao;
import com.dorvarix.android.text.iet.dao.PortfolioDao;
import com.dorvarix.android.text.iet.dao.SearchDao;
import com.dorvarix.android.text.iet.dao.StockDao;
import com.dorvarix.android.text.iet.dao.StockTagDao;
import com.dorvarix.android.text.iet.dao.TopicDao;
import com.dorvarix.android.text.iet.dao.VideoMenuDao;
import com.dorvarix.android.text.iet.database.menu.MenuDatabase;
import com.dorvarix.android.text.iet.database.menu.VideoMenuDataBase;
import com.dorvarix.android.text.iet.network.apiService.CountdownBannerService;
import com.dorvarix.android.text.iet.network.apiService.EBookService;
import com.dorvarix.android.text.iet.network.apiService.SearchService;
import com.dorvarix.android.text.iet.network.apiService.SubSectionService;
import com.dorvarix.android.text.iet.network.apiService.feedback.FeedbackService;
import com.dorvarix.android.text.iet.network.apiService.member.bookmark.BookmarkService;
import com.dorvarix.android.text.iet.network.apiService.member.setting.ProfilePicPlusService;
import com.dorvarix.android.text.iet.network.apiService.member.setting.ProfilePicService;
import com.dorvarix.android.text.iet.network.apiService.member.setting.SettingService;
import com.dorvarix.android.text.iet.network.apiService.menu.MenuService;
import com.dorvarix.android.text.iet.network.apiService.notification.NotificationService;
import com.dorvarix.android.text.iet.network.apiService.portfolio.PortfolioFinanceService;
import com.dorvarix.android.text.iet.network.apiService.portfolio.PortfolioService;
import com.dorvarix.android.text.iet.network.apiService.property.PropertyService;
import com.dorvarix.android.text.iet.network.apiService.stock.StockService;
import com.dorvarix.android.text.iet.network.apiService.tv.VideoSectionService;
import com.dorvarix.android.text.iet.repository.countdownBanner.CountdownBannerRepo;
import com.dorvarix.android.text.iet.repository.ebook.EBookRepo;
import com.dorvarix.android.text.iet.repository.feedback.FeedbackRepo;
import com.dorvarix.android.text.iet.repository.member.MemberEventRepo;
import com.dorvarix.android.text.iet.repository.member.bookmark.BookmarkRepo;
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicPlusRepo;
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicRepo;
import com.dorvarix.android.text.iet.repository.member.setting.SettingRepo;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo;
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepo;
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioRepo;
import com.dorvarix.android.text.iet.repository.propert.PropertyRepo;
import com.dorvarix.android.text.iet.repository.search.SearchRepo;
import com.dorvarix.android.text.iet.repository.stock.StockRepo;
import com.dorvarix.android.text.iet.repository.subSection.SubSectionRepo;
import com.dorvarix.android.text.iet.repository.tv.VideoSectionRepo;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Hilt singleton component. Its nested retained-activity component wires up the
 * providers for the repositories, services and DAOs and exposes the activity
 * component builder and lifecycle.
 */
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  /**
   * This field is held on the singleton component, not on the retained one. That lets a single
   * provider serve every ActivityRetainedCImpl that refers back to this component.
   */
  private Provider<MenuDatabase> provideMenuDatabaseProvider;

  private Provider<VideoMenuDataBase> provideVideoMenuDatabaseProvider;

  /**
   * This self-reference is handed to nested components and providers so they can reach the
   * providers held on the singleton component.
   */
  private final DaggerIetApp_HiltComponents_SingletonC singletonC = this;

  /**
   * This name is reused for a SearchRepo provider in ActivityRetainedCImpl. Check the type before
   * relying on the name.
   */
  private Provider<MemberEventRepo> provideRecipeRepositoryProvider;

  private static final class ActivityRetainedCImpl extends IetApp_HiltComponents.ActivityRetainedC {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    /**
     * This is passed to every SwitchingProvider and ActivityCBuilder, so they all resolve against
     * this retained component's own providers.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider lifecycleProvider;

    private Provider<FirebaseLogUtil> firebaseLogUtilProvider;

    private Provider<NotificationService> provideNotificationServiceProvider;

    private Provider<NotificationRepo> provideNotificationRepositoryProvider;

    private Provider<NotificationDao> provideNotificationDaoProvider;

    private Provider<CategoryDao> provideCategoryDaoProvider;

    private Provider<TopicDao> provideTopicDaoProvider;

    private Provider<StockRepo> provideStockRepositoryProvider;

    private Provider<PortfolioFinanceService> providePortfolioServiceProvider;

    private Provider<StockService> provideStockServiceProvider;

    private Provider<StockTagDao> provideStockTagDaoProvider;

    private Provider<PortfolioFinanceRepo> providePortfolioRepoProvider;

    private Provider<PortfolioDao> providePortfolioDaoProvider;

    private Provider<StockDao> provideStockDaoProvider;

    private Provider<MenuRepo> provideMenuRepoProvider;

    private Provider<MenuService> provideMenuServiceProvider;

    /**
     * Here this name holds a MenuDao provider. The outer field with the same name is typed
     * MenuDatabase.
     */
    private Provider<MenuDao> provideMenuDatabaseProvider;

    private Provider<CountdownBannerRepo> provideCountdownBannerRepositoryProvider;

    private Provider<CountdownBannerService> provideCountdownBannerServiceProvider;

    private Provider<VideoSectionRepo> provideVideoSectionRepositoryProvider;

    private Provider<VideoSectionService> provideVideoSectionServiceProvider;

    /**
     * Here this name holds a VideoMenuDao provider. The outer field with the same name is typed
     * VideoMenuDataBase.
     */
    private Provider<VideoMenuDao> provideVideoMenuDatabaseProvider;

    private Provider<PropertyRepo> providePropertyRepositoryProvider;

    private Provider<PropertyService> providePropertyServiceProvider;

    private Provider<FeedbackRepo> provideFeedbackRepositoryProvider;

    private Provider<FeedbackService> provideFeedbackServiceProvider;

    private Provider<BookmarkRepo> provideBookmarkRepoProvider;

    private Provider<BookmarkService> provideBookmarkServiceProvider;

    private Provider<EBookRepo> provideEBookRepositoryProvider;

    private Provider<EBookService> provideEBookServiceProvider;

    private Provider<ProfilePicPlusRepo> provideProfilePicPlusRepoProvider;

    /**
     * The name is spelled "Plue", and initialize assigns it under that same spelling, so any
     * rename has to cover both places.
     */
    private Provider<ProfilePicPlusService> provideProfilePicPlueServiceProvider;

    private Provider<ProfilePicRepo> provideProfilePicRepoProvider;

    private Provider<ProfilePicService> provideProfilePicServiceProvider;

    /**
     * The suffix 2 separates this PortfolioRepo provider from providePortfolioRepoProvider, which
     * holds PortfolioFinanceRepo.
     */
    private Provider<PortfolioRepo> providePortfolioRepoProvider2;

    /**
     * The suffix 2 separates this PortfolioService provider from providePortfolioServiceProvider,
     * which holds PortfolioFinanceService.
     */
    private Provider<PortfolioService> providePortfolioServiceProvider2;

    private Provider<SearchRepo> provideRecipeRepositoryProvider;

    private Provider<SearchService> provideSearchServiceProvider;

    private Provider<SearchDao> provideSearchDaoProvider;

    private Provider<SubSectionRepo> provideSubSectionRepositoryProvider;

    private Provider<SubSectionService> provideSubSectionServiceProvider;

    private Provider<SettingRepo> provideSettingRepoProvider;

    private Provider<SettingService> provideSettingServiceProvider;

    /**
     * initialize runs in the constructor, so every provider field is assigned before either
     * accessor can be called.
     */
    private ActivityRetainedCImpl(DaggerIetApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder. Every builder is tied to this retained component, so
      // activity components built from it share its retained-scope instances.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // lifecycleProvider is a raw Provider, so the cast is unchecked until run time. If id 0 ever
      // yields anything other than an ActivityRetainedLifecycle, this line throws
      // ClassCastException.
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    private void initialize() {
      // Every binding is wrapped in DoubleCheck, which builds it lazily on the first get() and
      // then returns that same instance. Each ActivityRetainedCImpl therefore gets one instance of
      // each repository, service and DAO, and nothing is built while initialize runs. The id
      // passed to SwitchingProvider, not the field name, decides what gets built.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
      this.firebaseLogUtilProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseLogUtil>(singletonC, activityRetainedCImpl, 1));
      this.provideNotificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationService>(singletonC, activityRetainedCImpl, 3));
      this.provideNotificationDaoProvider = DoubleCheck.provider(new SwitchingProvider<NotificationDao>(singletonC, activityRetainedCImpl, 4));
      this.provideCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDao>(singletonC, activityRetainedCImpl, 5));
      this.provideTopicDaoProvider = DoubleCheck.provider(new SwitchingProvider<TopicDao>(singletonC, activityRetainedCImpl, 6));
      this.provideNotificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepo>(singletonC, activityRetainedCImpl, 2));
      this.provideStockServiceProvider = DoubleCheck.provider(new SwitchingProvider<StockService>(singletonC, activityRetainedCImpl, 8));
      this.provideStockTagDaoProvider = DoubleCheck.provider(new SwitchingProvider<StockTagDao>(singletonC, activityRetainedCImpl, 9));
      // Ids don't follow assignment order. A repository takes the id just below those of the
      // service and DAO providers grouped with it (here 7, with 8 and 9), yet its field is
      // assigned after theirs. New bindings should keep this "dependencies first" order.
      this.provideStockRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StockRepo>(singletonC, activityRetainedCImpl, 7));
      this.providePortfolioServiceProvider = DoubleCheck.provider(new SwitchingProvider<PortfolioFinanceService>(singletonC, activityRetainedCImpl, 11));
      this.providePortfolioDaoProvider = DoubleCheck.provider(new SwitchingProvider<PortfolioDao>(singletonC, activityRetainedCImpl, 12));
      this.provideStockDaoProvider = DoubleCheck.provider(new SwitchingProvider<StockDao>(singletonC, activityRetainedCImpl, 13));
      this.providePortfolioRepoProvider = DoubleCheck.provider(new SwitchingProvider<PortfolioFinanceRepo>(singletonC, activityRetainedCImpl, 10));
      this.provideMenuServiceProvider = DoubleCheck.provider(new SwitchingProvider<MenuService>(singletonC, activityRetainedCImpl, 15));
      this.provideMenuDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MenuDao>(singletonC, activityRetainedCImpl, 16));
      this.provideMenuRepoProvider = DoubleCheck.provider(new SwitchingProvider<MenuRepo>(singletonC, activityRetainedCImpl, 14));
      this.provideCountdownBannerServiceProvider = DoubleCheck.provider(new SwitchingProvider<CountdownBannerService>(singletonC, activityRetainedCImpl, 18));
      this.provideCountdownBannerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CountdownBannerRepo>(singletonC, activityRetainedCImpl, 17));
      this.provideVideoSectionServiceProvider = DoubleCheck.provider(new SwitchingProvider<VideoSectionService>(singletonC, activityRetainedCImpl, 20));
      this.provideVideoMenuDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<VideoMenuDao>(singletonC, activityRetainedCImpl, 21));
      this.provideVideoSectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VideoSectionRepo>(singletonC, activityRetainedCImpl, 19));
      this.providePropertyServiceProvider = DoubleCheck.provider(new SwitchingProvider<PropertyService>(singletonC, activityRetainedCImpl, 23));
      this.providePropertyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PropertyRepo>(singletonC, activityRetainedCImpl, 22));
      this.provideFeedbackServiceProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackService>(singletonC, activityRetainedCImpl, 25));
      this.provideFeedbackRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackRepo>(singletonC, activityRetainedCImpl, 24));
      this.provideBookmarkServiceProvider = DoubleCheck.provider(new SwitchingProvider<BookmarkService>(singletonC, activityRetainedCImpl, 27));
      this.provideBookmarkRepoProvider = DoubleCheck.provider(new SwitchingProvider<BookmarkRepo>(singletonC, activityRetainedCImpl, 26));
      this.provideEBookServiceProvider = DoubleCheck.provider(new SwitchingProvider<EBookService>(singletonC, activityRetainedCImpl, 29));
      this.provideEBookRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EBookRepo>(singletonC, activityRetainedCImpl, 28));
      this.provideProfilePicPlueServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProfilePicPlusService>(singletonC, activityRetainedCImpl, 31));
      this.provideProfilePicPlusRepoProvider = DoubleCheck.provider(new SwitchingProvider<ProfilePicPlusRepo>(singletonC, activityRetainedCImpl, 30));
      this.provideProfilePicServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProfilePicService>(singletonC, activityRetainedCImpl, 33));
      this.provideProfilePicRepoProvider = DoubleCheck.provider(new SwitchingProvider<ProfilePicRepo>(singletonC, activityRetainedCImpl, 32));
      this.providePortfolioServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<PortfolioService>(singletonC, activityRetainedCImpl, 35));
      this.providePortfolioRepoProvider2 = DoubleCheck.provider(new SwitchingProvider<PortfolioRepo>(singletonC, activityRetainedCImpl, 34));
      this.provideSearchServiceProvider = DoubleCheck.provider(new SwitchingProvider<SearchService>(singletonC, activityRetainedCImpl, 37));
      this.provideSearchDaoProvider = DoubleCheck.provider(new SwitchingProvider<SearchDao>(singletonC, activityRetainedCImpl, 38));
      // This is the SearchRepo provider. Inside this class the name hides the outer field of the
      // same name, which is typed MemberEventRepo.
      this.provideRecipeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepo>(singletonC, activityRetainedCImpl, 36));
      this.provideSubSectionServiceProvider = DoubleCheck.provider(new SwitchingProvider<SubSectionService>(singletonC, activityRetainedCImpl, 40));
      this.provideSubSectionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SubSectionRepo>(singletonC, activityRetainedCImpl, 39));
      this.provideSettingServiceProvider = DoubleCheck.provider(new SwitchingProvider<SettingService>(singletonC, activityRetainedCImpl, 42));
      this.provideSettingRepoProvider = DoubleCheck.provider(new SwitchingProvider<SettingRepo>(singletonC, activityRetainedCImpl, 41));
    }

    /**
     * A single provider class serves every binding, and the id chooses which one it produces. The
     * ids used here run from 0 to 42, each used once. Giving two fields the same id would make
     * them produce the same binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerIetApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Fixed at construction, so a given provider always switches to the same binding.
       */
      private final int id;

      SwitchingProvider(DaggerIetApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }
    }
  }
}
