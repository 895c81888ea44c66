/*
 * Hilt entry point installed in FragmentComponent; the generated fragment component implements it,
 * and its single method injects a NewVideoAllSectionFragment's members.
 */
package com.dorvarix.android.text.iet.ui.tv.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewVideoAllSectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewVideoAllSectionFragment_GeneratedInjector {
  void injectNewVideoAllSectionFragment(NewVideoAllSectionFragment newVideoAllSectionFragment);
}
