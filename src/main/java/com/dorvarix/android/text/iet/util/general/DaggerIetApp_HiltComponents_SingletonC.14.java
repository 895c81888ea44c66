package com.dorvarix.android.text.iet.util.general;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.main.BaseListingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.HomeListFragment;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.HomeListFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.NewListFragment;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.NewListFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment;
import com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.CommunitySearchFilterThemeTagFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.CommunitySearchFilterThemeTagFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterAllPagerFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterAllPagerFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterArticleFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterArticleFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterStockFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterStockFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkFragment;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkListingFragment;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkListingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.login.LoginFragment;
import com.dorvarix.android.text.iet.ui.member.login.LoginFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventFragment;
import com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingSection.PlateMsgFragment;
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingSection.PlateMsgFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingStock.StockMsgFragment;
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingStock.StockMsgFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailFragment;
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailFragment;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsFragment;
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileDescEditFragment;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileDescEditFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.register.RegistrationFragment;
import com.dorvarix.android.text.iet.ui.member.register.RegistrationFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.menu.ListMenuFragment;
import com.dorvarix.android.text.iet.ui.menu.ReorderMenuListFragment;
import com.dorvarix.android.text.iet.ui.menu.ReorderMenuListFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramFragment;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.miniProgram.NewMiniProgramFragment;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFollowFragment;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFollowFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFragment;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFragment_MembersInjector;

/**
 * Top-level component that owns the app-wide providers used by the fragment injection below.
 */
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  /**
   * Self-reference so code in this class and in nested components can reach app-wide providers
   * through the same singletonC name.
   */
  private final DaggerIetApp_HiltComponents_SingletonC singletonC = this;

  /*
   * Fragment-level injection helpers that push the shared singleton,
   * activity-retained and activity-scoped dependencies into individual fragments.
   */
  private static final class FragmentCImpl extends IetApp_HiltComponents.FragmentC {
    /**
     * Source of app-wide values such as loginUtil, adUtil, preferences, Firebase analytics and the
     * application context.
     */
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    /**
     * Source of values kept across configuration changes, here only the Firebase log helper.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Source of activity-bound values: the Matomo helper and the FCM helper.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * This fragment and NewListFragment, TabFragment, MyTopicNewsFragment and
     * ReorderMenuListFragment skip BaseFragment_MembersInjector, so loginUtil and adUtil are never
     * set on them here.
     */
    private HomeListFragment injectHomeListFragment2(HomeListFragment instance) {
      HomeListFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      return instance;
    }

    /**
     * Sets the ad helper and the Matomo helper; no BaseFragment fields are touched.
     */
    private NewListFragment injectNewListFragment2(NewListFragment instance) {
      NewListFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      // The Matomo logging helper is taken from the activity component, so this fragment can only
      // be injected while bound to a live activity component.
      NewListFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      return instance;
    }

    private TabFragment injectTabFragment2(TabFragment instance) {
      TabFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      return instance;
    }

    /**
     * Fragments built on BaseFragment always get loginUtil and adUtil first, before their own
     * fields. If any provider throws, the fields set before it stay set and the later ones stay
     * unset.
     */
    private CommunitySearchFilterThemeTagFragment injectCommunitySearchFilterThemeTagFragment2(CommunitySearchFilterThemeTagFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      CommunitySearchFilterThemeTagFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    /**
     * Every search filter fragment gets preferences and the Firebase log helper on top of the two
     * BaseFragment fields; only the order of those two differs between them.
     */
    private SearchFilterAllPagerFragment injectSearchFilterAllPagerFragment2(SearchFilterAllPagerFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      SearchFilterAllPagerFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      // The Firebase log helper comes from the activity-retained component, so it is shared across
      // the activity and kept through configuration changes, unlike the activity-scoped Matomo
      // helper.
      SearchFilterAllPagerFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private SearchFilterArticleFragment injectSearchFilterArticleFragment2(SearchFilterArticleFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      SearchFilterArticleFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      SearchFilterArticleFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    private SearchFilterStockFragment injectSearchFilterStockFragment2(SearchFilterStockFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      SearchFilterStockFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      SearchFilterStockFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private SearchFilterThemeTagFragment injectSearchFilterThemeTagFragment2(SearchFilterThemeTagFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      // This fragment names its preferences field mPreferencesUtils, so its injector method
      // differs from the other search filters.
      SearchFilterThemeTagFragment_MembersInjector.injectMPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      SearchFilterThemeTagFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      // SearchFragment has its own ad field as well as the one on BaseFragment, and both are set
      // here, each from a separate get() on the same provider.
      SearchFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      return instance;
    }

    private BookmarkFragment injectBookmarkFragment2(BookmarkFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BookmarkFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private BookmarkListingFragment injectBookmarkListingFragment2(BookmarkListingFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BookmarkListingFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BookmarkListingFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    /**
     * Login needs analytics, preferences and the FCM helper together, so all three are set on the
     * same pass.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      LoginFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      LoginFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      // The FCM helper comes from a method on the activity component, not from a provider field
      // like the other values, so each call of this method asks that component again.
      LoginFragment_MembersInjector.injectFcmUtil(instance, activityCImpl.fCMUtil());
      return instance;
    }

    private MemberEventFragment injectMemberEventFragment2(MemberEventFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      MemberEventFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      MemberEventFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      MemberEventFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      return instance;
    }

    /**
     * Plate and stock message fragments share BaseFragment fields and the log helper; only this
     * one also gets preferences.
     */
    private PlateMsgFragment injectPlateMsgFragment2(PlateMsgFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      PlateMsgFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      PlateMsgFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private StockMsgFragment injectStockMsgFragment2(StockMsgFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      StockMsgFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private MyDetailFragment injectMyDetailFragment2(MyDetailFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      MyDetailFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      // The injected context is the application context from the singleton component, so it
      // outlives this fragment and its activity.
      MyDetailFragment_MembersInjector.injectMContext(instance, singletonC.provideApplicationContextProvider.get());
      MyDetailFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      MyDetailFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      MyDetailFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      return instance;
    }

    /**
     * Same set of values as MyDetailFragment except for the Matomo helper, in a different order;
     * order only matters if a provider has side effects or throws.
     */
    private NewMyDetailFragment injectNewMyDetailFragment2(NewMyDetailFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      NewMyDetailFragment_MembersInjector.injectMContext(instance, singletonC.provideApplicationContextProvider.get());
      NewMyDetailFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      NewMyDetailFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      NewMyDetailFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * The Firebase log helper and preferences are set in that order.
     */
    private MyTopicNewsFragment injectMyTopicNewsFragment2(MyTopicNewsFragment instance) {
      MyTopicNewsFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      MyTopicNewsFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    private ProfileDescEditFragment injectProfileDescEditFragment2(ProfileDescEditFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      ProfileDescEditFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    private RegistrationFragment injectRegistrationFragment2(RegistrationFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      RegistrationFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      // As in login, the FCM helper comes through the activity component's method, so both
      // fragments depend on the activity they are attached to.
      RegistrationFragment_MembersInjector.injectFcmUtil(instance, activityCImpl.fCMUtil());
      return instance;
    }

    /**
     * Only the two BaseFragment fields are set; this fragment has no injector of its own.
     */
    private ListMenuFragment injectListMenuFragment2(ListMenuFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      return instance;
    }

    private ReorderMenuListFragment injectReorderMenuListFragment2(ReorderMenuListFragment instance) {
      ReorderMenuListFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      ReorderMenuListFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    /**
     * The Matomo, Firebase log and preferences helpers come from three different components in one
     * pass, so all three must be available when this runs.
     */
    private MiniProgramFragment injectMiniProgramFragment2(MiniProgramFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      MiniProgramFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      MiniProgramFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      MiniProgramFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    /**
     * Fields declared on BaseListingFragment are set here through its own injector, after the two
     * BaseFragment fields, so fields on the superclass chain are filled from the top class down.
     */
    private NewMiniProgramFragment injectNewMiniProgramFragment2(NewMiniProgramFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseListingFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseListingFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      // The shared message repository comes from provideRecipeRepositoryProvider2, not from any
      // provider named after it; changing that provider changes what this fragment receives.
      BaseListingFragment_MembersInjector.injectShareMsgRepo(instance, singletonC.provideRecipeRepositoryProvider2.get());
      BaseListingFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      return instance;
    }

    /**
     * The follow variant gets only the log helper; NotificationDetailFragment below also gets
     * preferences.
     */
    private NotificationDetailFollowFragment injectNotificationDetailFollowFragment2(NotificationDetailFollowFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      NotificationDetailFollowFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private NotificationDetailFragment injectNotificationDetailFragment2(NotificationDetailFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      NotificationDetailFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      NotificationDetailFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }
  }
}
