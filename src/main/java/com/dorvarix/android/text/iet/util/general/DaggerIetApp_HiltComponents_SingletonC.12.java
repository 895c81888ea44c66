package com.dorvarix.android.text.iet.util.general;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.CommentSheetInnerFragment;
import com.dorvarix.android.text.iet.ui.community.ReportPostFragment;
import com.dorvarix.android.text.iet.ui.community.SearchCommunityPostFragment;
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityFragment;
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityMainFragment;
import com.dorvarix.android.text.iet.ui.community.ViewImageFragment;
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailFragment;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageFragment;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkFragment;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchFragment;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagFragment;
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingFragment;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingFragment;
import com.dorvarix.android.text.iet.ui.community.userProfile.CommunityBlockedUserListingFragment;
import com.dorvarix.android.text.iet.ui.community.userProfile.CommunityUserProfileFragment;
import com.dorvarix.android.text.iet.ui.iMoney.listing.IMoneyHomeFragment;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailFragment;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.MyEcouponListFragment;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionBottomSheetFragment;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListingFragment;
import com.dorvarix.android.text.iet.ui.loyalty.mission.RequiredMissionListBottomSheetDialogFragment;
import com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordFragment;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailFragment;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.RedeemGiftInformationFragment;
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListFragment;
import com.dorvarix.android.text.iet.ui.loyalty.recommendFriend.RecommendFriendFragment;
import com.dorvarix.android.text.iet.ui.main.BaseListingFragment;
import com.dorvarix.android.text.iet.ui.main.NewsMainContentFragment;
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.NewArticleFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.RelatedVideoFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.SVPVideoDetailFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoBottomSheetFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoFragment;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.HomeListFragment;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.NewListFragment;
import com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.CommunitySearchFilterThemeTagFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterAllPagerFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterArticleFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterStockFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFragment;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkFragment;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkListingFragment;
import com.dorvarix.android.text.iet.ui.setting.SettingActivity;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionActivity;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailActivity;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailFragmentActivity;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragmentActivity;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionDetailActivity;
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Root component of the app's dependency graph. It holds application-wide bindings such as
 * providePreferencesUtilsProvider, adUtilProvider and loginUtilProvider, which the nested activity
 * component reads directly.
 */
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  /**
   * Self reference, so nested components can be handed the root instance explicitly instead of
   * relying on an implicit outer-class link.
   */
  private final DaggerIetApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Activity-level component. Static nested, so it keeps no hidden link to the outer class; it
   * reaches the root and retained-activity components only through its explicit fields.
   */
  private static final class ActivityCImpl extends IetApp_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Not final and not set in the code shown. Both Matomo providers must be assigned before any
     * inject*2 method runs, or the get() call there throws NullPointerException.
     */
    private Provider<MatomoUtil> matomoUtilProvider;

    private Provider<MatomoInLogUtil> matomoInLogUtilProvider;

    /**
     * Fills the seven BaseSlidingMenuFragmentActivity fields on a SettingActivity and returns the
     * same object so the call can be chained. All six activity injectors repeat the same calls in
     * the same order, so a new field on the base activity has to be added to every one of them.
     */
    private SettingActivity injectSettingActivity2(SettingActivity instance) {
      // Sources differ per field: preferences, ads and login come from the root component,
      // Firebase logging from the retained-activity component, and the two Matomo utils from this
      // activity component.
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      // Unlike the other six fields, the FCM util comes from a method of this component rather
      // than a provider field, so it is resolved by a call on every injection.
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * Same seven-field injection as injectSettingActivity2, applied to SubSectionActivity.
     */
    private SubSectionActivity injectSubSectionActivity2(SubSectionActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * Same seven-field injection as injectSettingActivity2, applied to VideoDetailActivity.
     */
    private VideoDetailActivity injectVideoDetailActivity2(VideoDetailActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * Same seven-field injection as injectSettingActivity2, applied to
     * VideoDetailFragmentActivity.
     */
    private VideoDetailFragmentActivity injectVideoDetailFragmentActivity2(VideoDetailFragmentActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * Same seven-field injection as injectSettingActivity2, applied to
     * VideoPortraitFragmentActivity.
     */
    private VideoPortraitFragmentActivity injectVideoPortraitFragmentActivity2(VideoPortraitFragmentActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * Same seven-field injection as injectSettingActivity2, applied to
     * NewVideoSectionDetailActivity.
     */
    private NewVideoSectionDetailActivity injectNewVideoSectionDetailActivity2(
        NewVideoSectionDetailActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * A single Provider class serves several bindings, selected by an integer id. It carries
     * references to every enclosing component so any case can reach its own dependencies.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerIetApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Valid ids are 0 (MatomoUtil) and 1 (MatomoInLogUtil). The id given at construction must
       * match the type the caller expects as T, because get() casts without checking.
       */
      private final int id;

      SwitchingProvider(DaggerIetApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * The cast is unchecked. If a provider of one type is built with the other type's id, the
       * error shows up as a ClassCastException at the caller's use site, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call builds a new object; this method keeps no cache, so any sharing of the Matomo
        // instances depends on how the provider is wrapped where it is stored.
        switch (id) {
          case 0: // com.dorvarix.android.text.iet.util.matomo.MatomoUtil 
          // Both Matomo utils receive the application Context, not the activity, so the objects
          // they create hold no reference to an activity.
          return (T) new MatomoUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          case 1: // com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil 
          return (T) new MatomoInLogUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

          // Any id other than 0 or 1 fails at once with an AssertionError carrying that id. Adding
          // a binding here means adding a matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-level component. It has no bindings of its own here; it only keeps links to its parent
   * components.
   */
  private static final class ViewCImpl extends IetApp_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * viewParam is accepted but not stored, so nothing in this component can reach the View later.
     */
    private ViewCImpl(DaggerIetApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Fragment-level component. Every inject override below forwards to a matching method with a "2"
   * suffix, one per fragment type.
   */
  private static final class FragmentCImpl extends IetApp_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * fragmentParam is accepted but not stored, so injection never reaches the fragment through
     * this component, only through the argument passed to each inject method.
     */
    private FragmentCImpl(DaggerIetApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Every override in this class has the same shape: it passes arg0 straight to its "2"
     * counterpart and returns nothing. A new fragment type needs both the override and the
     * counterpart.
     */
    @Override
    public void injectCommentSheetInnerFragment(CommentSheetInnerFragment arg0) {
      injectCommentSheetInnerFragment2(arg0);
    }

    @Override
    public void injectReportPostFragment(ReportPostFragment arg0) {
      injectReportPostFragment2(arg0);
    }

    @Override
    public void injectSearchCommunityPostFragment(SearchCommunityPostFragment arg0) {
      injectSearchCommunityPostFragment2(arg0);
    }

    @Override
    public void injectTemplateCommunityFragment(TemplateCommunityFragment arg0) {
      injectTemplateCommunityFragment2(arg0);
    }

    @Override
    public void injectTemplateCommunityMainFragment(TemplateCommunityMainFragment arg0) {
      injectTemplateCommunityMainFragment2(arg0);
    }

    @Override
    public void injectViewImageFragment(ViewImageFragment arg0) {
      injectViewImageFragment2(arg0);
    }

    @Override
    public void injectViewPostDetailFragment(ViewPostDetailFragment arg0) {
      injectViewPostDetailFragment2(arg0);
    }

    @Override
    public void injectLeaveMessageFragment(LeaveMessageFragment arg0) {
      injectLeaveMessageFragment2(arg0);
    }

    @Override
    public void injectLeaveMessageLinkFragment(LeaveMessageLinkFragment arg0) {
      injectLeaveMessageLinkFragment2(arg0);
    }

    @Override
    public void injectLeaveMessageStockSearchFragment(LeaveMessageStockSearchFragment arg0) {
      injectLeaveMessageStockSearchFragment2(arg0);
    }

    @Override
    public void injectLeaveMessageThemeTagFragment(LeaveMessageThemeTagFragment arg0) {
      injectLeaveMessageThemeTagFragment2(arg0);
    }

    @Override
    public void injectCommunityPostListingFragment(CommunityPostListingFragment arg0) {
      injectCommunityPostListingFragment2(arg0);
    }

    @Override
    public void injectThemeListingFragment(ThemeListingFragment arg0) {
      injectThemeListingFragment2(arg0);
    }

    @Override
    public void injectCommunityBlockedUserListingFragment(CommunityBlockedUserListingFragment arg0) {
      injectCommunityBlockedUserListingFragment2(arg0);
    }

    @Override
    public void injectCommunityUserProfileFragment(CommunityUserProfileFragment arg0) {
      injectCommunityUserProfileFragment2(arg0);
    }

    @Override
    public void injectIMoneyHomeFragment(IMoneyHomeFragment arg0) {
      injectIMoneyHomeFragment2(arg0);
    }

    @Override
    public void injectMyEcouponDetailFragment(MyEcouponDetailFragment arg0) {
      injectMyEcouponDetailFragment2(arg0);
    }

    @Override
    public void injectMyEcouponListFragment(MyEcouponListFragment arg0) {
      injectMyEcouponListFragment2(arg0);
    }

    @Override
    public void injectMissionBottomSheetFragment(MissionBottomSheetFragment arg0) {
      injectMissionBottomSheetFragment2(arg0);
    }

    @Override
    public void injectMissionListingFragment(MissionListingFragment arg0) {
      injectMissionListingFragment2(arg0);
    }

    /**
     * The parameter list is wrapped only because the type name is long; this method forwards the
     * same way as the others.
     */
    @Override
    public void injectRequiredMissionListBottomSheetDialogFragment(
        RequiredMissionListBottomSheetDialogFragment arg0) {
      injectRequiredMissionListBottomSheetDialogFragment2(arg0);
    }

    @Override
    public void injectLoyaltyPointsRecordFragment(LoyaltyPointsRecordFragment arg0) {
      injectLoyaltyPointsRecordFragment2(arg0);
    }

    @Override
    public void injectLoyaltyProductDetailFragment(LoyaltyProductDetailFragment arg0) {
      injectLoyaltyProductDetailFragment2(arg0);
    }

    @Override
    public void injectRedeemGiftInformationFragment(RedeemGiftInformationFragment arg0) {
      injectRedeemGiftInformationFragment2(arg0);
    }

    @Override
    public void injectLoyaltyProductListFragment(LoyaltyProductListFragment arg0) {
      injectLoyaltyProductListFragment2(arg0);
    }

    @Override
    public void injectRecommendFriendFragment(RecommendFriendFragment arg0) {
      injectRecommendFriendFragment2(arg0);
    }

    /**
     * BaseListingFragment has its own entry point, separate from any subclasses listed here. Each
     * subclass is injected through its own method, not through this one.
     */
    @Override
    public void injectBaseListingFragment(BaseListingFragment arg0) {
      injectBaseListingFragment2(arg0);
    }

    @Override
    public void injectNewsMainContentFragment(NewsMainContentFragment arg0) {
      injectNewsMainContentFragment2(arg0);
    }

    @Override
    public void injectNewsMainFragment(NewsMainFragment arg0) {
      injectNewsMainFragment2(arg0);
    }

    @Override
    public void injectArticleFragment(ArticleFragment arg0) {
      injectArticleFragment2(arg0);
    }

    @Override
    public void injectNewArticleFragment(NewArticleFragment arg0) {
      injectNewArticleFragment2(arg0);
    }

    @Override
    public void injectRelatedVideoFragment(RelatedVideoFragment arg0) {
      injectRelatedVideoFragment2(arg0);
    }

    @Override
    public void injectSVPVideoDetailFragment(SVPVideoDetailFragment arg0) {
      injectSVPVideoDetailFragment2(arg0);
    }

    @Override
    public void injectVideoBottomSheetFragment(VideoBottomSheetFragment arg0) {
      injectVideoBottomSheetFragment2(arg0);
    }

    @Override
    public void injectVideoDetailFragment(VideoDetailFragment arg0) {
      injectVideoDetailFragment2(arg0);
    }

    @Override
    public void injectVideoFragment(VideoFragment arg0) {
      injectVideoFragment2(arg0);
    }

    @Override
    public void injectHomeListFragment(HomeListFragment arg0) {
      injectHomeListFragment2(arg0);
    }

    @Override
    public void injectNewListFragment(NewListFragment arg0) {
      injectNewListFragment2(arg0);
    }

    @Override
    public void injectTabFragment(TabFragment arg0) {
      injectTabFragment2(arg0);
    }

    /**
     * Despite the similar name, this is a separate entry point from
     * injectSearchFilterThemeTagFragment further down, and it takes a different fragment type.
     */
    @Override
    public void injectCommunitySearchFilterThemeTagFragment(
        CommunitySearchFilterThemeTagFragment arg0) {
      injectCommunitySearchFilterThemeTagFragment2(arg0);
    }

    @Override
    public void injectSearchFilterAllPagerFragment(SearchFilterAllPagerFragment arg0) {
      injectSearchFilterAllPagerFragment2(arg0);
    }

    @Override
    public void injectSearchFilterArticleFragment(SearchFilterArticleFragment arg0) {
      injectSearchFilterArticleFragment2(arg0);
    }

    @Override
    public void injectSearchFilterStockFragment(SearchFilterStockFragment arg0) {
      injectSearchFilterStockFragment2(arg0);
    }

    @Override
    public void injectSearchFilterThemeTagFragment(SearchFilterThemeTagFragment arg0) {
      injectSearchFilterThemeTagFragment2(arg0);
    }

    @Override
    public void injectSearchFragment(SearchFragment arg0) {
      injectSearchFragment2(arg0);
    }

    @Override
    public void injectBookmarkFragment(BookmarkFragment arg0) {
      injectBookmarkFragment2(arg0);
    }

    @Override
    public void injectBookmarkListingFragment(BookmarkListingFragment arg0) {
      injectBookmarkListingFragment2(arg0);
    }
  }

}
