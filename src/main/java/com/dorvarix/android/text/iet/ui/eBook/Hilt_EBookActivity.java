/*
 * Injects dependencies into the activity once a context is available. The constructor registers a
 * listener that calls inject, and inject casts the activity to its component holder and the
 * component to the injector interface before handing the activity over.
 */
package com.dorvarix.android.text.iet.ui.eBook;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EBookActivity extends BaseSlidingMenuFragmentActivity {
  /**
   * Guards inject so only its first call injects.
   */
  private boolean injected = false;

  Hilt_EBookActivity() {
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
      // Set before injecting, so a nested or later call returns without injecting twice.
      injected = true;
      ((EBookActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEBookActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
