/*
 * Declares the one call a Hilt component uses to inject MiniProgramFragment.
 */
package com.dorvarix.android.text.iet.ui.miniProgram;

public interface MiniProgramFragment_GeneratedInjector {
  void injectMiniProgramFragment(MiniProgramFragment miniProgramFragment);
}
