/*
 * Base for RelatedNewsActivity that injects its dependencies as soon as a Context becomes
 * available. It casts itself to the component holder and calls the RelatedNewsActivity injector.
 */
package com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RelatedNewsActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_RelatedNewsActivity() {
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
    // The flag limits injection to one run, even when inject() is reached again, for example from
    // both the context listener and another caller.
    if (!injected) {
      injected = true;
      ((RelatedNewsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRelatedNewsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
