/*
 * Hilt entry point installed in ActivityComponent; the generated activity component implements it
 * to inject the members of a VideoDetailActivity.
 */
package com.dorvarix.android.text.iet.ui.tv.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoDetailActivity_GeneratedInjector {
  void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity);
}
