/*
 * Hilt calls this method to fill the fragment's injected fields, such as adUtil.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

public interface ArticleFlipAdFragment_GeneratedInjector {
  void injectArticleFlipAdFragment(ArticleFlipAdFragment articleFlipAdFragment);
}
