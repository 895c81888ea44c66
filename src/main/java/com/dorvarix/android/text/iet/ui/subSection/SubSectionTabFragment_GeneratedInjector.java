/*
 * Declares how a component injects dependencies into a SubSectionTabFragment.
 */
package com.dorvarix.android.text.iet.ui.subSection;

public interface SubSectionTabFragment_GeneratedInjector {
  void injectSubSectionTabFragment(SubSectionTabFragment subSectionTabFragment);
}
