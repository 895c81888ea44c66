/*
 * Injects an OfflineArticleActivity's dependencies at most once, starting when the activity's
 * context becomes available. The constructor registers a context listener that calls inject(),
 * which casts this object to a component holder and passes it to that component's
 * OfflineArticleActivity injector.
 */
package com.dorvarix.android.text.iet.ui.offlineArticle;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvarix.android.text.iet.ui.subSection.SubSectionActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OfflineArticleActivity extends SubSectionActivity {
  private boolean injected = false;

  Hilt_OfflineArticleActivity() {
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
      // Set before injecting so any later inject() call does nothing.
      injected = true;
      ((OfflineArticleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOfflineArticleActivity(UnsafeCasts.<OfflineArticleActivity>unsafeCast(this));
    }
  }
}
