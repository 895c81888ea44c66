/*
 * Declares the single call a dependency component uses to inject a CommentSheetInnerFragment.
 */
package com.dorvarix.android.text.iet.ui.community;

public interface CommentSheetInnerFragment_GeneratedInjector {
  void injectCommentSheetInnerFragment(CommentSheetInnerFragment commentSheetInnerFragment);
}
