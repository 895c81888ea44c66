/*
 * Declares the one call a Hilt component uses to inject MiniProgramActivity.
 */
package com.dorvarix.android.text.iet.ui.miniProgram;

public interface MiniProgramActivity_GeneratedInjector {
  void injectMiniProgramActivity(MiniProgramActivity miniProgramActivity);
}
