/*
 * Base for ArticleActivity that injects its fields once the activity's context becomes available.
 * The constructor registers a listener for that moment. inject() then casts this activity to a
 * GeneratedComponentManagerHolder and its component to the ArticleActivity injector, and fails
 * with a ClassCastException if either cast does not hold.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ArticleActivity extends BaseSlidingMenuFragmentActivity {
  private boolean injected = false;

  Hilt_ArticleActivity() {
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
    // Later calls return here, so the fields are injected at most once.
    if (injected) {
      return;
    }
    injected = true;
    ((ArticleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
        .generatedComponent()).injectArticleActivity((ArticleActivity) UnsafeCasts.unsafeCast(this));
  }
}
