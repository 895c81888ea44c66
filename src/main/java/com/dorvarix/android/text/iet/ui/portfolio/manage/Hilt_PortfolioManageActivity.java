/*
 * Defers dependency injection until the activity's context is available, then casts itself to a
 * component holder to reach the Hilt component and injects itself as a PortfolioManageActivity.
 * The injected flag turns any later call into a no-op, so the dependencies are supplied only once.
 */
package com.dorvarix.android.text.iet.ui.portfolio.manage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PortfolioManageActivity extends BaseSlidingMenuFragmentActivity {

    Hilt_PortfolioManageActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering this listener, rather than injecting in the constructor, makes injection run
        // when the activity receives its context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // This check keeps injection to a single pass if inject is reached both from this listener
        // and from another caller.
        if (!injected) {
            injected = true;
            ((PortfolioManageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPortfolioManageActivity(((PortfolioManageActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    private boolean injected = false;
}
