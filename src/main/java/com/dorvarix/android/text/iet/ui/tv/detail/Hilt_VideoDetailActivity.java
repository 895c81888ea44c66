/*
 * Hilt base for VideoDetailActivity that sets up member injection once a Context is available. The
 * constructor registers a listener that calls inject(), which reaches the generated component and
 * injects through VideoDetailActivity_GeneratedInjector; the injected flag limits this to one run
 * per instance.
 */
package com.dorvarix.android.text.iet.ui.tv.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoDetailActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_VideoDetailActivity() {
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
      // Set before the injector call, so any later call skips injection even if this one throws.
      injected = true;
      ((VideoDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVideoDetailActivity(UnsafeCasts.<VideoDetailActivity>unsafeCast(this));
    }
  }
}
