package com.dorvarix.android.text.iet.util.general;
import com.dorvarix.android.text.iet.di.member.setting.MobileVerificationModule_ProvideMobileVerificationRepoFactory;
import com.dorvarix.android.text.iet.model.article.InlineVideoViewModel;
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepositoryImpl;
import com.dorvarix.android.text.iet.repository.community.CommunityPostRepositoryImpl;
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
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoDetailViewModel;
import com.dorvarix.android.text.iet.ui.mainContent.detail.VideoPortraitViewModel;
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
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionViewModel;
import com.dorvarix.android.text.iet.ui.tv.main.VideoViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import javax.inject.Provider;

/**
 * Root component for the application. Its provider fields hold the app-wide objects that the
 * nested components read through their singletonC reference.
 */
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  /**
   * This holds a reference to itself under the same name the nested components use. Code can then
   * write singletonC.x the same way wherever it sits.
   */
  private final DaggerIetApp_HiltComponents_SingletonC singletonC = this;

  /**
   * A view-model-scoped component. It is static, so it cannot reach the outer instance implicitly,
   * and every parent it needs is held in an explicit field.
   */
  private static final class ViewModelCImpl extends IetApp_HiltComponents.ViewModelC {
    /**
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

    // Builds each view model (or repository) by id with its dependencies from the
    // singleton, activity-retained and view-model scopes.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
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
          return (T) new AppStartViewModel(singletonC.provideRecipeRepositoryProvider4.get(), activityRetainedCImpl.providePortfolioRepoProvider.get(), activityRetainedCImpl.provideStockRepositoryProvider.get(), singletonC.providePreferencesUtilsProvider.get(), activityRetainedCImpl.provideMenuRepoProvider.get(), activityRetainedCImpl.provideCountdownBannerRepositoryProvider.get(), activityRetainedCImpl.provideNotificationRepositoryProvider.get(), activityRetainedCImpl.provideVideoSectionRepositoryProvider.get(), singletonC.fernetEncryptionUtilProvider.get());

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
          return (T) new LoginViewModel(singletonC.providePreferencesUtilsProvider.get(), singletonC.provideRecipeRepositoryProvider.get(), singletonC.provideRecipeRepositoryProvider5.get(), activityRetainedCImpl.providePortfolioRepoProvider.get(), singletonC.loginUtilProvider.get(), activityRetainedCImpl.provideNotificationRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideRecipeRepositoryProvider4.get());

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

          // Only ids 0 to 70 are valid. Any other value is a wiring error, not a runtime
          // condition, so it fails at once with the bad id in the message instead of returning
          // null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
