/*
 * Base class for ReportPostActivity that performs dependency injection once the activity's context
 * becomes available. The constructor registers a context-available listener, and that listener
 * calls inject. inject casts this to a component holder, takes its component as a
 * ReportPostActivity injector, and passes itself in as a ReportPostActivity.
 */
package com.dorvarix.android.text.iet.ui.community;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReportPostActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_ReportPostActivity() {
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
    // The flag makes injection run at most once, even if inject is called again by the listener or
    // by a subclass.
    if (!injected) {
      injected = true;
      ((ReportPostActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReportPostActivity(UnsafeCasts.<ReportPostActivity>unsafeCast(this));
    }
  }
}
