/*
 * Serves as the base for UserProfileEditActivity and injects it once a Context exists. The
 * constructor registers a listener that calls inject(). inject() gets the component from this
 * activity, casts it to UserProfileEditActivity_GeneratedInjector and injects the activity.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserProfileEditActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_UserProfileEditActivity() {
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
    if (!injected) {
      // The flag makes injection run at most once, even if inject() is called again later.
      injected = true;
      ((UserProfileEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUserProfileEditActivity(UnsafeCasts.<UserProfileEditActivity>unsafeCast(this));
    }
  }
}
