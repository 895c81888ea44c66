/*
 * Base activity that injects DataPlateActivity's dependencies once its context becomes available.
 * The constructor registers a listener that calls inject(). inject() treats this activity as a
 * component holder and passes it to the component's DataPlateActivity injector.
 */
package com.dorvarix.android.text.iet.ui.quote.sector.all;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_DataPlateActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_DataPlateActivity() {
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
    // The flag turns every call after the first into a no-op, so fields are injected only once.
    if (!injected) {
      injected = true;
      ((DataPlateActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDataPlateActivity(UnsafeCasts.<DataPlateActivity>unsafeCast(this));
    }
  }
}
