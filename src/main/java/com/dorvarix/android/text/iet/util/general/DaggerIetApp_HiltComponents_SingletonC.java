package com.dorvarix.android.text.iet.util.general;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.text.iet.dao.CategoryDao;
import com.dorvarix.android.text.iet.dao.MenuDao;
import com.dorvarix.android.text.iet.dao.NotificationDao;
import com.dorvarix.android.text.iet.dao.PortfolioDao;
import com.dorvarix.android.text.iet.dao.SearchDao;
import com.dorvarix.android.text.iet.dao.StockDao;
import com.dorvarix.android.text.iet.dao.StockTagDao;
import com.dorvarix.android.text.iet.dao.TopicDao;
import com.dorvarix.android.text.iet.dao.VideoMenuDao;
import com.dorvarix.android.text.iet.database.AppDatabase;
import com.dorvarix.android.text.iet.database.NotificationCenterDatabase;
import com.dorvarix.android.text.iet.database.NotificationSettingDatabase;
import com.dorvarix.android.text.iet.database.PortfolioDatabase;
import com.dorvarix.android.text.iet.database.SearchDatabase;
import com.dorvarix.android.text.iet.database.menu.MenuDatabase;
import com.dorvarix.android.text.iet.database.menu.VideoMenuDataBase;
import com.dorvarix.android.text.iet.di.GraphqlRepoModule;
import com.dorvarix.android.text.iet.di.GraphqlRepoModule_ProvideGraphqlServiceFactory;
import com.dorvarix.android.text.iet.di.MyFollowModule;
import com.dorvarix.android.text.iet.di.MyFollowModule_ProvideMyFollowRepositoryFactory;
import com.dorvarix.android.text.iet.di.MyFollowModule_ProvideMyFollowServiceFactory;
import com.dorvarix.android.text.iet.di.MyTopicModule;
import com.dorvarix.android.text.iet.di.MyTopicModule_MyTopicServiceFactory;
import com.dorvarix.android.text.iet.di.MyTopicModule_ProvideMyTopicRepositoryFactory;
import com.dorvarix.android.text.iet.di.ad.AdModule;
import com.dorvarix.android.text.iet.di.ad.AdModule_ProvideAdRepoFactory;
import com.dorvarix.android.text.iet.di.ad.AdModule_ProvideAdServiceFactory;
import com.dorvarix.android.text.iet.di.appstart.AppStartModule;
import com.dorvarix.android.text.iet.di.appstart.AppStartModule_ProvideAppStartServiceFactory;
import com.dorvarix.android.text.iet.di.appstart.AppStartModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.article.ArticleModule;
import com.dorvarix.android.text.iet.di.article.ArticleModule_ProvideArticleRepoFactory;
import com.dorvarix.android.text.iet.di.chatroom.ChatRoomModule;
import com.dorvarix.android.text.iet.di.chatroom.ChatRoomModule_ProvideChatRoomRepositoryFactory;
import com.dorvarix.android.text.iet.di.chatroom.ChatRoomModule_ProvideChatRoomServiceFactory;
import com.dorvarix.android.text.iet.di.columnist.ColumnistModule_ProvideColumnistRepoFactory;
import com.dorvarix.android.text.iet.di.community.CommunityModule;
import com.dorvarix.android.text.iet.di.community.CommunityModule_ProvideCommunityServiceFactory;
import com.dorvarix.android.text.iet.di.community.CommunityModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.countdownBanner.CountdownBannerModule_ProvideCountdownBannerRepositoryFactory;
import com.dorvarix.android.text.iet.di.countdownBanner.CountdownBannerModule_ProvideCountdownBannerServiceFactory;
import com.dorvarix.android.text.iet.di.ebook.EBookModule_ProvideEBookRepositoryFactory;
import com.dorvarix.android.text.iet.di.ebook.EBookModule_ProvideEBookServiceFactory;
import com.dorvarix.android.text.iet.di.editorial.EditorialModule;
import com.dorvarix.android.text.iet.di.editorial.EditorialModule_EditorialServiceFactory;
import com.dorvarix.android.text.iet.di.editorial.EditorialModule_ProvideEditorialtRepositoryFactory;
import com.dorvarix.android.text.iet.di.feedback.FeedbackModule_ProvideFeedbackRepositoryFactory;
import com.dorvarix.android.text.iet.di.feedback.FeedbackModule_ProvideFeedbackServiceFactory;
import com.dorvarix.android.text.iet.di.jwtAuthorization.JWTAuthorizationModule;
import com.dorvarix.android.text.iet.di.jwtAuthorization.JWTAuthorizationModule_ProvideServiceFactory;
import com.dorvarix.android.text.iet.di.loyalty.LoyaltyModule;
import com.dorvarix.android.text.iet.di.loyalty.LoyaltyModule_ProvideLoyaltyServiceFactory;
import com.dorvarix.android.text.iet.di.loyalty.LoyaltyModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.mainContent.MainContentModule;
import com.dorvarix.android.text.iet.di.mainContent.MainContentModule_ProvideMainContentRepositoryFactory;
import com.dorvarix.android.text.iet.di.mainContent.MainContentModule_ProvideMainContentServiceFactory;
import com.dorvarix.android.text.iet.di.mapper.DataMapperModule;
import com.dorvarix.android.text.iet.di.mapper.DataMapperModule_ProvideLoyaltyCategoryMapperFactory;
import com.dorvarix.android.text.iet.di.mapper.DataMapperModule_ProvideLoyaltyMapperFactory;
import com.dorvarix.android.text.iet.di.member.MemberModule;
import com.dorvarix.android.text.iet.di.member.MemberModule_ProvideMemberServiceFactory;
import com.dorvarix.android.text.iet.di.member.MemberModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.member.MyDetailModule;
import com.dorvarix.android.text.iet.di.member.MyDetailModule_ProvideMyDetailServiceFactory;
import com.dorvarix.android.text.iet.di.member.MyDetailModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.member.bookmark.BookmarkModule_ProvideBookmarkRepoFactory;
import com.dorvarix.android.text.iet.di.member.bookmark.BookmarkModule_ProvideBookmarkServiceFactory;
import com.dorvarix.android.text.iet.di.member.setting.MobileVerificationModule_ProvideMobileVerificationRepoFactory;
import com.dorvarix.android.text.iet.di.member.setting.ProfilePicModule_ProvideProfilePicRepoFactory;
import com.dorvarix.android.text.iet.di.member.setting.ProfilePicModule_ProvideProfilePicServiceFactory;
import com.dorvarix.android.text.iet.di.member.setting.ProfilePicPlusModule_ProvideProfilePicPlueServiceFactory;
import com.dorvarix.android.text.iet.di.member.setting.ProfilePicPlusModule_ProvideProfilePicPlusRepoFactory;
import com.dorvarix.android.text.iet.di.member.setting.SettingModule_ProvideSettingRepoFactory;
import com.dorvarix.android.text.iet.di.member.setting.SettingModule_ProvideSettingServiceFactory;
import com.dorvarix.android.text.iet.di.menu.MenuModule_ProvideMenuDatabaseFactory;
import com.dorvarix.android.text.iet.di.menu.MenuModule_ProvideMenuRepoFactory;
import com.dorvarix.android.text.iet.di.menu.MenuModule_ProvideMenuServiceFactory;
import com.dorvarix.android.text.iet.di.notification.NotificationModule_ProvideCategoryDaoFactory;
import com.dorvarix.android.text.iet.di.notification.NotificationModule_ProvideNotificationDaoFactory;
import com.dorvarix.android.text.iet.di.notification.NotificationModule_ProvideNotificationRepositoryFactory;
import com.dorvarix.android.text.iet.di.notification.NotificationModule_ProvideNotificationServiceFactory;
import com.dorvarix.android.text.iet.di.notification.NotificationModule_ProvideTopicDaoFactory;
import com.dorvarix.android.text.iet.di.paidzone.PaidZoneModule;
import com.dorvarix.android.text.iet.di.paidzone.PaidZoneModule_ProvidePaidZoneServiceFactory;
import com.dorvarix.android.text.iet.di.paidzone.PaidZoneModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.portfolio.PortfolioFinanceModule_ProvidePortfolioRepoFactory;
import com.dorvarix.android.text.iet.di.portfolio.PortfolioFinanceModule_ProvidePortfolioServiceFactory;
import com.dorvarix.android.text.iet.di.portfolio.PortfolioModule_ProvidePortfolioDaoFactory;
import com.dorvarix.android.text.iet.di.portfolio.PortfolioModule_ProvidePortfolioRepoFactory;
import com.dorvarix.android.text.iet.di.portfolio.PortfolioModule_ProvidePortfolioServiceFactory;
import com.dorvarix.android.text.iet.di.portfolio.bigMarket.BigMarketModule;
import com.dorvarix.android.text.iet.di.portfolio.bigMarket.BigMarketModule_BigMarketServiceFactory;
import com.dorvarix.android.text.iet.di.portfolio.bigMarket.BigMarketModule_ProvideBigMarketRepositoryFactory;
import com.dorvarix.android.text.iet.di.portfolio.bigMarket.HkStockModule;
import com.dorvarix.android.text.iet.di.portfolio.bigMarket.HkStockModule_HkStockServiceFactory;
import com.dorvarix.android.text.iet.di.portfolio.bigMarket.HkStockModule_ProvideHkStockRepositoryFactory;
import com.dorvarix.android.text.iet.di.property.PropertyModule_ProvidePropertyRepositoryFactory;
import com.dorvarix.android.text.iet.di.property.PropertyModule_ProvidePropertyServiceFactory;
import com.dorvarix.android.text.iet.di.recommender.RecommenderModule;
import com.dorvarix.android.text.iet.di.recommender.RecommenderModule_ProvideRecommenderRepoFactory;
import com.dorvarix.android.text.iet.di.recommender.RecommenderModule_ProvideRecommenderServiceFactory;
import com.dorvarix.android.text.iet.di.search.SearchModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.search.SearchModule_ProvideSearchDaoFactory;
import com.dorvarix.android.text.iet.di.search.SearchModule_ProvideSearchServiceFactory;
import com.dorvarix.android.text.iet.di.shareMsg.ShareMsgModule;
import com.dorvarix.android.text.iet.di.shareMsg.ShareMsgModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.singleton.AppModule;
import com.dorvarix.android.text.iet.di.singleton.AppModule_ProvideAppDatabaseFactory;
import com.dorvarix.android.text.iet.di.singleton.AppModule_ProvideApplicationContextFactory;
import com.dorvarix.android.text.iet.di.singleton.AppModule_ProvideFirebaseAnalyticsFactory;
import com.dorvarix.android.text.iet.di.singleton.AppModule_ProvideMenuDatabaseFactory;
import com.dorvarix.android.text.iet.di.singleton.AppModule_ProvideNotificationCenterDatabaseFactory;
import com.dorvarix.android.text.iet.di.singleton.AppModule_ProvideNotificationSettingDatabaseFactory;
import com.dorvarix.android.text.iet.di.singleton.AppModule_ProvidePortfolioDatabaseFactory;
import com.dorvarix.android.text.iet.di.singleton.AppModule_ProvidePreferencesUtilsFactory;
import com.dorvarix.android.text.iet.di.singleton.AppModule_ProvideSearchDatabaseFactory;
import com.dorvarix.android.text.iet.di.singleton.AppModule_ProvideVersionNameFactory;
import com.dorvarix.android.text.iet.di.singleton.AppModule_ProvideVideoMenuDatabaseFactory;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideFinancialRetrofitFactory;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideLessTimeoutRetrofitFactory;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideLoyaltyRetrofitFactory;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideNotificationRetrofitFactory;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideProfilePicRetrofitFactory;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideQuoteServiceFactory;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideRecommenderRetrofitFactory;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideRetrofitFactory;
import com.dorvarix.android.text.iet.di.singleton.UserProfileEditModule;
import com.dorvarix.android.text.iet.di.singleton.UserProfileEditModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.singleton.UserProfileEditModule_ProvideUserProfileEditServiceFactory;
import com.dorvarix.android.text.iet.di.stock.StockModule_ProvideStockDaoFactory;
import com.dorvarix.android.text.iet.di.stock.StockModule_ProvideStockRepositoryFactory;
import com.dorvarix.android.text.iet.di.stock.StockModule_ProvideStockServiceFactory;
import com.dorvarix.android.text.iet.di.stock.StockModule_ProvideStockTagDaoFactory;
import com.dorvarix.android.text.iet.di.subSection.SubSectionModule_ProvideSubSectionRepositoryFactory;
import com.dorvarix.android.text.iet.di.subSection.SubSectionModule_ProvideSubSectionServiceFactory;
import com.dorvarix.android.text.iet.di.tv.VideoSectionModule_ProvideVideoMenuDatabaseFactory;
import com.dorvarix.android.text.iet.di.tv.VideoSectionModule_ProvideVideoSectionRepositoryFactory;
import com.dorvarix.android.text.iet.di.tv.VideoSectionModule_ProvideVideoSectionServiceFactory;
import com.dorvarix.android.text.iet.di.video.VideoModule;
import com.dorvarix.android.text.iet.di.video.VideoModule_ProvideVideoRepoFactory;
import com.dorvarix.android.text.iet.mapper.Mapper;
import com.dorvarix.android.text.iet.model.article.InlineVideoViewModel;
import com.dorvarix.android.text.iet.model.article.InlineVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.model.loyalty.CategorizedMissionList;
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionsList;
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission;
import com.dorvarix.android.text.iet.network.EditorialService;
import com.dorvarix.android.text.iet.network.apiService.AppStartService;
import com.dorvarix.android.text.iet.network.apiService.ChatRoomService;
import com.dorvarix.android.text.iet.network.apiService.CommunityService;
import com.dorvarix.android.text.iet.network.apiService.CountdownBannerService;
import com.dorvarix.android.text.iet.network.apiService.EBookService;
import com.dorvarix.android.text.iet.network.apiService.GraphqlApi;
import com.dorvarix.android.text.iet.network.apiService.JWTAuthorizationService;
import com.dorvarix.android.text.iet.network.apiService.MemberService;
import com.dorvarix.android.text.iet.network.apiService.MyFollowService;
import com.dorvarix.android.text.iet.network.apiService.MyTopicService;
import com.dorvarix.android.text.iet.network.apiService.PaidZoneService;
import com.dorvarix.android.text.iet.network.apiService.QuoteService;
import com.dorvarix.android.text.iet.network.apiService.SearchService;
import com.dorvarix.android.text.iet.network.apiService.SubSectionService;
import com.dorvarix.android.text.iet.network.apiService.ad.AdService;
import com.dorvarix.android.text.iet.network.apiService.feedback.FeedbackService;
import com.dorvarix.android.text.iet.network.apiService.loyaltyService.LoyaltyService;
import com.dorvarix.android.text.iet.network.apiService.mainContent.MainContentService;
import com.dorvarix.android.text.iet.network.apiService.member.MyDetailService;
import com.dorvarix.android.text.iet.network.apiService.member.bookmark.BookmarkService;
import com.dorvarix.android.text.iet.network.apiService.member.profileEdit.UserProfileEditService;
import com.dorvarix.android.text.iet.network.apiService.member.setting.ProfilePicPlusService;
import com.dorvarix.android.text.iet.network.apiService.member.setting.ProfilePicService;
import com.dorvarix.android.text.iet.network.apiService.member.setting.SettingService;
import com.dorvarix.android.text.iet.network.apiService.menu.MenuService;
import com.dorvarix.android.text.iet.network.apiService.notification.NotificationService;
import com.dorvarix.android.text.iet.network.apiService.portfolio.PortfolioFinanceService;
import com.dorvarix.android.text.iet.network.apiService.portfolio.PortfolioService;
import com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.BigMarketService;
import com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.HkStockService;
import com.dorvarix.android.text.iet.network.apiService.property.PropertyService;
import com.dorvarix.android.text.iet.network.apiService.recommender.RecommenderService;
import com.dorvarix.android.text.iet.network.apiService.stock.StockService;
import com.dorvarix.android.text.iet.network.apiService.tv.VideoSectionService;
import com.dorvarix.android.text.iet.repository.MyFollowRepo;
import com.dorvarix.android.text.iet.repository.MyTopicRepo;
import com.dorvarix.android.text.iet.repository.ad.AdRepo;
import com.dorvarix.android.text.iet.repository.appstart.AppStartRepo;
import com.dorvarix.android.text.iet.repository.article.ArticleRepo;
import com.dorvarix.android.text.iet.repository.chatroom.ChatRoomRepo;
import com.dorvarix.android.text.iet.repository.columnist.ColumnistRepo;
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepositoryImpl;
import com.dorvarix.android.text.iet.repository.community.CommunityPostRepository;
import com.dorvarix.android.text.iet.repository.community.CommunityPostRepositoryImpl;
import com.dorvarix.android.text.iet.repository.community.CommunityRepo;
import com.dorvarix.android.text.iet.repository.countdownBanner.CountdownBannerRepo;
import com.dorvarix.android.text.iet.repository.ebook.EBookRepo;
import com.dorvarix.android.text.iet.repository.editorial.EditorialRepo;
import com.dorvarix.android.text.iet.repository.feedback.FeedbackRepo;
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo;
import com.dorvarix.android.text.iet.repository.member.MemberEventRepo;
import com.dorvarix.android.text.iet.repository.member.bookmark.BookmarkRepo;
import com.dorvarix.android.text.iet.repository.member.profileEdit.UserProfileEditRepo;
import com.dorvarix.android.text.iet.repository.member.setting.MobileVerificationRepo;
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicPlusRepo;
import com.dorvarix.android.text.iet.repository.member.setting.ProfilePicRepo;
import com.dorvarix.android.text.iet.repository.member.setting.SettingRepo;
import com.dorvarix.android.text.iet.repository.menu.MenuRepo;
import com.dorvarix.android.text.iet.repository.myDetail.MyDetailRepo;
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo;
import com.dorvarix.android.text.iet.repository.paidzone.PaidZoneRepo;
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepo;
import com.dorvarix.android.text.iet.repository.portfolio.PortfolioRepo;
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.BigMarketRepo;
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.HkStockRepo;
import com.dorvarix.android.text.iet.repository.propert.PropertyRepo;
import com.dorvarix.android.text.iet.repository.quote.QuoteRepo;
import com.dorvarix.android.text.iet.repository.recommender.RecommenderRepo;
import com.dorvarix.android.text.iet.repository.search.SearchRepo;
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo;
import com.dorvarix.android.text.iet.repository.stock.StockRepo;
import com.dorvarix.android.text.iet.repository.subSection.SubSectionRepo;
import com.dorvarix.android.text.iet.repository.tv.VideoSectionRepo;
import com.dorvarix.android.text.iet.repository.video.VideoRepo;
import com.dorvarix.android.text.iet.service.MyFirebaseMessagingService;
import com.dorvarix.android.text.iet.service.MyFirebaseMessagingService_MembersInjector;
import com.dorvarix.android.text.iet.service.chatroom.ChatroomViewModel;
import com.dorvarix.android.text.iet.service.chatroom.ChatroomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.columnist.ColumnOverviewFragment;
import com.dorvarix.android.text.iet.ui.columnist.ColumnOverviewFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.columnist.ColumnistAllDetailFragment;
import com.dorvarix.android.text.iet.ui.columnist.ColumnistAllDetailFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.columnist.ColumnistViewModel;
import com.dorvarix.android.text.iet.ui.columnist.ColumnistViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.CommentSheetInnerFragment;
import com.dorvarix.android.text.iet.ui.community.CommentSheetInnerFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel;
import com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.ReportPostActivity;
import com.dorvarix.android.text.iet.ui.community.ReportPostActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.ReportPostFragment;
import com.dorvarix.android.text.iet.ui.community.ReportPostFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.ReportPostViewModel;
import com.dorvarix.android.text.iet.ui.community.ReportPostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.SearchCommunityPostFragment;
import com.dorvarix.android.text.iet.ui.community.SearchCommunityPostFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.SearchCommunityPostViewModel;
import com.dorvarix.android.text.iet.ui.community.SearchCommunityPostViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityFragment;
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityMainFragment;
import com.dorvarix.android.text.iet.ui.community.TemplateCommunityMainFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.ViewImageFragment;
import com.dorvarix.android.text.iet.ui.community.ViewImageFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailActivity;
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailFragment;
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.CommunitySearchFilterThemeTagViewModel;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.CommunitySearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageFragment;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkFragment;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkViewModel;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchFragment;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchViewModel;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagFragment;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagViewModel;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel;
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingFragment;
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingViewModel;
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel;
import com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.postListing.TemplateCommunityViewModel;
import com.dorvarix.android.text.iet.ui.community.postListing.TemplateCommunityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingFragment;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingViewModel;
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.community.userProfile.CommunityBlockedUserListingFragment;
import com.dorvarix.android.text.iet.ui.community.userProfile.CommunityUserProfileFragment;
import com.dorvarix.android.text.iet.ui.community.userProfile.CommunityUserProfileFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.countdownBanner.CountdownBannerViewModel;
import com.dorvarix.android.text.iet.ui.countdownBanner.CountdownBannerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.eBook.EBookActivity;
import com.dorvarix.android.text.iet.ui.eBook.EBookActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.eBook.EBookViewModel;
import com.dorvarix.android.text.iet.ui.eBook.EBookViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.editorial.detail.EditorialDetailActivity;
import com.dorvarix.android.text.iet.ui.editorial.detail.EditorialDetailActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.iMoney.listing.IMoneyHomeFragment;
import com.dorvarix.android.text.iet.ui.iMoney.listing.IMoneyHomeFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailFragment;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.ECouponListViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.ECouponListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.MyEcouponListFragment;
import com.dorvarix.android.text.iet.ui.loyalty.ecouponList.MyEcouponListFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionBottomSheetFragment;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionBottomSheetFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListingFragment;
import com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.loyalty.mission.RequiredMissionListBottomSheetDialogFragment;
import com.dorvarix.android.text.iet.ui.loyalty.mission.RequiredMissionListBottomSheetDialogFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordFragment;
import com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailFragment;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.RedeemGiftInformationFragment;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.RedeemGiftInformationFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.RedeemGiftInformationViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.productDetail.RedeemGiftInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListFragment;
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListViewModel;
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.loyalty.recommendFriend.RecommendFriendFragment;
import com.dorvarix.android.text.iet.ui.main.AppStartActivity;
import com.dorvarix.android.text.iet.ui.main.AppStartViewModel;
import com.dorvarix.android.text.iet.ui.main.AppStartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.main.BaseListingFragment;
import com.dorvarix.android.text.iet.ui.main.BaseListingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.main.MainViewModel;
import com.dorvarix.android.text.iet.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.main.NewsMainContentFragment;
import com.dorvarix.android.text.iet.ui.main.NewsMainContentFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment;
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.main.NewsMainViewModel;
import com.dorvarix.android.text.iet.ui.main.NewsMainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.NewsVideoPlayerActivity;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.detail.NewArticleFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.NewArticleFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.RelatedVideoFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.RelatedVideoFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.SVPVideoDetailFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.detail.SvpPlayerViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.detail.SvpPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoBottomSheetDialogFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoBottomSheetDialogFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoBottomSheetFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoPortraitViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoPortraitViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.HomeListFragment;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.HomeListFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.NewListFragment;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.NewListFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.ListingShareViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.ListingShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment;
import com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.photoGallery.GalleryFlipAdFragment;
import com.dorvarix.android.text.iet.ui.mainContent.photoGallery.GalleryFlipAdFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.CommunitySearchFilterThemeTagFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.CommunitySearchFilterThemeTagFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterAllPagerFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterAllPagerFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterArticleFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterArticleFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterStockFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterStockFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFragment;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkFragment;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkListingFragment;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkListingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel;
import com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.bookmark.MyBookmarkActivity;
import com.dorvarix.android.text.iet.ui.member.login.LoginFragment;
import com.dorvarix.android.text.iet.ui.member.login.LoginFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.login.LoginViewModel;
import com.dorvarix.android.text.iet.ui.member.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventFragment;
import com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventViewModel;
import com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity;
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowViewModel;
import com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingSection.PlateMsgFragment;
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingSection.PlateMsgFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingStock.StockMsgFragment;
import com.dorvarix.android.text.iet.ui.member.personal.follow.trackingStock.StockMsgFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailFragment;
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailViewModel;
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailFragment;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailViewModel;
import com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsFragment;
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsViewModel;
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileDescEditFragment;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileDescEditFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileInputMobileNumberActivity;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileMobileVerificationActivity;
import com.dorvarix.android.text.iet.ui.member.profileEdit.UserProfileEditActivity;
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.MobileVerificationViewModel;
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.MobileVerificationViewModel_ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.UserProfileEditViewModel;
import com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.UserProfileEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel;
import com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.register.RegistrationFragment;
import com.dorvarix.android.text.iet.ui.member.register.RegistrationFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel;
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicViewModel;
import com.dorvarix.android.text.iet.ui.member.setting.ProfilePicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.setting.UserProfileActivity;
import com.dorvarix.android.text.iet.ui.member.setting.UserSettingViewModel;
import com.dorvarix.android.text.iet.ui.member.setting.UserSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.ui.menu.HamburgerMenuListFragment;
import com.dorvarix.android.text.iet.ui.menu.ListMenuActivity;
import com.dorvarix.android.text.iet.ui.menu.ListMenuFragment;
import com.dorvarix.android.text.iet.ui.menu.ListMenuFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.menu.ReorderMenuListFragment;
import com.dorvarix.android.text.iet.ui.menu.ReorderMenuListFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramActivity;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramFragment;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramViewModel;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.miniProgram.NewMiniProgramFragment;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailAdaptingActivity;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFollowFragment;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFollowFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFragment;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel;
import com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCategoryViewModel;
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCenterFragment;
import com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCenterFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.notification.notificationSetting.NotificationSettingFragment;
import com.dorvarix.android.text.iet.ui.notification.notificationSetting.NotificationSettingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.offlineArticle.OfflineArticleActivity;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneActivity;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneFragment;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerFragment;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerViewModel;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneViewModel;
import com.dorvarix.android.text.iet.ui.paidzone.PaidZoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketFragment;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketViewModel;
import com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketViewModel_HiltModules_KeyModule_ProvideFactory;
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
import com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews.RelatedNewsActivity;
import com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListViewModel;
import com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageActivity;
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageFragment;
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.manage.StockManageFragment;
import com.dorvarix.android.text.iet.ui.portfolio.manage.StockManageFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.manage.StockManageTabFragment;
import com.dorvarix.android.text.iet.ui.portfolio.manage.StockManageTabFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingViewModel;
import com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.portfolio.setting.transaction.AddTransactionActivity;
import com.dorvarix.android.text.iet.ui.portfolio.setting.transaction.AddTransactionActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel;
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.portfolio.specificStock.SpecificStockFragment;
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailActivity;
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailViewModel;
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.quote.index.listing.DataIndexListFragment;
import com.dorvarix.android.text.iet.ui.quote.index.listing.DataIndexListFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListActivity;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListViewModel;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.quote.sector.DataAllPlateFragment;
import com.dorvarix.android.text.iet.ui.quote.sector.DataAllPlateFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.sector.all.DataPlateActivity;
import com.dorvarix.android.text.iet.ui.quote.sector.all.DataPlateActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity;
import com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle.DataPlateStockActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.slider.DataFragment;
import com.dorvarix.android.text.iet.ui.quote.slider.DataFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel;
import com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.quote.stock.DataStockFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.DataStockFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.chart.StockChartActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.company.DataStockCompanyFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.company.DataStockCompanyFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel;
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.quote.stock.dividend.DataStockDividendFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.dividend.DataStockDividendFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle.DataStockArticleFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle.DataStockArticleFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingViewModel;
import com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderFragment;
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderViewModel;
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.quote.top20.DataTop20Fragment;
import com.dorvarix.android.text.iet.ui.quote.top20.DataTop20Fragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.quote.top20BarChart.DataTop20BarChartActivity;
import com.dorvarix.android.text.iet.ui.setting.SettingActivity;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionActivity;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionTabFragment;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionTabFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionViewModel;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.tv.allSection.TargetChannelFragment;
import com.dorvarix.android.text.iet.ui.tv.allSection.TargetChannelFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailActivity;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailFragmentActivity;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragment;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragmentActivity;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoAllSectionFragment;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoAllSectionFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionDetailActivity;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionDetailFragment;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionDetailFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionFragment;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionFragment;
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionViewModel;
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.tv.main.VideoViewModel;
import com.dorvarix.android.text.iet.ui.tv.main.VideoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.FCMUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

import retrofit2.Retrofit;

// Generated Hilt singleton component with its nested builders and the per-scope
// implementation classes that inject fragments, views and services.
/**
 * Raw and unchecked casts come from SwitchingProvider being created with a type parameter that the
 * id alone has to match, so those warnings are silenced for the whole class.
 *
 * Root Hilt component for the application. It holds the singleton providers and the nested service
 * and activity-retained components, which reach singleton bindings through the singletonC
 * reference.
 *
 * Hilt singleton component. Its nested retained-activity component wires up the
 * providers for the repositories, services and DAOs and exposes the activity
 * component builder and lifecycle.
 *
 * Application-wide component. Child components keep a reference to it and read its providers
 * directly, such as the quote service and preferences providers used below.
 *
 * This is the singleton-level component for the app, and it is final, so it cannot be subclassed.
 * The nested view model component uses keyed SwitchingProviders for each binding and wraps only
 * the repository bindings in DoubleCheck.
 *
 * Singleton-scoped component. View model bindings live in the nested ViewModelCImpl, which is
 * static, so it holds no implicit reference to an instance of this class.
 *
 * Root component for the application. Its provider fields hold the app-wide objects that the
 * nested components read through their singletonC reference.
 *
 * Top-level component: bindings held here live as long as the application, and every nested
 * component reaches them through the singletonC reference rather than keeping its own copies.
 *
 * Root component for the whole app. It owns the providers that every activity component reads
 * through its own singletonC field.
 *
 * Root component of the app's dependency graph. It holds application-wide bindings such as
 * providePreferencesUtilsProvider, adUtilProvider and loginUtilProvider, which the nested activity
 * component reads directly.
 *
 * Application-wide Hilt component. Singleton-scoped providers such as loginUtilProvider,
 * adUtilProvider and provideFirebaseAnalyticsProvider are fields here, and every nested component
 * reaches them through a singletonC reference.
 *
 * Top-level component that owns the app-wide providers used by the fragment injection below.
 *
 * Root component of the app. Nested component classes hold a reference to it and read app-wide
 * providers from its fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  // Kept for the life of the component so bindings that need the application context can reach the
  // module after construction.
  private final ApplicationContextModule applicationContextModule;

  // Alias of this that is handed to every SwitchingProvider and child builder, so they all read
  // the providers of this one instance.
  // Self-reference handed to child components and providers so they can reach singleton-scoped
  // bindings through one shared field name.
  /**
   * This self-reference is handed to nested components and providers so they can reach the
   * providers held on the singleton component.
   *
   * Self-reference under the same name that child components use for their parent, so the same
   * field name works at every level.
   *
   * This field refers to the component itself. It is passed as the first argument to every
   * SwitchingProvider created in initialize, so all of them share this single component
   * instance.
   *
   * This holds a reference to itself under the same name the nested components use. Code can then
   * write singletonC.x the same way wherever it sits.
   *
   * A self-reference handed down to child components, so a child always resolves singleton
   * bindings from this one instance.
   *
   * Self-reference, so code here and in nested components can use the same expression,
   * singletonC.xProvider, to reach singleton-level providers.
   *
   * Self reference, so the root and its nested component classes reach the root's providers
   * through the same singletonC name.
   *
   * Self reference, so nested components can be handed the root instance explicitly instead of
   * relying on an implicit outer-class link.
   *
   * Alias of this instance, so the nested component implementations can refer to the singleton
   * component by the same name they use for their own parents.
   *
   * Self-reference so code in this class and in nested components can reach app-wide providers
   * through the same singletonC name.
   *
   * This self-reference lets every nested component keep a field named singletonC and read
   * app-wide providers through it, including the root itself.
   *
   * Self-reference handed to every child builder and implementation so they all reach the same
   * root provider fields.
   */
  private final DaggerIetApp_HiltComponents_SingletonC singletonC = this;

  // Each provider field is assigned exactly once, in initialize, and never reassigned, so a caller
  // holding a Provider keeps the same single instance for the component's lifetime.
  private Provider<Context> provideApplicationContextProvider;

  private Provider<PreferencesUtils> providePreferencesUtilsProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<String> provideVersionNameProvider;

  // Several Retrofit providers share one type and differ only by field and id, so a service must
  // be wired to the intended field; each one yields its own single Retrofit.
  private Provider<Retrofit> provideLessTimeoutRetrofitProvider;

  private Provider<AdService> provideAdServiceProvider;

  private Provider<AdRepo> provideAdRepoProvider;

  private Provider<AdUtil> adUtilProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<MemberService> provideMemberServiceProvider;

  // The numbered provideRecipeRepositoryProvider fields hold unrelated repository types, so go by
  // the declared type rather than the name.
  /**
   * This name is reused for a SearchRepo provider in ActivityRetainedCImpl. Check the type before
   * relying on the name.
   */
  private Provider<MemberEventRepo> provideRecipeRepositoryProvider;

  private Provider<LoginUtil> loginUtilProvider;

  private Provider<Retrofit> provideNotificationRetrofitProvider;

  private Provider<NotificationCenterDatabase> provideNotificationCenterDatabaseProvider;

  private Provider<Retrofit> provideFinancialRetrofitProvider;

  private Provider<JWTAuthorizationService> provideServiceProvider;

  private Provider<FernetEncryptionUtil> fernetEncryptionUtilProvider;

  private Provider<JWTUtil> jWTUtilProvider;

  private Provider<NotificationSettingDatabase> provideNotificationSettingDatabaseProvider;

  private Provider<ShareMsgRepo> provideRecipeRepositoryProvider2;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<Retrofit> provideLoyaltyRetrofitProvider;

  private Provider<LoyaltyService> provideLoyaltyServiceProvider;

  private Provider<LoyaltyRepo> provideRecipeRepositoryProvider3;

  private Provider<AppStartService> provideAppStartServiceProvider;

  private Provider<AppStartRepo> provideRecipeRepositoryProvider4;

  private Provider<PortfolioDatabase> providePortfolioDatabaseProvider;

  /**
   * This field is held on the singleton component, not on the retained one. That lets a single
   * provider serve every ActivityRetainedCImpl that refers back to this component.
   */
  private Provider<MenuDatabase> provideMenuDatabaseProvider;

  private Provider<VideoMenuDataBase> provideVideoMenuDatabaseProvider;

  private Provider<ArticleRepo> provideArticleRepoProvider;

  private Provider<Retrofit> provideRecommenderRetrofitProvider;

  private Provider<RecommenderService> provideRecommenderServiceProvider;

  private Provider<RecommenderRepo> provideRecommenderRepoProvider;

  private Provider<BigMarketService> BigMarketServiceProvider;

  private Provider<BigMarketRepo> provideBigMarketRepositoryProvider;

  private Provider<HkStockService> HkStockServiceProvider;

  private Provider<HkStockRepo> provideHkStockRepositoryProvider;

  private Provider<ChatRoomService> provideChatRoomServiceProvider;

  private Provider<ChatRoomRepo> provideChatRoomRepositoryProvider;

  private Provider<GraphqlApi> provideGraphqlServiceProvider;

  private Provider<CommunityService> provideCommunityServiceProvider;

  private Provider<CommunityRepo> provideRecipeRepositoryProvider5;

  private Provider<MainContentService> provideMainContentServiceProvider;

  private Provider<MainContentRepo> provideMainContentRepositoryProvider;

  private Provider<QuoteService> provideQuoteServiceProvider;

  private Provider<Retrofit> provideProfilePicRetrofitProvider;

  private Provider<VideoRepo> provideVideoRepoProvider;

  private Provider<Mapper<CategorizedMissionList, LoyaltyMission>> provideLoyaltyCategoryMapperProvider;

  private Provider<Mapper<LoyaltyMissionsList, LoyaltyMission>> provideLoyaltyMapperProvider;

  private Provider<MyDetailService> provideMyDetailServiceProvider;

  private Provider<MyDetailRepo> provideRecipeRepositoryProvider6;

  private Provider<EditorialService> EditorialServiceProvider;

  private Provider<EditorialRepo> provideEditorialtRepositoryProvider;

  private Provider<MyFollowService> provideMyFollowServiceProvider;

  private Provider<MyFollowRepo> provideMyFollowRepositoryProvider;

  private Provider<MyTopicService> MyTopicServiceProvider;

  private Provider<MyTopicRepo> provideMyTopicRepositoryProvider;

  private Provider<PaidZoneService> providePaidZoneServiceProvider;

  private Provider<PaidZoneRepo> provideRecipeRepositoryProvider7;

  private Provider<SearchDatabase> provideSearchDatabaseProvider;

  private Provider<UserProfileEditService> provideUserProfileEditServiceProvider;

  private Provider<UserProfileEditRepo> provideRecipeRepositoryProvider8;

  // Private, so a component is only built through builder(); the module must be stored before
  // initialize runs.
  private DaggerIetApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  // Each call returns a fresh Builder, and each component built from it has its own set of single
  // instances.
  public static Builder builder() {
    return new Builder();
  }

  // DoubleCheck.provider memoizes the wrapped provider: the first get() builds the object and
  // every later get() returns that same object, even across threads. Nothing is built here, only
  // wrapped, so startup cost is deferred to first use.
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {

    // Ids are not in field order, here 1 then 0 then 2. The id is the only thing that tells one
    // SwitchingProvider from another, so every field uses a distinct id in 0 to 61 and a new
    // binding needs an unused one.
    this.provideApplicationContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonC, 1));

    this.providePreferencesUtilsProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesUtils>(singletonC, 0));

    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonC, 2));

    this.provideVersionNameProvider = DoubleCheck.provider(new SwitchingProvider<String>(singletonC, 7));

    // The ad chain runs 6, 5, 4, 3, from Retrofit through service and repo to AdUtil, so
    // dependencies get lower positions but higher ids; the same pattern repeats for the member
    // chain 11, 10, 9, 8.
    this.provideLessTimeoutRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 6));

    this.provideAdServiceProvider = DoubleCheck.provider(new SwitchingProvider<AdService>(singletonC, 5));

    this.provideAdRepoProvider = DoubleCheck.provider(new SwitchingProvider<AdRepo>(singletonC, 4));

    this.adUtilProvider = DoubleCheck.provider(new SwitchingProvider<AdUtil>(singletonC, 3));

    // Id 11 is a different Retrofit from id 6, so MemberService and AdService do not share a
    // Retrofit instance.
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 11));

    this.provideMemberServiceProvider = DoubleCheck.provider(new SwitchingProvider<MemberService>(singletonC, 10));

    this.provideRecipeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MemberEventRepo>(singletonC, 9));

    this.loginUtilProvider = DoubleCheck.provider(new SwitchingProvider<LoginUtil>(singletonC, 8));

    this.provideNotificationRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 12));

    this.provideNotificationCenterDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<NotificationCenterDatabase>(singletonC, 13));

    this.provideFinancialRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 16));

    this.provideServiceProvider = DoubleCheck.provider(new SwitchingProvider<JWTAuthorizationService>(singletonC, 15));

    // FernetEncryptionUtil takes id 17 while JWTUtil, assigned after it, takes 14, so the ids here
    // do not follow assignment order either.
    this.fernetEncryptionUtilProvider = DoubleCheck.provider(new SwitchingProvider<FernetEncryptionUtil>(singletonC, 17));

    this.jWTUtilProvider = DoubleCheck.provider(new SwitchingProvider<JWTUtil>(singletonC, 14));

    this.provideNotificationSettingDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<NotificationSettingDatabase>(singletonC, 18));

    this.provideRecipeRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<ShareMsgRepo>(singletonC, 19));

    this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonC, 20));

    this.provideLoyaltyRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 23));

    this.provideLoyaltyServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyService>(singletonC, 22));

    this.provideRecipeRepositoryProvider3 = DoubleCheck.provider(new SwitchingProvider<LoyaltyRepo>(singletonC, 21));

    this.provideAppStartServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppStartService>(singletonC, 25));

    this.provideRecipeRepositoryProvider4 = DoubleCheck.provider(new SwitchingProvider<AppStartRepo>(singletonC, 24));

    this.providePortfolioDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PortfolioDatabase>(singletonC, 26));

    this.provideMenuDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MenuDatabase>(singletonC, 27));

    this.provideVideoMenuDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<VideoMenuDataBase>(singletonC, 28));

    this.provideArticleRepoProvider = DoubleCheck.provider(new SwitchingProvider<ArticleRepo>(singletonC, 29));

    this.provideRecommenderRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 32));

    this.provideRecommenderServiceProvider = DoubleCheck.provider(new SwitchingProvider<RecommenderService>(singletonC, 31));

    this.provideRecommenderRepoProvider = DoubleCheck.provider(new SwitchingProvider<RecommenderRepo>(singletonC, 30));

    this.BigMarketServiceProvider = DoubleCheck.provider(new SwitchingProvider<BigMarketService>(singletonC, 34));

    this.provideBigMarketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BigMarketRepo>(singletonC, 33));

    this.HkStockServiceProvider = DoubleCheck.provider(new SwitchingProvider<HkStockService>(singletonC, 36));

    this.provideHkStockRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HkStockRepo>(singletonC, 35));

    this.provideChatRoomServiceProvider = DoubleCheck.provider(new SwitchingProvider<ChatRoomService>(singletonC, 38));

    this.provideChatRoomRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRoomRepo>(singletonC, 37));

    this.provideGraphqlServiceProvider = DoubleCheck.provider(new SwitchingProvider<GraphqlApi>(singletonC, 39));

    this.provideCommunityServiceProvider = DoubleCheck.provider(new SwitchingProvider<CommunityService>(singletonC, 41));

    this.provideRecipeRepositoryProvider5 = DoubleCheck.provider(new SwitchingProvider<CommunityRepo>(singletonC, 40));

    this.provideMainContentServiceProvider = DoubleCheck.provider(new SwitchingProvider<MainContentService>(singletonC, 43));

    this.provideMainContentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainContentRepo>(singletonC, 42));

    this.provideQuoteServiceProvider = DoubleCheck.provider(new SwitchingProvider<QuoteService>(singletonC, 44));

    this.provideProfilePicRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 45));

    this.provideVideoRepoProvider = DoubleCheck.provider(new SwitchingProvider<VideoRepo>(singletonC, 46));

    // The two mappers share the Mapper type with different type arguments, so they need separate
    // fields and ids, 47 and 48.
    this.provideLoyaltyCategoryMapperProvider = DoubleCheck.provider(new SwitchingProvider<Mapper<CategorizedMissionList, LoyaltyMission>>(singletonC, 47));

    this.provideLoyaltyMapperProvider = DoubleCheck.provider(new SwitchingProvider<Mapper<LoyaltyMissionsList, LoyaltyMission>>(singletonC, 48));

    this.provideMyDetailServiceProvider = DoubleCheck.provider(new SwitchingProvider<MyDetailService>(singletonC, 50));

    this.provideRecipeRepositoryProvider6 = DoubleCheck.provider(new SwitchingProvider<MyDetailRepo>(singletonC, 49));

    this.EditorialServiceProvider = DoubleCheck.provider(new SwitchingProvider<EditorialService>(singletonC, 52));

    this.provideEditorialtRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EditorialRepo>(singletonC, 51));

    this.provideMyFollowServiceProvider = DoubleCheck.provider(new SwitchingProvider<MyFollowService>(singletonC, 54));

    this.provideMyFollowRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MyFollowRepo>(singletonC, 53));

    this.MyTopicServiceProvider = DoubleCheck.provider(new SwitchingProvider<MyTopicService>(singletonC, 56));

    this.provideMyTopicRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MyTopicRepo>(singletonC, 55));

    this.providePaidZoneServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaidZoneService>(singletonC, 58));

    this.provideRecipeRepositoryProvider7 = DoubleCheck.provider(new SwitchingProvider<PaidZoneRepo>(singletonC, 57));

    this.provideSearchDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<SearchDatabase>(singletonC, 59));

    this.provideUserProfileEditServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserProfileEditService>(singletonC, 61));

    this.provideRecipeRepositoryProvider8 = DoubleCheck.provider(new SwitchingProvider<UserProfileEditRepo>(singletonC, 60));
  }

  @Override
  public void injectIetApp(IetApp ietApp) {
  }

  /**
   * No module binds @DisableFragmentGetContextFix, so the set is empty and a detached Hilt fragment
   * returns a null context, as a plain fragment does.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A new builder on every call; all retained components it builds share this singleton's
    // providers through singletonC.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Same as above for service components: each builder is new, the singleton behind it is this
    // one.
    return new ServiceCBuilder(singletonC);
  }

  // One class serves every binding; the id picks which one this instance stands for and singletonC
  // gives it access to the other providers.
  /**
   * Builds every singleton-level binding through one class that dispatches on an integer id. Each
   * id must stay paired with the dependency its case returns. If a case is renumbered or moved
   * without updating the code that creates the provider, the wrong object comes back or the lookup
   * fails.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    /**
     * Fixed at construction; two SwitchingProviders with the same id would stand for the same
     * binding, even if each sits behind its own DoubleCheck.
     */
    private final int id;

    SwitchingProvider(DaggerIetApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @Override
    public T get() {
      // Each case calls its factory again on every get(); this method keeps no instance itself.
      // Whether a binding is shared depends on how the SwitchingProvider is wrapped where it is
      // stored. Dependencies are read from singletonC's provider fields only at get() time, so
      // those fields must be assigned before any provider that reads them is first used.
      switch (id) {
        case 0:
        return (T) AppModule_ProvidePreferencesUtilsFactory.providePreferencesUtils((Context) singletonC.provideApplicationContextProvider.get());

        case 1:
        // The application Context comes from the ApplicationContextModule held by the component.
        // Most other cases depend on it, directly or through the Retrofit, database and
        // version-name bindings.
        return (T) AppModule_ProvideApplicationContextFactory.provideApplicationContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 2:
        return (T) AppModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics();

        case 3: // com.dorvarix.android.text.iet.util.ad.AdUtil 
        // AdUtil needs the Context, AdRepo (case 4) and PreferencesUtils. AdRepo resolves through
        // AdService (case 5) to the less-timeout client (case 6) and the version name (case 7), so
        // a first AdUtil can build that whole chain.
        return (T) new AdUtil((Context) singletonC.provideApplicationContextProvider.get(), (AdRepo) singletonC.provideAdRepoProvider.get(), (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());

        case 4: // com.dorvarix.android.text.iet.repository.ad.AdRepo 
        return (T) AdModule_ProvideAdRepoFactory.provideAdRepo((AdService) singletonC.provideAdServiceProvider.get());

        case 5: // com.dorvarix.android.text.iet.network.apiService.ad.AdService 
        return (T) AdModule_ProvideAdServiceFactory.provideAdService((Retrofit) singletonC.provideLessTimeoutRetrofitProvider.get());

        case 6:
        // This Retrofit client serves only AdService (case 5) and AppStartService (case 25).
        // Pointing either service at another client changes which client its calls go through.
        return (T) NetworkModule_ProvideLessTimeoutRetrofitFactory.provideLessTimeoutRetrofit((String) singletonC.provideVersionNameProvider.get(), (Context) singletonC.provideApplicationContextProvider.get());

        case 7:
        return (T) AppModule_ProvideVersionNameFactory.provideVersionName((Context) singletonC.provideApplicationContextProvider.get());

        case 8: // com.dorvarix.android.text.iet.util.login.LoginUtil 
        // The field read here has to yield the MemberEventRepo that case 9 builds. Its name is
        // shared with the other provideRecipeRepository bindings, so it must not be confused with
        // them.
        return (T) new LoginUtil((PreferencesUtils) singletonC.providePreferencesUtilsProvider.get(), (MemberEventRepo) singletonC.provideRecipeRepositoryProvider.get());

        case 9: // com.dorvarix.android.text.iet.repository.member.MemberEventRepo 
        return (T) MemberModule_ProvideRecipeRepositoryFactory.provideRecipeRepository((MemberService) singletonC.provideMemberServiceProvider.get(), (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());

        case 10: // com.dorvarix.android.text.iet.network.apiService.MemberService 
        return (T) MemberModule_ProvideMemberServiceFactory.provideMemberService((Retrofit) singletonC.provideRetrofitProvider.get());

        case 11:
        // The default client serves MemberService, HkStockService, ChatRoomService,
        // CommunityService, the quote service, MyDetailService, MyFollowService, MyTopicService,
        // PaidZoneService and UserProfileEditService.
        return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit((String) singletonC.provideVersionNameProvider.get(), (Context) singletonC.provideApplicationContextProvider.get());

        case 12:
        // The notification client takes the same version name and Context as the default client,
        // but it is a separate binding.
        return (T) NetworkModule_ProvideNotificationRetrofitFactory.provideNotificationRetrofit((String) singletonC.provideVersionNameProvider.get(), (Context) singletonC.provideApplicationContextProvider.get());

        case 13: // com.dorvarix.android.text.iet.database.NotificationCenterDatabase 
        // Injected into MyFirebaseMessagingService by ServiceCImpl, so changing how this binding
        // is provided also affects that service.
        return (T) AppModule_ProvideNotificationCenterDatabaseFactory.provideNotificationCenterDatabase((Context) singletonC.provideApplicationContextProvider.get());

        case 14:
        // JWTUtil depends on JWTAuthorizationService (case 15) and FernetEncryptionUtil (case 17).
        // Both resolve without going back through JWTUtil, so there is no cycle.
        return (T) new JWTUtil((PreferencesUtils) singletonC.providePreferencesUtilsProvider.get(), (JWTAuthorizationService) singletonC.provideServiceProvider.get(), (FernetEncryptionUtil) singletonC.fernetEncryptionUtilProvider.get());

        case 15: // com.dorvarix.android.text.iet.network.apiService.JWTAuthorizationService 
        // JWTAuthorizationService is built on the financial Retrofit client (case 16), not the
        // default one.
        return (T) JWTAuthorizationModule_ProvideServiceFactory.provideService((Retrofit) singletonC.provideFinancialRetrofitProvider.get());

        case 16:
        // The financial client serves JWTAuthorizationService, BigMarketService,
        // MainContentService and EditorialService. Like the default and less-timeout clients, it
        // takes the version name and the Context.
        return (T) NetworkModule_ProvideFinancialRetrofitFactory.provideFinancialRetrofit((String) singletonC.provideVersionNameProvider.get(), (Context) singletonC.provideApplicationContextProvider.get());

        case 17:
        // Needs only PreferencesUtils. This keeps it free of network bindings, so JWTUtil and the
        // app-start repository can share it.
        return (T) new FernetEncryptionUtil((PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());

        case 18:
        return (T) AppModule_ProvideNotificationSettingDatabaseFactory.provideNotificationSettingDatabase((Context) singletonC.provideApplicationContextProvider.get());

        case 19:
        return (T) ShareMsgModule_ProvideRecipeRepositoryFactory.provideRecipeRepository((JWTUtil) singletonC.jWTUtilProvider.get(), (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());

        case 20:
        return (T) AppModule_ProvideAppDatabaseFactory.provideAppDatabase((Context) singletonC.provideApplicationContextProvider.get());

        case 21:
        // This repository pulls in LoginUtil, which in turn needs MemberEventRepo and
        // MemberService. Building it therefore also builds the default Retrofit client.
        return (T) LoyaltyModule_ProvideRecipeRepositoryFactory.provideRecipeRepository((LoyaltyService) singletonC.provideLoyaltyServiceProvider.get(), (JWTUtil) singletonC.jWTUtilProvider.get(), (LoginUtil) singletonC.loginUtilProvider.get(), (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get(), (Context) singletonC.provideApplicationContextProvider.get());

        case 22: // com.dorvarix.android.text.iet.network.apiService.loyaltyService.LoyaltyService 
        // LoyaltyService uses its own Retrofit client (case 23), which takes only the Context.
        return (T) LoyaltyModule_ProvideLoyaltyServiceFactory.provideLoyaltyService((Retrofit) singletonC.provideLoyaltyRetrofitProvider.get());

        case 23:
        return (T) NetworkModule_ProvideLoyaltyRetrofitFactory.provideLoyaltyRetrofit((Context) singletonC.provideApplicationContextProvider.get());

        case 24:
        // The app-start repository takes JWTAuthorizationService both directly and inside JWTUtil.
        // Both come from the same provider field, so whether they are one instance depends on how
        // that field is wrapped.
        return (T) AppStartModule_ProvideRecipeRepositoryFactory.provideRecipeRepository((AppStartService) singletonC.provideAppStartServiceProvider.get(), (JWTAuthorizationService) singletonC.provideServiceProvider.get(), (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get(), (FernetEncryptionUtil) singletonC.fernetEncryptionUtilProvider.get(), (JWTUtil) singletonC.jWTUtilProvider.get());

        case 25: // com.dorvarix.android.text.iet.network.apiService.AppStartService 
        return (T) AppStartModule_ProvideAppStartServiceFactory.provideAppStartService((Retrofit) singletonC.provideLessTimeoutRetrofitProvider.get());

        case 26:
        return (T) AppModule_ProvidePortfolioDatabaseFactory.providePortfolioDatabase((Context) singletonC.provideApplicationContextProvider.get());

        case 27:
        return (T) AppModule_ProvideMenuDatabaseFactory.provideMenuDatabase((Context) singletonC.provideApplicationContextProvider.get());

        case 28:
        return (T) AppModule_ProvideVideoMenuDatabaseFactory.provideVideoMenuDatabase((Context) singletonC.provideApplicationContextProvider.get());

        case 29:
        return (T) ArticleModule_ProvideArticleRepoFactory.provideArticleRepo((PreferencesUtils) singletonC.providePreferencesUtilsProvider.get(), (JWTUtil) singletonC.jWTUtilProvider.get());

        case 30:
        return (T) RecommenderModule_ProvideRecommenderRepoFactory.provideRecommenderRepo((RecommenderService) singletonC.provideRecommenderServiceProvider.get());

        case 31: // com.dorvarix.android.text.iet.network.apiService.recommender.RecommenderService 
        return (T) RecommenderModule_ProvideRecommenderServiceFactory.provideRecommenderService((Retrofit) singletonC.provideRecommenderRetrofitProvider.get());

        case 32:
        // The recommender client takes no arguments, so it depends on neither the version name nor
        // the Context.
        return (T) NetworkModule_ProvideRecommenderRetrofitFactory.provideRecommenderRetrofit();

        case 33:
        return (T) BigMarketModule_ProvideBigMarketRepositoryFactory.provideBigMarketRepository((BigMarketService) singletonC.BigMarketServiceProvider.get());

        case 34: // com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.BigMarketService 
        return (T) BigMarketModule_BigMarketServiceFactory.BigMarketService((Retrofit) singletonC.provideFinancialRetrofitProvider.get());

        case 35:
        return (T) HkStockModule_ProvideHkStockRepositoryFactory.provideHkStockRepository((HkStockService) singletonC.HkStockServiceProvider.get(), (JWTUtil) singletonC.jWTUtilProvider.get(), (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());

        case 36: // com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.HkStockService 
        // HkStockService uses the default client, while BigMarketService in the same package uses
        // the financial client.
        return (T) HkStockModule_HkStockServiceFactory.HkStockService((Retrofit) singletonC.provideRetrofitProvider.get());

        case 37:
        return (T) ChatRoomModule_ProvideChatRoomRepositoryFactory.provideChatRoomRepository((ChatRoomService) singletonC.provideChatRoomServiceProvider.get());

        case 38: // com.dorvarix.android.text.iet.network.apiService.ChatRoomService 
        return (T) ChatRoomModule_ProvideChatRoomServiceFactory.provideChatRoomService((Retrofit) singletonC.provideRetrofitProvider.get());

        case 39:
        // The GraphQL service is built without any other binding from this component.
        return (T) GraphqlRepoModule_ProvideGraphqlServiceFactory.provideGraphqlService();

        case 40:
        return (T) CommunityModule_ProvideRecipeRepositoryFactory.provideRecipeRepository((CommunityService) singletonC.provideCommunityServiceProvider.get());

        case 41: // com.dorvarix.android.text.iet.network.apiService.CommunityService 
        return (T) CommunityModule_ProvideCommunityServiceFactory.provideCommunityService((Retrofit) singletonC.provideRetrofitProvider.get());

        case 42:
        return (T) MainContentModule_ProvideMainContentRepositoryFactory.provideMainContentRepository((MainContentService) singletonC.provideMainContentServiceProvider.get(), (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get(), (JWTUtil) singletonC.jWTUtilProvider.get());

        case 43: // com.dorvarix.android.text.iet.network.apiService.mainContent.MainContentService 
        return (T) MainContentModule_ProvideMainContentServiceFactory.provideMainContentService((Retrofit) singletonC.provideFinancialRetrofitProvider.get());

        case 44:
        return (T) NetworkModule_ProvideQuoteServiceFactory.provideQuoteService((Retrofit) singletonC.provideRetrofitProvider.get());

        case 45:
        // The profile-picture client takes no arguments, unlike the default, financial and
        // notification clients.
        return (T) NetworkModule_ProvideProfilePicRetrofitFactory.provideProfilePicRetrofit();

        case 46:
        return (T) VideoModule_ProvideVideoRepoFactory.provideVideoRepo((PreferencesUtils) singletonC.providePreferencesUtilsProvider.get(), (JWTUtil) singletonC.jWTUtilProvider.get());

        case 47:
        return (T) DataMapperModule_ProvideLoyaltyCategoryMapperFactory.provideLoyaltyCategoryMapper();

        case 48:
        return (T) DataMapperModule_ProvideLoyaltyMapperFactory.provideLoyaltyMapper();

        case 49:
        return (T) MyDetailModule_ProvideRecipeRepositoryFactory.provideRecipeRepository((MyDetailService) singletonC.provideMyDetailServiceProvider.get());

        case 50: // com.dorvarix.android.text.iet.network.apiService.member.MyDetailService 
        return (T) MyDetailModule_ProvideMyDetailServiceFactory.provideMyDetailService((Retrofit) singletonC.provideRetrofitProvider.get());

        case 51:
        return (T) EditorialModule_ProvideEditorialtRepositoryFactory.provideEditorialtRepository((EditorialService) singletonC.EditorialServiceProvider.get());

        case 52: // com.dorvarix.android.text.iet.network.EditorialService 
        return (T) EditorialModule_EditorialServiceFactory.EditorialService((Retrofit) singletonC.provideFinancialRetrofitProvider.get());

        case 53:
        return (T) MyFollowModule_ProvideMyFollowRepositoryFactory.provideMyFollowRepository((MyFollowService) singletonC.provideMyFollowServiceProvider.get());

        case 54: // com.dorvarix.android.text.iet.network.apiService.MyFollowService 
        return (T) MyFollowModule_ProvideMyFollowServiceFactory.provideMyFollowService((Retrofit) singletonC.provideRetrofitProvider.get());

        case 55:
        return (T) MyTopicModule_ProvideMyTopicRepositoryFactory.provideMyTopicRepository((MyTopicService) singletonC.MyTopicServiceProvider.get());

        case 56: // com.dorvarix.android.text.iet.network.apiService.MyTopicService 
        return (T) MyTopicModule_MyTopicServiceFactory.MyTopicService((Retrofit) singletonC.provideRetrofitProvider.get());

        case 57:
        return (T) PaidZoneModule_ProvideRecipeRepositoryFactory.provideRecipeRepository((PaidZoneService) singletonC.providePaidZoneServiceProvider.get());

        case 58: // com.dorvarix.android.text.iet.network.apiService.PaidZoneService 
        return (T) PaidZoneModule_ProvidePaidZoneServiceFactory.providePaidZoneService((Retrofit) singletonC.provideRetrofitProvider.get());

        case 59:
        return (T) AppModule_ProvideSearchDatabaseFactory.provideSearchDatabase((Context) singletonC.provideApplicationContextProvider.get());

        case 60:
        return (T) UserProfileEditModule_ProvideRecipeRepositoryFactory.provideRecipeRepository((UserProfileEditService) singletonC.provideUserProfileEditServiceProvider.get());

        case 61: // com.dorvarix.android.text.iet.network.apiService.member.profileEdit.UserProfileEditService 
        return (T) UserProfileEditModule_ProvideUserProfileEditServiceFactory.provideUserProfileEditService((Retrofit) singletonC.provideRetrofitProvider.get());

        // Reached only for an id with no case, for example 62 while the last case is 61. Adding a
        // binding means adding a case here with the next id.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Service-level component. It reaches singleton bindings through singletonC and keeps no
   * bindings of its own.
   */
  private static final class ServiceCImpl extends IetApp_HiltComponents.ServiceC {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerIetApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;
    }

    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService arg0) {
      injectMyFirebaseMessagingService2(arg0);
    }

    /**
     * Sets the fields on an already-constructed service and returns the same instance. The
     * NotificationCenterDatabase is read from the singleton provider (case 13) at injection time.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectNotificationCenterDatabase(instance, (NotificationCenterDatabase) singletonC.provideNotificationCenterDatabaseProvider.get());
      return instance;
    }
  }

  /**
   * Component for the activity-retained scope, which Hilt keeps across configuration changes. The
   * providers declared here belong to that scope, not to the singleton component.
   */
  private static final class ActivityRetainedCImpl extends IetApp_HiltComponents.ActivityRetainedC {
    private Provider<FirebaseLogUtil> firebaseLogUtilProvider;

    private Provider lifecycleProvider;

    private Provider<BookmarkRepo> provideBookmarkRepoProvider;

    private Provider<BookmarkService> provideBookmarkServiceProvider;

    private Provider<CategoryDao> provideCategoryDaoProvider;

    private Provider<CountdownBannerRepo> provideCountdownBannerRepositoryProvider;

    private Provider<CountdownBannerService> provideCountdownBannerServiceProvider;

    private Provider<EBookRepo> provideEBookRepositoryProvider;

    private Provider<EBookService> provideEBookServiceProvider;
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    /**
     * This is passed to every SwitchingProvider and ActivityCBuilder, so they all resolve against
     * this retained component's own providers.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<NotificationService> provideNotificationServiceProvider;

    private Provider<NotificationRepo> provideNotificationRepositoryProvider;

    private Provider<NotificationDao> provideNotificationDaoProvider;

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
    private ActivityRetainedCImpl(DaggerIetApp_HiltComponents_SingletonC singletonC,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonC = singletonC;

      initialize(savedStateHandleHolderParam);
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

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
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
     * ColumnistModule's binding is unscoped, so every call builds a new ColumnistRepo. Its
     * FirebaseLogUtil is the one of this retained component.
     */
    private ColumnistRepo columnistRepo() {
      return ColumnistModule_ProvideColumnistRepoFactory.provideColumnistRepo(firebaseLogUtilProvider.get(), singletonC.jWTUtilProvider.get(), singletonC.providePreferencesUtilsProvider.get(), singletonC.provideApplicationContextProvider.get());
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

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Repositories read their services and DAOs through the retained provider fields, so each
        // retained component builds one of each; Retrofit clients, databases and the app-wide
        // helpers come from singletonC.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil 
          return (T) new FirebaseLogUtil(singletonC.provideApplicationContextProvider.get(), singletonC.provideFirebaseAnalyticsProvider.get());

          case 2: // com.dorvarix.android.text.iet.repository.notification.NotificationRepo 
          return (T) NotificationModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(activityRetainedCImpl.provideNotificationServiceProvider.get(), activityRetainedCImpl.provideNotificationDaoProvider.get(), activityRetainedCImpl.provideCategoryDaoProvider.get(), singletonC.providePreferencesUtilsProvider.get(), singletonC.loginUtilProvider.get(), singletonC.jWTUtilProvider.get(), activityRetainedCImpl.provideTopicDaoProvider.get());

          case 3: // com.dorvarix.android.text.iet.network.apiService.notification.NotificationService 
          // The notification service is the one retained binding on the notification client.
          return (T) NotificationModule_ProvideNotificationServiceFactory.provideNotificationService(singletonC.provideNotificationRetrofitProvider.get());

          case 4: // com.dorvarix.android.text.iet.dao.NotificationDao 
          return (T) NotificationModule_ProvideNotificationDaoFactory.provideNotificationDao(singletonC.provideNotificationCenterDatabaseProvider.get());

          case 5: // com.dorvarix.android.text.iet.dao.CategoryDao 
          return (T) NotificationModule_ProvideCategoryDaoFactory.provideCategoryDao(singletonC.provideNotificationCenterDatabaseProvider.get());

          case 6: // com.dorvarix.android.text.iet.dao.TopicDao 
          // Topics live in the notification-setting database, not the notification-center one.
          return (T) NotificationModule_ProvideTopicDaoFactory.provideTopicDao(singletonC.provideNotificationSettingDatabaseProvider.get());

          case 7: // com.dorvarix.android.text.iet.repository.stock.StockRepo 
          return (T) StockModule_ProvideStockRepositoryFactory.provideStockRepository(activityRetainedCImpl.provideStockServiceProvider.get(), activityRetainedCImpl.provideStockTagDaoProvider.get());

          case 8: // com.dorvarix.android.text.iet.network.apiService.stock.StockService 
          return (T) StockModule_ProvideStockServiceFactory.provideStockService(singletonC.provideRetrofitProvider.get());

          case 9: // com.dorvarix.android.text.iet.dao.StockTagDao 
          return (T) StockModule_ProvideStockTagDaoFactory.provideStockTagDao(singletonC.provideAppDatabaseProvider.get());

          case 10: // com.dorvarix.android.text.iet.repository.portfolio.PortfolioFinanceRepo 
          return (T) PortfolioFinanceModule_ProvidePortfolioRepoFactory.providePortfolioRepo(activityRetainedCImpl.providePortfolioServiceProvider.get(), activityRetainedCImpl.providePortfolioDaoProvider.get(), activityRetainedCImpl.provideStockDaoProvider.get(), activityRetainedCImpl.provideStockTagDaoProvider.get(), singletonC.loginUtilProvider.get(), singletonC.providePreferencesUtilsProvider.get());

          case 11: // com.dorvarix.android.text.iet.network.apiService.portfolio.PortfolioFinanceService 
          // The finance portfolio service uses the financial client; PortfolioService (case 35)
          // uses the default one.
          return (T) PortfolioFinanceModule_ProvidePortfolioServiceFactory.providePortfolioService(singletonC.provideFinancialRetrofitProvider.get());

          case 12: // com.dorvarix.android.text.iet.dao.PortfolioDao 
          return (T) PortfolioModule_ProvidePortfolioDaoFactory.providePortfolioDao(singletonC.providePortfolioDatabaseProvider.get());

          case 13: // com.dorvarix.android.text.iet.dao.StockDao 
          return (T) StockModule_ProvideStockDaoFactory.provideStockDao(singletonC.providePortfolioDatabaseProvider.get());

          case 14: // com.dorvarix.android.text.iet.repository.menu.MenuRepo 
          return (T) MenuModule_ProvideMenuRepoFactory.provideMenuRepo(activityRetainedCImpl.provideMenuServiceProvider.get(), activityRetainedCImpl.provideMenuDatabaseProvider.get(), singletonC.providePreferencesUtilsProvider.get(), singletonC.jWTUtilProvider.get());

          case 15: // com.dorvarix.android.text.iet.network.apiService.menu.MenuService 
          return (T) MenuModule_ProvideMenuServiceFactory.provideMenuService(singletonC.provideRetrofitProvider.get());

          case 16: // com.dorvarix.android.text.iet.dao.MenuDao 
          return (T) MenuModule_ProvideMenuDatabaseFactory.provideMenuDatabase(singletonC.provideMenuDatabaseProvider.get());

          case 17: // com.dorvarix.android.text.iet.repository.countdownBanner.CountdownBannerRepo 
          return (T) CountdownBannerModule_ProvideCountdownBannerRepositoryFactory.provideCountdownBannerRepository(activityRetainedCImpl.provideCountdownBannerServiceProvider.get());

          case 18: // com.dorvarix.android.text.iet.network.apiService.CountdownBannerService 
          return (T) CountdownBannerModule_ProvideCountdownBannerServiceFactory.provideCountdownBannerService(singletonC.provideRetrofitProvider.get());

          case 19: // com.dorvarix.android.text.iet.repository.tv.VideoSectionRepo 
          return (T) VideoSectionModule_ProvideVideoSectionRepositoryFactory.provideVideoSectionRepository(activityRetainedCImpl.provideVideoSectionServiceProvider.get(), activityRetainedCImpl.provideVideoMenuDatabaseProvider.get(), singletonC.jWTUtilProvider.get());

          case 20: // com.dorvarix.android.text.iet.network.apiService.tv.VideoSectionService 
          return (T) VideoSectionModule_ProvideVideoSectionServiceFactory.provideVideoSectionService(singletonC.provideRetrofitProvider.get());

          case 21: // com.dorvarix.android.text.iet.dao.VideoMenuDao 
          return (T) VideoSectionModule_ProvideVideoMenuDatabaseFactory.provideVideoMenuDatabase(singletonC.provideVideoMenuDatabaseProvider.get());

          case 22: // com.dorvarix.android.text.iet.repository.propert.PropertyRepo 
          return (T) PropertyModule_ProvidePropertyRepositoryFactory.providePropertyRepository(activityRetainedCImpl.providePropertyServiceProvider.get(), singletonC.providePreferencesUtilsProvider.get(), singletonC.jWTUtilProvider.get());

          case 23: // com.dorvarix.android.text.iet.network.apiService.property.PropertyService 
          return (T) PropertyModule_ProvidePropertyServiceFactory.providePropertyService(singletonC.provideRetrofitProvider.get());

          case 24: // com.dorvarix.android.text.iet.repository.feedback.FeedbackRepo 
          return (T) FeedbackModule_ProvideFeedbackRepositoryFactory.provideFeedbackRepository(activityRetainedCImpl.provideFeedbackServiceProvider.get(), singletonC.providePreferencesUtilsProvider.get());

          case 25: // com.dorvarix.android.text.iet.network.apiService.feedback.FeedbackService 
          return (T) FeedbackModule_ProvideFeedbackServiceFactory.provideFeedbackService(singletonC.provideRetrofitProvider.get());

          case 26: // com.dorvarix.android.text.iet.repository.member.bookmark.BookmarkRepo 
          // The bookmark repository logs through the FirebaseLogUtil of this retained component
          // (case 1).
          return (T) BookmarkModule_ProvideBookmarkRepoFactory.provideBookmarkRepo(activityRetainedCImpl.provideBookmarkServiceProvider.get(), activityRetainedCImpl.firebaseLogUtilProvider.get());

          case 27: // com.dorvarix.android.text.iet.network.apiService.member.bookmark.BookmarkService 
          return (T) BookmarkModule_ProvideBookmarkServiceFactory.provideBookmarkService(singletonC.provideRetrofitProvider.get());

          case 28: // com.dorvarix.android.text.iet.repository.ebook.EBookRepo 
          return (T) EBookModule_ProvideEBookRepositoryFactory.provideEBookRepository(activityRetainedCImpl.provideEBookServiceProvider.get());

          case 29: // com.dorvarix.android.text.iet.network.apiService.EBookService 
          return (T) EBookModule_ProvideEBookServiceFactory.provideEBookService(singletonC.provideRetrofitProvider.get());

          case 30: // com.dorvarix.android.text.iet.repository.member.setting.ProfilePicPlusRepo 
          return (T) ProfilePicPlusModule_ProvideProfilePicPlusRepoFactory.provideProfilePicPlusRepo(activityRetainedCImpl.provideProfilePicPlueServiceProvider.get());

          case 31: // com.dorvarix.android.text.iet.network.apiService.member.setting.ProfilePicPlusService 
          return (T) ProfilePicPlusModule_ProvideProfilePicPlueServiceFactory.provideProfilePicPlueService(singletonC.provideRetrofitProvider.get());

          case 32: // com.dorvarix.android.text.iet.repository.member.setting.ProfilePicRepo 
          return (T) ProfilePicModule_ProvideProfilePicRepoFactory.provideProfilePicRepo(activityRetainedCImpl.provideProfilePicServiceProvider.get());

          case 33: // com.dorvarix.android.text.iet.network.apiService.member.setting.ProfilePicService 
          // Only the profile picture service uses the profile-picture client.
          return (T) ProfilePicModule_ProvideProfilePicServiceFactory.provideProfilePicService(singletonC.provideProfilePicRetrofitProvider.get());

          case 34: // com.dorvarix.android.text.iet.repository.portfolio.PortfolioRepo 
          return (T) PortfolioModule_ProvidePortfolioRepoFactory.providePortfolioRepo(activityRetainedCImpl.providePortfolioServiceProvider2.get(), activityRetainedCImpl.providePortfolioDaoProvider.get(), activityRetainedCImpl.provideStockDaoProvider.get(), activityRetainedCImpl.provideStockTagDaoProvider.get(), singletonC.loginUtilProvider.get());

          case 35: // com.dorvarix.android.text.iet.network.apiService.portfolio.PortfolioService 
          return (T) PortfolioModule_ProvidePortfolioServiceFactory.providePortfolioService(singletonC.provideRetrofitProvider.get());

          case 36: // com.dorvarix.android.text.iet.repository.search.SearchRepo 
          return (T) SearchModule_ProvideRecipeRepositoryFactory.provideRecipeRepository(activityRetainedCImpl.provideSearchServiceProvider.get(), activityRetainedCImpl.provideSearchDaoProvider.get(), singletonC.providePreferencesUtilsProvider.get(), singletonC.jWTUtilProvider.get());

          case 37: // com.dorvarix.android.text.iet.network.apiService.SearchService 
          return (T) SearchModule_ProvideSearchServiceFactory.provideSearchService(singletonC.provideRetrofitProvider.get());

          case 38: // com.dorvarix.android.text.iet.dao.SearchDao 
          return (T) SearchModule_ProvideSearchDaoFactory.provideSearchDao(singletonC.provideSearchDatabaseProvider.get());

          case 39: // com.dorvarix.android.text.iet.repository.subSection.SubSectionRepo 
          return (T) SubSectionModule_ProvideSubSectionRepositoryFactory.provideSubSectionRepository(activityRetainedCImpl.provideSubSectionServiceProvider.get());

          case 40: // com.dorvarix.android.text.iet.network.apiService.SubSectionService 
          return (T) SubSectionModule_ProvideSubSectionServiceFactory.provideSubSectionService(singletonC.provideRetrofitProvider.get());

          case 41: // com.dorvarix.android.text.iet.repository.member.setting.SettingRepo 
          return (T) SettingModule_ProvideSettingRepoFactory.provideSettingRepo(activityRetainedCImpl.provideSettingServiceProvider.get());

          case 42: // com.dorvarix.android.text.iet.network.apiService.member.setting.SettingService 
          return (T) SettingModule_ProvideSettingServiceFactory.provideSettingService(singletonC.provideRetrofitProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component built for one ViewModel creation. It holds the singleton and activity-retained
   * parents and one provider per ViewModel type it can supply.
   *
   * This class holds one provider per view model type, plus the repository providers those view
   * models share. The view model providers are plain SwitchingProviders. The repository
   * providers are the only cached ones. Because the class is static, an instance carries no
   * implicit reference to an enclosing component object.
   *
   * Holds one Provider per view model class that Hilt can create. Every Provider field here needs
   * a matching entry in getHiltViewModelMap; a field with no entry is never reached by class-name
   * lookup.
   *
   * A view-model-scoped component. It is static, so it cannot reach the outer instance implicitly,
   * and every parent it needs is held in an explicit field.
   */
  private static final class ViewModelCImpl extends IetApp_HiltComponents.ViewModelC {
    /**
     * Self-reference, matching the pattern used by the enclosing component.
     *
     * This holds a reference to itself so the providers and branches can refer to viewModelCImpl
     * uniformly.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The application-wide parent. Objects taken from it outlive any single view model.
     */
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    /**
     * In Hilt, the activity-retained parent survives configuration changes such as rotation.
     * Dependencies taken from it are shared across recreations of the same activity.
     */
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
     *
     * This field is wrapped in DoubleCheck over key 36. As a result, one
     * MobileVerificationRepo is shared by all view models built from the same component
     * instance.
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

    private Provider<ColumnistViewModel> columnistViewModelProvider;

    /**
     * The generic name belongs to the nested MobileVerificationViewModel.ViewModel type, not to
     * MobileVerificationViewModel itself, whose provider is also listed here.
     */
    private Provider<MobileVerificationViewModel.ViewModel> viewModelProvider;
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

    /**
     * This is the unwrapped provider for the concrete class. It is assigned inside the
     * DoubleCheck call in initialize, so this field and bindRepositoryProvider both resolve
     * through key 7. Only bindRepositoryProvider returns the cached instance.
     */
    private Provider<CommunityGraphqlRepositoryImpl> communityGraphqlRepositoryImplProvider;

    /**
     * This is the cached view of key 7 under the interface type. Depending on this field,
     * rather than the Impl field, is what gives view models the shared repository instance.
     */
    private Provider<CommunityGraphqlRepository> bindRepositoryProvider;

    private Provider<CommunityPostListingViewModel> communityPostListingViewModelProvider;

    private Provider<CommunityPostPollViewModel> communityPostPollViewModelProvider;

    private Provider<CommunitySearchFilterThemeTagViewModel> communitySearchFilterThemeTagViewModelProvider;

    /**
     * This is the unwrapped provider for key 11. It is set inside the DoubleCheck call for
     * bindCommunityPostRepositoryProvider, so both fields lead to the same construction key.
     */
    private Provider<CommunityPostRepositoryImpl> communityPostRepositoryImplProvider;

    /**
     * This is the cached view of key 11 under the CommunityPostRepository interface. After the
     * first get(), every caller receives the same instance.
     */
    private Provider<CommunityPostRepository> bindCommunityPostRepositoryProvider;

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

    private ViewModelCImpl(DaggerIetApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Both parents are stored before initialize runs, so anything built there can already reach
      // them.
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // The SavedStateHandle and the ViewModelLifecycle are passed only to initialize and are not
      // kept in fields here; no view model in this component takes either.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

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

    /**
     * Wires each view model provider to its switching provider index; repositories are
     * wrapped in DoubleCheck so they are created once per view model component.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
        // Each integer is the key a SwitchingProvider receives to decide which object it
        // builds. Across this method the keys run from 0 to 71 with no gap and no repeat,
        // giving 72 keys for 72 assignments. A key must always name the same type. Giving two
        // fields the same key, or swapping two keys, hands callers an object of the wrong
        // class.
        allStockTagViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
        appStartViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
        articleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
        bigMarketViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
        bookmarkViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
        chatroomViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
        // Numbers are lookup keys, not positions: key 7 is assigned here before key 6. The
        // interface provider wraps the implementation's switching provider, so every request
        // for CommunityGraphqlRepository in this component shares the one instance DoubleCheck
        // keeps after the first get(). The inner assignment also stores the unwrapped provider
        // in communityGraphqlRepositoryImplProvider. Anything that reads that field goes
        // around the DoubleCheck cache.
        bindRepositoryProvider = DoubleCheck.provider((Provider) (communityGraphqlRepositoryImplProvider = new SwitchingProvider<>(singletonC,
                activityRetainedCImpl, viewModelCImpl, 7)));
        // Key 6 builds the common post listing view model. It is assigned after key 7 because
        // the repository wiring comes first in this method, not because the keys must be
        // ordered.
        commonPostListingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 6);
        communityPostListingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 8);
        communityPostPollViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 9);
        // This follows the same pattern as the GraphQL repository, using key 11. Key 10,
        // assigned on the next line, belongs to the theme-tag view model, not to this
        // repository. The unwrapped provider for the concrete class is kept in
        // communityPostRepositoryImplProvider, and reads through it skip the cached instance.
        bindCommunityPostRepositoryProvider = DoubleCheck.provider((Provider) (communityPostRepositoryImplProvider = new SwitchingProvider<>(singletonC,
                activityRetainedCImpl, viewModelCImpl, 11)));
        // Key 10 builds the community theme-tag filter view model. Key 11, assigned earlier,
        // is the post repository, so the keys in this stretch do not follow the order of the
        // lines.
        communitySearchFilterThemeTagViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 10);
        countdownBannerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 12);
        dataStockHolderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 13);
        eBookViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
        eCouponListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                15);
        hotFryStockListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 16);
        indexDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                17);
        indexListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
        inlineVideoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                19);
        leaveMessageLinkViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 20);
        leaveMessageShareViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 21);
        leaveMessageStockSearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 22);
        leaveMessageThemeTagViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 23);
        leaveMessageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                24);
        listingShareViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                25);
        loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
        loyaltyPointsRecordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 27);
        loyaltyProductDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 28);
        loyaltyProductListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 29);
        loyaltyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
        mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
        memberEventViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                32);
        miniProgramViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                33);
        missionListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                34);
        // Key 36 is cached and assigned before key 35, again showing that assignment order and
        // key order differ. Only three keys in this method are wrapped in DoubleCheck: 7, 11
        // and 36, all repositories. Every view model key gets a bare SwitchingProvider. No
        // separate unwrapped field is kept for key 36.
        provideMobileVerificationRepoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC,
                activityRetainedCImpl, viewModelCImpl, 36));
        // Key 35 is assigned after the cached repository at key 36. The view models from key
        // 37 onward then continue in step with the order of the lines.
        viewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
        myDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
        myEcouponDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 38);
        myFollowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
        myTopicNewsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                40);
        newMyDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                41);
        newsCustomMainContentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 42);
        newsMainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
        notificationCategoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 44);
        notificationDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 45);
        paidZoneHamburgerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 46);
        paidZoneViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
        portfolioViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
        profilePicPlusViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                49);
        profilePicViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 50);
        redeemGiftInformationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 51);
        registerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 52);
        reportPostViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 53);
        searchCommunityPostViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 54);
        searchFilterThemeTagViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 55);
        searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 56);
        shareMessageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                57);
        // Keys 58 to 71 finish the sequence. A new binding needs a key not yet taken in this
        // method, and the next free one is 72.
        shortSellingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                58);
        stockSettingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                59);
        stockViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 60);
        subSectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 61);
        svpPlayerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 62);
        templateCommunityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 63);
        themeListingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                64);
        userProfileEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl,
                viewModelCImpl, 65);
        userSettingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                66);
        videoDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                67);
        videoPortraitViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                68);
        videoSectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl,
                69);
        videoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 70);
        columnistViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 71);
    }

    /**
     * Returns a new map on every call. Only Provider references go into it; no view model is
     * constructed here, because no provider's get() is called. The keys are class names that
     * LazyClassKeyMap compares with Class.getName(), so a nested class is written with '$'.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(69).put("com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel", ((Provider) allStockTagViewModelProvider)).put("com.dorvarix.android.text.iet.ui.main.AppStartViewModel", ((Provider) appStartViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleViewModel", ((Provider) articleViewModelProvider)).put("com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketViewModel", ((Provider) bigMarketViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel", ((Provider) bookmarkViewModelProvider)).put("com.dorvarix.android.text.iet.service.chatroom.ChatroomViewModel", ((Provider) chatroomViewModelProvider)).put("com.dorvarix.android.text.iet.ui.columnist.ColumnistViewModel", ((Provider) columnistViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel", ((Provider) commonPostListingViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingViewModel", ((Provider) communityPostListingViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel", ((Provider) communityPostPollViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.CommunitySearchFilterThemeTagViewModel", ((Provider) communitySearchFilterThemeTagViewModelProvider)).put("com.dorvarix.android.text.iet.ui.countdownBanner.CountdownBannerViewModel", ((Provider) countdownBannerViewModelProvider)).put("com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderViewModel", ((Provider) dataStockHolderViewModelProvider)).put("com.dorvarix.android.text.iet.ui.eBook.EBookViewModel", ((Provider) eBookViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.ecouponList.ECouponListViewModel", ((Provider) eCouponListViewModelProvider)).put("com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListViewModel", ((Provider) hotFryStockListViewModelProvider)).put("com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailViewModel", ((Provider) indexDetailViewModelProvider)).put("com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListViewModel", ((Provider) indexListViewModelProvider)).put("com.dorvarix.android.text.iet.model.article.InlineVideoViewModel", ((Provider) inlineVideoViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkViewModel", ((Provider) leaveMessageLinkViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel", ((Provider) leaveMessageShareViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchViewModel", ((Provider) leaveMessageStockSearchViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagViewModel", ((Provider) leaveMessageThemeTagViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel", ((Provider) leaveMessageViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.ListingShareViewModel", ((Provider) listingShareViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordViewModel", ((Provider) loyaltyPointsRecordViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailViewModel", ((Provider) loyaltyProductDetailViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListViewModel", ((Provider) loyaltyProductListViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel", ((Provider) loyaltyViewModelProvider)).put("com.dorvarix.android.text.iet.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventViewModel", ((Provider) memberEventViewModelProvider)).put("com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramViewModel", ((Provider) miniProgramViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListViewModel", ((Provider) missionListViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.MobileVerificationViewModel$ViewModel", ((Provider) viewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailViewModel", ((Provider) myDetailViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailViewModel", ((Provider) myEcouponDetailViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowViewModel", ((Provider) myFollowViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsViewModel", ((Provider) myTopicNewsViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailViewModel", ((Provider) newMyDetailViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel", ((Provider) newsCustomMainContentViewModelProvider)).put("com.dorvarix.android.text.iet.ui.main.NewsMainViewModel", ((Provider) newsMainViewModelProvider)).put("com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCategoryViewModel", ((Provider) notificationCategoryViewModelProvider)).put("com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel", ((Provider) notificationDetailViewModelProvider)).put("com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerViewModel", ((Provider) paidZoneHamburgerViewModelProvider)).put("com.dorvarix.android.text.iet.ui.paidzone.PaidZoneViewModel", ((Provider) paidZoneViewModelProvider)).put("com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel", ((Provider) portfolioViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel", ((Provider) profilePicPlusViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.setting.ProfilePicViewModel", ((Provider) profilePicViewModelProvider)).put("com.dorvarix.android.text.iet.ui.loyalty.productDetail.RedeemGiftInformationViewModel", ((Provider) redeemGiftInformationViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.ReportPostViewModel", ((Provider) reportPostViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.SearchCommunityPostViewModel", ((Provider) searchCommunityPostViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagViewModel", ((Provider) searchFilterThemeTagViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel", ((Provider) shareMessageViewModelProvider)).put("com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingViewModel", ((Provider) shortSellingViewModelProvider)).put("com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingViewModel", ((Provider) stockSettingViewModelProvider)).put("com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel", ((Provider) stockViewModelProvider)).put("com.dorvarix.android.text.iet.ui.subSection.SubSectionViewModel", ((Provider) subSectionViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.detail.SvpPlayerViewModel", ((Provider) svpPlayerViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.postListing.TemplateCommunityViewModel", ((Provider) templateCommunityViewModelProvider)).put("com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingViewModel", ((Provider) themeListingViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.UserProfileEditViewModel", ((Provider) userProfileEditViewModelProvider)).put("com.dorvarix.android.text.iet.ui.member.setting.UserSettingViewModel", ((Provider) userSettingViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel", ((Provider) videoDetailViewModelProvider)).put("com.dorvarix.android.text.iet.ui.mainContent.detail.VideoPortraitViewModel", ((Provider) videoPortraitViewModelProvider)).put("com.dorvarix.android.text.iet.ui.tv.main.VideoSectionViewModel", ((Provider) videoSectionViewModelProvider)).put("com.dorvarix.android.text.iet.ui.tv.main.VideoViewModel", ((Provider) videoViewModelProvider)).build());
    }

    /**
     * No view model here is built with assisted injection, so the map is always empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    // Builds each view model (or repository) by id with its dependencies from the
    // singleton, activity-retained and view-model scopes.
    /**
     * Provider implementation that carries references to the singleton, activity-retained and
     * view-model components it was created under. One class serves many bindings instead of one
     * class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Kept so that bindings produced through this provider can reach singleton-scoped
       * dependencies.
       *
       * The three component references let one get() draw on all three scopes. A branch must only
       * read providers from the component that owns them.
       */
      private final DaggerIetApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * This id selects the branch in get(). It is fixed for the provider's whole life.
       */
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

      /**
       * The cast is unchecked because one provider class serves every type, and generics are
       * erased at runtime. If an id is paired with the wrong T, nothing fails here; the
       * ClassCastException appears later, at the caller that uses the result as T.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each id is a fixed key into this table. Renumbering or reordering a case silently
        // changes which object every SwitchingProvider built with that number returns, so the ids
        // and their users must change together.
        switch (id) {
          case 0: // com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel 
          // Every branch constructs a new object on each get(). The switch itself keeps no
          // instance, so any reuse must come from the provider fields whose get() is called for
          // the arguments.
          return (T) new AllStockTagViewModel(activityRetainedCImpl.provideStockRepositoryProvider.get(), singletonC.providePreferencesUtilsProvider.get(), singletonC.provideRecipeRepositoryProvider3.get());

          // AppStartViewModel depends on the widest set of repositories, and the argument order
          // follows its constructor exactly. Swapping two arguments of the same type would compile
          // but mix up the dependencies.
          case 1: // com.dorvarix.android.text.iet.ui.main.AppStartViewModel 
          return (T) new AppStartViewModel(singletonC.provideRecipeRepositoryProvider4.get(), activityRetainedCImpl.providePortfolioRepoProvider.get(), activityRetainedCImpl.provideStockRepositoryProvider.get(), singletonC.providePreferencesUtilsProvider.get(), activityRetainedCImpl.provideMenuRepoProvider.get(), activityRetainedCImpl.provideCountdownBannerRepositoryProvider.get(), activityRetainedCImpl.provideNotificationRepositoryProvider.get(), activityRetainedCImpl.columnistRepo(), singletonC.fernetEncryptionUtilProvider.get());

          case 2: // com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleViewModel 
          // Several providers here have the same name pattern with different numeric suffixes.
          // Each suffix is a distinct provider, so they are not interchangeable even where the
          // names look alike.
          return (T) new ArticleViewModel(activityRetainedCImpl.provideVideoSectionRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider3.get(), singletonC.provideArticleRepoProvider.get(), singletonC.provideRecipeRepositoryProvider2.get(), singletonC.provideRecommenderRepoProvider.get(), activityRetainedCImpl.providePropertyRepositoryProvider.get(), activityRetainedCImpl.provideFeedbackRepositoryProvider.get());

          case 3: // com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketViewModel 
          return (T) new BigMarketViewModel(singletonC.provideBigMarketRepositoryProvider.get(), singletonC.provideHkStockRepositoryProvider.get());

          case 4: // com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel 
          return (T) new BookmarkViewModel(activityRetainedCImpl.provideBookmarkRepoProvider.get());

          case 5: // com.dorvarix.android.text.iet.service.chatroom.ChatroomViewModel 
          return (T) new ChatroomViewModel(singletonC.provideChatRoomRepositoryProvider.get(), singletonC.providePreferencesUtilsProvider.get());

          case 6: // com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel 
          // This argument is taken from the view-model component's provider, not the singleton
          // one. Its value can therefore follow the view model's lifetime, while the other two
          // arguments are app-wide.
          return (T) new CommonPostListingViewModel(viewModelCImpl.bindRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider5.get(), singletonC.provideRecipeRepositoryProvider3.get());

          // Cases 7, 11 and 36 build repositories rather than view models. They share this id
          // table so that objects scoped to the view-model component can be created through the
          // same provider class.
          case 7: // com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepositoryImpl 
          return (T) new CommunityGraphqlRepositoryImpl(singletonC.provideGraphqlServiceProvider.get(), singletonC.loginUtilProvider.get(), singletonC.providePreferencesUtilsProvider.get(), singletonC.provideApplicationContextProvider.get());

          case 8: // com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingViewModel 
          return (T) new CommunityPostListingViewModel(viewModelCImpl.bindRepositoryProvider.get());

          case 9: // com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel 
          return (T) new CommunityPostPollViewModel(viewModelCImpl.bindRepositoryProvider.get());

          case 10: // com.dorvarix.android.text.iet.ui.community.leaveMessage.CommunitySearchFilterThemeTagViewModel 
          // Two different view-model-scoped repository providers are passed here. Their order must
          // match the constructor's parameter order, because both are resolved by position.
          return (T) new CommunitySearchFilterThemeTagViewModel(viewModelCImpl.bindRepositoryProvider.get(), viewModelCImpl.bindCommunityPostRepositoryProvider.get());

          case 11: // com.dorvarix.android.text.iet.repository.community.CommunityPostRepositoryImpl 
          return (T) new CommunityPostRepositoryImpl(singletonC.provideApplicationContextProvider.get(), singletonC.providePreferencesUtilsProvider.get());

          case 12: // com.dorvarix.android.text.iet.ui.countdownBanner.CountdownBannerViewModel 
          return (T) new CountdownBannerViewModel(activityRetainedCImpl.provideCountdownBannerRepositoryProvider.get());

          case 13: // com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderViewModel 
          return (T) new DataStockHolderViewModel(activityRetainedCImpl.provideStockRepositoryProvider.get());

          case 14: // com.dorvarix.android.text.iet.ui.eBook.EBookViewModel 
          return (T) new EBookViewModel(activityRetainedCImpl.provideEBookRepositoryProvider.get());

          case 15: // com.dorvarix.android.text.iet.ui.loyalty.ecouponList.ECouponListViewModel 
          return (T) new ECouponListViewModel(singletonC.provideRecipeRepositoryProvider3.get());

          case 16: // com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListViewModel 
          // This view model mixes all three scopes: singleton repositories, the view-model-scoped
          // repository and the activity-retained menu repository.
          return (T) new HotFryStockListViewModel(singletonC.provideMainContentRepositoryProvider.get(), viewModelCImpl.bindRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider3.get(), activityRetainedCImpl.provideMenuRepoProvider.get(), singletonC.jWTUtilProvider.get(), singletonC.provideHkStockRepositoryProvider.get());

          case 17: // com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailViewModel 
          // This argument comes from a method on the view-model component, not a provider field,
          // so it is fetched anew on each call of that method. Case 18 uses the same method.
          return (T) new IndexDetailViewModel(viewModelCImpl.quoteRepo());

          case 18: // com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListViewModel 
          return (T) new IndexListViewModel(viewModelCImpl.quoteRepo());

          case 19: // com.dorvarix.android.text.iet.model.article.InlineVideoViewModel 
          return (T) new InlineVideoViewModel(singletonC.provideMainContentRepositoryProvider.get(), viewModelCImpl.bindRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider3.get(), singletonC.jWTUtilProvider.get(), activityRetainedCImpl.provideMenuRepoProvider.get(), singletonC.loginUtilProvider.get());

          case 20: // com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkViewModel 
          // This view model takes no constructor arguments, so the branch only creates it; cases
          // 21 and 25 are the same.
          return (T) new LeaveMessageLinkViewModel();

          case 21: // com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel 
          return (T) new LeaveMessageShareViewModel();

          case 22: // com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchViewModel 
          return (T) new LeaveMessageStockSearchViewModel(viewModelCImpl.bindRepositoryProvider.get(), singletonC.provideBigMarketRepositoryProvider.get(), activityRetainedCImpl.provideStockRepositoryProvider.get());

          case 23: // com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagViewModel 
          return (T) new LeaveMessageThemeTagViewModel(viewModelCImpl.bindRepositoryProvider.get(), viewModelCImpl.bindCommunityPostRepositoryProvider.get(), activityRetainedCImpl.provideMenuRepoProvider.get(), singletonC.providePreferencesUtilsProvider.get());

          case 24: // com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel 
          return (T) new LeaveMessageViewModel(viewModelCImpl.bindRepositoryProvider.get(), activityRetainedCImpl.provideProfilePicPlusRepoProvider.get(), activityRetainedCImpl.provideProfilePicRepoProvider.get(), singletonC.providePreferencesUtilsProvider.get(), activityRetainedCImpl.provideMenuRepoProvider.get());

          case 25: // com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.ListingShareViewModel 
          return (T) new ListingShareViewModel();

          case 26: // com.dorvarix.android.text.iet.ui.member.login.LoginViewModel 
          // The Application is read from the application context module on each call, not through
          // a provider. Case 52 does the same.
          return (T) new LoginViewModel(singletonC.providePreferencesUtilsProvider.get(), singletonC.provideRecipeRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider5.get(), activityRetainedCImpl.providePortfolioRepoProvider.get(), singletonC.loginUtilProvider.get(), activityRetainedCImpl.provideNotificationRepositoryProvider.get(), activityRetainedCImpl.columnistRepo(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideRecipeRepositoryProvider4.get());

          case 27: // com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordViewModel 
          return (T) new LoyaltyPointsRecordViewModel(singletonC.provideRecipeRepositoryProvider3.get());

          case 28: // com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailViewModel 
          return (T) new LoyaltyProductDetailViewModel(singletonC.provideRecipeRepositoryProvider3.get(), singletonC.provideRecipeRepositoryProvider2.get());

          case 29: // com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListViewModel 
          return (T) new LoyaltyProductListViewModel(singletonC.provideRecipeRepositoryProvider3.get(), singletonC.providePreferencesUtilsProvider.get());

          case 30: // com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel 
          return (T) new LoyaltyViewModel(singletonC.provideRecipeRepositoryProvider3.get(), singletonC.provideRecipeRepositoryProvider2.get(), singletonC.provideMainContentRepositoryProvider.get());

          case 31: // com.dorvarix.android.text.iet.ui.main.MainViewModel 
          // Notification and menu repositories come from the activity-retained scope, and the
          // video repository comes from the singleton scope.
          return (T) new MainViewModel(activityRetainedCImpl.provideNotificationRepositoryProvider.get(), activityRetainedCImpl.provideMenuRepoProvider.get(), singletonC.provideVideoRepoProvider.get());

          case 32: // com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventViewModel 
          return (T) new MemberEventViewModel(singletonC.provideRecipeRepositoryProvider.get());

          case 33: // com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramViewModel 
          return (T) new MiniProgramViewModel(singletonC.provideMainContentRepositoryProvider.get(), viewModelCImpl.bindRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider3.get(), activityRetainedCImpl.provideNotificationRepositoryProvider.get(), singletonC.jWTUtilProvider.get(), activityRetainedCImpl.provideMenuRepoProvider.get());

          case 34: // com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListViewModel 
          return (T) new MissionListViewModel(singletonC.provideRecipeRepositoryProvider3.get(), singletonC.provideLoyaltyCategoryMapperProvider.get());

          // The class built here is the nested ViewModel type inside MobileVerificationViewModel,
          // not that outer class.
          case 35: // com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.MobileVerificationViewModel.ViewModel 
          // Its repository comes from the view-model component's own provider, which case 36
          // serves, while the other arguments come from the singleton component.
          return (T) new MobileVerificationViewModel.ViewModel(viewModelCImpl.provideMobileVerificationRepoProvider.get(), singletonC.providePreferencesUtilsProvider.get(), singletonC.provideRecipeRepositoryProvider3.get(), singletonC.provideLoyaltyMapperProvider.get());

          // This type is built by a static module method, not a constructor. Its arguments come
          // only from the singleton component.
          case 36: // com.dorvarix.android.text.iet.repository.member.setting.MobileVerificationRepo 
          // The module factory's result is returned as built. This switch does not wrap or cache
          // it.
          return (T) MobileVerificationModule_ProvideMobileVerificationRepoFactory.provideMobileVerificationRepo(singletonC.jWTUtilProvider.get(), singletonC.providePreferencesUtilsProvider.get());

          case 37: // com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailViewModel 
          // This is the only case that uses the sixth numbered singleton recipe provider, together
          // with the editorial repository.
          return (T) new MyDetailViewModel(singletonC.provideRecipeRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider6.get(), singletonC.provideEditorialtRepositoryProvider.get());

          case 38: // com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailViewModel 
          return (T) new MyEcouponDetailViewModel(singletonC.provideRecipeRepositoryProvider3.get());

          case 39: // com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowViewModel 
          return (T) new MyFollowViewModel(singletonC.provideMyFollowRepositoryProvider.get());

          case 40: // com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsViewModel 
          return (T) new MyTopicNewsViewModel(singletonC.provideMyTopicRepositoryProvider.get());

          case 41: // com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailViewModel 
          return (T) new NewMyDetailViewModel(singletonC.provideRecipeRepositoryProvider3.get(), singletonC.provideMainContentRepositoryProvider.get(), singletonC.provideLoyaltyMapperProvider.get(), viewModelCImpl.bindRepositoryProvider.get(), singletonC.jWTUtilProvider.get(), activityRetainedCImpl.provideMenuRepoProvider.get(), singletonC.loginUtilProvider.get());

          case 42: // com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel 
          return (T) new NewsCustomMainContentViewModel(singletonC.provideMainContentRepositoryProvider.get(), viewModelCImpl.bindRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider3.get(), activityRetainedCImpl.provideMenuRepoProvider.get(), singletonC.jWTUtilProvider.get(), singletonC.provideRecipeRepositoryProvider2.get());

          case 43: // com.dorvarix.android.text.iet.ui.main.NewsMainViewModel 
          return (T) new NewsMainViewModel(activityRetainedCImpl.provideMenuRepoProvider.get(), singletonC.provideMainContentRepositoryProvider.get(), singletonC.providePreferencesUtilsProvider.get());

          case 44: // com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCategoryViewModel 
          // This argument comes from a component method, not a provider field, like the one in
          // cases 17 and 18.
          return (T) new NotificationCategoryViewModel(activityRetainedCImpl.provideNotificationRepositoryProvider.get(), singletonC.providePreferencesUtilsProvider.get(), viewModelCImpl.fCMUtil());

          case 45: // com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel 
          return (T) new NotificationDetailViewModel(activityRetainedCImpl.provideNotificationRepositoryProvider.get(), singletonC.provideMainContentRepositoryProvider.get(), singletonC.providePreferencesUtilsProvider.get());

          case 46: // com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerViewModel 
          return (T) new PaidZoneHamburgerViewModel(activityRetainedCImpl.provideMenuRepoProvider.get());

          case 47: // com.dorvarix.android.text.iet.ui.paidzone.PaidZoneViewModel 
          // This is the only case that uses the seventh numbered singleton recipe provider.
          return (T) new PaidZoneViewModel(singletonC.provideRecipeRepositoryProvider7.get());

          case 48: // com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel 
          // Two portfolio repository providers from the activity-retained component are passed.
          // The second provider comes first, matching this constructor's parameter order.
          return (T) new PortfolioViewModel(activityRetainedCImpl.providePortfolioRepoProvider2.get(), activityRetainedCImpl.providePortfolioRepoProvider.get(), singletonC.provideRecipeRepositoryProvider3.get(), activityRetainedCImpl.provideMenuRepoProvider.get(), singletonC.providePreferencesUtilsProvider.get(), singletonC.loginUtilProvider.get());

          case 49: // com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel 
          return (T) new ProfilePicPlusViewModel(activityRetainedCImpl.provideProfilePicPlusRepoProvider.get());

          case 50: // com.dorvarix.android.text.iet.ui.member.setting.ProfilePicViewModel 
          return (T) new ProfilePicViewModel(activityRetainedCImpl.provideProfilePicRepoProvider.get());

          case 51: // com.dorvarix.android.text.iet.ui.loyalty.productDetail.RedeemGiftInformationViewModel 
          return (T) new RedeemGiftInformationViewModel(singletonC.provideRecipeRepositoryProvider3.get());

          case 52: // com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel 
          return (T) new RegisterViewModel(singletonC.provideRecipeRepositoryProvider.get(), singletonC.providePreferencesUtilsProvider.get(), activityRetainedCImpl.providePortfolioRepoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideRecipeRepositoryProvider4.get());

          case 53: // com.dorvarix.android.text.iet.ui.community.ReportPostViewModel 
          return (T) new ReportPostViewModel(viewModelCImpl.bindRepositoryProvider.get());

          case 54: // com.dorvarix.android.text.iet.ui.community.SearchCommunityPostViewModel 
          return (T) new SearchCommunityPostViewModel(viewModelCImpl.bindRepositoryProvider.get());

          case 55: // com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagViewModel 
          return (T) new SearchFilterThemeTagViewModel(viewModelCImpl.bindRepositoryProvider.get());

          case 56: // com.dorvarix.android.text.iet.ui.mainContent.search.SearchViewModel 
          // The recipe repository here comes from the activity-retained component, not from any of
          // the numbered singleton recipe providers used by the other cases.
          return (T) new SearchViewModel(activityRetainedCImpl.provideRecipeRepositoryProvider.get(), activityRetainedCImpl.provideStockRepositoryProvider.get(), singletonC.provideBigMarketRepositoryProvider.get());

          case 57: // com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel 
          return (T) new ShareMessageViewModel(singletonC.provideRecipeRepositoryProvider2.get());

          case 58: // com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingViewModel 
          return (T) new ShortSellingViewModel(activityRetainedCImpl.provideStockRepositoryProvider.get());

          case 59: // com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingViewModel 
          return (T) new StockSettingViewModel(activityRetainedCImpl.providePortfolioRepoProvider.get());

          case 60: // com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel 
          return (T) new StockViewModel(activityRetainedCImpl.provideMenuRepoProvider.get(), viewModelCImpl.bindRepositoryProvider.get(), activityRetainedCImpl.provideStockRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider2.get(), singletonC.provideHkStockRepositoryProvider.get());

          case 61: // com.dorvarix.android.text.iet.ui.subSection.SubSectionViewModel 
          return (T) new SubSectionViewModel(activityRetainedCImpl.provideSubSectionRepositoryProvider.get(), singletonC.provideMainContentRepositoryProvider.get(), viewModelCImpl.bindRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider3.get(), activityRetainedCImpl.provideMenuRepoProvider.get(), singletonC.jWTUtilProvider.get(), singletonC.provideRecipeRepositoryProvider2.get());

          case 62: // com.dorvarix.android.text.iet.ui.mainContent.detail.SvpPlayerViewModel 
          return (T) new SvpPlayerViewModel(activityRetainedCImpl.provideVideoSectionRepositoryProvider.get());

          case 63: // com.dorvarix.android.text.iet.ui.community.postListing.TemplateCommunityViewModel 
          return (T) new TemplateCommunityViewModel(singletonC.provideMainContentRepositoryProvider.get(), viewModelCImpl.bindRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider3.get(), activityRetainedCImpl.provideMenuRepoProvider.get(), singletonC.jWTUtilProvider.get(), singletonC.providePreferencesUtilsProvider.get());

          case 64: // com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingViewModel 
          return (T) new ThemeListingViewModel(viewModelCImpl.bindRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider2.get());

          case 65: // com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.UserProfileEditViewModel 
          // This is the only case that uses the eighth numbered singleton recipe provider.
          return (T) new UserProfileEditViewModel(singletonC.provideRecipeRepositoryProvider8.get(), singletonC.loginUtilProvider.get());

          case 66: // com.dorvarix.android.text.iet.ui.member.setting.UserSettingViewModel 
          // The settings repository comes from the activity-retained scope, and the preferences
          // come from the singleton scope.
          return (T) new UserSettingViewModel(activityRetainedCImpl.provideSettingRepoProvider.get(), activityRetainedCImpl.provideNotificationRepositoryProvider.get(), singletonC.providePreferencesUtilsProvider.get());

          case 67: // com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel 
          return (T) new VideoDetailViewModel(activityRetainedCImpl.provideNotificationRepositoryProvider.get(), activityRetainedCImpl.provideVideoSectionRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider3.get(), singletonC.provideRecipeRepositoryProvider2.get(), singletonC.provideVideoRepoProvider.get(), singletonC.provideRecommenderRepoProvider.get());

          case 68: // com.dorvarix.android.text.iet.ui.mainContent.detail.VideoPortraitViewModel 
          return (T) new VideoPortraitViewModel(singletonC.provideVideoRepoProvider.get(), activityRetainedCImpl.provideVideoSectionRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider3.get());

          case 69: // com.dorvarix.android.text.iet.ui.tv.main.VideoSectionViewModel 
          return (T) new VideoSectionViewModel(activityRetainedCImpl.provideVideoSectionRepositoryProvider.get(), singletonC.provideMainContentRepositoryProvider.get(), viewModelCImpl.bindRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider3.get(), activityRetainedCImpl.provideMenuRepoProvider.get(), singletonC.jWTUtilProvider.get());

          case 70: // com.dorvarix.android.text.iet.ui.tv.main.VideoViewModel 
          return (T) new VideoViewModel(singletonC.provideChatRoomRepositoryProvider.get(), singletonC.providePreferencesUtilsProvider.get());

          case 71: // com.dorvarix.android.text.iet.ui.columnist.ColumnistViewModel 
          return (T) new ColumnistViewModel(activityRetainedCImpl.columnistRepo(), singletonC.providePreferencesUtilsProvider.get());

          // Only ids 0 to 71 are valid. Any other value is a wiring error, not a runtime
          // condition, so it fails at once with the bad id in the message instead of returning
          // null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Activity-scoped component: one instance per Activity, holding references to its singleton and
  // activity-retained parents. Bindings scoped here live as long as this object, not the retained
  // component.
  /**
   * Per-activity component. It holds its two parents so each binding comes from the scope that
   * owns it: singleton-wide ones from singletonC, ones that survive configuration changes from
   * activityRetainedCImpl, and per-activity ones from its own fields.
   *
   * Activity-level component. It resolves each activity's members from three places: singletonC,
   * activityRetainedCImpl, and the two providers held on this object.
   *
   * Activity-level component. It reads root bindings through singletonC, activity-retained
   * bindings through activityRetainedCImpl, and the two Matomo bindings through its own providers.
   *
   * Activity-level component. Static nested, so it keeps no hidden link to the outer class; it
   * reaches the root and retained-activity components only through its explicit fields.
   */
  private static final class ActivityCImpl extends IetApp_HiltComponents.ActivityC {
    /**
     * Parent link. Every singletonC.xProvider.get() below resolves through it, so it must be set
     * before any inject method runs.
     */
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    /**
     * Source of firebaseLogUtilProvider. FirebaseLogUtil always comes from this component, never
     * from singletonC or from a provider on this class.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into each SwitchingProvider so activity-scoped bindings can be resolved against this
     * exact component.
     *
     * Passed to the fragment and view builders so those children can reach this activity's own
     * providers.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get() builds one MatomoUtil and every later get() on
     * this component returns that same instance.
     *
     * Same rule as matomoInLogUtilProvider: every inject method reads it, so it has to be assigned
     * first.
     *
     * Not final: initialize() assigns both Matomo providers in the constructor, before any inject*2
     * method can run.
     */
    private Provider<MatomoUtil> matomoUtilProvider;

    /**
     * Scoped the same way as matomoUtilProvider: one MatomoInLogUtil per activity component.
     *
     * Activity-level providers. Both must be set before any inject method below runs, since those
     * methods call get() on them directly and a null field would throw NullPointerException
     * mid-injection.
     *
     * This provider and matomoUtilProvider are held on this activity component, not on singletonC.
     * Whatever they supply is resolved once per activity component, and one activity component
     * never passes them to another.
     *
     * Not final: initialize() assigns it in the constructor, before any inject method can call
     * get() on it.
     */
    private Provider<MatomoInLogUtil> matomoInLogUtilProvider;

    private ActivityCImpl(DaggerIetApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run after both parent fields are assigned, because initialize passes singletonC and
      // activityRetainedCImpl into the providers; called earlier, the providers would receive null
      // parents.
      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // The integer tells SwitchingProvider which binding to build. Each provider needs a distinct
      // id (0 and 1 here), and the ids must match the cases SwitchingProvider handles.
      this.matomoUtilProvider = DoubleCheck.provider(new SwitchingProvider<MatomoUtil>(singletonC, activityRetainedCImpl, activityCImpl, 0));
      this.matomoInLogUtilProvider = DoubleCheck.provider(new SwitchingProvider<MatomoInLogUtil>(singletonC, activityRetainedCImpl, activityCImpl, 1));
    }

    /**
     * Unscoped: every call builds a new FCMUtil. It draws from two scopes: the application context
     * and preferences utility come from the singleton component, and the notification repository
     * comes from the activity-retained component.
     */
    private FCMUtil fCMUtil() {
      return new FCMUtil(singletonC.provideApplicationContextProvider.get(), singletonC.providePreferencesUtilsProvider.get(), activityRetainedCImpl.provideNotificationRepositoryProvider.get());
    }

    /**
     * Each inject method only forwards to a private helper with the same name plus "2", which does
     * the member injection. New Activity types need both the override and the helper.
     */
    @Override
    public void injectBaseSlidingMenuFragmentActivity(
        BaseSlidingMenuFragmentActivity baseSlidingMenuFragmentActivity) {
      injectBaseSlidingMenuFragmentActivity2(baseSlidingMenuFragmentActivity);
    }

    @Override
    public void injectReportPostActivity(ReportPostActivity reportPostActivity) {
      injectReportPostActivity2(reportPostActivity);
    }

    @Override
    public void injectViewPostDetailActivity(ViewPostDetailActivity viewPostDetailActivity) {
      injectViewPostDetailActivity2(viewPostDetailActivity);
    }

    @Override
    public void injectThemeListingActivity(ThemeListingActivity themeListingActivity) {
      injectThemeListingActivity2(themeListingActivity);
    }

    @Override
    public void injectEBookActivity(EBookActivity eBookActivity) {
      injectEBookActivity2(eBookActivity);
    }

    @Override
    public void injectEditorialDetailActivity(EditorialDetailActivity editorialDetailActivity) {
      injectEditorialDetailActivity2(editorialDetailActivity);
    }

    @Override
    public void injectAppStartActivity(AppStartActivity appStartActivity) {
      injectAppStartActivity2(appStartActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectNewsVideoPlayerActivity(NewsVideoPlayerActivity newsVideoPlayerActivity) {
      injectNewsVideoPlayerActivity2(newsVideoPlayerActivity);
    }

    @Override
    public void injectArticleActivity(ArticleActivity articleActivity) {
      injectArticleActivity2(articleActivity);
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

    @Override
    public void injectMyBookmarkActivity(MyBookmarkActivity myBookmarkActivity) {
      injectMyBookmarkActivity2(myBookmarkActivity);
    }

    @Override
    public void injectUserDetailActivity(UserDetailActivity userDetailActivity) {
      injectUserDetailActivity2(userDetailActivity);
    }

    @Override
    public void injectProfileInputMobileNumberActivity(
        ProfileInputMobileNumberActivity profileInputMobileNumberActivity) {
      injectProfileInputMobileNumberActivity2(profileInputMobileNumberActivity);
    }

    @Override
    public void injectProfileMobileVerificationActivity(
        ProfileMobileVerificationActivity profileMobileVerificationActivity) {
      injectProfileMobileVerificationActivity2(profileMobileVerificationActivity);
    }

    @Override
    public void injectUserProfileEditActivity(UserProfileEditActivity userProfileEditActivity) {
      injectUserProfileEditActivity2(userProfileEditActivity);
    }

    @Override
    public void injectUserProfileActivity(UserProfileActivity userProfileActivity) {
      injectUserProfileActivity2(userProfileActivity);
    }

    @Override
    public void injectUserLoginRegActivity(UserLoginRegActivity userLoginRegActivity) {
      injectUserLoginRegActivity2(userLoginRegActivity);
    }

    @Override
    public void injectListMenuActivity(ListMenuActivity listMenuActivity) {
      injectListMenuActivity2(listMenuActivity);
    }

    @Override
    public void injectMiniProgramActivity(MiniProgramActivity miniProgramActivity) {
      injectMiniProgramActivity2(miniProgramActivity);
    }

    @Override
    public void injectNotificationDetailAdaptingActivity(
        NotificationDetailAdaptingActivity notificationDetailAdaptingActivity) {
      injectNotificationDetailAdaptingActivity2(notificationDetailAdaptingActivity);
    }

    @Override
    public void injectOfflineArticleActivity(OfflineArticleActivity offlineArticleActivity) {
      injectOfflineArticleActivity2(offlineArticleActivity);
    }

    @Override
    public void injectPaidZoneActivity(PaidZoneActivity paidZoneActivity) {
      injectPaidZoneActivity2(paidZoneActivity);
    }

    @Override
    public void injectRelatedNewsActivity(RelatedNewsActivity relatedNewsActivity) {
      injectRelatedNewsActivity2(relatedNewsActivity);
    }

    @Override
    public void injectPortfolioManageActivity(PortfolioManageActivity portfolioManageActivity) {
      injectPortfolioManageActivity2(portfolioManageActivity);
    }

    @Override
    public void injectStockSettingActivity(StockSettingActivity stockSettingActivity) {
      injectStockSettingActivity2(stockSettingActivity);
    }

    @Override
    public void injectAddTransactionActivity(AddTransactionActivity addTransactionActivity) {
      injectAddTransactionActivity2(addTransactionActivity);
    }

    @Override
    public void injectIndexDetailActivity(IndexDetailActivity indexDetailActivity) {
      injectIndexDetailActivity2(indexDetailActivity);
    }

    @Override
    public void injectIndexListActivity(IndexListActivity indexListActivity) {
      injectIndexListActivity2(indexListActivity);
    }

    @Override
    public void injectDataPlateActivity(DataPlateActivity dataPlateActivity) {
      injectDataPlateActivity2(dataPlateActivity);
    }

    @Override
    public void injectDataPlateStockActivity(DataPlateStockActivity dataPlateStockActivity) {
      injectDataPlateStockActivity2(dataPlateStockActivity);
    }

    @Override
    public void injectStockChartActivity(StockChartActivity stockChartActivity) {
      injectStockChartActivity2(stockChartActivity);
    }

    @Override
    public void injectStockActivity(StockActivity stockActivity) {
      injectStockActivity2(stockActivity);
    }

    @Override
    public void injectDataTop20BarChartActivity(
        DataTop20BarChartActivity dataTop20BarChartActivity) {
      injectDataTop20BarChartActivity2(dataTop20BarChartActivity);
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
      injectSettingActivity2(settingActivity);
    }

    @Override
    public void injectSubSectionActivity(SubSectionActivity subSectionActivity) {
      injectSubSectionActivity2(subSectionActivity);
    }

    @Override
    public void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity) {
      injectVideoDetailActivity2(videoDetailActivity);
    }

    @Override
    public void injectVideoDetailFragmentActivity(
        VideoDetailFragmentActivity videoDetailFragmentActivity) {
      injectVideoDetailFragmentActivity2(videoDetailFragmentActivity);
    }

    @Override
    public void injectVideoPortraitFragmentActivity(
        VideoPortraitFragmentActivity videoPortraitFragmentActivity) {
      injectVideoPortraitFragmentActivity2(videoPortraitFragmentActivity);
    }

    @Override
    public void injectNewVideoSectionDetailActivity(
        NewVideoSectionDetailActivity newVideoSectionDetailActivity) {
      injectNewVideoSectionDetailActivity2(newVideoSectionDetailActivity);
    }

    /**
     * Returns a new factory on every call. ViewModelCBuilder receives only the singleton and
     * activity-retained components, so view models built through it cannot see the activity-scoped
     * bindings held here.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Each entry names one view model class the activity's factory builds through injection; a
      // class left out here falls back to the default factory and gets no injected constructor
      // arguments. The value is always true: the key is what matters. LazyClassKeyMap looks a
      // class up by Class.getName(), so no view model class is loaded to build this map.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(69).put("com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel", AllStockTagViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.main.AppStartViewModel", AppStartViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleViewModel", ArticleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.portfolio.bigMarket.BigMarketViewModel", BigMarketViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.member.bookmark.BookmarkViewModel", BookmarkViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.service.chatroom.ChatroomViewModel", ChatroomViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.columnist.ColumnistViewModel", ColumnistViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.community.CommonPostListingViewModel", CommonPostListingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostListingViewModel", CommunityPostListingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.community.postListing.CommunityPostPollViewModel", CommunityPostPollViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.CommunitySearchFilterThemeTagViewModel", CommunitySearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.countdownBanner.CountdownBannerViewModel", CountdownBannerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderViewModel", DataStockHolderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.eBook.EBookViewModel", EBookViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.loyalty.ecouponList.ECouponListViewModel", ECouponListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList.HotFryStockListViewModel", HotFryStockListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailViewModel", IndexDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListViewModel", IndexListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.model.article.InlineVideoViewModel", InlineVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkViewModel", LeaveMessageLinkViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel", LeaveMessageShareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchViewModel", LeaveMessageStockSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagViewModel", LeaveMessageThemeTagViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel", LeaveMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.ListingShareViewModel", ListingShareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.member.login.LoginViewModel", LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.loyalty.pointsRecord.LoyaltyPointsRecordViewModel", LoyaltyPointsRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.loyalty.productDetail.LoyaltyProductDetailViewModel", LoyaltyProductDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductListViewModel", LoyaltyProductListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.loyalty.LoyaltyViewModel", LoyaltyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.main.MainViewModel", MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventViewModel", MemberEventViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramViewModel", MiniProgramViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.loyalty.mission.MissionListViewModel", MissionListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.MobileVerificationViewModel$ViewModel", MobileVerificationViewModel_ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailViewModel", MyDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.loyalty.ecouponDetail.MyEcouponDetailViewModel", MyEcouponDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.member.personal.follow.MyFollowViewModel", MyFollowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsViewModel", MyTopicNewsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.member.personal.main.NewMyDetailViewModel", NewMyDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus.NewsCustomMainContentViewModel", NewsCustomMainContentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.main.NewsMainViewModel", NewsMainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.notification.notificationCenter.NotificationCategoryViewModel", NotificationCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.notification.detail.NotificationDetailViewModel", NotificationDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.paidzone.PaidZoneHamburgerViewModel", PaidZoneHamburgerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.paidzone.PaidZoneViewModel", PaidZoneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel", PortfolioViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.member.setting.ProfilePicPlusViewModel", ProfilePicPlusViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.member.setting.ProfilePicViewModel", ProfilePicViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.loyalty.productDetail.RedeemGiftInformationViewModel", RedeemGiftInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel", RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.community.ReportPostViewModel", ReportPostViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.community.SearchCommunityPostViewModel", SearchCommunityPostViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.mainContent.search.SearchFilterThemeTagViewModel", SearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.mainContent.search.SearchViewModel", SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.mainContent.detail.ShareMessageViewModel", ShareMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.quote.stock.shortselling.ShortSellingViewModel", ShortSellingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.portfolio.setting.StockSettingViewModel", StockSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel", StockViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.subSection.SubSectionViewModel", SubSectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.mainContent.detail.SvpPlayerViewModel", SvpPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.community.postListing.TemplateCommunityViewModel", TemplateCommunityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingViewModel", ThemeListingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel.UserProfileEditViewModel", UserProfileEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.member.setting.UserSettingViewModel", UserSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel", VideoDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.mainContent.detail.VideoPortraitViewModel", VideoPortraitViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.tv.main.VideoSectionViewModel", VideoSectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).put("com.dorvarix.android.text.iet.ui.tv.main.VideoViewModel", VideoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build());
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

    /**
     * Base-class members are filled first, then EBookActivity's own fields. The instance passed in
     * is completed in place and returned, not copied.
     */
    private EBookActivity injectEBookActivity2(EBookActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      // Unlike the other members, FcmUtil comes from a method call on this component, not from a
      // Provider field.
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      // mContext comes from singletonC, not from this activity instance. Code that needs the
      // Activity itself must not rely on this field.
      EBookActivity_MembersInjector.injectMContext(instance, singletonC.provideApplicationContextProvider.get());
      EBookActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      // Same provider as injectPreferencesUtils above. The base-class field and mPreferencesUtils
      // follow the same binding, so they stay equal wherever that binding hands out one shared
      // instance.
      EBookActivity_MembersInjector.injectMPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    /**
     * Base-class members first, then one field of EditorialDetailActivity's own.
     */
    private EditorialDetailActivity injectEditorialDetailActivity2(EditorialDetailActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      // Same retained provider as the base-class FirebaseLogUtil above. Both fields follow the
      // same binding, so changing its source means changing both places.
      EditorialDetailActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    /**
     * AppStartActivity takes only the seven base-class members. A field added to the activity
     * itself also needs a matching call here.
     */
    private AppStartActivity injectAppStartActivity2(AppStartActivity instance) {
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
     * MainActivity takes only the seven base-class members, in the same order as the other
     * activities.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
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
     * NewsVideoPlayerActivity takes only the base-class members. None of its own fields are filled
     * here.
     */
    private NewsVideoPlayerActivity injectNewsVideoPlayerActivity2(NewsVideoPlayerActivity instance) {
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
     * ArticleActivity takes only the base-class members. The order matches the other activities so
     * that base fields are set the same way everywhere.
     */
    private ArticleActivity injectArticleActivity2(ArticleActivity instance) {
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
     * SearchActivity takes only the base-class members.
     */
    private SearchActivity injectSearchActivity2(SearchActivity instance) {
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
     * MyBookmarkActivity takes only the base-class members.
     */
    private MyBookmarkActivity injectMyBookmarkActivity2(MyBookmarkActivity instance) {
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
     * Base-class members first, then UserDetailActivity's own context and FirebaseAnalytics, both
     * from singletonC.
     */
    private UserDetailActivity injectUserDetailActivity2(UserDetailActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      // mContext is filled from singletonC, not with this activity instance.
      UserDetailActivity_MembersInjector.injectMContext(instance, singletonC.provideApplicationContextProvider.get());
      // FirebaseAnalytics comes from singletonC, the same source EBookActivity uses.
      UserDetailActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * ProfileInputMobileNumberActivity takes only the base-class members.
     */
    private ProfileInputMobileNumberActivity injectProfileInputMobileNumberActivity2(ProfileInputMobileNumberActivity instance) {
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
     * ProfileMobileVerificationActivity takes only the base-class members.
     */
    private ProfileMobileVerificationActivity injectProfileMobileVerificationActivity2(ProfileMobileVerificationActivity instance) {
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
     * UserProfileEditActivity takes only the base-class members.
     */
    private UserProfileEditActivity injectUserProfileEditActivity2(UserProfileEditActivity instance) {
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
     * UserProfileActivity takes only the base-class members.
     */
    private UserProfileActivity injectUserProfileActivity2(UserProfileActivity instance) {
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
     * UserLoginRegActivity takes only the base-class members. LoginUtil here comes from
     * singletonC, like every other activity's.
     */
    private UserLoginRegActivity injectUserLoginRegActivity2(UserLoginRegActivity instance) {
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
     * ListMenuActivity takes only the base-class members.
     */
    private ListMenuActivity injectListMenuActivity2(ListMenuActivity instance) {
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
     * MiniProgramActivity takes only the base-class members. A field added to
     * BaseSlidingMenuFragmentActivity must be added to every inject method in this class, this one
     * included.
     */
    private MiniProgramActivity injectMiniProgramActivity2(MiniProgramActivity instance) {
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

  // Fragment-scoped component: copies singleton, activity-retained and activity
  // dependencies into the individual fragments.
  /**
   * Fragment-level component. Every inject override below forwards to a matching method with a "2"
   * suffix, one per fragment type.
   *
   * Fragment-level component. It can only satisfy a fragment's dependencies by pulling from its
   * three ancestors, so the ancestor references below must be set before any inject method runs.
   *
   * Fragment-level injection helpers that push the shared singleton,
   * activity-retained and activity-scoped dependencies into individual fragments.
   *
   * Keeps references to all three ancestors because its injectors draw values from singleton,
   * activity-retained and activity scopes.
   */
  private static final class FragmentCImpl extends IetApp_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Source of app-wide bindings: login, ad, preferences and Firebase analytics utilities.
     *
     * Source of app-wide values such as loginUtil, adUtil, preferences, Firebase analytics and the
     * application context.
     *
     * These three parent references are the only way the fragment component reaches outer
     * bindings. Each inject method below reads from all three levels.
     */
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    /**
     * Source of firebaseLogUtilProvider. Fragments injected through this component get it from the
     * activity-retained level, not the singleton level.
     *
     * Source of values kept across configuration changes, here only the Firebase log helper.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Source of matomoInLogUtilProvider and of the ViewModel factory setup returned by
     * getHiltInternalFactoryFactory.
     *
     * Source of activity-bound values: the Matomo helper and the FCM helper.
     */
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

    @Override
    public void injectColumnOverviewFragment(ColumnOverviewFragment columnOverviewFragment) {
      injectColumnOverviewFragment2(columnOverviewFragment);
    }

    @Override
    public void injectColumnistAllDetailFragment(
        ColumnistAllDetailFragment columnistAllDetailFragment) {
      injectColumnistAllDetailFragment2(columnistAllDetailFragment);
    }

    @Override
    public void injectVideoBottomSheetDialogFragment(
        VideoBottomSheetDialogFragment videoBottomSheetDialogFragment) {
      injectVideoBottomSheetDialogFragment2(videoBottomSheetDialogFragment);
    }

    @Override
    public void injectGalleryFlipAdFragment(GalleryFlipAdFragment galleryFlipAdFragment) {
      injectGalleryFlipAdFragment2(galleryFlipAdFragment);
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
      TemplateCommunityFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * TemplateCommunityMainFragment declares its own preferences and Firebase log fields and is
     * injected through its own injector. It gets no BaseListingFragment fields here.
     */
    private TemplateCommunityMainFragment injectTemplateCommunityMainFragment2(
        TemplateCommunityMainFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      TemplateCommunityMainFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      TemplateCommunityMainFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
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
     * Sets the ad helper only; no BaseFragment fields are touched.
     */
    private NewListFragment injectNewListFragment2(NewListFragment instance) {
      NewListFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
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
     * The two BaseFragment fields first, then the fragment's own preferences field.
     */
    private ListMenuFragment injectListMenuFragment2(ListMenuFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      ListMenuFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    private ReorderMenuListFragment injectReorderMenuListFragment2(ReorderMenuListFragment instance) {
      ReorderMenuListFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      ReorderMenuListFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    /**
     * The Firebase log and preferences helpers come from two different components in one pass, so
     * both must be available when this runs.
     */
    private MiniProgramFragment injectMiniProgramFragment2(MiniProgramFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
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
      // The application context and Firebase analytics come from the singleton, and the log util
      // from the activity-retained component.
      DataIndexListFragment_MembersInjector.injectMContext(instance, singletonC.provideApplicationContextProvider.get());
      DataIndexListFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      DataIndexListFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private DataAllPlateFragment injectDataAllPlateFragment2(DataAllPlateFragment instance) {
      // Only the ad util is set. The login util and the log util are not injected into this
      // fragment.
      DataAllPlateFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      return instance;
    }

    private DataFragment injectDataFragment2(DataFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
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
      return instance;
    }

    /**
     * This override injects nothing into the fragment.
     */
    @Override
    public void injectHamburgerMenuListFragment(HamburgerMenuListFragment hamburgerMenuListFragment) {
    }

    /**
     * Base-class fields (login, ad) are written before the BaseListingFragment ones, mirroring the
     * class hierarchy. Each value comes from the component that owns its binding: singleton for
     * login, ad, preferences and share-message repo, activity-retained for Firebase logging.
     */
    private SubSectionFragment injectSubSectionFragment2(SubSectionFragment instance) {
      // The providers are cast at each use, so a binding of the wrong type shows up as
      // ClassCastException here, at injection time, not when the component is built.
      BaseFragment_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      BaseListingFragment_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      BaseListingFragment_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      // The ShareMsgRepo value is taken from provideRecipeRepositoryProvider2 on the singleton
      // component; keep that pairing when renaming providers.
      BaseListingFragment_MembersInjector.injectShareMsgRepo(instance, (ShareMsgRepo) singletonC.provideRecipeRepositoryProvider2.get());
      return instance;
    }

    /**
     * Same base-class fields first, then the tab fragment's own preferences and Firebase fields;
     * no Matomo or share-message values are supplied here.
     */
    private SubSectionTabFragment injectSubSectionTabFragment2(SubSectionTabFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      SubSectionTabFragment_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      SubSectionTabFragment_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private TargetChannelFragment injectTargetChannelFragment2(TargetChannelFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      TargetChannelFragment_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    /**
     * Firebase logging is injected before preferences here; each injector call is independent, so
     * the order carries no data dependency.
     */
    private VideoPortraitFragment injectVideoPortraitFragment2(VideoPortraitFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      VideoPortraitFragment_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      VideoPortraitFragment_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    private NewVideoAllSectionFragment injectNewVideoAllSectionFragment2(NewVideoAllSectionFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      NewVideoAllSectionFragment_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private NewVideoSectionDetailFragment injectNewVideoSectionDetailFragment2(
        NewVideoSectionDetailFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      NewVideoSectionDetailFragment_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      NewVideoSectionDetailFragment_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    private NewVideoSectionFragment injectNewVideoSectionFragment2(NewVideoSectionFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      NewVideoSectionFragment_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    /**
     * Only the two BaseFragment fields are injected; this class receives no subclass-specific
     * values.
     */
    private VideoSectionFragment injectVideoSectionFragment2(VideoSectionFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      return instance;
    }

    private ArticleFragment injectArticleFragment2(ArticleFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      ArticleFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      return instance;
    }

    /**
     * Hilt_BaseListingFragment injects through this method, so a subclass that extends
     * BaseListingFragment without a Hilt_ class of its own gets these fields from here; a subclass
     * with its own Hilt_ class repeats these calls in its own method.
     */
    private BaseListingFragment injectBaseListingFragment2(BaseListingFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseListingFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseListingFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseListingFragment_MembersInjector.injectShareMsgRepo(instance, singletonC.provideRecipeRepositoryProvider2.get());
      return instance;
    }

    /**
     * The fragment declares no injected fields, and its declared base (BaseKotlinFragment) is not in
     * the tree, so nothing is set.
     */
    private CommunityBlockedUserListingFragment injectCommunityBlockedUserListingFragment2(
        CommunityBlockedUserListingFragment instance) {
      return instance;
    }

    private CommunityPostListingFragment injectCommunityPostListingFragment2(
        CommunityPostListingFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      CommunityPostListingFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      CommunityPostListingFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      CommunityPostListingFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    private CommunityUserProfileFragment injectCommunityUserProfileFragment2(
        CommunityUserProfileFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      CommunityUserProfileFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    private IMoneyHomeFragment injectIMoneyHomeFragment2(IMoneyHomeFragment instance) {
      IMoneyHomeFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      return instance;
    }

    private LoyaltyPointsRecordFragment injectLoyaltyPointsRecordFragment2(
        LoyaltyPointsRecordFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      LoyaltyPointsRecordFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      LoyaltyPointsRecordFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      LoyaltyPointsRecordFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private LoyaltyProductDetailFragment injectLoyaltyProductDetailFragment2(
        LoyaltyProductDetailFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      LoyaltyProductDetailFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      LoyaltyProductDetailFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      LoyaltyProductDetailFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private LoyaltyProductListFragment injectLoyaltyProductListFragment2(
        LoyaltyProductListFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      LoyaltyProductListFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private MissionBottomSheetFragment injectMissionBottomSheetFragment2(
        MissionBottomSheetFragment instance) {
      MissionBottomSheetFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private MissionListingFragment injectMissionListingFragment2(MissionListingFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      MissionListingFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      MissionListingFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private MyEcouponDetailFragment injectMyEcouponDetailFragment2(
        MyEcouponDetailFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      MyEcouponDetailFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private MyEcouponListFragment injectMyEcouponListFragment2(MyEcouponListFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      MyEcouponListFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      MyEcouponListFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private NewArticleFragment injectNewArticleFragment2(NewArticleFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      NewArticleFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      NewArticleFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    private NewsMainContentFragment injectNewsMainContentFragment2(
        NewsMainContentFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      NewsMainContentFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      NewsMainContentFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private NewsMainFragment injectNewsMainFragment2(NewsMainFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      NewsMainFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      NewsMainFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    /**
     * This fragment declares no injected fields, so nothing is set.
     */
    private RecommendFriendFragment injectRecommendFriendFragment2(
        RecommendFriendFragment instance) {
      // A BaseFragment like the others: its login check reads loginUtil.
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      return instance;
    }

    private RedeemGiftInformationFragment injectRedeemGiftInformationFragment2(
        RedeemGiftInformationFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      RedeemGiftInformationFragment_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    private RelatedVideoFragment injectRelatedVideoFragment2(RelatedVideoFragment instance) {
      RelatedVideoFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      return instance;
    }

    private RequiredMissionListBottomSheetDialogFragment injectRequiredMissionListBottomSheetDialogFragment2(
        RequiredMissionListBottomSheetDialogFragment instance) {
      RequiredMissionListBottomSheetDialogFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    /**
     * No injected fields are known for this fragment, so nothing is set.
     */
    private SVPVideoDetailFragment injectSVPVideoDetailFragment2(SVPVideoDetailFragment instance) {
      return instance;
    }

    private ThemeListingFragment injectThemeListingFragment2(ThemeListingFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      ThemeListingFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      ThemeListingFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    /**
     * Declares no fields of its own; the BaseFragment and VideoDetailFragment fields it inherits
     * are set as for VideoDetailFragment.
     */
    private VideoBottomSheetFragment injectVideoBottomSheetFragment2(
        VideoBottomSheetFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      VideoDetailFragment_MembersInjector.injectChatRoomLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      VideoDetailFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private VideoDetailFragment injectVideoDetailFragment2(VideoDetailFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      VideoDetailFragment_MembersInjector.injectChatRoomLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      VideoDetailFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private VideoFragment injectVideoFragment2(VideoFragment instance) {
      VideoFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      return instance;
    }

    private ColumnOverviewFragment injectColumnOverviewFragment2(ColumnOverviewFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      ColumnOverviewFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      ColumnOverviewFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private ColumnistAllDetailFragment injectColumnistAllDetailFragment2(
        ColumnistAllDetailFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      ColumnistAllDetailFragment_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      ColumnistAllDetailFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private VideoBottomSheetDialogFragment injectVideoBottomSheetDialogFragment2(
        VideoBottomSheetDialogFragment instance) {
      VideoBottomSheetDialogFragment_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    private GalleryFlipAdFragment injectGalleryFlipAdFragment2(GalleryFlipAdFragment instance) {
      GalleryFlipAdFragment_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      return instance;
    }
  }

  /**
   * Entry point for creating the root component; only the application context module is required.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Every deprecated module setter only null-checks its argument and returns the builder; the
     * module is never stored, so passing one changes nothing except throwing NullPointerException
     * on null.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    @Deprecated
    public Builder adModule(AdModule adModule) {
      Preconditions.checkNotNull(adModule);
      return this;
    }

    @Deprecated
    public Builder appStartModule(AppStartModule appStartModule) {
      Preconditions.checkNotNull(appStartModule);
      return this;
    }

    @Deprecated
    public Builder articleModule(ArticleModule articleModule) {
      Preconditions.checkNotNull(articleModule);
      return this;
    }

    @Deprecated
    public Builder bigMarketModule(BigMarketModule bigMarketModule) {
      Preconditions.checkNotNull(bigMarketModule);
      return this;
    }

    @Deprecated
    public Builder chatRoomModule(ChatRoomModule chatRoomModule) {
      Preconditions.checkNotNull(chatRoomModule);
      return this;
    }

    @Deprecated
    public Builder communityModule(CommunityModule communityModule) {
      Preconditions.checkNotNull(communityModule);
      return this;
    }

    @Deprecated
    public Builder dataMapperModule(DataMapperModule dataMapperModule) {
      Preconditions.checkNotNull(dataMapperModule);
      return this;
    }

    @Deprecated
    public Builder editorialModule(EditorialModule editorialModule) {
      Preconditions.checkNotNull(editorialModule);
      return this;
    }

    @Deprecated
    public Builder graphqlRepoModule(GraphqlRepoModule graphqlRepoModule) {
      Preconditions.checkNotNull(graphqlRepoModule);
      return this;
    }

    @Deprecated
    public Builder hkStockModule(HkStockModule hkStockModule) {
      Preconditions.checkNotNull(hkStockModule);
      return this;
    }

    @Deprecated
    public Builder jWTAuthorizationModule(JWTAuthorizationModule jWTAuthorizationModule) {
      Preconditions.checkNotNull(jWTAuthorizationModule);
      return this;
    }

    @Deprecated
    public Builder loyaltyModule(LoyaltyModule loyaltyModule) {
      Preconditions.checkNotNull(loyaltyModule);
      return this;
    }

    @Deprecated
    public Builder mainContentModule(MainContentModule mainContentModule) {
      Preconditions.checkNotNull(mainContentModule);
      return this;
    }

    @Deprecated
    public Builder memberModule(MemberModule memberModule) {
      Preconditions.checkNotNull(memberModule);
      return this;
    }

    @Deprecated
    public Builder myDetailModule(MyDetailModule myDetailModule) {
      Preconditions.checkNotNull(myDetailModule);
      return this;
    }

    @Deprecated
    public Builder myFollowModule(MyFollowModule myFollowModule) {
      Preconditions.checkNotNull(myFollowModule);
      return this;
    }

    @Deprecated
    public Builder myTopicModule(MyTopicModule myTopicModule) {
      Preconditions.checkNotNull(myTopicModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder paidZoneModule(PaidZoneModule paidZoneModule) {
      Preconditions.checkNotNull(paidZoneModule);
      return this;
    }

    @Deprecated
    public Builder recommenderModule(RecommenderModule recommenderModule) {
      Preconditions.checkNotNull(recommenderModule);
      return this;
    }

    @Deprecated
    public Builder shareMsgModule(ShareMsgModule shareMsgModule) {
      Preconditions.checkNotNull(shareMsgModule);
      return this;
    }

    @Deprecated
    public Builder userProfileEditModule(UserProfileEditModule userProfileEditModule) {
      Preconditions.checkNotNull(userProfileEditModule);
      return this;
    }

    @Deprecated
    public Builder videoModule(VideoModule videoModule) {
      Preconditions.checkNotNull(videoModule);
      return this;
    }

    /**
     * This is the only module the builder keeps, and build() cannot succeed without it.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public IetApp_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule(...) was never called, so a
      // missing application context fails at build time rather than on first use.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerIetApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Its one seed is the activity's SavedStateHandleHolder; every build() call yields a new
   * ActivityRetainedCImpl that shares this singleton component.
   */
  private static final class ActivityRetainedCBuilder implements IetApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(DaggerIetApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public IetApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when savedStateHandleHolder(...) was not called before
      // build(); ActivityRetainedComponentManager always sets it.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonC, savedStateHandleHolder);
    }
  }

  /**
   * Builds an activity component on top of a given activity-retained parent; the activity seed is
   * mandatory.
   */
  private static final class ActivityCBuilder implements IetApp_HiltComponents.ActivityC.Builder {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerIetApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected immediately with NullPointerException instead of being carried into
      // build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public IetApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was not called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component under an existing activity component; the fragment seed is
   * mandatory.
   */
  private static final class FragmentCBuilder implements IetApp_HiltComponents.FragmentC.Builder {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerIetApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public IetApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException when fragment(...) was not called before build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component attached to an activity only, so its view bindings cannot see
   * fragment-scoped objects.
   */
  private static final class ViewCBuilder implements IetApp_HiltComponents.ViewC.Builder {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerIetApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IetApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException when view(...) was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Like ViewCBuilder but with a fragment component in the chain, so the view can use
   * fragment-level bindings as well.
   */
  private static final class ViewWithFragmentCBuilder implements IetApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerIetApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IetApp_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view(...) was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds the full parent chain from singleton to fragment, so lookups can fall back to any
   * ancestor scope.
   */
  private static final class ViewWithFragmentCImpl extends IetApp_HiltComponents.ViewWithFragmentC {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept alongside the parent references so the whole chain is reachable from one
     * object.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerIetApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * ViewModel components hang off the activity-retained component, not an activity, so they can
   * outlive a single activity instance.
   */
  private static final class ViewModelCBuilder implements IetApp_HiltComponents.ViewModelC.Builder {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(DaggerIetApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public IetApp_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException when savedStateHandle(...) or viewModelLifecycle(...) was
      // not called before build().
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Services get only the singleton component as parent; no activity or fragment scope is
   * reachable from a service.
   */
  private static final class ServiceCBuilder implements IetApp_HiltComponents.ServiceC.Builder {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerIetApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public IetApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service(...) was not called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }
}
