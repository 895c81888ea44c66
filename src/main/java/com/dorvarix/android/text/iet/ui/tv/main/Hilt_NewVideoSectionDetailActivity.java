/*
 * Hilt base for NewVideoSectionDetailActivity. The constructor registers a context-available
 * listener that calls inject(), and inject() obtains the generated component and injects this
 * activity through NewVideoSectionDetailActivity_GeneratedInjector, only on its first call.
 */
package com.dorvarix.android.text.iet.ui.tv.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewVideoSectionDetailActivity extends BaseSlidingMenuFragmentActivity {
  /**
   * False until the first inject() call; afterwards every call returns without injecting again.
   */
  private boolean injected = false;

  Hilt_NewVideoSectionDetailActivity() {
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
      // Marked first, so even if the injector call below throws, injection is not attempted a
      // second time.
      injected = true;
      ((NewVideoSectionDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewVideoSectionDetailActivity(UnsafeCasts.<NewVideoSectionDetailActivity>unsafeCast(this));
    }
  }
}
