package com.dorvarix.android.text.iet.util.general;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Holds the singleton component of the app. Every Hilt activity, fragment and service reaches its
 * own component through this application object, so the manifest must name IetApp, which extends
 * this class.
 */
public abstract class Hilt_IetApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so repeated calls to hiltInternalInject() are no-ops.
   */
  private boolean injected = false;

  /**
   * The component is built on the first generatedComponent() call. The module is given the
   * application object itself, so an injected @ApplicationContext Context can be cast to IetApp.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerIetApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_IetApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injects the application before super.onCreate(), so the component exists before any activity
   * starts.
   */
  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // Safe only because IetApp is the one class that extends Hilt_IetApp.
      ((IetApp_GeneratedInjector) generatedComponent()).injectIetApp(UnsafeCasts.<IetApp>unsafeCast(this));
    }
  }
}
