/*
 * Declares the one call a Hilt component uses to inject NewMiniProgramFragment.
 */
package com.dorvarix.android.text.iet.ui.miniProgram;

public interface NewMiniProgramFragment_GeneratedInjector {
  void injectNewMiniProgramFragment(NewMiniProgramFragment newMiniProgramFragment);
}
