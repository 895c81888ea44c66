/*
 * Hilt entry point installed in FragmentComponent; the generated fragment component implements it,
 * and its method fills the injected members of a NewVideoSectionDetailFragment.
 */
package com.dorvarix.android.text.iet.ui.tv.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewVideoSectionDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewVideoSectionDetailFragment_GeneratedInjector {
  void injectNewVideoSectionDetailFragment(
      NewVideoSectionDetailFragment newVideoSectionDetailFragment);
}
