/*
 * Injects dependencies into the settings activity once a context is available. The constructor
 * registers a listener that calls inject, which casts this activity to a component holder, gets
 * its component as a settings-activity injector and passes the activity to it.
 */
package com.dorvarix.android.text.iet.ui.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingActivity extends BaseSlidingMenuFragmentActivity {
    private boolean injected = false;

    Hilt_SettingActivity() {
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
        // Only the first call injects; later calls, from the listener or elsewhere, return without
        // touching the component.
        if (!injected) {
            injected = true;
            ((SettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectSettingActivity((SettingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
