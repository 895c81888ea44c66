package com.dorvarix.android.text.iet.util.general;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.di.GraphqlRepoModule;
import com.dorvarix.android.text.iet.di.MyFollowModule;
import com.dorvarix.android.text.iet.di.MyTopicModule;
import com.dorvarix.android.text.iet.di.ad.AdModule;
import com.dorvarix.android.text.iet.di.appstart.AppStartModule;
import com.dorvarix.android.text.iet.di.article.ArticleModule;
import com.dorvarix.android.text.iet.di.chatroom.ChatRoomModule;
import com.dorvarix.android.text.iet.di.community.CommunityModule;
import com.dorvarix.android.text.iet.di.editorial.EditorialModule;
import com.dorvarix.android.text.iet.di.jwtAuthorization.JWTAuthorizationModule;
import com.dorvarix.android.text.iet.di.loyalty.LoyaltyModule;
import com.dorvarix.android.text.iet.di.mainContent.MainContentModule;
import com.dorvarix.android.text.iet.di.mapper.DataMapperModule;
import com.dorvarix.android.text.iet.di.member.MemberModule;
import com.dorvarix.android.text.iet.di.member.MyDetailModule;
import com.dorvarix.android.text.iet.di.paidzone.PaidZoneModule;
import com.dorvarix.android.text.iet.di.portfolio.bigMarket.BigMarketModule;
import com.dorvarix.android.text.iet.di.portfolio.bigMarket.HkStockModule;
import com.dorvarix.android.text.iet.di.recommender.RecommenderModule;
import com.dorvarix.android.text.iet.di.shareMsg.ShareMsgModule;
import com.dorvarix.android.text.iet.di.singleton.AppModule;
import com.dorvarix.android.text.iet.di.singleton.NetworkModule;
import com.dorvarix.android.text.iet.di.singleton.UserProfileEditModule;
import com.dorvarix.android.text.iet.di.video.VideoModule;
import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo;
import com.dorvarix.android.text.iet.ui.main.BaseListingFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.menu.HamburgerMenuListFragment;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionTabFragment;
import com.dorvarix.android.text.iet.ui.subSection.SubSectionTabFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.tv.allSection.TargetChannelFragment;
import com.dorvarix.android.text.iet.ui.tv.allSection.TargetChannelFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragment;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoPortraitFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoAllSectionFragment;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoAllSectionFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionDetailFragment;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionDetailFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionFragment;
import com.dorvarix.android.text.iet.ui.tv.main.NewVideoSectionFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionFragment;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

// Generated Hilt singleton component with its nested builders and the per-scope
// implementation classes that inject fragments, views and services.
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  /**
   * Self-reference handed to every child builder and implementation so they all reach the same
   * root provider fields.
   */
  private final DaggerIetApp_HiltComponents_SingletonC singletonC = this;

  private final ApplicationContextModule applicationContextModule;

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
   * Takes no seed, so every build() call yields a new ActivityRetainedCImpl that shares this
   * singleton component.
   */
  private static final class ActivityRetainedCBuilder implements IetApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerIetApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public IetApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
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
   * Keeps references to all three ancestors because its injectors draw values from singleton,
   * activity-retained and activity scopes.
   */
  private static final class FragmentCImpl extends IetApp_HiltComponents.FragmentC {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(DaggerIetApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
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
     * login, ad, preferences and share-message repo, activity-retained for Firebase logging,
     * activity for Matomo.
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
      // Matomo logging is taken from the activity component, so this fragment can only be injected
      // through a FragmentCImpl whose parent chain includes an ActivityCImpl.
      BaseListingFragment_MembersInjector.injectMatomoInLogUtil(instance, (MatomoInLogUtil) activityCImpl.matomoInLogUtilProvider.get());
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

    /**
     * Needs the activity component as well, because Matomo logging is taken from activityCImpl.
     */
    private NewVideoSectionDetailFragment injectNewVideoSectionDetailFragment2(
        NewVideoSectionDetailFragment instance) {
      BaseFragment_MembersInjector.injectLoginUtil(instance, (LoginUtil) singletonC.loginUtilProvider.get());
      BaseFragment_MembersInjector.injectAdUtil(instance, (AdUtil) singletonC.adUtilProvider.get());
      NewVideoSectionDetailFragment_MembersInjector.injectFirebaseLogUtil(instance, (FirebaseLogUtil) activityRetainedCImpl.firebaseLogUtilProvider.get());
      NewVideoSectionDetailFragment_MembersInjector.injectPreferencesUtils(instance, (PreferencesUtils) singletonC.providePreferencesUtilsProvider.get());
      NewVideoSectionDetailFragment_MembersInjector.injectMatomoInLogUtil(instance, (MatomoInLogUtil) activityCImpl.matomoInLogUtilProvider.get());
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
  }

  /**
   * ViewModel components hang off the activity-retained component, not an activity, so they can
   * outlive a single activity instance.
   */
  private static final class ViewModelCBuilder implements IetApp_HiltComponents.ViewModelC.Builder {
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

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
    public IetApp_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException when savedStateHandle(...) was not called before build().
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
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
