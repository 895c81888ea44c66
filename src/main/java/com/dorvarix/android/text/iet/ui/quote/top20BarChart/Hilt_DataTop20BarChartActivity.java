/*
 * Injects the chart activity's dependencies once, when it first gets a context. The constructor
 * registers a listener that calls inject(), which casts the activity to a component holder, casts
 * that component to DataTop20BarChartActivity_GeneratedInjector, and injects the activity through
 * it.
 */
package com.dorvarix.android.text.iet.ui.quote.top20BarChart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DataTop20BarChartActivity extends BaseSlidingMenuFragmentActivity {
  /**
   * This flag is set before injecting, so later inject() calls do nothing.
   */
  private boolean injected = false;

  Hilt_DataTop20BarChartActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor so that injection runs as soon as the activity
    // has its context.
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
      ((DataTop20BarChartActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDataTop20BarChartActivity(UnsafeCasts.<DataTop20BarChartActivity>unsafeCast(this));
    }
  }
}
