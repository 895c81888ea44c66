/*
 * Injects dependencies into UserLoginRegActivity through Hilt. The constructor registers a context
 * listener, and the listener calls inject. inject takes the component held by this activity, casts
 * it to the injector interface and passes the activity to it.
 */
package com.dorvarix.android.text.iet.ui.member.slider;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserLoginRegActivity extends BaseSlidingMenuFragmentActivity {
    /**
     * Guards inject so its body runs at most once per instance, even if a subclass also calls
     * inject.
     */
    private boolean injected = false;

    Hilt_UserLoginRegActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering in the constructor ties injection to the moment the activity's context
        // becomes available.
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
            // Set before the injection call, so a failed injection is not retried on a later call.
            injected = true;
            ((UserLoginRegActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUserLoginRegActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
