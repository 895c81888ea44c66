/*
 * Base class for AddTransactionActivity that injects its dependencies once the activity's context
 * becomes available. The constructor registers a listener that calls inject(). inject() casts this
 * activity to a component holder and hands it to that component's injector.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting.transaction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AddTransactionActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_AddTransactionActivity() {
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
    // The flag makes any later call do nothing, so injection runs at most once per instance.
    if (!injected) {
      injected = true;
      ((AddTransactionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddTransactionActivity(UnsafeCasts.<AddTransactionActivity>unsafeCast(this));
    }
  }
}
