/*
 * Base activity that injects its own dependencies exactly once through its generated component,
 * triggered when the context-available event fires after construction.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchActivity extends BaseSlidingMenuFragmentActivity {
  /**
   * Guards inject so the component is used at most once, even if inject is called again.
   */
  private boolean injected = false;

  Hilt_SearchActivity() {
    super();
    // Registered in the constructor, so injection runs as soon as the context-available event is
    // dispatched.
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
      injected = true;
      ((SearchActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectSearchActivity(UnsafeCasts.<SearchActivity>unsafeCast(this));
    }
  }
}
