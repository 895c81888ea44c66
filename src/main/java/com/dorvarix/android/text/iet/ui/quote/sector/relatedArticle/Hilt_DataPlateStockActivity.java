/*
 * Base activity that injects DataPlateStockActivity's dependencies once its context becomes
 * available. The constructor registers a listener that calls inject(). inject() treats this
 * activity as a component holder and hands it to the component's DataPlateStockActivity injector.
 */
package com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_DataPlateStockActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_DataPlateStockActivity() {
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
    // The flag turns repeated calls into no-ops, so the injector runs at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((DataPlateStockActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectDataPlateStockActivity(UnsafeCasts.<DataPlateStockActivity>unsafeCast(this));
    }
  }
}
