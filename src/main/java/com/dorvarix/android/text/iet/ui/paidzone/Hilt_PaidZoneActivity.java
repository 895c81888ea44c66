/*
 * Injects a PaidZoneActivity's dependencies at most once, starting when the activity's context
 * becomes available. The constructor registers a context listener that calls inject(), which casts
 * this object to a component holder and passes it to that component's PaidZoneActivity injector.
 */
package com.dorvarix.android.text.iet.ui.paidzone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaidZoneActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_PaidZoneActivity() {
    super();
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
    if (!injected) {
      // Set first, so repeated inject() calls skip injection.
      injected = true;
      ((PaidZoneActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPaidZoneActivity(UnsafeCasts.<PaidZoneActivity>unsafeCast(this));
    }
  }
}
