/*
 * Runs Hilt dependency injection for IndexListActivity once its context becomes available: the
 * constructor registers a listener, and the listener calls inject, which casts this activity to a
 * component holder and asks that component to inject it.
 */
package com.dorvarix.android.text.iet.ui.quote.index.listing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IndexListActivity extends BaseSlidingMenuFragmentActivity {
  /**
   * Set before injecting, so injection happens at most once per instance.
   */
  private boolean injected = false;

  Hilt_IndexListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // Later calls, whether from the listener or the base class, do nothing after the first.
    if (!injected) {
      injected = true;
      ((IndexListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIndexListActivity(UnsafeCasts.<IndexListActivity>unsafeCast(this));
    }
  }
}
