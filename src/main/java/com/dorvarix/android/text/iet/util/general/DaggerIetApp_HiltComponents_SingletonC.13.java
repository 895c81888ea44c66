package com.dorvarix.android.text.iet.util.general;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.CommentSheetInnerFragment;
import com.dorvarix.android.text.iet.ui.community.CommentSheetInnerFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.ReportPostFragment;
import com.dorvarix.android.text.iet.ui.community.ReportPostFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.SearchCommunityPostFragment;
import com.dorvarix.android.text.iet.ui.community.SearchCommunityPostFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityFragment;
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityMainFragment;
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityMainFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.ViewImageFragment;
import com.dorvarix.android.text.iet.ui.community.ViewImageFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailFragment;
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageFragment;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkFragment;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchFragment;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagFragment;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.main.BaseListingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.login.LoginFragment;
import com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventFragment;
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingSection.PlateMsgFragment;
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingStock.StockMsgFragment;
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailFragment;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailFragment;
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsFragment;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileDescEditFragment;
import com.dorvarix.android.text.iet.ui.member.register.RegistrationFragment;
import com.dorvarix.android.text.iet.ui.menu.ListMenuFragment;
import com.dorvarix.android.text.iet.ui.menu.ReorderMenuListFragment;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramFragment;
import com.dorvarix.android.text.iet.ui.miniProgram.NewMiniProgramFragment;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFollowFragment;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFragment;
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCenterFragment;
import com.dorvarix.android.text.iet.ui.notification.notificationSetting.NotificationSettingFragment;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneFragment;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerFragment;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketFragment;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.HkStockFragment;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.HotSearchStockFragment;
import com.dorvarix.android.text.iet.ui.portfolio.community.PortfolioCommunityListingFragment;
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment;
import com.dorvarix.android.text.iet.ui.portfolio.detail.StockRecentlyViewedFragment;
import com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews.PortfolioRelatedArticleFragment;
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageFragment;
import com.dorvarix.android.text.iet.ui.portfolio.manage.StockManageFragment;
import com.dorvarix.android.text.iet.ui.portfolio.manage.StockManageTabFragment;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment;
import com.dorvarix.android.text.iet.ui.portfolio.specificStock.SpecificStockFragment;
import com.dorvarix.android.text.iet.ui.quote.index.listing.DataIndexListFragment;
import com.dorvarix.android.text.iet.ui.quote.sector.DataAllPlateFragment;
import com.dorvarix.android.text.iet.ui.quote.slider.DataFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.DataStockFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.company.DataStockCompanyFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.dividend.DataStockDividendFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle.DataStockArticleFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderFragment;
import com.dorvarix.android.text.iet.ui.quote.top20.DataTop20Fragment;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionTabFragment;
import com.dorvarix.android.text.iet.ui.tv.allSection.TargetChannelFragment;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragment;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoAllSectionFragment;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionDetailFragment;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionFragment;
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Application-wide Hilt component. Singleton-scoped providers such as loginUtilProvider,
 * adUtilProvider and provideFirebaseAnalyticsProvider are fields here, and every nested component
 * reaches them through a singletonC reference.
 */
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  /**
   * Alias of this instance, so the nested component implementations can refer to the singleton
   * component by the same name they use for their own parents.
   */
  private final DaggerIetApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Fragment-level component. It can only satisfy a fragment's dependencies by pulling from its
   * three ancestors, so the ancestor references below must be set before any inject method runs.
   */
  private static final class FragmentCImpl extends IetApp_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Source of app-wide bindings: login, ad, preferences and Firebase analytics utilities.
     */
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    /**
     * Source of firebaseLogUtilProvider. Fragments injected through this component get it from the
     * activity-retained level, not the singleton level.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Source of matomoInLogUtilProvider and of the ViewModel factory setup returned by
     * getHiltInternalFactoryFactory.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Each public inject method delegates to a private variant ending in 2 that sets the fields
     * and returns the same instance. Adding a fragment type needs both the override and the
     * private variant.
     */
    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectMemberEventFragment(MemberEventFragment memberEventFragment) {
      injectMemberEventFragment2(memberEventFragment);
    }

    @Override
    public void injectPlateMsgFragment(PlateMsgFragment plateMsgFragment) {
      injectPlateMsgFragment2(plateMsgFragment);
    }

    @Override
    public void injectStockMsgFragment(StockMsgFragment stockMsgFragment) {
      injectStockMsgFragment2(stockMsgFragment);
    }

    @Override
    public void injectMyDetailFragment(MyDetailFragment myDetailFragment) {
      injectMyDetailFragment2(myDetailFragment);
    }

    @Override
    public void injectNewMyDetailFragment(NewMyDetailFragment newMyDetailFragment) {
      injectNewMyDetailFragment2(newMyDetailFragment);
    }

    @Override
    public void injectMyTopicNewsFragment(MyTopicNewsFragment myTopicNewsFragment) {
      injectMyTopicNewsFragment2(myTopicNewsFragment);
    }

    @Override
    public void injectProfileDescEditFragment(ProfileDescEditFragment profileDescEditFragment) {
      injectProfileDescEditFragment2(profileDescEditFragment);
    }

    @Override
    public void injectRegistrationFragment(RegistrationFragment registrationFragment) {
      injectRegistrationFragment2(registrationFragment);
    }

    @Override
    public void injectListMenuFragment(ListMenuFragment listMenuFragment) {
      injectListMenuFragment2(listMenuFragment);
    }

    @Override
    public void injectReorderMenuListFragment(ReorderMenuListFragment reorderMenuListFragment) {
      injectReorderMenuListFragment2(reorderMenuListFragment);
    }

    @Override
    public void injectMiniProgramFragment(MiniProgramFragment miniProgramFragment) {
      injectMiniProgramFragment2(miniProgramFragment);
    }

    @Override
    public void injectNewMiniProgramFragment(NewMiniProgramFragment newMiniProgramFragment) {
      injectNewMiniProgramFragment2(newMiniProgramFragment);
    }

    @Override
    public void injectNotificationDetailFollowFragment(
        NotificationDetailFollowFragment notificationDetailFollowFragment) {
      injectNotificationDetailFollowFragment2(notificationDetailFollowFragment);
    }

    @Override
    public void injectNotificationDetailFragment(NotificationDetailFragment notificationDetailFragment) {
      injectNotificationDetailFragment2(notificationDetailFragment);
    }

    @Override
    public void injectNotificationCenterFragment(
        NotificationCenterFragment notificationCenterFragment) {
      injectNotificationCenterFragment2(notificationCenterFragment);
    }

    @Override
    public void injectNotificationSettingFragment(
        NotificationSettingFragment notificationSettingFragment) {
      injectNotificationSettingFragment2(notificationSettingFragment);
    }

    @Override
    public void injectPaidZoneFragment(PaidZoneFragment paidZoneFragment) {
      injectPaidZoneFragment2(paidZoneFragment);
    }

    @Override
    public void injectPaidZoneHamburgerFragment(
        PaidZoneHamburgerFragment paidZoneHamburgerFragment) {
      injectPaidZoneHamburgerFragment2(paidZoneHamburgerFragment);
    }

    @Override
    public void injectBigMarketFragment(BigMarketFragment bigMarketFragment) {
      injectBigMarketFragment2(bigMarketFragment);
    }

    @Override
    public void injectHkStockFragment(HkStockFragment hkStockFragment) {
      injectHkStockFragment2(hkStockFragment);
    }

    @Override
    public void injectHotSearchStockFragment(HotSearchStockFragment hotSearchStockFragment) {
      injectHotSearchStockFragment2(hotSearchStockFragment);
    }

    @Override
    public void injectPortfolioCommunityListingFragment(
        PortfolioCommunityListingFragment portfolioCommunityListingFragment) {
      injectPortfolioCommunityListingFragment2(portfolioCommunityListingFragment);
    }

    @Override
    public void injectPortfolioDetailFragment(PortfolioDetailFragment portfolioDetailFragment) {
      injectPortfolioDetailFragment2(portfolioDetailFragment);
    }

    @Override
    public void injectStockRecentlyViewedFragment(
        StockRecentlyViewedFragment stockRecentlyViewedFragment) {
      injectStockRecentlyViewedFragment2(stockRecentlyViewedFragment);
    }

    @Override
    public void injectPortfolioRelatedArticleFragment(
        PortfolioRelatedArticleFragment portfolioRelatedArticleFragment) {
      injectPortfolioRelatedArticleFragment2(portfolioRelatedArticleFragment);
    }

    @Override
    public void injectPortfolioManageFragment(PortfolioManageFragment portfolioManageFragment) {
      injectPortfolioManageFragment2(portfolioManageFragment);
    }

    @Override
    public void injectStockManageFragment(StockManageFragment stockManageFragment) {
      injectStockManageFragment2(stockManageFragment);
    }

    @Override
    public void injectStockManageTabFragment(StockManageTabFragment stockManageTabFragment) {
      injectStockManageTabFragment2(stockManageTabFragment);
    }

    @Override
    public void injectStockSettingFragment(StockSettingFragment stockSettingFragment) {
      injectStockSettingFragment2(stockSettingFragment);
    }

    @Override
    public void injectPortfolioFragment(PortfolioFragment portfolioFragment) {
      injectPortfolioFragment2(portfolioFragment);
    }

    @Override
    public void injectSpecificStockFragment(SpecificStockFragment specificStockFragment) {
      injectSpecificStockFragment2(specificStockFragment);
    }

    @Override
    public void injectDataIndexListFragment(DataIndexListFragment dataIndexListFragment) {
      injectDataIndexListFragment2(dataIndexListFragment);
    }

    @Override
    public void injectDataAllPlateFragment(DataAllPlateFragment dataAllPlateFragment) {
      injectDataAllPlateFragment2(dataAllPlateFragment);
    }

    @Override
    public void injectDataFragment(DataFragment dataFragment) {
      injectDataFragment2(dataFragment);
    }

    @Override
    public void injectDataStockFragment(DataStockFragment dataStockFragment) {
      injectDataStockFragment2(dataStockFragment);
    }

    @Override
    public void injectDataStockCompanyFragment(DataStockCompanyFragment dataStockCompanyFragment) {
      injectDataStockCompanyFragment2(dataStockCompanyFragment);
    }

    @Override
    public void injectDataStockDividendFragment(
        DataStockDividendFragment dataStockDividendFragment) {
      injectDataStockDividendFragment2(dataStockDividendFragment);
    }

    @Override
    public void injectDataStockArticleFragment(DataStockArticleFragment dataStockArticleFragment) {
      injectDataStockArticleFragment2(dataStockArticleFragment);
    }

    @Override
    public void injectShortSellingFragment(ShortSellingFragment shortSellingFragment) {
      injectShortSellingFragment2(shortSellingFragment);
    }

    @Override
    public void injectDataStockHolderFragment(DataStockHolderFragment dataStockHolderFragment) {
      injectDataStockHolderFragment2(dataStockHolderFragment);
    }

    @Override
    public void injectDataTop20Fragment(DataTop20Fragment dataTop20Fragment) {
      injectDataTop20Fragment2(dataTop20Fragment);
    }

    @Override
    public void injectSubSectionFragment(SubSectionFragment subSectionFragment) {
      injectSubSectionFragment2(subSectionFragment);
    }

    @Override
    public void injectSubSectionTabFragment(SubSectionTabFragment subSectionTabFragment) {
      injectSubSectionTabFragment2(subSectionTabFragment);
    }

    @Override
    public void injectTargetChannelFragment(TargetChannelFragment targetChannelFragment) {
      injectTargetChannelFragment2(targetChannelFragment);
    }

    @Override
    public void injectVideoPortraitFragment(VideoPortraitFragment videoPortraitFragment) {
      injectVideoPortraitFragment2(videoPortraitFragment);
    }

    @Override
    public void injectNewVideoAllSectionFragment(
        NewVideoAllSectionFragment newVideoAllSectionFragment) {
      injectNewVideoAllSectionFragment2(newVideoAllSectionFragment);
    }

    @Override
    public void injectNewVideoSectionDetailFragment(
        NewVideoSectionDetailFragment newVideoSectionDetailFragment) {
      injectNewVideoSectionDetailFragment2(newVideoSectionDetailFragment);
    }

    @Override
    public void injectNewVideoSectionFragment(NewVideoSectionFragment newVideoSectionFragment) {
      injectNewVideoSectionFragment2(newVideoSectionFragment);
    }

    @Override
    public void injectVideoSectionFragment(VideoSectionFragment videoSectionFragment) {
      injectVideoSectionFragment2(videoSectionFragment);
    }

    /**
     * Fragments share their activity's ViewModel factory setup rather than building their own, so
     * default ViewModel factories come from the activity component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call creates a new builder holding all four components, so a view inside a fragment can
     * reach bindings from the fragment, activity, activity-retained and singleton levels.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Sets the inherited BaseFragment fields first, then the fields declared on
     * CommentSheetInnerFragment itself. The other BaseFragment-based methods below follow the same
     * supertype-then-subtype order.
     */
    private CommentSheetInnerFragment injectCommentSheetInnerFragment2(
        CommentSheetInnerFragment instance) {
      // Each get() is made at injection time, so the fragment holds whatever instance the provider
      // returns then, not the provider itself.
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      // Firebase analytics comes from the singleton component, so all fragments get it from the
      // same app-wide provider.
      CommentSheetInnerFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Only the analytics field is set here. The BaseFragment login and ad utilities are not
     * injected by this method, so ReportPostFragment receives neither from it.
     */
    private ReportPostFragment injectReportPostFragment2(ReportPostFragment instance) {
      ReportPostFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Preferences, Firebase log utility and analytics are set through
     * SearchCommunityPostFragment's own injector rather than BaseListingFragment's.
     */
    private SearchCommunityPostFragment injectSearchCommunityPostFragment2(
        SearchCommunityPostFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      SearchCommunityPostFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      // Firebase log utility is taken from the activity-retained component, while the other
      // utilities in this method come from the singleton component.
      SearchCommunityPostFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      SearchCommunityPostFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * TemplateCommunityFragment receives fields at three levels: BaseFragment, then
     * BaseListingFragment, then its own analytics field.
     */
    private TemplateCommunityFragment injectTemplateCommunityFragment2(
        TemplateCommunityFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseListingFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseListingFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      // The share message repository field is filled from provideRecipeRepositoryProvider2 on the
      // singleton component.
      BaseListingFragment_MembersInjector.injectShareMsgRepo(instance, singletonC.provideRecipeRepositoryProvider2.get());
      // Matomo log utility comes from the activity component, so it is tied to the hosting
      // activity rather than to the application.
      BaseListingFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      TemplateCommunityFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * TemplateCommunityMainFragment declares its own preferences, Firebase log and Matomo fields
     * and is injected through its own injector. It gets no BaseListingFragment fields here.
     */
    private TemplateCommunityMainFragment injectTemplateCommunityMainFragment2(
        TemplateCommunityMainFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      TemplateCommunityMainFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      TemplateCommunityMainFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      TemplateCommunityMainFragment_MembersInjector.injectMatomoInLogUtil(instance, activityCImpl.matomoInLogUtilProvider.get());
      return instance;
    }

    private ViewImageFragment injectViewImageFragment2(ViewImageFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      ViewImageFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Only the Firebase log utility is set. ViewPostDetailFragment gets no BaseFragment fields
     * from this method.
     */
    private ViewPostDetailFragment injectViewPostDetailFragment2(ViewPostDetailFragment instance) {
      ViewPostDetailFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    /**
     * After the BaseFragment fields, LeaveMessageFragment gets analytics, the Firebase log utility
     * from the activity-retained component, and preferences.
     */
    private LeaveMessageFragment injectLeaveMessageFragment2(LeaveMessageFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      LeaveMessageFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      LeaveMessageFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      LeaveMessageFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    /**
     * Besides the BaseFragment fields, LeaveMessageLinkFragment gets only the analytics field.
     */
    private LeaveMessageLinkFragment injectLeaveMessageLinkFragment2(
        LeaveMessageLinkFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      LeaveMessageLinkFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Besides the BaseFragment fields, LeaveMessageStockSearchFragment gets only the analytics
     * field.
     */
    private LeaveMessageStockSearchFragment injectLeaveMessageStockSearchFragment2(
        LeaveMessageStockSearchFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      LeaveMessageStockSearchFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * LeaveMessageThemeTagFragment gets the Firebase log utility and preferences but no analytics
     * field, unlike the other leave-message fragments.
     */
    private LeaveMessageThemeTagFragment injectLeaveMessageThemeTagFragment2(
        LeaveMessageThemeTagFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      LeaveMessageThemeTagFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      LeaveMessageThemeTagFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }
  }
}
