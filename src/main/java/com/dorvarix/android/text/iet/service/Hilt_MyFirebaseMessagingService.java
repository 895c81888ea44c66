/*
 * onCreate injects the service's fields first and only then runs FirebaseMessagingService's own
 * onCreate. The component used for injection is reached through componentManager, which creates
 * one ServiceComponentManager on first use and returns that same instance afterwards.
 */
package com.dorvarix.android.text.iet.service;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects MyFirebaseMessagingService from the service component before the service's own onCreate
 * code runs.
 */
public abstract class Hilt_MyFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so repeated calls to inject() are no-ops.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate() means the fields are already set when any later callback
    // on the service uses them.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Only componentManager calls this, at most once; a subclass may override it to supply another
   * manager.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: once the volatile field is set the lock is skipped, and the second
    // check inside the lock stops two first callers from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyFirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectMyFirebaseMessagingService(UnsafeCasts.<MyFirebaseMessagingService>unsafeCast(this));
    }
  }
}
