/*
 * Injects StockChartActivity's dependencies once, when its context becomes available, by casting
 * itself to a component holder and passing itself to that component's injector.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.chart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StockChartActivity extends BaseSlidingMenuFragmentActivity {
  /**
   * Stops a second injection when inject() is reached again, whether from the listener or from the
   * base class.
   */
  private boolean injected = false;

  Hilt_StockChartActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, so the listener is in place before the context-available
    // callback fires.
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
      injected = true;
      ((StockChartActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStockChartActivity((StockChartActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
