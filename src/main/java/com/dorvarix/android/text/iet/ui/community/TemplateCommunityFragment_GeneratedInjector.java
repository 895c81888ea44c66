/*
 * Declares the single injection method for a TemplateCommunityFragment instance.
 */
package com.dorvarix.android.text.iet.ui.community;

public interface TemplateCommunityFragment_GeneratedInjector {
  void injectTemplateCommunityFragment(TemplateCommunityFragment templateCommunityFragment);
}
