/*
 * Hilt entry point installed in ActivityComponent; the generated activity component implements it,
 * and injectVideoPortraitFragmentActivity fills that activity's injected members.
 */
package com.dorvarix.android.text.iet.ui.tv.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoPortraitFragmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoPortraitFragmentActivity_GeneratedInjector {
  void injectVideoPortraitFragmentActivity(
      VideoPortraitFragmentActivity videoPortraitFragmentActivity);
}
