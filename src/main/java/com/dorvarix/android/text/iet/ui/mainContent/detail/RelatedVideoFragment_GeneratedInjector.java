/*
 * Lets a component fill the injected fields of a RelatedVideoFragment.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

public interface RelatedVideoFragment_GeneratedInjector {
  void injectRelatedVideoFragment(RelatedVideoFragment relatedVideoFragment);
}
