package com.dorvarix.android.text.iet.util.general;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.database.AppDatabase;
import com.dorvarix.android.text.iet.database.NotificationCenterDatabase;
import com.dorvarix.android.text.iet.database.NotificationSettingDatabase;
import com.dorvarix.android.text.iet.database.PortfolioDatabase;
import com.dorvarix.android.text.iet.database.SearchDatabase;
import com.dorvarix.android.text.iet.database.menu.MenuDatabase;
import com.dorvarix.android.text.iet.database.menu.VideoMenuDataBase;
import com.dorvarix.android.text.iet.mapper.Mapper;
import com.dorvarix.android.text.iet.model.loyalty.CategorizedMissionList;
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionsList;
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission;
import com.dorvarix.android.text.iet.network.EditorialService;
import com.dorvarix.android.text.iet.network.apiService.AppStartService;
import com.dorvarix.android.text.iet.network.apiService.ChatRoomService;
import com.dorvarix.android.text.iet.network.apiService.CommunityService;
import com.dorvarix.android.text.iet.network.apiService.GraphqlApi;
import com.dorvarix.android.text.iet.network.apiService.JWTAuthorizationService;
import com.dorvarix.android.text.iet.network.apiService.MemberService;
import com.dorvarix.android.text.iet.network.apiService.MyFollowService;
import com.dorvarix.android.text.iet.network.apiService.MyTopicService;
import com.dorvarix.android.text.iet.network.apiService.PaidZoneService;
import com.dorvarix.android.text.iet.network.apiService.QuoteService;
import com.dorvarix.android.text.iet.network.apiService.ad.AdService;
import com.dorvarix.android.text.iet.network.apiService.loyaltyService.LoyaltyService;
import com.dorvarix.android.text.iet.network.apiService.mainContent.MainContentService;
import com.dorvarix.android.text.iet.network.apiService.member.MyDetailService;
import com.dorvarix.android.text.iet.network.apiService.member.profileEdit.UserProfileEditService;
import com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.BigMarketService;
import com.dorvarix.android.text.iet.network.apiService.portfolio.bigMarket.HkStockService;
import com.dorvarix.android.text.iet.network.apiService.recommender.RecommenderService;
import com.dorvarix.android.text.iet.repository.MyFollowRepo;
import com.dorvarix.android.text.iet.repository.MyTopicRepo;
import com.dorvarix.android.text.iet.repository.ad.AdRepo;
import com.dorvarix.android.text.iet.repository.appstart.AppStartRepo;
import com.dorvarix.android.text.iet.repository.article.ArticleRepo;
import com.dorvarix.android.text.iet.repository.chatroom.ChatRoomRepo;
import com.dorvarix.android.text.iet.repository.community.CommunityRepo;
import com.dorvarix.android.text.iet.repository.editorial.EditorialRepo;
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.mainContent.MainContentRepo;
import com.dorvarix.android.text.iet.repository.member.MemberEventRepo;
import com.dorvarix.android.text.iet.repository.member.profileEdit.UserProfileEditRepo;
import com.dorvarix.android.text.iet.repository.myDetail.MyDetailRepo;
import com.dorvarix.android.text.iet.repository.paidzone.PaidZoneRepo;
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.BigMarketRepo;
import com.dorvarix.android.text.iet.repository.portfolio.bigMarket.HkStockRepo;
import com.dorvarix.android.text.iet.repository.recommender.RecommenderRepo;
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo;
import com.dorvarix.android.text.iet.repository.video.VideoRepo;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Raw and unchecked casts come from SwitchingProvider being created with a type parameter that the
 * id alone has to match, so those warnings are silenced for the whole class.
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

  }
}
