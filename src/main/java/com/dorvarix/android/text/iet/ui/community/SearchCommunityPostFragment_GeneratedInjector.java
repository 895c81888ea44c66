/*
 * Declares the single call a component uses to inject a SearchCommunityPostFragment.
 */
package com.dorvarix.android.text.iet.ui.community;

public interface SearchCommunityPostFragment_GeneratedInjector {
  void injectSearchCommunityPostFragment(SearchCommunityPostFragment searchCommunityPostFragment);
}
