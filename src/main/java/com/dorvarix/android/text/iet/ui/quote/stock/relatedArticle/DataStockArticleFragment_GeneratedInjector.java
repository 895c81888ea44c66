package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle;

/**
 * Declares the one method a component offers to fill this fragment's injected fields.
 */
public interface DataStockArticleFragment_GeneratedInjector {
  /**
   * Injects the dependencies into the given {@link DataStockArticleFragment}.
   *
   * @param dataStockArticleFragment The fragment to be injected into
   */
  void injectDataStockArticleFragment(DataStockArticleFragment dataStockArticleFragment);
}
