/*
 * Injects dependencies into NewsVideoPlayerActivity when the activity's context first becomes
 * available: the constructor registers a listener whose callback calls inject, which casts the
 * activity to its component holder and passes it to that component's injector.
 */
package com.dorvarix.android.text.iet.ui.mainContent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewsVideoPlayerActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_NewsVideoPlayerActivity() {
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
    // The flag makes later calls do nothing, so injection runs at most once per instance.
    if (!injected) {
      injected = true;
      ((NewsVideoPlayerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsVideoPlayerActivity(UnsafeCasts.<NewsVideoPlayerActivity>unsafeCast(this));
    }
  }
}
