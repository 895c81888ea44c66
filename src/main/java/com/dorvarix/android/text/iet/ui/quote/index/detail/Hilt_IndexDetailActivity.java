/*
 * Injects IndexDetailActivity's dependencies once a context becomes available. The constructor
 * registers a listener, and that listener calls inject. inject treats this activity as a component
 * holder and passes it, as the subclass, to that component's injector.
 */
package com.dorvarix.android.text.iet.ui.quote.index.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IndexDetailActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_IndexDetailActivity() {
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
      // The flag is set before injecting, so any repeated call returns without injecting twice.
      injected = true;
      ((IndexDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIndexDetailActivity((IndexDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
