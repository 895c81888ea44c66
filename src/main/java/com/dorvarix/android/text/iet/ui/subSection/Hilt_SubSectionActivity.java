/*
 * Injects this activity's dependencies once its context is available. The constructor registers a
 * listener, and the listener calls inject. inject casts the activity to a component holder, then
 * passes the activity to the SubSectionActivity injector that the component returns.
 */
package com.dorvarix.android.text.iet.ui.subSection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SubSectionActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_SubSectionActivity() {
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
      // The flag is set before the injector runs, so a second call, even one made during
      // injection, does nothing.
      injected = true;
      ((SubSectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectSubSectionActivity(UnsafeCasts.<SubSectionActivity>unsafeCast(this));
    }
  }
}
