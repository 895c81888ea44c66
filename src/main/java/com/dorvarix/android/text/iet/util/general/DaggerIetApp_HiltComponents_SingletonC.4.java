package com.dorvarix.android.text.iet.util.general;

import androidx.lifecycle.SavedStateHandle;
import com.dorvarix.android.text.iet.repository.member.setting.MobileVerificationRepo;
import com.dorvarix.android.text.iet.repository.quote.QuoteRepo;
import com.dorvarix.android.text.iet.ui.community.ReportPostViewModel;
import com.dorvarix.android.text.iet.ui.community.SearchCommunityPostViewModel;
import com.dorvarix.android.text.iet.ui.community.postListing.TemplateCommunityViewModel;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.RedeemGiftInformationViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListViewModel;
import com.dorvarix.android.text.iet.ui.main.MainViewModel;
import com.dorvarix.android.text.iet.ui.main.NewsMainViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.detail.SvpPlayerViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoPortraitViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchViewModel;
import com.dorvarix.android.text.iet.ui.member.login.LoginViewModel;
import com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventViewModel;
import com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowViewModel;
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailViewModel;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailViewModel;
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsViewModel;
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.MobileVerificationViewModel;
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.UserProfileEditViewModel;
import com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel;
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel;
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicViewModel;
import com.dorvarix.android.text.iet.ui.member.setting.UserSettingViewModel;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramViewModel;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel;
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCategoryViewModel;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerViewModel;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneViewModel;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingViewModel;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel;
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingViewModel;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionViewModel;
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionViewModel;
import com.dorvarix.android.text.iet.ui.tv.main.VideoViewModel;
import com.dorvarix.android.text.iet.util.login.FCMUtil;

import javax.inject.Provider;

/**
 * Application-wide component. Child components keep a reference to it and read its providers
 * directly, such as the quote service and preferences providers used below.
 */
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  /**
   * Self-reference under the same name that child components use for their parent, so the same
   * field name works at every level.
   */
  private final DaggerIetApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Component built for one ViewModel creation. It holds the singleton and activity-retained
   * parents and one provider per ViewModel type it can supply.
   */
  private static final class ViewModelCImpl extends IetApp_HiltComponents.ViewModelC {
    /**
     * Self-reference, matching the pattern used by the enclosing component.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The provider fields are not final because initialize assigns them after the constructor has
     * stored both parents.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LoyaltyPointsRecordViewModel> loyaltyPointsRecordViewModelProvider;

    private Provider<LoyaltyProductDetailViewModel> loyaltyProductDetailViewModelProvider;

    private Provider<LoyaltyProductListViewModel> loyaltyProductListViewModelProvider;

    private Provider<LoyaltyViewModel> loyaltyViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MemberEventViewModel> memberEventViewModelProvider;

    private Provider<MiniProgramViewModel> miniProgramViewModelProvider;

    private Provider<MissionListViewModel> missionListViewModelProvider;

    private Provider<MyDetailViewModel> myDetailViewModelProvider;

    private Provider<MyEcouponDetailViewModel> myEcouponDetailViewModelProvider;

    private Provider<MyFollowViewModel> myFollowViewModelProvider;

    private Provider<MyTopicNewsViewModel> myTopicNewsViewModelProvider;

    private Provider<NewMyDetailViewModel> newMyDetailViewModelProvider;

    private Provider<NewsCustomMainContentViewModel> newsCustomMainContentViewModelProvider;

    private Provider<NewsMainViewModel> newsMainViewModelProvider;

    private Provider<NotificationCategoryViewModel> notificationCategoryViewModelProvider;

    private Provider<NotificationDetailViewModel> notificationDetailViewModelProvider;

    private Provider<PaidZoneHamburgerViewModel> paidZoneHamburgerViewModelProvider;

    private Provider<PaidZoneViewModel> paidZoneViewModelProvider;

    private Provider<PortfolioViewModel> portfolioViewModelProvider;

    private Provider<ProfilePicPlusViewModel> profilePicPlusViewModelProvider;

    private Provider<ProfilePicViewModel> profilePicViewModelProvider;

    /**
     * This provider supplies a repository, not a ViewModel, but it is kept here so it is scoped to
     * this component.
     */
    private Provider<MobileVerificationRepo> provideMobileVerificationRepoProvider;

    private Provider<RedeemGiftInformationViewModel> redeemGiftInformationViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ReportPostViewModel> reportPostViewModelProvider;

    private Provider<SearchCommunityPostViewModel> searchCommunityPostViewModelProvider;

    private Provider<SearchFilterThemeTagViewModel> searchFilterThemeTagViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<ShareMessageViewModel> shareMessageViewModelProvider;

    private Provider<ShortSellingViewModel> shortSellingViewModelProvider;

    private Provider<StockSettingViewModel> stockSettingViewModelProvider;

    private Provider<StockViewModel> stockViewModelProvider;

    private Provider<SubSectionViewModel> subSectionViewModelProvider;

    private Provider<SvpPlayerViewModel> svpPlayerViewModelProvider;

    private Provider<TemplateCommunityViewModel> templateCommunityViewModelProvider;

    private Provider<ThemeListingViewModel> themeListingViewModelProvider;

    private Provider<UserProfileEditViewModel> userProfileEditViewModelProvider;

    private Provider<UserSettingViewModel> userSettingViewModelProvider;

    private Provider<VideoDetailViewModel> videoDetailViewModelProvider;

    private Provider<VideoPortraitViewModel> videoPortraitViewModelProvider;

    private Provider<VideoSectionViewModel> videoSectionViewModelProvider;

    private Provider<VideoViewModel> videoViewModelProvider;

    /**
     * The generic name belongs to the nested MobileVerificationViewModel.ViewModel type, not to
     * MobileVerificationViewModel itself, whose provider is also listed here.
     */
    private Provider<MobileVerificationViewModel.ViewModel> viewModelProvider;

    private ViewModelCImpl(DaggerIetApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      // Both parents are stored before initialize runs, so anything built there can already reach
      // them.
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The SavedStateHandle is passed only to initialize and is not kept in a field here.
      initialize(savedStateHandleParam);

    }

    /**
     * Builds a new QuoteRepo on every call, with nothing cached in this component. Only the quote
     * service comes from the singleton component.
     */
    private QuoteRepo quoteRepo() {
      return new QuoteRepo(singletonC.provideQuoteServiceProvider.get());
    }

    /**
     * Builds a new FCMUtil on every call from two scopes. The application context and preferences
     * utils come from the singleton component, and the notification repository comes from the
     * activity-retained parent. This means instances built for different activity-retained parents
     * get different notification repository providers.
     */
    private FCMUtil fCMUtil() {
      return new FCMUtil(singletonC.provideApplicationContextProvider.get(), singletonC.providePreferencesUtilsProvider.get(), activityRetainedCImpl.provideNotificationRepositoryProvider.get());
    }
  }
}
