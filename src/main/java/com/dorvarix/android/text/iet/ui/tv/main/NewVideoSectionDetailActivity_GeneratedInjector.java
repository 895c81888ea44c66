/*
 * Hilt entry point installed in ActivityComponent; the generated activity component implements it,
 * and its method fills the injected members of a NewVideoSectionDetailActivity.
 */
package com.dorvarix.android.text.iet.ui.tv.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewVideoSectionDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewVideoSectionDetailActivity_GeneratedInjector {
  void injectNewVideoSectionDetailActivity(
      NewVideoSectionDetailActivity newVideoSectionDetailActivity);
}
