/*
 * Makes ListMenuActivity receive its Dagger Hilt dependencies once its context becomes available:
 * the constructor registers a listener that calls inject, which takes this activity's component as
 * ListMenuActivity_GeneratedInjector and injects the activity into it.
 */
package com.dorvarix.android.text.iet.ui.menu;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ListMenuActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_ListMenuActivity() {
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
    // The flag, set before injecting, limits injection to the first call; any later call returns
    // at once.
    if (!injected) {
      injected = true;
      ((ListMenuActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectListMenuActivity((ListMenuActivity) UnsafeCasts.unsafeCast(this)
      );
    }
  }
}
