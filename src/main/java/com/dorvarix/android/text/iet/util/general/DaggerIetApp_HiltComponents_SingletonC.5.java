package com.dorvarix.android.text.iet.util.general;
import androidx.lifecycle.SavedStateHandle;
import com.dorvarix.android.text.iet.model.article.InlineVideoViewModel;
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository;
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepositoryImpl;
import com.dorvarix.android.text.iet.repository.community.CommunityPostRepository;
import com.dorvarix.android.text.iet.repository.community.CommunityPostRepositoryImpl;
import com.dorvarix.android.text.iet.repository.member.setting.MobileVerificationRepo;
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
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel;
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailViewModel;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListViewModel;
import com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel;
import com.dorvarix.android.text.iet.ui.quote.stock.stockHolder.DataStockHolderViewModel;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * This is the singleton-level component for the app, and it is final, so it cannot be subclassed.
 * The nested view model component uses keyed SwitchingProviders for each binding and wraps only
 * the repository bindings in DoubleCheck.
 */
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
    /**
     * This field refers to the component itself. It is passed as the first argument to every
     * SwitchingProvider created in initialize, so all of them share this single component
     * instance.
     */
    private final DaggerIetApp_HiltComponents_SingletonC singletonC = this;

    /**
     * This class holds one provider per view model type, plus the repository providers those view
     * models share. The view model providers are plain SwitchingProviders. The repository
     * providers are the only cached ones. Because the class is static, an instance carries no
     * implicit reference to an enclosing component object.
     */
    private static final class ViewModelCImpl extends IetApp_HiltComponents.ViewModelC {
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

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<LoyaltyPointsRecordViewModel> loyaltyPointsRecordViewModelProvider;

        private Provider<LoyaltyProductDetailViewModel> loyaltyProductDetailViewModelProvider;

        private Provider<LoyaltyProductListViewModel> loyaltyProductListViewModelProvider;

        private Provider<LoyaltyViewModel> loyaltyViewModelProvider;

        private Provider<MainViewModel> mainViewModelProvider;

        private Provider<MemberEventViewModel> memberEventViewModelProvider;

        private Provider<MiniProgramViewModel> miniProgramViewModelProvider;

        private Provider<MissionListViewModel> missionListViewModelProvider;

        /**
         * This field is wrapped in DoubleCheck over key 36. As a result, one
         * MobileVerificationRepo is shared by all view models built from the same component
         * instance.
         */
        private Provider<MobileVerificationRepo> provideMobileVerificationRepoProvider;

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

        /**
         * Wires each view model provider to its switching provider index; repositories are
         * wrapped in DoubleCheck so they are created once per view model component.
         */
        private void initialize(final SavedStateHandle savedStateHandleParam) {
            // Each integer is the key a SwitchingProvider receives to decide which object it
            // builds. Across this method the keys run from 0 to 70 with no gap and no repeat,
            // giving 71 keys for 71 assignments. A key must always name the same type. Giving two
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
            bindRepositoryProvider = DoubleCheck.provider(communityGraphqlRepositoryImplProvider = new SwitchingProvider<>(singletonC,
                    activityRetainedCImpl, viewModelCImpl, 7));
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
            bindCommunityPostRepositoryProvider = DoubleCheck.provider(communityPostRepositoryImplProvider = new SwitchingProvider<>(singletonC,
                    activityRetainedCImpl, viewModelCImpl, 11));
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
            // Keys 58 to 70 finish the sequence. A new binding needs a key not yet taken in this
            // method, and the next free one is 71.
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
        }
    }
}
