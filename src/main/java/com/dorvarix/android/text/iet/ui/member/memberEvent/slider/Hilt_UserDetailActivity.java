/*
 * Injects this sliding-menu activity's dependencies once, as soon as a context becomes available.
 * The constructor registers a listener whose callback calls inject(). inject() casts the activity
 * to a component holder and passes it to that component's UserDetailActivity injection method.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.slider;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserDetailActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_UserDetailActivity() {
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
    // The flag is set before injecting, so any later call returns without injecting again.
    if (!injected) {
      injected = true;
      ((UserDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserDetailActivity(UnsafeCasts.<UserDetailActivity>unsafeCast(this));
    }
  }
}
