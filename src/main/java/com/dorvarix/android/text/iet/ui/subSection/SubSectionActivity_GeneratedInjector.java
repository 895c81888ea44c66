/*
 * Injects dependencies into a SubSectionActivity; Hilt_SubSectionActivity.inject calls it once.
 */
package com.dorvarix.android.text.iet.ui.subSection;

public interface SubSectionActivity_GeneratedInjector {
  void injectSubSectionActivity(SubSectionActivity subSectionActivity);
}
