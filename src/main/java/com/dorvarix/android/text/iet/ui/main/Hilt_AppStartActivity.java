/*
 * Base for AppStartActivity that runs Hilt field injection once the activity has a context. The
 * constructor registers a listener, and that listener calls inject exactly once.
 */
package com.dorvarix.android.text.iet.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppStartActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_AppStartActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback instead of running in the constructor, where the activity
    // has no context yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Guards against a second injection if inject is also called directly.
    if (!injected) {
      // The flag is set before the component call, so a failing injection is not retried.
      injected = true;
      ((AppStartActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAppStartActivity(UnsafeCasts.<AppStartActivity>unsafeCast(this));
    }
  }
}
