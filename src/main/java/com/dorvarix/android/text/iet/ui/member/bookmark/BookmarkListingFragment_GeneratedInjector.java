/*
 * Declares the one method a Hilt component implements to inject a BookmarkListingFragment.
 */
package com.dorvarix.android.text.iet.ui.member.bookmark;

public interface BookmarkListingFragment_GeneratedInjector {
  void injectBookmarkListingFragment(BookmarkListingFragment bookmarkListingFragment);
}
