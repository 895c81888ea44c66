/*
 * Hooks dependency injection into the activity's startup. The constructor registers a listener
 * that calls inject() once a context is available. inject() then casts this activity to a
 * component holder, gets its component, and passes itself, cast to
 * NotificationDetailAdaptingActivity, to that component's injection method.
 */
package com.dorvarix.android.text.iet.ui.notification.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationDetailAdaptingActivity extends BaseSlidingMenuFragmentActivity {
  /**
   * Keeps injection from running twice: it is set before the injector call, so any later inject()
   * returns at once.
   */
  private boolean injected = false;

  Hilt_NotificationDetailAdaptingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((NotificationDetailAdaptingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNotificationDetailAdaptingActivity(UnsafeCasts.<NotificationDetailAdaptingActivity>unsafeCast(this));
  }
}
