/*
 * Declares the one method a Hilt component implements to inject a BookmarkFragment.
 */
package com.dorvarix.android.text.iet.ui.member.bookmark;

public interface BookmarkFragment_GeneratedInjector {
  void injectBookmarkFragment(BookmarkFragment bookmarkFragment);
}
