/*
 * Declares the Dagger component tree that Hilt uses to inject this app's Android classes, and
 * links each child component to its parent through small builder modules. SingletonC is the root
 * and parents ActivityRetainedC and ServiceC. ActivityRetainedC parents ActivityC and ViewModelC,
 * ActivityC parents FragmentC and ViewC, and FragmentC parents ViewWithFragmentC. A child sees all
 * bindings of its ancestors, so the component a module is installed in decides which classes can
 * receive its objects. Hilt's component managers get a child's builder through an entry-point
 * interface on the parent, build the child, then inject through the injector interfaces that child
 * extends.
 */
package com.dorvarix.android.text.iet.util.general;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.di.CommunityViewModelModule;
import com.dorvarix.android.text.iet.di.GraphqlRepoModule;
import com.dorvarix.android.text.iet.di.MyFollowModule;
import com.dorvarix.android.text.iet.di.MyTopicModule;
import com.dorvarix.android.text.iet.di.ad.AdModule;
import com.dorvarix.android.text.iet.di.appstart.AppStartModule;
import com.dorvarix.android.text.iet.di.article.ArticleModule;
import com.dorvarix.android.text.iet.di.chatroom.ChatRoomModule;
import com.dorvarix.android.text.iet.di.columnist.ColumnistModule;
import com.dorvarix.android.text.iet.di.community.CommunityModule;
import com.dorvarix.android.text.iet.di.countdownBanner.CountdownBannerModule;
import com.dorvarix.android.text.iet.di.ebook.EBookModule;
import com.dorvarix.android.text.iet.di.editorial.EditorialModule;
import com.dorvarix.android.text.iet.di.feedback.FeedbackModule;
import com.dorvarix.android.text.iet.di.jwtAuthorization.JWTAuthorizationModule;
import com.dorvarix.android.text.iet.di.loyalty.LoyaltyModule;
import com.dorvarix.android.text.iet.di.mainContent.MainContentModule;
import com.dorvarix.android.text.iet.di.mapper.DataMapperModule;
import com.dorvarix.android.text.iet.di.member.MemberModule;
import com.dorvarix.android.text.iet.di.member.MyDetailModule;
import com.dorvarix.android.text.iet.di.member.bookmark.BookmarkModule;
import com.dorvarix.android.text.iet.di.member.setting.MobileVerificationModule;
import com.dorvarix.android.text.iet.di.member.setting.ProfilePicModule;
import com.dorvarix.android.text.iet.di.member.setting.ProfilePicPlusModule;
import com.dorvarix.android.text.iet.di.member.setting.SettingModule;
import com.dorvarix.android.text.iet.di.menu.MenuModule;
import com.dorvarix.android.text.iet.di.notification.NotificationModule;
import com.dorvarix.android.text.iet.di.paidzone.PaidZoneModule;
import com.dorvarix.android.text.iet.di.portfolio.PortfolioFinanceModule;
import com.dorvarix.android.text.iet.di.portfolio.PortfolioModule;
import com.dorvarix.android.text.iet.di.portfolio.bigMarket.BigMarketModule;
import com.dorvarix.android.text.iet.di.portfolio.bigMarket.HkStockModule;
import com.dorvarix.android.text.iet.di.property.PropertyModule;
import com.dorvarix.android.text.iet.di.recommender.RecommenderModule;
import com.dorvarix.android.text.iet.di.search.SearchModule;
import com.dorvarix.android.text.iet.di.shareMsg.ShareMsgModule;
import com.dorvarix.android.text.iet.di.singleton.AppModule;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule;
import com.dorvarix.android.text.iet.di.singleton.UserProfileEditModule;
import com.dorvarix.android.text.iet.di.stock.StockModule;
import com.dorvarix.android.text.iet.di.subSection.SubSectionModule;
import com.dorvarix.android.text.iet.di.tv.VideoSectionModule;
import com.dorvarix.android.text.iet.di.video.VideoModule;
import com.dorvarix.android.text.iet.model.article.InlineVideoViewModel_HiltModules;
import com.dorvarix.android.text.iet.service.MyFirebaseMessagingService_GeneratedInjector;
import com.dorvarix.android.text.iet.service.chatroom.ChatroomViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.columnist.ColumnOverviewFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.columnist.ColumnistAllDetailFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.columnist.ColumnistViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.community.CommentSheetInnerFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.community.ReportPostActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.ReportPostFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.ReportPostViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.community.SearchCommunityPostFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.SearchCommunityPostViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityMainFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.ViewImageFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.CommunitySearchFilterThemeTagViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.community.postListing.TemplateCommunityViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.community.userProfile.CommunityBlockedUserListingFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.community.userProfile.CommunityUserProfileFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.countdownBanner.CountdownBannerViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.eBook.EBookActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.eBook.EBookViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.editorial.detail.EditorialDetailActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.iMoney.listing.IMoneyHomeFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.ECouponListViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.MyEcouponListFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionBottomSheetFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListingFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.loyalty.mission.RequiredMissionListBottomSheetDialogFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.RedeemGiftInformationFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.RedeemGiftInformationViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.loyalty.recommendFriend.RecommendFriendFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.main.AppStartActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.main.AppStartViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.main.BaseListingFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.main.MainActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.main.MainViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.main.NewsMainContentFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.main.NewsMainViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.mainContent.NewsVideoPlayerActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.mainContent.detail.NewArticleFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.RelatedVideoFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.SVPVideoDetailFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.mainContent.detail.SvpPlayerViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoBottomSheetDialogFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoBottomSheetFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoPortraitViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.HomeListFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.NewListFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.ListingShareViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.photoGallery.GalleryFlipAdFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.CommunitySearchFilterThemeTagFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterAllPagerFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterArticleFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterStockFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkListingFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.bookmark.MyBookmarkActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.login.LoginFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.login.LoginViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingSection.PlateMsgFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingStock.StockMsgFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileDescEditFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileInputMobileNumberActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileMobileVerificationActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.profileEdit.UserProfileEditActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.MobileVerificationViewModel_ViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.UserProfileEditViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.register.RegistrationFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.setting.UserProfileActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.setting.UserSettingViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.menu.HamburgerMenuListFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.menu.ListMenuActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.menu.ListMenuFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.menu.ReorderMenuListFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.miniProgram.NewMiniProgramFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailAdaptingActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFollowFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCategoryViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCenterFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.notification.notificationSetting.NotificationSettingFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.offlineArticle.OfflineArticleActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.HkStockFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.HotSearchStockFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.community.PortfolioCommunityListingFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.detail.StockRecentlyViewedFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews.PortfolioRelatedArticleFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews.RelatedNewsActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.manage.StockManageFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.manage.StockManageTabFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.portfolio.setting.transaction.AddTransactionActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.portfolio.specificStock.SpecificStockFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.quote.index.listing.DataIndexListFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.quote.sector.DataAllPlateFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.sector.all.DataPlateActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.slider.DataFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.quote.stock.DataStockFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.chart.StockChartActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.company.DataStockCompanyFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.quote.stock.dividend.DataStockDividendFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle.DataStockArticleFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.quote.top20.DataTop20Fragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.top20BarChart.DataTop20BarChartActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.setting.SettingActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionTabFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.tv.allSection.TargetChannelFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailFragmentActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragmentActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoAllSectionFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionDetailActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionDetailFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.tv.main.VideoViewModel_HiltModules;
import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class IetApp_HiltComponents {
  /**
   * The private constructor stops instances from being made, since the class holds no state and no
   * methods. Every nested type is static and needs no enclosing instance, so other code names the
   * members directly, for example IetApp_HiltComponents.SingletonC.
   */
  private IetApp_HiltComponents() {
  }

  /**
   * The leaf of the tree. FragmentC installs ViewWithFragmentCBuilderModule, so this component is
   * created beneath a fragment's component. It can use bindings from FragmentC, ActivityC,
   * ActivityRetainedC and SingletonC, but none from ViewC or ViewModelC, which lie on other
   * branches. It lists no modules and extends no injector interface, so it adds no bindings and
   * injects no app class. A view comes under it only if its injector interface is listed here, as
   * FragmentC does for fragments. Its Builder extends ViewWithFragmentComponentBuilder so the
   * builder module can bind it to that generic type.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * A Builder of {@link ViewWithFragmentC}.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The fragment-level child of ActivityC. Each *_GeneratedInjector interface it extends makes it
   * the component that injects the fragment of that name, so a fragment left out of this list gets
   * no injection from it. A listed fragment can receive objects bound in FragmentC or in any
   * ancestor up to SingletonC. Its one module installs ViewWithFragmentC beneath it, and
   * ViewWithFragmentComponentBuilderEntryPoint is how Hilt's view manager reaches that child's
   * builder. DefaultViewModelFactories.FragmentEntryPoint lets a fragment fetch its ViewModel
   * factory, which relies on the ViewModel keys that ActivityRetainedC registers.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements CommentSheetInnerFragment_GeneratedInjector,
      ReportPostFragment_GeneratedInjector,
      SearchCommunityPostFragment_GeneratedInjector,
      TemplateCommunityFragment_GeneratedInjector,
      TemplateCommunityMainFragment_GeneratedInjector,
      ViewImageFragment_GeneratedInjector,
      ViewPostDetailFragment_GeneratedInjector,
      LeaveMessageFragment_GeneratedInjector,
      LeaveMessageLinkFragment_GeneratedInjector,
      LeaveMessageStockSearchFragment_GeneratedInjector,
      LeaveMessageThemeTagFragment_GeneratedInjector,
      CommunityPostListingFragment_GeneratedInjector,
      ThemeListingFragment_GeneratedInjector,
      CommunityBlockedUserListingFragment_GeneratedInjector,
      CommunityUserProfileFragment_GeneratedInjector,
      IMoneyHomeFragment_GeneratedInjector,
      MyEcouponDetailFragment_GeneratedInjector,
      MyEcouponListFragment_GeneratedInjector,
      MissionBottomSheetFragment_GeneratedInjector,
      MissionListingFragment_GeneratedInjector,
      RequiredMissionListBottomSheetDialogFragment_GeneratedInjector,
      LoyaltyPointsRecordFragment_GeneratedInjector,
      LoyaltyProductDetailFragment_GeneratedInjector,
      RedeemGiftInformationFragment_GeneratedInjector,
      LoyaltyProductListFragment_GeneratedInjector,
      RecommendFriendFragment_GeneratedInjector,
      BaseListingFragment_GeneratedInjector,
      NewsMainContentFragment_GeneratedInjector,
      NewsMainFragment_GeneratedInjector,
      ArticleFragment_GeneratedInjector,
      NewArticleFragment_GeneratedInjector,
      RelatedVideoFragment_GeneratedInjector,
      SVPVideoDetailFragment_GeneratedInjector,
      VideoBottomSheetFragment_GeneratedInjector,
      VideoDetailFragment_GeneratedInjector,
      VideoFragment_GeneratedInjector,
      HomeListFragment_GeneratedInjector,
      NewListFragment_GeneratedInjector,
      TabFragment_GeneratedInjector,
      CommunitySearchFilterThemeTagFragment_GeneratedInjector,
      SearchFilterAllPagerFragment_GeneratedInjector,
      SearchFilterArticleFragment_GeneratedInjector,
      SearchFilterStockFragment_GeneratedInjector,
      SearchFilterThemeTagFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      BookmarkFragment_GeneratedInjector,
      BookmarkListingFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MemberEventFragment_GeneratedInjector,
      PlateMsgFragment_GeneratedInjector,
      StockMsgFragment_GeneratedInjector,
      MyDetailFragment_GeneratedInjector,
      NewMyDetailFragment_GeneratedInjector,
      MyTopicNewsFragment_GeneratedInjector,
      ProfileDescEditFragment_GeneratedInjector,
      RegistrationFragment_GeneratedInjector,
      HamburgerMenuListFragment_GeneratedInjector,
      ListMenuFragment_GeneratedInjector,
      ReorderMenuListFragment_GeneratedInjector,
      MiniProgramFragment_GeneratedInjector,
      NewMiniProgramFragment_GeneratedInjector,
      NotificationDetailFollowFragment_GeneratedInjector,
      NotificationDetailFragment_GeneratedInjector,
      NotificationCenterFragment_GeneratedInjector,
      NotificationSettingFragment_GeneratedInjector,
      PaidZoneFragment_GeneratedInjector,
      PaidZoneHamburgerFragment_GeneratedInjector,
      BigMarketFragment_GeneratedInjector,
      HkStockFragment_GeneratedInjector,
      HotSearchStockFragment_GeneratedInjector,
      PortfolioCommunityListingFragment_GeneratedInjector,
      PortfolioDetailFragment_GeneratedInjector,
      StockRecentlyViewedFragment_GeneratedInjector,
      PortfolioRelatedArticleFragment_GeneratedInjector,
      PortfolioManageFragment_GeneratedInjector,
      StockManageFragment_GeneratedInjector,
      StockManageTabFragment_GeneratedInjector,
      StockSettingFragment_GeneratedInjector,
      PortfolioFragment_GeneratedInjector,
      SpecificStockFragment_GeneratedInjector,
      DataIndexListFragment_GeneratedInjector,
      DataAllPlateFragment_GeneratedInjector,
      DataFragment_GeneratedInjector,
      DataStockFragment_GeneratedInjector,
      DataStockCompanyFragment_GeneratedInjector,
      DataStockDividendFragment_GeneratedInjector,
      DataStockArticleFragment_GeneratedInjector,
      ShortSellingFragment_GeneratedInjector,
      DataStockHolderFragment_GeneratedInjector,
      DataTop20Fragment_GeneratedInjector,
      SubSectionFragment_GeneratedInjector,
      SubSectionTabFragment_GeneratedInjector,
      TargetChannelFragment_GeneratedInjector,
      VideoPortraitFragment_GeneratedInjector,
      NewVideoAllSectionFragment_GeneratedInjector,
      NewVideoSectionDetailFragment_GeneratedInjector,
      NewVideoSectionFragment_GeneratedInjector,
      VideoSectionFragment_GeneratedInjector,
      ColumnOverviewFragment_GeneratedInjector,
      ColumnistAllDetailFragment_GeneratedInjector,
      VideoBottomSheetDialogFragment_GeneratedInjector,
      GalleryFlipAdFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * A Builder of {@link FragmentC}.
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The second child of ActivityC, installed through ViewCBuilderModule and reached through the
   * ViewComponentBuilderEntryPoint that ActivityC implements. It sits beside FragmentC, not under
   * it, so a view using it sees activity-level and higher bindings but nothing from FragmentC or
   * ViewWithFragmentC. It has no modules and no injector interfaces, so it adds nothing to the
   * graph. The Builder exists so ViewCBuilderModule can bind it to Hilt's ViewComponentBuilder.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * A Builder of {@link ViewC}.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The per-activity child of ActivityRetainedC. Each *_GeneratedInjector it extends,
   * BaseSlidingMenuFragmentActivity_GeneratedInjector included, names a class it injects. The
   * first two modules give it Hilt's activity bindings and default ViewModel factories, and
   * FragmentCBuilderModule and ViewCBuilderModule install its two children. The entry-point
   * interfaces are the lookups Hilt performs on a built ActivityC: the ViewModel factory entry
   * points, and the builders for FragmentC and ViewC. Bindings installed in ActivityRetainedC,
   * such as those of StockModule or SearchModule, reach every activity listed here because
   * ActivityC is that component's child.
   */
  @Subcomponent(modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class
  })
  public abstract static class ActivityC implements BaseSlidingMenuFragmentActivity_GeneratedInjector,
      ReportPostActivity_GeneratedInjector,
      ViewPostDetailActivity_GeneratedInjector,
      ThemeListingActivity_GeneratedInjector,
      EBookActivity_GeneratedInjector,
      EditorialDetailActivity_GeneratedInjector,
      AppStartActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      NewsVideoPlayerActivity_GeneratedInjector,
      ArticleActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      MyBookmarkActivity_GeneratedInjector,
      UserDetailActivity_GeneratedInjector,
      ProfileInputMobileNumberActivity_GeneratedInjector,
      ProfileMobileVerificationActivity_GeneratedInjector,
      UserProfileEditActivity_GeneratedInjector,
      UserProfileActivity_GeneratedInjector,
      UserLoginRegActivity_GeneratedInjector,
      ListMenuActivity_GeneratedInjector,
      MiniProgramActivity_GeneratedInjector,
      NotificationDetailAdaptingActivity_GeneratedInjector,
      OfflineArticleActivity_GeneratedInjector,
      PaidZoneActivity_GeneratedInjector,
      RelatedNewsActivity_GeneratedInjector,
      PortfolioManageActivity_GeneratedInjector,
      StockSettingActivity_GeneratedInjector,
      AddTransactionActivity_GeneratedInjector,
      IndexDetailActivity_GeneratedInjector,
      IndexListActivity_GeneratedInjector,
      DataPlateActivity_GeneratedInjector,
      DataPlateStockActivity_GeneratedInjector,
      StockChartActivity_GeneratedInjector,
      StockActivity_GeneratedInjector,
      DataTop20BarChartActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      SubSectionActivity_GeneratedInjector,
      VideoDetailActivity_GeneratedInjector,
      VideoDetailFragmentActivity_GeneratedInjector,
      VideoPortraitFragmentActivity_GeneratedInjector,
      NewVideoSectionDetailActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * A Builder of {@link ActivityC}.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The child of SingletonC that sits between the app and each ActivityC, and that Hilt keeps
   * across an activity's configuration changes. It gathers two kinds of modules. App feature
   * modules such as BookmarkModule, PortfolioModule and StockModule reach ActivityC, FragmentC,
   * ViewC, ViewWithFragmentC and ViewModelC, but not ServiceC or SingletonC. Each
   * *_HiltModules.KeyModule registers one ViewModel's key so HiltViewModelFactory will handle that
   * class. ActivityCBuilderModule and ViewModelCBuilderModule install its two children, and
   * ActivityComponentBuilderEntryPoint is how Hilt obtains the ActivityC builder from it.
   */
  @Subcomponent(modules = {
      AllStockTagViewModel_HiltModules.KeyModule.class,
      AppStartViewModel_HiltModules.KeyModule.class,
      ArticleViewModel_HiltModules.KeyModule.class,
      BigMarketViewModel_HiltModules.KeyModule.class,
      BookmarkModule.class,
      BookmarkViewModel_HiltModules.KeyModule.class,
      ChatroomViewModel_HiltModules.KeyModule.class,
      ColumnistModule.class,
      ColumnistViewModel_HiltModules.KeyModule.class,
      CommonPostListingViewModel_HiltModules.KeyModule.class,
      CommunityPostListingViewModel_HiltModules.KeyModule.class,
      CommunityPostPollViewModel_HiltModules.KeyModule.class,
      CommunitySearchFilterThemeTagViewModel_HiltModules.KeyModule.class,
      CountdownBannerModule.class,
      CountdownBannerViewModel_HiltModules.KeyModule.class,
      DataStockHolderViewModel_HiltModules.KeyModule.class,
      EBookModule.class,
      EBookViewModel_HiltModules.KeyModule.class,
      ECouponListViewModel_HiltModules.KeyModule.class,
      FeedbackModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      HotFryStockListViewModel_HiltModules.KeyModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      IndexDetailViewModel_HiltModules.KeyModule.class,
      IndexListViewModel_HiltModules.KeyModule.class,
      InlineVideoViewModel_HiltModules.KeyModule.class,
      LeaveMessageLinkViewModel_HiltModules.KeyModule.class,
      LeaveMessageShareViewModel_HiltModules.KeyModule.class,
      LeaveMessageStockSearchViewModel_HiltModules.KeyModule.class,
      LeaveMessageThemeTagViewModel_HiltModules.KeyModule.class,
      LeaveMessageViewModel_HiltModules.KeyModule.class,
      ListingShareViewModel_HiltModules.KeyModule.class,
      LoginViewModel_HiltModules.KeyModule.class,
      LoyaltyPointsRecordViewModel_HiltModules.KeyModule.class,
      LoyaltyProductDetailViewModel_HiltModules.KeyModule.class,
      LoyaltyProductListViewModel_HiltModules.KeyModule.class,
      LoyaltyViewModel_HiltModules.KeyModule.class,
      MainViewModel_HiltModules.KeyModule.class,
      MemberEventViewModel_HiltModules.KeyModule.class,
      MenuModule.class,
      MiniProgramViewModel_HiltModules.KeyModule.class,
      MissionListViewModel_HiltModules.KeyModule.class,
      MobileVerificationViewModel_ViewModel_HiltModules.KeyModule.class,
      MyDetailViewModel_HiltModules.KeyModule.class,
      MyEcouponDetailViewModel_HiltModules.KeyModule.class,
      MyFollowViewModel_HiltModules.KeyModule.class,
      MyTopicNewsViewModel_HiltModules.KeyModule.class,
      NewMyDetailViewModel_HiltModules.KeyModule.class,
      NewsCustomMainContentViewModel_HiltModules.KeyModule.class,
      NewsMainViewModel_HiltModules.KeyModule.class,
      NotificationCategoryViewModel_HiltModules.KeyModule.class,
      NotificationDetailViewModel_HiltModules.KeyModule.class,
      NotificationModule.class,
      PaidZoneHamburgerViewModel_HiltModules.KeyModule.class,
      PaidZoneViewModel_HiltModules.KeyModule.class,
      PortfolioFinanceModule.class,
      PortfolioModule.class,
      PortfolioViewModel_HiltModules.KeyModule.class,
      ProfilePicModule.class,
      ProfilePicPlusModule.class,
      ProfilePicPlusViewModel_HiltModules.KeyModule.class,
      ProfilePicViewModel_HiltModules.KeyModule.class,
      PropertyModule.class,
      RedeemGiftInformationViewModel_HiltModules.KeyModule.class,
      RegisterViewModel_HiltModules.KeyModule.class,
      ReportPostViewModel_HiltModules.KeyModule.class,
      SearchCommunityPostViewModel_HiltModules.KeyModule.class,
      SearchFilterThemeTagViewModel_HiltModules.KeyModule.class,
      SearchModule.class,
      SearchViewModel_HiltModules.KeyModule.class,
      SettingModule.class,
      ShareMessageViewModel_HiltModules.KeyModule.class,
      ShortSellingViewModel_HiltModules.KeyModule.class,
      StockModule.class,
      StockSettingViewModel_HiltModules.KeyModule.class,
      StockViewModel_HiltModules.KeyModule.class,
      SubSectionModule.class,
      SubSectionViewModel_HiltModules.KeyModule.class,
      SvpPlayerViewModel_HiltModules.KeyModule.class,
      TemplateCommunityViewModel_HiltModules.KeyModule.class,
      ThemeListingViewModel_HiltModules.KeyModule.class,
      UserProfileEditViewModel_HiltModules.KeyModule.class,
      UserSettingViewModel_HiltModules.KeyModule.class,
      VideoDetailViewModel_HiltModules.KeyModule.class,
      VideoPortraitViewModel_HiltModules.KeyModule.class,
      VideoSectionModule.class,
      VideoSectionViewModel_HiltModules.KeyModule.class,
      VideoViewModel_HiltModules.KeyModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * A Builder of {@link ActivityRetainedC}.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * The child of SingletonC that injects services. Extending
   * MyFirebaseMessagingService_GeneratedInjector makes it the component that injects that service.
   * Its only ancestor is SingletonC, so the service can use only bindings from SingletonC's
   * modules. Anything bound solely in a module installed lower, such as NotificationModule in
   * ActivityRetainedC, is out of reach here. Requesting such a binding fails the Dagger build with
   * a missing-binding error rather than at run time.
   */
  @Subcomponent
  public abstract static class ServiceC implements MyFirebaseMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * A Builder of {@link ServiceC}.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(modules = {
      AdModule.class,
      AppModule.class,
      AppStartModule.class,
      ApplicationContextModule.class,
      ArticleModule.class,
      BigMarketModule.class,
      ChatRoomModule.class,
      CommunityModule.class,
      DataMapperModule.class,
      EditorialModule.class,
      GraphqlRepoModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      HkStockModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      JWTAuthorizationModule.class,
      LoyaltyModule.class,
      MainContentModule.class,
      MemberModule.class,
      MyDetailModule.class,
      MyFollowModule.class,
      MyTopicModule.class,
      NetworkModule.class,
      PaidZoneModule.class,
      RecommenderModule.class,
      ShareMsgModule.class,
      UserProfileEditModule.class,
      VideoModule.class
  })
  @Singleton
  public abstract static class SingletonC implements IetApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC lists this module, so FragmentC becomes a child of ActivityC. Every fragment
   * injected by FragmentC then sees ActivityC's bindings, including those from
   * HiltWrapper_ActivityModule and HiltWrapper_DefaultViewModelFactories_ActivityModule, plus
   * everything from ActivityRetainedC and SingletonC. The module also makes FragmentC.Builder
   * injectable inside ActivityC, which is the input to the binding below. Without it in
   * ActivityC's list, FragmentC would sit outside the tree and fragments would have no component
   * to inject them.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentComponentBuilder to FragmentC.Builder. FragmentComponentManager asks a built
     * ActivityC for FragmentComponentBuilder through the FragmentComponentBuilderEntryPoint that
     * ActivityC implements, and this alias answers with FragmentC.Builder. Hilt then hands the
     * builder the fragment and builds a FragmentC from it. Without this binding the entry point
     * would have nothing to return, and Dagger would fail the build with a missing-binding error
     * rather than at run time.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC lists this module too, so ViewC is a second child of ActivityC beside FragmentC. A
   * view whose component is ViewC therefore sees the bindings of ActivityC, ActivityRetainedC and
   * SingletonC. It sees nothing bound only in FragmentC, since FragmentC is a sibling and not an
   * ancestor. Naming ViewC under subcomponents also exposes ViewC.Builder inside ActivityC, which
   * the binding below aliases.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so ViewModelC is a child of the retained
   * component and a sibling of ActivityC. A ViewModel therefore sees bindings from
   * ActivityRetainedC and SingletonC but none from ActivityC, FragmentC or the view components.
   * For example, a ViewModel can be given something from SearchModule in ActivityRetainedC or from
   * NetworkModule in SingletonC. Asking for a binding that only HiltWrapper_ActivityModule in
   * ActivityC provides fails the Dagger build.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelComponentBuilder to ViewModelC.Builder. HiltViewModelFactory asks for the
     * generic builder and builds one ViewModelC for each ViewModel it creates. It then reads that
     * component's map of ViewModel providers through the ViewModelFactoriesEntryPoint that
     * ViewModelC implements. ActivityC and FragmentC can reach this alias because their common
     * ancestor ActivityRetainedC installs this module. That is how the factory they hand out
     * through their entry points gets a ViewModelC builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module, making ActivityC its child, so every activity injected by
   * ActivityC shares the bindings of its ActivityRetainedC. Those include the feature modules and
   * ViewModel keys installed there. The same module list installs ViewModelCBuilderModule, which
   * is why ActivityC and ViewModelC are siblings under one retained component. The module also
   * makes ActivityC.Builder injectable inside ActivityRetainedC for the binding below.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityComponentBuilder to ActivityC.Builder. ActivityComponentManager reads the
     * generic builder from an ActivityRetainedC through the ActivityComponentBuilderEntryPoint
     * that ActivityRetainedC implements, and Hilt then gives the builder the activity and builds
     * its ActivityC. This chain fixes the order of steps: the builder can be reached only from the
     * retained component, so an ActivityRetainedC must exist before an ActivityC can be built.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC lists this module, making ActivityRetainedC a direct child of the root. Feature
   * modules installed in ActivityRetainedC, such as PortfolioModule or SettingModule, can
   * therefore draw on anything bound at the root, for instance by NetworkModule. The root and
   * ServiceC cannot see what those modules bind. The module also exposes ActivityRetainedC.Builder
   * inside SingletonC for the binding below.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. Hilt's
     * retained-component manager fetches the generic builder from SingletonC through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
     * which SingletonC implements. This alias is the first link in the chain SingletonC,
     * ActivityRetainedC, ActivityC, FragmentC that every injected activity and fragment relies on.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC lists this module, making ServiceC a direct child of the root and a sibling of
   * ActivityRetainedC. That placement is why a service injected by ServiceC sees only the root's
   * modules, with no access to activity-retained or ViewModel bindings. The module also makes
   * ServiceC.Builder available inside SingletonC so the binding below can alias it.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceComponentBuilder to ServiceC.Builder. ServiceComponentManager fetches the
     * generic builder from SingletonC through the ServiceComponentBuilderEntryPoint that
     * SingletonC implements. Hilt then gives the builder the service instance and builds ServiceC,
     * which injects MyFirebaseMessagingService through the injector interface ServiceC extends.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * The ViewModel-level child of ActivityRetainedC. Each *_HiltModules.BindsModule puts its
   * ViewModel's provider into the map HiltViewModelFactory reads, and pairs with that ViewModel's
   * KeyModule in ActivityRetainedC. A ViewModel needs both: the factory uses the key set to decide
   * whether it handles a class, and the map to create it. For example, LoginViewModel has its
   * KeyModule in ActivityRetainedC and its BindsModule here. CommunityViewModelModule and
   * MobileVerificationModule are installed only here, and ViewModelC has no children, so their
   * bindings are visible to ViewModels alone.
   */
  @Subcomponent(modules = {
      AllStockTagViewModel_HiltModules.BindsModule.class,
      AppStartViewModel_HiltModules.BindsModule.class,
      ArticleViewModel_HiltModules.BindsModule.class,
      BigMarketViewModel_HiltModules.BindsModule.class,
      BookmarkViewModel_HiltModules.BindsModule.class,
      ChatroomViewModel_HiltModules.BindsModule.class,
      ColumnistViewModel_HiltModules.BindsModule.class,
      CommonPostListingViewModel_HiltModules.BindsModule.class,
      CommunityPostListingViewModel_HiltModules.BindsModule.class,
      CommunityPostPollViewModel_HiltModules.BindsModule.class,
      CommunitySearchFilterThemeTagViewModel_HiltModules.BindsModule.class,
      CommunityViewModelModule.class,
      CountdownBannerViewModel_HiltModules.BindsModule.class,
      DataStockHolderViewModel_HiltModules.BindsModule.class,
      EBookViewModel_HiltModules.BindsModule.class,
      ECouponListViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      HotFryStockListViewModel_HiltModules.BindsModule.class,
      IndexDetailViewModel_HiltModules.BindsModule.class,
      IndexListViewModel_HiltModules.BindsModule.class,
      InlineVideoViewModel_HiltModules.BindsModule.class,
      LeaveMessageLinkViewModel_HiltModules.BindsModule.class,
      LeaveMessageShareViewModel_HiltModules.BindsModule.class,
      LeaveMessageStockSearchViewModel_HiltModules.BindsModule.class,
      LeaveMessageThemeTagViewModel_HiltModules.BindsModule.class,
      LeaveMessageViewModel_HiltModules.BindsModule.class,
      ListingShareViewModel_HiltModules.BindsModule.class,
      LoginViewModel_HiltModules.BindsModule.class,
      LoyaltyPointsRecordViewModel_HiltModules.BindsModule.class,
      LoyaltyProductDetailViewModel_HiltModules.BindsModule.class,
      LoyaltyProductListViewModel_HiltModules.BindsModule.class,
      LoyaltyViewModel_HiltModules.BindsModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      MemberEventViewModel_HiltModules.BindsModule.class,
      MiniProgramViewModel_HiltModules.BindsModule.class,
      MissionListViewModel_HiltModules.BindsModule.class,
      MobileVerificationModule.class,
      MobileVerificationViewModel_ViewModel_HiltModules.BindsModule.class,
      MyDetailViewModel_HiltModules.BindsModule.class,
      MyEcouponDetailViewModel_HiltModules.BindsModule.class,
      MyFollowViewModel_HiltModules.BindsModule.class,
      MyTopicNewsViewModel_HiltModules.BindsModule.class,
      NewMyDetailViewModel_HiltModules.BindsModule.class,
      NewsCustomMainContentViewModel_HiltModules.BindsModule.class,
      NewsMainViewModel_HiltModules.BindsModule.class,
      NotificationCategoryViewModel_HiltModules.BindsModule.class,
      NotificationDetailViewModel_HiltModules.BindsModule.class,
      PaidZoneHamburgerViewModel_HiltModules.BindsModule.class,
      PaidZoneViewModel_HiltModules.BindsModule.class,
      PortfolioViewModel_HiltModules.BindsModule.class,
      ProfilePicPlusViewModel_HiltModules.BindsModule.class,
      ProfilePicViewModel_HiltModules.BindsModule.class,
      RedeemGiftInformationViewModel_HiltModules.BindsModule.class,
      RegisterViewModel_HiltModules.BindsModule.class,
      ReportPostViewModel_HiltModules.BindsModule.class,
      SearchCommunityPostViewModel_HiltModules.BindsModule.class,
      SearchFilterThemeTagViewModel_HiltModules.BindsModule.class,
      SearchViewModel_HiltModules.BindsModule.class,
      ShareMessageViewModel_HiltModules.BindsModule.class,
      ShortSellingViewModel_HiltModules.BindsModule.class,
      StockSettingViewModel_HiltModules.BindsModule.class,
      StockViewModel_HiltModules.BindsModule.class,
      SubSectionViewModel_HiltModules.BindsModule.class,
      SvpPlayerViewModel_HiltModules.BindsModule.class,
      TemplateCommunityViewModel_HiltModules.BindsModule.class,
      ThemeListingViewModel_HiltModules.BindsModule.class,
      UserProfileEditViewModel_HiltModules.BindsModule.class,
      UserSettingViewModel_HiltModules.BindsModule.class,
      VideoDetailViewModel_HiltModules.BindsModule.class,
      VideoPortraitViewModel_HiltModules.BindsModule.class,
      VideoSectionViewModel_HiltModules.BindsModule.class,
      VideoViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * A Builder of {@link ViewModelC}.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }
}
