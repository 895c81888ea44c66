/*
 * Hilt entry point installed in FragmentComponent; the generated fragment component implements it
 * to inject a NewVideoSectionFragment's members.
 */
package com.dorvarix.android.text.iet.ui.tv.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewVideoSectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewVideoSectionFragment_GeneratedInjector {
  void injectNewVideoSectionFragment(NewVideoSectionFragment newVideoSectionFragment);
}
