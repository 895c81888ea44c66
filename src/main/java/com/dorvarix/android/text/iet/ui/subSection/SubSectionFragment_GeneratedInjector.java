/*
 * Declares how a component injects dependencies into a SubSectionFragment.
 */
package com.dorvarix.android.text.iet.ui.subSection;

public interface SubSectionFragment_GeneratedInjector {
  void injectSubSectionFragment(SubSectionFragment subSectionFragment);
}
