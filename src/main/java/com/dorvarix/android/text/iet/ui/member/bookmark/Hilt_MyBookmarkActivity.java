/*
 * Runs Hilt field injection for MyBookmarkActivity. The constructor registers a listener, and the
 * listener calls inject() once a context is available. inject() then passes the activity to the
 * injector from its component.
 */
package com.dorvarix.android.text.iet.ui.member.bookmark;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyBookmarkActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  /**
   * The listener has to be registered here, before the activity gets a context, or it would never
   * fire.
   */
  Hilt_MyBookmarkActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as a context is available to the activity
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_MyBookmarkActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag limits injection to one run, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((MyBookmarkActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectMyBookmarkActivity((MyBookmarkActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
