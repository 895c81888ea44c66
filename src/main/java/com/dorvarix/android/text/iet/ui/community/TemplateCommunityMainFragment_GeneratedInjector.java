/*
 * Declares the single injection method for a TemplateCommunityMainFragment instance.
 */
package com.dorvarix.android.text.iet.ui.community;

public interface TemplateCommunityMainFragment_GeneratedInjector {
  void injectTemplateCommunityMainFragment(TemplateCommunityMainFragment templateCommunityMainFragment);
}
