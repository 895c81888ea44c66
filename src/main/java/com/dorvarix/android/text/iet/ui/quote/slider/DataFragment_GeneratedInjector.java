/*
 * Hilt entry point, installed in the fragment component, through which that component injects
 * dependencies into a DataFragment.
 */
package com.dorvarix.android.text.iet.ui.quote.slider;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DataFragment_GeneratedInjector {
  /**
   * The fragment component implements this to fill the fragment's injected members.
   */
  void injectDataFragment(DataFragment dataFragment);
}
