/*
 * Hilt entry point installed in FragmentComponent; the generated fragment component implements it,
 * and injectVideoSectionFragment fills a VideoSectionFragment's injected members.
 */
package com.dorvarix.android.text.iet.ui.tv.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoSectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoSectionFragment_GeneratedInjector {
  void injectVideoSectionFragment(VideoSectionFragment videoSectionFragment);
}
