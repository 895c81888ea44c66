/*
 * Declares the one method a Hilt component implements to inject a MyBookmarkActivity.
 */
package com.dorvarix.android.text.iet.ui.member.bookmark;

public interface MyBookmarkActivity_GeneratedInjector {
  void injectMyBookmarkActivity(MyBookmarkActivity myBookmarkActivity);
}
