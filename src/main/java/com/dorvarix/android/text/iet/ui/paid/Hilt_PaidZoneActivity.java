/*
 * Injects dependencies into PaidZoneActivity once its context is available. The constructor
 * registers a listener, and the listener's callback calls inject(). inject() treats this activity
 * as a component holder, takes its component as a PaidZoneActivity_GeneratedInjector, and passes
 * the activity to injectPaidZoneActivity.
 */
package com.dorvarix.android.text.iet.ui.paid;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaidZoneActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_PaidZoneActivity() {
    super();
    _init();
  }

  private void _init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The injected flag turns every call after the first into a no-op, so the activity's fields
    // are set only once even if inject() runs again.
    if (!injected) {
      injected = true;
      ((PaidZoneActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaidZoneActivity((PaidZoneActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
