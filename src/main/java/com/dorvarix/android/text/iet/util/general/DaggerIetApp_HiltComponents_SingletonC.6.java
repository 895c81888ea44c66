package com.dorvarix.android.text.iet.util.general;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dorvarix.android.text.iet.model.article.InlineVideoViewModel;
import com.dorvarix.android.text.iet.service.chatroom.ChatroomViewModel;
import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel;
import com.dorvarix.android.text.iet.ui.community.ReportPostViewModel;
import com.dorvarix.android.text.iet.ui.community.SearchCommunityPostViewModel;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.CommunitySearchFilterThemeTagViewModel;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkViewModel;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchViewModel;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagViewModel;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel;
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingViewModel;
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel;
import com.dorvarix.android.text.iet.ui.community.postListing.TemplateCommunityViewModel;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingViewModel;
import com.dorvarix.android.text.iet.ui.countdownBanner.CountdownBannerViewModel;
import com.dorvarix.android.text.iet.ui.eBook.EBookViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.ECouponListViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.RedeemGiftInformationViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListViewModel;
import com.dorvarix.android.text.iet.ui.main.AppStartViewModel;
import com.dorvarix.android.text.iet.ui.main.MainViewModel;
import com.dorvarix.android.text.iet.ui.main.NewsMainViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.detail.SvpPlayerViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.ListingShareViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchViewModel;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel;
import com.dorvarix.android.text.iet.ui.member.login.LoginViewModel;
import com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventViewModel;
import com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowViewModel;
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailViewModel;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailViewModel;
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsViewModel;
import com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel;
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel;
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicViewModel;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramViewModel;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel;
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCategoryViewModel;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerViewModel;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneViewModel;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketViewModel;
import com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListViewModel;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingViewModel;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel;
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailViewModel;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListViewModel;
import com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel;
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingViewModel;
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderViewModel;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Singleton-scoped component. View model bindings live in the nested ViewModelCImpl, which is
 * static, so it holds no implicit reference to an instance of this class.
 */
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  /**
   * Holds one Provider per view model class that Hilt can create. Every Provider field here needs
   * a matching entry in getHiltViewModelMap; a field with no entry is never reached by class-name
   * lookup.
   */
  private static final class ViewModelCImpl extends IetApp_HiltComponents.ViewModelC {
    /**
     * None of these fields has an initializer, so each is null until assigned. Guava's
     * ImmutableMap.Builder.put throws NullPointerException on a null value, so getHiltViewModelMap
     * must only run after every provider it reads has been set.
     */
    private Provider<AllStockTagViewModel> allStockTagViewModelProvider;

    private Provider<AppStartViewModel> appStartViewModelProvider;

    private Provider<ArticleViewModel> articleViewModelProvider;

    private Provider<BigMarketViewModel> bigMarketViewModelProvider;

    private Provider<BookmarkViewModel> bookmarkViewModelProvider;

    private Provider<ChatroomViewModel> chatroomViewModelProvider;

    private Provider<CommonPostListingViewModel> commonPostListingViewModelProvider;

    private Provider<CommunityPostListingViewModel> communityPostListingViewModelProvider;

    private Provider<CommunityPostPollViewModel> communityPostPollViewModelProvider;

    private Provider<CommunitySearchFilterThemeTagViewModel> communitySearchFilterThemeTagViewModelProvider;

    private Provider<CountdownBannerViewModel> countdownBannerViewModelProvider;

    private Provider<DataStockHolderViewModel> dataStockHolderViewModelProvider;

    private Provider<EBookViewModel> eBookViewModelProvider;

    private Provider<ECouponListViewModel> eCouponListViewModelProvider;

    private Provider<HotFryStockListViewModel> hotFryStockListViewModelProvider;

    private Provider<IndexDetailViewModel> indexDetailViewModelProvider;

    private Provider<IndexListViewModel> indexListViewModelProvider;

    private Provider<InlineVideoViewModel> inlineVideoViewModelProvider;

    private Provider<LeaveMessageLinkViewModel> leaveMessageLinkViewModelProvider;

    private Provider<LeaveMessageShareViewModel> leaveMessageShareViewModelProvider;

    private Provider<LeaveMessageStockSearchViewModel> leaveMessageStockSearchViewModelProvider;

    private Provider<LeaveMessageThemeTagViewModel> leaveMessageThemeTagViewModelProvider;

    private Provider<LeaveMessageViewModel> leaveMessageViewModelProvider;

    private Provider<ListingShareViewModel> listingShareViewModelProvider;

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

    /**
     * Returns a new ImmutableMap on every call. Only Provider references go into it; no view model
     * is constructed here, because no provider's get() is called.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(68).put("com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel", ((Provider) allStockTagViewModelProvider)).put("com.dorvarix.android.text.iet.ui.main.AppStartViewModel", ((Provider) appStartViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleViewModel", ((Provider) articleViewModelProvider)).put("com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketViewModel", ((Provider) bigMarketViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel", ((Provider) bookmarkViewModelProvider)).put("com.dorvarix.android.text.iet.service.chatroom.ChatroomViewModel", ((Provider) chatroomViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel", ((Provider) commonPostListingViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingViewModel", ((Provider) communityPostListingViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel", ((Provider) communityPostPollViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.CommunitySearchFilterThemeTagViewModel", ((Provider) communitySearchFilterThemeTagViewModelProvider)).put("com.dorvarix.android.text.iet.ui.countdownBanner.CountdownBannerViewModel", ((Provider) countdownBannerViewModelProvider)).put("com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderViewModel", ((Provider) dataStockHolderViewModelProvider)).put("com.dorvarix.android.text.iet.ui.eBook.EBookViewModel", ((Provider) eBookViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.ecouponList.ECouponListViewModel", ((Provider) eCouponListViewModelProvider)).put("com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListViewModel", ((Provider) hotFryStockListViewModelProvider)).put("com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailViewModel", ((Provider) indexDetailViewModelProvider)).put("com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListViewModel", ((Provider) indexListViewModelProvider)).put("com.dorvarix.android.text.iet.model.article.InlineVideoViewModel", ((Provider) inlineVideoViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkViewModel", ((Provider) leaveMessageLinkViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel", ((Provider) leaveMessageShareViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchViewModel", ((Provider) leaveMessageStockSearchViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagViewModel", ((Provider) leaveMessageThemeTagViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel", ((Provider) leaveMessageViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.ListingShareViewModel", ((Provider) listingShareViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordViewModel", ((Provider) loyaltyPointsRecordViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailViewModel", ((Provider) loyaltyProductDetailViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListViewModel", ((Provider) loyaltyProductListViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel", ((Provider) loyaltyViewModelProvider)).put("com.dorvarix.android.text.iet.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventViewModel", ((Provider) memberEventViewModelProvider)).put("com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramViewModel", ((Provider) miniProgramViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListViewModel", ((Provider) missionListViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.MobileVerificationViewModel$ViewModel", ((Provider) viewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailViewModel", ((Provider) myDetailViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailViewModel", ((Provider) myEcouponDetailViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowViewModel", ((Provider) myFollowViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsViewModel", ((Provider) myTopicNewsViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailViewModel", ((Provider) newMyDetailViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel", ((Provider) newsCustomMainContentViewModelProvider)).put("com.dorvarix.android.text.iet.ui.main.NewsMainViewModel", ((Provider) newsMainViewModelProvider)).put("com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCategoryViewModel", ((Provider) notificationCategoryViewModelProvider)).put("com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel", ((Provider) notificationDetailViewModelProvider)).put("com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerViewModel", ((Provider) paidZoneHamburgerViewModelProvider)).put("com.dorvarix.android.text.iet.ui.paidzone.PaidZoneViewModel", ((Provider) paidZoneViewModelProvider)).put("com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel", ((Provider) portfolioViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel", ((Provider) profilePicPlusViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.setting.ProfilePicViewModel", ((Provider) profilePicViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.productDetail.RedeemGiftInformationViewModel", ((Provider) redeemGiftInformationViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.ReportPostViewModel", ((Provider) reportPostViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.SearchCommunityPostViewModel", ((Provider) searchCommunityPostViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagViewModel", ((Provider) searchFilterThemeTagViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel", ((Provider) shareMessageViewModelProvider)).put("com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingViewModel", ((Provider) shortSellingViewModelProvider)).put("com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingViewModel", ((Provider) stockSettingViewModelProvider)).put("com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel", ((Provider) stockViewModelProvider)).put("com.dorvarix.android.text.iet.ui.subSection.SubSectionViewModel", ((Provider) subSectionViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.detail.SvpPlayerViewModel", ((Provider) svpPlayerViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.postListing.TemplateCommunityViewModel", ((Provider) templateCommunityViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingViewModel", ((Provider) themeListingViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.UserProfileEditViewModel", ((Provider) userProfileEditViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.setting.UserSettingViewModel", ((Provider) userSettingViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel", ((Provider) videoDetailViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.detail.VideoPortraitViewModel", ((Provider) videoPortraitViewModelProvider)).put("com.dorvarix.android.text.iet.ui.tv.main.VideoSectionViewModel", ((Provider) videoSectionViewModelProvider)).put("com.dorvarix.android.text.iet.ui.tv.main.VideoViewModel", ((Provider) videoViewModelProvider)).build();
    }

    /**
     * Provider implementation that carries references to the singleton, activity-retained and
     * view-model components it was created under. One class serves many bindings instead of one
     * class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Kept so that bindings produced through this provider can reach singleton-scoped
       * dependencies.
       */
      private final DaggerIetApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      /**
       * Stores all four arguments as given, with no null checks. Any of the component references
       * may therefore be null if a caller passes null, and that would only surface later, when the
       * reference is used.
       */
      SwitchingProvider(DaggerIetApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
