/*
 * Builds and caches this app's object graph through Dagger Hilt. The top-level singleton component
 * lazily creates the application Context, PreferencesUtils, FirebaseAnalytics, a String from
 * provideVersionName, one Retrofit instance, and the services and repositories built on that
 * Retrofit. Nested components follow Android scopes: ActivityRetainedCImpl adds a lifecycle object
 * and FirebaseLogUtil, ActivityCImpl adds MatomoUtil and injects activities, FragmentCImpl injects
 * fragments, and ViewModelCImpl builds ViewModels on demand. Each scoped value sits in a volatile
 * field that starts as a MemoizedSentinel and is filled once, under a lock, on first use. Inner
 * components reach the outer singletons through their enclosing instances, so everything built
 * from one SingletonC shares the same singleton objects.
 */
package com.dorvarix.android.text.iet;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.text.iet.di.AppModule;
import com.dorvarix.android.text.iet.di.AppModule_ProvideApplicationContextFactory;
import com.dorvarix.android.text.iet.di.AppModule_ProvideFirebaseAnalyticsFactory;
import com.dorvarix.android.text.iet.di.AppModule_ProvidePreferencesUtilsFactory;
import com.dorvarix.android.text.iet.di.AppModule_ProvideVersionNameFactory;
import com.dorvarix.android.text.iet.di.MemberModule;
import com.dorvarix.android.text.iet.di.MemberModule_ProvideMemberServiceFactory;
import com.dorvarix.android.text.iet.di.MemberModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.di.NetworkModule;
import com.dorvarix.android.text.iet.di.NetworkModule_ProvideQuoteServiceFactory;
import com.dorvarix.android.text.iet.di.NetworkModule_ProvideRetrofitFactory;
import com.dorvarix.android.text.iet.di.PaidZoneModule;
import com.dorvarix.android.text.iet.di.PaidZoneModule_ProvidePaidZoneServiceFactory;
import com.dorvarix.android.text.iet.di.PaidZoneModule_ProvideRecipeRepositoryFactory;
import com.dorvarix.android.text.iet.network.apiService.MemberService;
import com.dorvarix.android.text.iet.network.apiService.PaidZoneService;
import com.dorvarix.android.text.iet.network.apiService.QuoteService;
import com.dorvarix.android.text.iet.repository.MemberEventRepo;
import com.dorvarix.android.text.iet.repository.PaidZoneRepo;
import com.dorvarix.android.text.iet.repository.QuoteRepo;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.mainContent.NewsVideoPlayerActivity;
import com.dorvarix.android.text.iet.ui.mainContent.NewsVideoPlayerActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.NewArticleFragment;
import com.dorvarix.android.text.iet.ui.mainContent.detail.NewArticleFragment_MembersInjector;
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
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailFragment;
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailFragment_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel;
import com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvarix.android.text.iet.ui.member.register.RegistrationFragment;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.ui.paid.PaidZoneActivity;
import com.dorvarix.android.text.iet.ui.paid.PaidZoneActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.paid.PaidZoneViewModel;
import com.dorvarix.android.text.iet.ui.paid.PaidZoneViewModel_HiltModules_KeyModule_ProvideFactory;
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
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailActivity;
import com.dorvarix.android.text.iet.util.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.MatomoUtil;
import com.dorvarix.android.text.iet.util.PreferencesUtils;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component, created once through builder(). Its private getters are the only way any nested
 * component obtains a singleton. Each getter builds its dependencies first by calling other
 * getters, so the first request for a deep object such as paidZoneRepo() fills several fields in
 * one call chain.
 */
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  /**
   * The one module this component needs at runtime. It supplies both the raw Context passed to
   * AppModule and the Application handed to ViewModels and the ViewModel factory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Every lazy field here works the same way: it starts as its own fresh MemoizedSentinel, and
   * that sentinel object is also the lock for its first fill. Because each field has a distinct
   * sentinel, filling one field never blocks threads that are filling another.
   */
  private volatile Object context = new MemoizedSentinel();

  private volatile Object preferencesUtils = new MemoizedSentinel();

  private volatile Object firebaseAnalytics = new MemoizedSentinel();

  /**
   * Holds the String from AppModule's provideVersionName. Retrofit is built from it, so it is
   * always filled before the retrofit field.
   */
  private volatile Object namedString = new MemoizedSentinel();

  /**
   * The single Retrofit instance shared by quoteService, memberService and paidZoneService. All
   * three API interfaces therefore use the same configuration built from namedString and context.
   */
  private volatile Object retrofit = new MemoizedSentinel();

  private volatile Object quoteService = new MemoizedSentinel();

  private volatile Object memberService = new MemoizedSentinel();

  private volatile Object memberEventRepo = new MemoizedSentinel();

  private volatile Object paidZoneService = new MemoizedSentinel();

  private volatile Object paidZoneRepo = new MemoizedSentinel();

  /**
   * Private, so builder() is the only entry point. The module must already have passed the null
   * check in Builder.build.
   */
  private DaggerIetApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Typical use chains applicationContextModule(...) and then build(). Calling build() without
   * that module fails in Builder.build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Double-checked lazy init. The first volatile read skips the lock once a real value is stored.
   * The second read inside the lock makes a thread that lost the race reuse the winner's object
   * instead of building another. The Context is passed through AppModule's provider rather than
   * taken straight from the module.
   */
  private Context context() {
    Object local = context;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself, not on this component. After the field is replaced,
      // later callers never reach this line.
      synchronized (local) {
        local = context;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideApplicationContextFactory.provideApplicationContext(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // DoubleCheck.reentrantCheck stores the new object only if the field still holds a
          // sentinel or the same object. If building the value re-entered this getter and stored
          // something different, it throws instead of letting two singletons exist.
          context = DoubleCheck.reentrantCheck(context, local);
        }
      }
    }
    return (Context) local;
  }

  /**
   * Depends on context(), so the first call may fill the context field as well.
   */
  private PreferencesUtils preferencesUtils() {
    Object local = preferencesUtils;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = preferencesUtils;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvidePreferencesUtilsFactory.providePreferencesUtils(context());
          preferencesUtils = DoubleCheck.reentrantCheck(preferencesUtils, local);
        }
      }
    }
    return (PreferencesUtils) local;
  }

  /**
   * Has no inputs from the graph, so it can be the first field filled without touching the others.
   */
  private FirebaseAnalytics firebaseAnalytics() {
    Object local = firebaseAnalytics;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = firebaseAnalytics;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics();
          firebaseAnalytics = DoubleCheck.reentrantCheck(firebaseAnalytics, local);
        }
      }
    }
    return (FirebaseAnalytics) local;
  }

  /**
   * Reads context() inside its own lock. Lock order is namedString's sentinel, then context's,
   * which is the same order retrofit() uses.
   */
  private String namedString() {
    Object local = namedString;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = namedString;
        if (local instanceof MemoizedSentinel) {
          local = AppModule_ProvideVersionNameFactory.provideVersionName(context());
          namedString = DoubleCheck.reentrantCheck(namedString, local);
        }
      }
    }
    return (String) local;
  }

  /**
   * Builds namedString() before context() because of argument order; both are singletons, so the
   * order only decides which field fills first.
   */
  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideRetrofitFactory.provideRetrofit(namedString(), context());
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  /**
   * The first call to any of the three service getters also builds retrofit(). Later calls share
   * that Retrofit.
   */
  private QuoteService quoteService() {
    Object local = quoteService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = quoteService;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideQuoteServiceFactory.provideQuoteService(retrofit());
          quoteService = DoubleCheck.reentrantCheck(quoteService, local);
        }
      }
    }
    return (QuoteService) local;
  }

  /**
   * Uses the same Retrofit as quoteService. One service cannot change its base configuration
   * without affecting the others.
   */
  private MemberService memberService() {
    Object local = memberService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = memberService;
        if (local instanceof MemoizedSentinel) {
          local = MemberModule_ProvideMemberServiceFactory.provideMemberService(retrofit());
          memberService = DoubleCheck.reentrantCheck(memberService, local);
        }
      }
    }
    return (MemberService) local;
  }

  /**
   * Although the factory method is named provideRecipeRepository, what it returns is stored and
   * cast as MemberEventRepo. LoginViewModel, RegisterViewModel and MemberEventViewModel all
   * receive this one instance.
   */
  private MemberEventRepo memberEventRepo() {
    Object local = memberEventRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = memberEventRepo;
        if (local instanceof MemoizedSentinel) {
          local = MemberModule_ProvideRecipeRepositoryFactory.provideRecipeRepository(memberService());
          memberEventRepo = DoubleCheck.reentrantCheck(memberEventRepo, local);
        }
      }
    }
    return (MemberEventRepo) local;
  }

  /**
   * Follows the same pattern as memberService, with the shared Retrofit as its only input.
   */
  private PaidZoneService paidZoneService() {
    Object local = paidZoneService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = paidZoneService;
        if (local instanceof MemoizedSentinel) {
          local = PaidZoneModule_ProvidePaidZoneServiceFactory.providePaidZoneService(retrofit());
          paidZoneService = DoubleCheck.reentrantCheck(paidZoneService, local);
        }
      }
    }
    return (PaidZoneService) local;
  }

  /**
   * Built from paidZoneService(); every PaidZoneViewModel gets this same repository object.
   */
  private PaidZoneRepo paidZoneRepo() {
    Object local = paidZoneRepo;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = paidZoneRepo;
        if (local instanceof MemoizedSentinel) {
          local = PaidZoneModule_ProvideRecipeRepositoryFactory.provideRecipeRepository(paidZoneService());
          paidZoneRepo = DoubleCheck.reentrantCheck(paidZoneRepo, local);
        }
      }
    }
    return (PaidZoneRepo) local;
  }

  /**
   * IetApp receives no injected members from this component, so the body is empty.
   */
  @Override
  public void injectIetApp(IetApp ietApp) {
  }

  /**
   * Returns a fresh builder on each call. Each build() creates a new ActivityRetainedCImpl with
   * its own lifecycle and FirebaseLogUtil fields.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Returns a new builder per call; the builder must be given a Service before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Collects modules before constructing the component. Only applicationContextModule is stored,
   * because the other modules' provider methods are called statically by the getters above.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Only null-checks the argument and stores nothing; the getters call AppModule's factories
     * statically, so no AppModule instance is needed.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required input. Passing null throws immediately, not later at build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Like appModule, this rejects null and keeps nothing.
     */
    @Deprecated
    public Builder memberModule(MemberModule memberModule) {
      Preconditions.checkNotNull(memberModule);
      return this;
    }

    /**
     * Rejects null and keeps nothing; retrofit() and quoteService() call NetworkModule's factories
     * statically.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Rejects null and keeps nothing; paidZoneService() and paidZoneRepo() call PaidZoneModule's
     * factories statically.
     */
    @Deprecated
    public Builder paidZoneModule(PaidZoneModule paidZoneModule) {
      Preconditions.checkNotNull(paidZoneModule);
      return this;
    }

    /**
     * Each call builds a separate component with its own empty singleton fields, so objects are
     * shared only within one built component.
     */
    public IetApp_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerIetApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Takes no inputs; the retained component needs nothing beyond what the outer singleton
   * provides.
   */
  private final class ActivityRetainedCBuilder implements IetApp_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public IetApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Inner class, so every ServiceCImpl it builds is tied to the SingletonC that created the
   * builder.
   */
  private final class ServiceCBuilder implements IetApp_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public IetApp_HiltComponents.ServiceC build() {
      // Rejects a build() that comes before service(...).
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Scope that sits between the singleton and the activities. Its fields hold one lifecycle object
   * and one FirebaseLogUtil per retained component, shared by every ActivityCImpl and
   * ViewModelCImpl created under it.
   */
  private final class ActivityRetainedCImpl extends IetApp_HiltComponents.ActivityRetainedC {
    /**
     * Typed as Object and cast only in getActivityRetainedLifecycle, because the object comes from
     * ActivityRetainedComponentManager_Lifecycle_Factory.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private volatile Object firebaseLogUtil = new MemoizedSentinel();

    private ActivityRetainedCImpl() {

    }

    /**
     * Each call gives a new builder, and so a new ActivityCImpl with its own MatomoUtil when it is
     * built.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * Returns the same object on every call for this retained component, because lifecycle()
     * memoizes it.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Built with the singleton context() and firebaseAnalytics(). Within one retained component,
     * every activity and NewArticleFragment injected below receives the same FirebaseLogUtil.
     */
    private FirebaseLogUtil firebaseLogUtil() {
      Object local = firebaseLogUtil;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = firebaseLogUtil;
          if (local instanceof MemoizedSentinel) {
            local = new FirebaseLogUtil(DaggerIetApp_HiltComponents_SingletonC.this.context(), DaggerIetApp_HiltComponents_SingletonC.this.firebaseAnalytics());
            firebaseLogUtil = DoubleCheck.reentrantCheck(firebaseLogUtil, local);
          }
        }
      }
      return (FirebaseLogUtil) local;
    }

    /**
     * Same double-checked pattern as the singleton getters, so concurrent first calls still
     * produce one lifecycle object.
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    /**
     * Rejects null in activity(...) and checks in build() that an activity was given.
     */
    private final class ActivityCBuilder implements IetApp_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public IetApp_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Nested in the retained component, not in the activity component, so ViewModels it builds
     * reach retained and singleton bindings but not MatomoUtil. A SavedStateHandle is required
     * even though ViewModelCImpl does not keep it.
     */
    private final class ViewModelCBuilder implements IetApp_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public IetApp_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * Activity-scoped component. Its public inject methods each forward to a private helper that
     * writes dependencies into the activity's fields, and matomoUtil is cached once per
     * ActivityCImpl.
     */
    private final class ActivityCImpl extends IetApp_HiltComponents.ActivityC {
      /**
       * Lazily filled once per activity component, so each activity instance gets its own
       * MatomoUtil.
       */
      private volatile Object matomoUtil = new MemoizedSentinel();

      private ActivityCImpl(Activity activityParam) {

      }

      /**
       * Each override hands the activity to a private helper of the same name ending in 2. Those
       * helpers return the instance but the result is dropped here.
       */
      @Override
      public void injectBaseSlidingMenuFragmentActivity(
          BaseSlidingMenuFragmentActivity baseSlidingMenuFragmentActivity) {
        injectBaseSlidingMenuFragmentActivity2(baseSlidingMenuFragmentActivity);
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
      public void injectUserDetailActivity(UserDetailActivity userDetailActivity) {
        injectUserDetailActivity2(userDetailActivity);
      }

      @Override
      public void injectUserLoginRegActivity(UserLoginRegActivity userLoginRegActivity) {
        injectUserLoginRegActivity2(userLoginRegActivity);
      }

      @Override
      public void injectPaidZoneActivity(PaidZoneActivity paidZoneActivity) {
        injectPaidZoneActivity2(paidZoneActivity);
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
      public void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity) {
        injectVideoDetailActivity2(videoDetailActivity);
      }

      /**
       * Builds a new InternalFactoryFactory on each call from the Application, the six ViewModel
       * keys and a fresh ViewModelCBuilder, with two empty sets as the last arguments.
       * FragmentCImpl reuses this method, so fragments see the same keys.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(), Collections.emptySet(), Collections.emptySet());
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder();
      }

      /**
       * Lists the same six ViewModel classes that ViewModelCImpl.getHiltViewModelMap puts in its
       * map. Adding a ViewModel means adding it here, in that map, and as a new SwitchingProvider
       * case.
       */
      @Override
      public Set<String> getViewModelKeys() {
        // The size hint 6 matches the number of add calls. The set is rebuilt on every call rather
        // than cached.
        return SetBuilder.<String>newSetBuilder(6).add(IndexDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IndexListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MemberEventViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaidZoneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Double-checked lazy init like the singleton getters, but scoped to this activity
       * component, so different activities get different MatomoUtil objects.
       */
      private MatomoUtil matomoUtil() {
        Object local = matomoUtil;
        if (local instanceof MemoizedSentinel) {
          synchronized (local) {
            local = matomoUtil;
            if (local instanceof MemoizedSentinel) {
              // Takes its Context straight from ApplicationContextModule, not from the
              // AppModule-provided context() that the other utilities use.
              local = new MatomoUtil(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
              matomoUtil = DoubleCheck.reentrantCheck(matomoUtil, local);
            }
          }
        }
        return (MatomoUtil) local;
      }

      /**
       * Fills the three base-class fields. Each subclass helper below repeats these three calls
       * first and then adds its own.
       */
      private BaseSlidingMenuFragmentActivity injectBaseSlidingMenuFragmentActivity2(
          BaseSlidingMenuFragmentActivity instance) {
        BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, ActivityRetainedCImpl.this.firebaseLogUtil());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtil());
        return instance;
      }

      /**
       * MainActivity receives only the three base-class dependencies.
       */
      private MainActivity injectMainActivity2(MainActivity instance) {
        BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, ActivityRetainedCImpl.this.firebaseLogUtil());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtil());
        return instance;
      }

      /**
       * Base-class injection runs first, then NewsVideoPlayerActivity's own injector. Both
       * preferencesUtils calls pass the same singleton, and both matomoUtil calls pass this
       * activity component's single MatomoUtil.
       */
      private NewsVideoPlayerActivity injectNewsVideoPlayerActivity2(NewsVideoPlayerActivity instance) {
        BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, ActivityRetainedCImpl.this.firebaseLogUtil());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtil());
        // These second calls go through NewsVideoPlayerActivity_MembersInjector, so they fill
        // whatever members that class declares, using the same objects as above.
        NewsVideoPlayerActivity_MembersInjector.injectPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
        NewsVideoPlayerActivity_MembersInjector.injectMatomoUtil(instance, matomoUtil());
        return instance;
      }

      /**
       * Adds the singleton Context, FirebaseAnalytics and PreferencesUtils through
       * UserDetailActivity's own injector after the base-class fields are set.
       */
      private UserDetailActivity injectUserDetailActivity2(UserDetailActivity instance) {
        BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, ActivityRetainedCImpl.this.firebaseLogUtil());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtil());
        // This Context is the AppModule-provided singleton, not the Activity being injected.
        UserDetailActivity_MembersInjector.injectMContext(instance, DaggerIetApp_HiltComponents_SingletonC.this.context());
        UserDetailActivity_MembersInjector.injectFirebaseAnalytics(instance, DaggerIetApp_HiltComponents_SingletonC.this.firebaseAnalytics());
        UserDetailActivity_MembersInjector.injectPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
        return instance;
      }

      /**
       * UserLoginRegActivity receives only the base-class dependencies.
       */
      private UserLoginRegActivity injectUserLoginRegActivity2(UserLoginRegActivity instance) {
        BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, ActivityRetainedCImpl.this.firebaseLogUtil());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtil());
        return instance;
      }

      /**
       * Like UserDetailActivity, adds Context, FirebaseAnalytics and PreferencesUtils after the
       * base fields; the preferences member is injected through injectMPreferencesUtils.
       */
      private PaidZoneActivity injectPaidZoneActivity2(PaidZoneActivity instance) {
        BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, ActivityRetainedCImpl.this.firebaseLogUtil());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtil());
        PaidZoneActivity_MembersInjector.injectMContext(instance, DaggerIetApp_HiltComponents_SingletonC.this.context());
        PaidZoneActivity_MembersInjector.injectFirebaseAnalytics(instance, DaggerIetApp_HiltComponents_SingletonC.this.firebaseAnalytics());
        PaidZoneActivity_MembersInjector.injectMPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
        return instance;
      }

      /**
       * Adds the same three singletons through IndexDetailActivity's own injector once the
       * base-class fields are filled.
       */
      private IndexDetailActivity injectIndexDetailActivity2(IndexDetailActivity instance) {
        BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, ActivityRetainedCImpl.this.firebaseLogUtil());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtil());
        IndexDetailActivity_MembersInjector.injectMContext(instance, DaggerIetApp_HiltComponents_SingletonC.this.context());
        IndexDetailActivity_MembersInjector.injectFirebaseAnalytics(instance, DaggerIetApp_HiltComponents_SingletonC.this.firebaseAnalytics());
        IndexDetailActivity_MembersInjector.injectPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
        return instance;
      }

      /**
       * Same singletons as IndexDetailActivity, in a different call order; order does not matter
       * because every getter returns a cached object.
       */
      private IndexListActivity injectIndexListActivity2(IndexListActivity instance) {
        BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, ActivityRetainedCImpl.this.firebaseLogUtil());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtil());
        IndexListActivity_MembersInjector.injectMContext(instance, DaggerIetApp_HiltComponents_SingletonC.this.context());
        IndexListActivity_MembersInjector.injectPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
        IndexListActivity_MembersInjector.injectFirebaseAnalytics(instance, DaggerIetApp_HiltComponents_SingletonC.this.firebaseAnalytics());
        return instance;
      }

      /**
       * VideoDetailActivity receives only the three base-class dependencies.
       */
      private VideoDetailActivity injectVideoDetailActivity2(VideoDetailActivity instance) {
        BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, ActivityRetainedCImpl.this.firebaseLogUtil());
        BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtil());
        return instance;
      }

      /**
       * Needs a View before build(); the resulting component has no bindings of its own.
       */
      private final class ViewCBuilder implements IetApp_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public IetApp_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Rejects null in fragment(...), and build() fails if no fragment was given.
       */
      private final class FragmentCBuilder implements IetApp_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public IetApp_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * View-scoped component under this activity; it adds no members.
       */
      private final class ViewCImpl extends IetApp_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {

        }
      }

      /**
       * Fragment component. Its injections use only singleton and retained-scope objects, never
       * this activity's MatomoUtil.
       */
      private final class FragmentCImpl extends IetApp_HiltComponents.FragmentC {
        private FragmentCImpl(Fragment fragmentParam) {

        }

        /**
         * Delegates to the enclosing activity so a fragment's ViewModels come from the same six
         * keys and builder type as its activity's.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityCImpl.this.getHiltInternalFactoryFactory();
        }

        /**
         * Each call gives a new builder for a view that belongs to this fragment's component.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Like the activity methods, these forward to private helpers and discard the returned
         * instance.
         */
        @Override
        public void injectNewArticleFragment(NewArticleFragment newArticleFragment) {
          injectNewArticleFragment2(newArticleFragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {
          injectLoginFragment2(loginFragment);
        }

        @Override
        public void injectMemberEventFragment(MemberEventFragment memberEventFragment) {
          injectMemberEventFragment2(memberEventFragment);
        }

        @Override
        public void injectMyDetailFragment(MyDetailFragment myDetailFragment) {
          injectMyDetailFragment2(myDetailFragment);
        }

        @Override
        public void injectDataIndexListFragment(DataIndexListFragment dataIndexListFragment) {
          injectDataIndexListFragment2(dataIndexListFragment);
        }

        @Override
        public void injectRegistrationFragment(RegistrationFragment registrationFragment) {
        }

        /**
         * Gets the FirebaseLogUtil shared by the whole retained component, so it is the same
         * object the hosting activity received.
         */
        private NewArticleFragment injectNewArticleFragment2(NewArticleFragment instance) {
          NewArticleFragment_MembersInjector.injectFirebaseLogUtil(instance, ActivityRetainedCImpl.this.firebaseLogUtil());
          return instance;
        }

        /**
         * LoginFragment gets FirebaseAnalytics and PreferencesUtils but no Context.
         */
        private LoginFragment injectLoginFragment2(LoginFragment instance) {
          LoginFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerIetApp_HiltComponents_SingletonC.this.firebaseAnalytics());
          LoginFragment_MembersInjector.injectPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
          return instance;
        }

        /**
         * Receives the singleton Context, FirebaseAnalytics and PreferencesUtils through
         * MemberEventFragment's own injector.
         */
        private MemberEventFragment injectMemberEventFragment2(MemberEventFragment instance) {
          MemberEventFragment_MembersInjector.injectMContext(instance, DaggerIetApp_HiltComponents_SingletonC.this.context());
          MemberEventFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerIetApp_HiltComponents_SingletonC.this.firebaseAnalytics());
          MemberEventFragment_MembersInjector.injectPreferencesUtils(instance, DaggerIetApp_HiltComponents_SingletonC.this.preferencesUtils());
          return instance;
        }

        /**
         * Receives Context and FirebaseAnalytics only.
         */
        private MyDetailFragment injectMyDetailFragment2(MyDetailFragment instance) {
          MyDetailFragment_MembersInjector.injectMContext(instance, DaggerIetApp_HiltComponents_SingletonC.this.context());
          MyDetailFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerIetApp_HiltComponents_SingletonC.this.firebaseAnalytics());
          return instance;
        }

        /**
         * Receives the same two singletons as MyDetailFragment.
         */
        private DataIndexListFragment injectDataIndexListFragment2(DataIndexListFragment instance) {
          DataIndexListFragment_MembersInjector.injectMContext(instance, DaggerIetApp_HiltComponents_SingletonC.this.context());
          DataIndexListFragment_MembersInjector.injectFirebaseAnalytics(instance, DaggerIetApp_HiltComponents_SingletonC.this.firebaseAnalytics());
          return instance;
        }

        /**
         * View component tied to a fragment; it adds no members.
         */
        private final class ViewWithFragmentCImpl extends IetApp_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {

          }
        }

        /**
         * Requires a View before build(), the same as ViewCBuilder.
         */
        private final class ViewWithFragmentCBuilder implements IetApp_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public IetApp_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }
      }
    }

    /**
     * Builds ViewModels on request. Nothing is cached here except the six Provider objects, so
     * each get() returns a new ViewModel that receives shared singleton services and repositories.
     */
    private final class ViewModelCImpl extends IetApp_HiltComponents.ViewModelC {
      /**
       * Each provider field starts null and is set on first use by the matching getter below.
       */
      private volatile Provider<IndexDetailViewModel> indexDetailViewModelProvider;

      private volatile Provider<IndexListViewModel> indexListViewModelProvider;

      private volatile Provider<LoginViewModel> loginViewModelProvider;

      private volatile Provider<MemberEventViewModel> memberEventViewModelProvider;

      private volatile Provider<PaidZoneViewModel> paidZoneViewModelProvider;

      private volatile Provider<RegisterViewModel> registerViewModelProvider;

      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {

      }

      /**
       * Keys are fully qualified class names, and each value is a SwitchingProvider cast to the
       * raw Provider type. A name that does not match its class would map the key to the wrong
       * ViewModel.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(6).put("com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailViewModel", ((Provider) indexDetailViewModelProvider())).put("com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListViewModel", ((Provider) indexListViewModelProvider())).put("com.dorvarix.android.text.iet.ui.member.login.LoginViewModel", ((Provider) loginViewModelProvider())).put("com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventViewModel", ((Provider) memberEventViewModelProvider())).put("com.dorvarix.android.text.iet.ui.paid.PaidZoneViewModel", ((Provider) paidZoneViewModelProvider())).put("com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel", ((Provider) registerViewModelProvider())).build();
      }

      /**
       * Gets a new QuoteRepo on each call, so two IndexDetailViewModels do not share a repository
       * but do share the singleton QuoteService.
       */
      private IndexDetailViewModel indexDetailViewModel() {
        return new IndexDetailViewModel(quoteRepo());
      }

      /**
       * Not scoped, unlike memberEventRepo and paidZoneRepo: every call creates a new QuoteRepo
       * around the one QuoteService.
       */
      private QuoteRepo quoteRepo() {
        return new QuoteRepo(quoteService());
      }

      private IndexListViewModel indexListViewModel() {
        return new IndexListViewModel(quoteRepo());
      }

      /**
       * Passes the singleton MemberEventRepo and PreferencesUtils plus the Application from
       * ApplicationContextModule. The outer getters are reachable here because this class is
       * nested inside SingletonC.
       */
      private LoginViewModel loginViewModel() {
        return new LoginViewModel(memberEventRepo(), preferencesUtils(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
      }

      /**
       * Shares the singleton MemberEventRepo with LoginViewModel and RegisterViewModel.
       */
      private MemberEventViewModel memberEventViewModel() {
        return new MemberEventViewModel(memberEventRepo());
      }

      /**
       * Shares the singleton PaidZoneRepo with every other PaidZoneViewModel.
       */
      private PaidZoneViewModel paidZoneViewModel() {
        return new PaidZoneViewModel(paidZoneRepo());
      }

      /**
       * Takes the same three constructor inputs as loginViewModel().
       */
      private RegisterViewModel registerViewModel() {
        return new RegisterViewModel(memberEventRepo(), preferencesUtils(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
      }

      /**
       * Lazy init without a lock. Two racing threads may each create a SwitchingProvider, but it
       * holds only an id, so either one builds the same kind of ViewModel.
       */
      private Provider<IndexDetailViewModel> indexDetailViewModelProvider() {
        Provider provider = indexDetailViewModelProvider;
        if (provider == null) {
          // Id 0 must match case 0 in SwitchingProvider.get. The other provider getters use ids 1
          // to 5 the same way.
          provider = new SwitchingProvider<>(0);
          indexDetailViewModelProvider = (Provider) provider;
        }
        return (Provider<IndexDetailViewModel>) provider;
      }

      private Provider<IndexListViewModel> indexListViewModelProvider() {
        Provider provider = indexListViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          indexListViewModelProvider = (Provider) provider;
        }
        return (Provider<IndexListViewModel>) provider;
      }

      private Provider<LoginViewModel> loginViewModelProvider() {
        Provider provider = loginViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          loginViewModelProvider = (Provider) provider;
        }
        return (Provider<LoginViewModel>) provider;
      }

      private Provider<MemberEventViewModel> memberEventViewModelProvider() {
        Provider provider = memberEventViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          memberEventViewModelProvider = (Provider) provider;
        }
        return (Provider<MemberEventViewModel>) provider;
      }

      private Provider<PaidZoneViewModel> paidZoneViewModelProvider() {
        Provider provider = paidZoneViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(4);
          paidZoneViewModelProvider = (Provider) provider;
        }
        return (Provider<PaidZoneViewModel>) provider;
      }

      private Provider<RegisterViewModel> registerViewModelProvider() {
        Provider provider = registerViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(5);
          registerViewModelProvider = (Provider) provider;
        }
        return (Provider<RegisterViewModel>) provider;
      }

      /**
       * One class serves all six ViewModels. The int id picks which factory method get() calls, so
       * each ViewModel does not need its own Provider class.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        public T get() {
          // Each case calls the ViewModel method each time, so every get() returns a new instance.
          // For example, id 3 calls memberEventViewModel(), which wraps the shared
          // MemberEventRepo.
          switch (id) {
            case 0: // com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailViewModel
            return (T) indexDetailViewModel();

            case 1: // com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListViewModel
            return (T) indexListViewModel();

            case 2: // com.dorvarix.android.text.iet.ui.member.login.LoginViewModel
            return (T) loginViewModel();

            case 3: // com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventViewModel
            return (T) memberEventViewModel();

            case 4: // com.dorvarix.android.text.iet.ui.paid.PaidZoneViewModel
            return (T) paidZoneViewModel();

            case 5: // com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel
            return (T) registerViewModel();

            // Reached only for an id outside 0 to 5; throws with the bad id as its message.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Service component with no bindings or inject methods; the Service it is built with is not
   * kept.
   */
  private final class ServiceCImpl extends IetApp_HiltComponents.ServiceC {
    private ServiceCImpl(Service serviceParam) {

    }
  }
}
