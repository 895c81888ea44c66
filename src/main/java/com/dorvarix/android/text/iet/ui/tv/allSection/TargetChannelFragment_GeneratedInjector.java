/*
 * Hilt entry point installed in FragmentComponent; the generated fragment component implements it,
 * and injectTargetChannelFragment fills the injected members of a TargetChannelFragment instance.
 */
package com.dorvarix.android.text.iet.ui.tv.allSection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TargetChannelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TargetChannelFragment_GeneratedInjector {
  void injectTargetChannelFragment(TargetChannelFragment targetChannelFragment);
}
