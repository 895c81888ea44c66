/*
 * Hilt entry point installed in ActivityComponent; the generated activity component implements it,
 * and its single method injects a VideoDetailFragmentActivity's members.
 */
package com.dorvarix.android.text.iet.ui.tv.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoDetailFragmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoDetailFragmentActivity_GeneratedInjector {
  void injectVideoDetailFragmentActivity(VideoDetailFragmentActivity videoDetailFragmentActivity);
}
