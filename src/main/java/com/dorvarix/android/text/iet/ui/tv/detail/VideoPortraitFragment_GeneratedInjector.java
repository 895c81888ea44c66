/*
 * Hilt entry point installed in FragmentComponent; the generated fragment component implements it
 * to inject the members of a VideoPortraitFragment.
 */
package com.dorvarix.android.text.iet.ui.tv.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoPortraitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoPortraitFragment_GeneratedInjector {
  void injectVideoPortraitFragment(VideoPortraitFragment videoPortraitFragment);
}
