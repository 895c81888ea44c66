/*
 * Hilt base for VideoPortraitFragmentActivity. Construction only registers a listener; when a
 * Context becomes available it calls inject(), which gets the generated activity component and
 * injects this instance through VideoPortraitFragmentActivity_GeneratedInjector, guarded by a
 * once-only flag.
 */
package com.dorvarix.android.text.iet.ui.tv.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoPortraitFragmentActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_VideoPortraitFragmentActivity() {
    // No Context exists yet during construction, so injection is deferred to the listener instead
    // of being done here.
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
      // Flipped before injecting, so a repeated or reentrant call returns at once.
      injected = true;
      ((VideoPortraitFragmentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVideoPortraitFragmentActivity(UnsafeCasts.<VideoPortraitFragmentActivity>unsafeCast(this));
    }
  }
}
