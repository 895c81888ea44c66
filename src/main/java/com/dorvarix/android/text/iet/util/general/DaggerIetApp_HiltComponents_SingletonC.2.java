package com.dorvarix.android.text.iet.util.general;

import android.app.Service;
import android.content.Context;
import com.dorvarix.android.text.iet.dao.CategoryDao;
import com.dorvarix.android.text.iet.database.NotificationCenterDatabase;
import com.dorvarix.android.text.iet.di.GraphqlRepoModule_ProvideGraphqlServiceFactory;
import com.dorvarix.android.text.iet.di.MyFollowModule_ProvideMyFollowRepositoryFactory;
import com.dorvarix.android.text.iet.di.MyFollowModule_ProvideMyFollowServiceFactory;
import com.dorvarix.android.text.iet.di.MyTopicModule_MyTopicServiceFactory;
import com.dorvarix.android.text.iet.di.MyTopicModule_ProvideMyTopicRepositoryFactory;
import com.dorvarix.android.text.iet.di.ad.AdModule_ProvideAdRepoFactory;
import com.dorvarix.android.text.iet.di.ad.AdModule_ProvideAdServiceFactory;
import com.dorvarix.android.text.iet.di.appstart.AppStartModule_ProvideAppStartServiceFactory;
import com.dorvarix.android.text.iet.di.appstart.AppStartModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.article.ArticleModule_ProvideArticleRepoFactory;
import com.dorvarix.android.text.iet.di.chatroom.ChatRoomModule_ProvideChatRoomRepositoryFactory;
import com.dorvarix.android.text.iet.di.chatroom.ChatRoomModule_ProvideChatRoomServiceFactory;
import com.dorvarix.android.text.iet.di.community.CommunityModule_ProvideCommunityServiceFactory;
import com.dorvarix.android.text.iet.di.community.CommunityModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.editorial.EditorialModule_EditorialServiceFactory;
import com.dorvarix.android.text.iet.di.editorial.EditorialModule_ProvideEditorialtRepositoryFactory;
import com.dorvarix.android.text.iet.di.jwtAuthorization.JWTAuthorizationModule_ProvideServiceFactory;
import com.dorvarix.android.text.iet.di.loyalty.LoyaltyModule_ProvideLoyaltyServiceFactory;
import com.dorvarix.android.text.iet.di.loyalty.LoyaltyModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.mainContent.MainContentModule_ProvideMainContentRepositoryFactory;
import com.dorvarix.android.text.iet.di.mainContent.MainContentModule_ProvideMainContentServiceFactory;
import com.dorvarix.android.text.iet.di.mapper.DataMapperModule_ProvideLoyaltyCategoryMapperFactory;
import com.dorvarix.android.text.iet.di.mapper.DataMapperModule_ProvideLoyaltyMapperFactory;
import com.dorvarix.android.text.iet.di.member.MemberModule_ProvideMemberServiceFactory;
import com.dorvarix.android.text.iet.di.member.MemberModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.member.MyDetailModule_ProvideMyDetailServiceFactory;
import com.dorvarix.android.text.iet.di.member.MyDetailModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.paidzone.PaidZoneModule_ProvidePaidZoneServiceFactory;
import com.dorvarix.android.text.iet.di.paidzone.PaidZoneModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.portfolio.bigMarket.BigMarketModule_BigMarketServiceFactory;
import com.dorvarix.android.text.iet.di.portfolio.bigMarket.BigMarketModule_ProvideBigMarketRepositoryFactory;
import com.dorvarix.android.text.iet.di.portfolio.bigMarket.HkStockModule_HkStockServiceFactory;
import com.dorvarix.android.text.iet.di.portfolio.bigMarket.HkStockModule_ProvideHkStockRepositoryFactory;
import com.dorvarix.android.text.iet.di.recommender.RecommenderModule_ProvideRecommenderRepoFactory;
import com.dorvarix.android.text.iet.di.recommender.RecommenderModule_ProvideRecommenderServiceFactory;
import com.dorvarix.android.text.iet.di.shareMsg.ShareMsgModule_ProvideRecipeRepositoryFactory;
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
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideFinancialRetrofitFactory;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideLessTimeoutRetrofitFactory;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideLoyaltyRetrofitFactory;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideNotificationRetrofitFactory;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideProfilePicRetrofitFactory;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideQuoteServiceFactory;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideRecommenderRetrofitFactory;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule_ProvideRetrofitFactory;
import com.dorvarix.android.text.iet.di.singleton.UserProfileEditModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.singleton.UserProfileEditModule_ProvideUserProfileEditServiceFactory;
import com.dorvarix.android.text.iet.di.video.VideoModule_ProvideVideoRepoFactory;
import com.dorvarix.android.text.iet.network.EditorialService;
import com.dorvarix.android.text.iet.network.apiService.AppStartService;
import com.dorvarix.android.text.iet.network.apiService.ChatRoomService;
import com.dorvarix.android.text.iet.network.apiService.CommunityService;
import com.dorvarix.android.text.iet.network.apiService.CountdownBannerService;
import com.dorvarix.android.text.iet.network.apiService.EBookService;
import com.dorvarix.android.text.iet.network.apiService.JWTAuthorizationService;
import com.dorvarix.android.text.iet.network.apiService.MemberService;
import com.dorvarix.android.text.iet.network.apiService.MyFollowService;
import com.dorvarix.android.text.iet.network.apiService.MyTopicService;
import com.dorvarix.android.text.iet.network.apiService.PaidZoneService;
import com.dorvarix.android.text.iet.network.apiService.ad.AdService;
import com.dorvarix.android.text.iet.network.apiService.loyaltyService.LoyaltyService;
import com.dorvarix.android.text.iet.network.apiService.mainContent.MainContentService;
import com.dorvarix.android.text.iet.network.apiService.member.MyDetailService;
import com.dorvarix.android.text.iet.network.apiService.member.bookmark.BookmarkService;
import com.dorvarix.android.text.iet.network.apiService.member.profileEdit.UserProfileEditService;
import com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.BigMarketService;
import com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.HkStockService;
import com.dorvarix.android.text.iet.network.apiService.recommender.RecommenderService;
import com.dorvarix.android.text.iet.repository.ad.AdRepo;
import com.dorvarix.android.text.iet.repository.countdownBanner.CountdownBannerRepo;
import com.dorvarix.android.text.iet.repository.ebook.EBookRepo;
import com.dorvarix.android.text.iet.repository.member.MemberEventRepo;
import com.dorvarix.android.text.iet.repository.member.bookmark.BookmarkRepo;
import com.dorvarix.android.text.iet.service.MyFirebaseMessagingService;
import com.dorvarix.android.text.iet.service.MyFirebaseMessagingService_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root Hilt component for the application. It holds the singleton providers and the nested service
 * and activity-retained components, which reach singleton bindings through the singletonC
 * reference.
 */
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  private final DaggerIetApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Builds every singleton-level binding through one class that dispatches on an integer id. Each
   * id must stay paired with the dependency its case returns. If a case is renumbered or moved
   * without updating the code that creates the provider, the wrong object comes back or the lookup
   * fails.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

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
  }
}
