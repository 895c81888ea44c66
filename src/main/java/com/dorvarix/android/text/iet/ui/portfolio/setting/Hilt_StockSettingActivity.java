/*
 * Injects StockSettingActivity's dependencies once. The constructor registers a listener, and when
 * the activity's context becomes available, the listener calls inject. inject casts this object to
 * GeneratedComponentManagerHolder, gets its component as StockSettingActivity_GeneratedInjector,
 * and passes the activity to it.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_StockSettingActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;
  Hilt_StockSettingActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later call to inject does nothing.
      injected = true;
      ((StockSettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStockSettingActivity(((StockSettingActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
