/*
 * Hilt base for VideoDetailFragmentActivity. Its constructor ties a context-available listener to
 * inject(), and inject() fetches the generated component and injects this activity through
 * VideoDetailFragmentActivity_GeneratedInjector.
 */
package com.dorvarix.android.text.iet.ui.tv.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoDetailFragmentActivity extends BaseSlidingMenuFragmentActivity {
  /**
   * Stays true after the first inject() call, so members are injected at most once per instance
   * however often inject() runs.
   */
  private boolean injected = false;

  Hilt_VideoDetailFragmentActivity() {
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
      // The next line casts this object to GeneratedComponentManagerHolder; if it is not one at
      // runtime, a ClassCastException is thrown after the flag is already set.
      injected = true;
      ((VideoDetailFragmentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVideoDetailFragmentActivity(UnsafeCasts.<VideoDetailFragmentActivity>unsafeCast(this));
    }
  }
}
