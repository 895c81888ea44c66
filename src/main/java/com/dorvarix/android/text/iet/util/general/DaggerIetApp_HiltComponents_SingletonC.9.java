package com.dorvarix.android.text.iet.util.general;

import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.text.iet.model.article.InlineVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.service.chatroom.ChatroomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.ReportPostActivity;
import com.dorvarix.android.text.iet.ui.community.ReportPostActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.ReportPostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.SearchCommunityPostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailActivity;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.CommunitySearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.postListing.TemplateCommunityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.countdownBanner.CountdownBannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.eBook.EBookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.ECouponListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.RedeemGiftInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.main.AppStartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.main.NewsMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.detail.SvpPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoPortraitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.ListingShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.MobileVerificationViewModel_ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.UserProfileEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.setting.UserSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.tv.main.VideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import java.util.Set;

import javax.inject.Provider;

/**
 * Top-level component: bindings held here live as long as the application, and every nested
 * component reaches them through the singletonC reference rather than keeping its own copies.
 */
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  /**
   * A self-reference handed down to child components, so a child always resolves singleton
   * bindings from this one instance.
   */
  private final DaggerIetApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Per-activity component. It holds its two parents so each binding comes from the scope that
   * owns it: singleton-wide ones from singletonC, ones that survive configuration changes from
   * activityRetainedCImpl, and per-activity ones from its own fields.
   */
  private static final class ActivityCImpl extends IetApp_HiltComponents.ActivityC {
    /**
     * Activity-level providers. Both must be set before any inject method below runs, since those
     * methods call get() on them directly and a null field would throw NullPointerException
     * mid-injection.
     */
    private Provider<MatomoInLogUtil> matomoInLogUtilProvider;

    private Provider<MatomoUtil> matomoUtilProvider;

    /**
     * Passed to the fragment and view builders so those children can reach this activity's own
     * providers.
     */
    private final ActivityCImpl activityCImpl = this;

    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public Set<String> getViewModelKeys() {
      // Each provide() call yields the key of one view model class. The resulting set decides
      // which view models the activity's factory builds through injection; a class left out here
      // falls back to the default factory and gets no injected constructor arguments.
      // ImmutableSet.of keeps insertion order, drops duplicate keys, and throws
      // NullPointerException if any key is null.
      return ImmutableSet.<String>of(AllStockTagViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppStartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ArticleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BigMarketViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookmarkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChatroomViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommonPostListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunityPostListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunityPostPollViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CommunitySearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CountdownBannerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DataStockHolderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EBookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ECouponListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HotFryStockListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IndexDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), IndexListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InlineVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeaveMessageLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeaveMessageShareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeaveMessageStockSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeaveMessageThemeTagViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeaveMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ListingShareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoyaltyPointsRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoyaltyProductDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoyaltyProductListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MemberEventViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MiniProgramViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MissionListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobileVerificationViewModel_ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyEcouponDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyFollowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyTopicNewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewMyDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsCustomMainContentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsMainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaidZoneHamburgerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaidZoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PortfolioViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfilePicPlusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfilePicViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RedeemGiftInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportPostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchCommunityPostViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShareMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShortSellingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StockSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubSectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SvpPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TemplateCommunityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ThemeListingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoPortraitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoSectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * View models receive only the singleton and activity-retained parents, not this activity.
     * They outlive a single activity instance, so they must not hold activity-scoped bindings such
     * as the Matomo providers.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Fragments get all three levels, so they can use this activity's bindings as well as the
     * retained and singleton ones.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views get the same three levels as fragments.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Fills the seven fields every BaseSlidingMenuFragmentActivity expects. Preferences, ads and
     * login come from the singleton component, Firebase logging from the activity-retained
     * component, and both Matomo helpers from this activity. The casts fail with
     * ClassCastException at injection time if a provider yields an unexpected type.
     */
    private BaseSlidingMenuFragmentActivity injectBaseSlidingMenuFragmentActivity2(BaseSlidingMenuFragmentActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      // The FCM helper is taken from fCMUtil() on each injection instead of from a stored provider
      // field.
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * Repeats the seven base-class injections rather than calling the base method. When a field is
     * added to BaseSlidingMenuFragmentActivity, this method and the ViewPostDetailActivity one
     * must be changed with it, or that field stays null in these subclasses.
     */
    private ReportPostActivity injectReportPostActivity2(ReportPostActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      // Only ReportPostActivity receives FirebaseAnalytics here, from the singleton provider and
      // after all base fields are set.
      ReportPostActivity_MembersInjector.injectFirebaseAnalytics(instance, (FirebaseAnalytics) singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Sets only the seven base-class fields; this method injects no members specific to
     * ViewPostDetailActivity.
     */
    private ViewPostDetailActivity injectViewPostDetailActivity2(ViewPostDetailActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * Sets nothing but FirebaseLogUtil. None of the sliding-menu fields set by the methods above
     * is injected here, so any such field on this activity stays null.
     */
    private ThemeListingActivity injectThemeListingActivity2(ThemeListingActivity instance) {
      ThemeListingActivity_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }
  }
}
