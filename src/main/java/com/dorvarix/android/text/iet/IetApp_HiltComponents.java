/*
 * Declares the Dagger component tree Hilt uses for the app: a singleton root built from the app's
 * own modules, with nested subcomponents for services, retained activity scope, activities,
 * ViewModels, fragments and views. Each builder module names one subcomponent and binds Hilt's
 * generic builder interface to that subcomponent's Builder, so Hilt's component managers can
 * create children without knowing these concrete classes. Parents install their children's builder
 * modules, giving the chain singleton, activity-retained, activity, fragment, view-with-fragment,
 * with services under the root, ViewModels under the retained level and plain views under
 * activities. The injector interfaces each component implements decide which classes it can
 * member-inject.
 */
package com.dorvarix.android.text.iet;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.di.AppModule;
import com.dorvarix.android.text.iet.di.MemberModule;
import com.dorvarix.android.text.iet.di.NetworkModule;
import com.dorvarix.android.text.iet.di.PaidZoneModule;
import com.dorvarix.android.text.iet.ui.main.MainActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.NewsVideoPlayerActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.mainContent.detail.NewArticleFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.login.LoginFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.login.LoginViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.memberEvent.listing.MemberEventViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.register.RegisterViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.member.register.RegistrationFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.paid.PaidZoneActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.paid.PaidZoneViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.quote.index.listing.DataIndexListFragment_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListActivity_GeneratedInjector;
import com.dorvarix.android.text.iet.ui.quote.index.listing.IndexListViewModel_HiltModules;
import com.dorvarix.android.text.iet.ui.tv.detail.VideoDetailActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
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
   * The class only groups the nested modules and components and is never instantiated.
   */
  private IetApp_HiltComponents() {
  }

  /**
   * Makes ServiceC a child of whichever component installs this module; SingletonC installs it, so
   * service components inherit every singleton binding.
   */
  @Module(
      subcomponents = IetApp_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Code that asks for the generic ServiceComponentBuilder receives ServiceC's Builder;
     * SingletonC exposes it through the ServiceComponentManager entry point.
     */
    @Binds
    ServiceComponentBuilder bind(IetApp_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so each retained component, which Hilt keeps across an activity's
   * configuration changes, sees all singleton bindings.
   */
  @Module(
      subcomponents = IetApp_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(IetApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is created beneath the retained
   * component of the same activity and inherits its bindings.
   */
  @Module(
      subcomponents = IetApp_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(IetApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModels can use retained-scope and singleton
   * bindings but not activity-level ones.
   */
  @Module(
      subcomponents = IetApp_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(IetApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views without a fragment get activity-level bindings.
   */
  @Module(
      subcomponents = IetApp_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(IetApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every fragment component is a child of its host activity's
   * component.
   */
  @Module(
      subcomponents = IetApp_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(IetApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views inside fragments also see fragment bindings.
   */
  @Module(
      subcomponents = IetApp_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        IetApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          IetApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          MemberModule.class,
          NetworkModule.class,
          PaidZoneModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements IetApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Has no modules and implements no injector interface, so it only offers inherited singleton
   * bindings and member-injects no service class.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Besides the lifecycle module and the builder modules for activities and ViewModels, each of
   * the six Hilt ViewModels contributes a KeyModule here, which tells the factory that ViewModel
   * is Hilt-managed; its matching BindsModule sits in ViewModelC. A ViewModel needs both entries,
   * and the two lists must stay in step.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          IetApp_HiltComponents.ActivityCBuilderModule.class,
          IetApp_HiltComponents.ViewModelCBuilderModule.class,
          IndexDetailViewModel_HiltModules.KeyModule.class,
          IndexListViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MemberEventViewModel_HiltModules.KeyModule.class,
          PaidZoneViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The Builder that ActivityRetainedCBuilderModule binds to ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Implements the injector interface of each of the nine activities listed; Hilt reaches an
   * activity's inject method by casting this component to that interface, so an activity left off
   * this list cannot be injected. The DefaultViewModelFactories and HiltViewModelFactory entry
   * points let activities obtain the Hilt ViewModel factory from here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          IetApp_HiltComponents.FragmentCBuilderModule.class,
          IetApp_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements BaseSlidingMenuFragmentActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      NewsVideoPlayerActivity_GeneratedInjector,
      UserDetailActivity_GeneratedInjector,
      UserLoginRegActivity_GeneratedInjector,
      PaidZoneActivity_GeneratedInjector,
      IndexDetailActivity_GeneratedInjector,
      IndexListActivity_GeneratedInjector,
      VideoDetailActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each BindsModule puts one ViewModel's provider into the map HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint; Hilt builds a fresh ViewModelC for each ViewModel it creates.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IndexDetailViewModel_HiltModules.BindsModule.class,
          IndexListViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MemberEventViewModel_HiltModules.BindsModule.class,
          PaidZoneViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * No modules or injectors; views under an activity only receive inherited bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Member-injects the six fragments listed; the FragmentEntryPoint supplies fragments with the
   * ViewModel factory, and the installed builder module lets views inside them get a child
   * component.
   */
  @Subcomponent(
      modules = IetApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements NewArticleFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MemberEventFragment_GeneratedInjector,
      MyDetailFragment_GeneratedInjector,
      RegistrationFragment_GeneratedInjector,
      DataIndexListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * No modules or injectors, so views hosted in fragments only get inherited bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
