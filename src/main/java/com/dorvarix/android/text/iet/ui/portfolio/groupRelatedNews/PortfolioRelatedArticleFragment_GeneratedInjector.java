/*
 * Contract a component implements to inject dependencies into a PortfolioRelatedArticleFragment
 * instance.
 */
package com.dorvarix.android.text.iet.ui.portfolio.groupRelatedNews;

public interface PortfolioRelatedArticleFragment_GeneratedInjector {
  void injectPortfolioRelatedArticleFragment(
      PortfolioRelatedArticleFragment portfolioRelatedArticleFragment);
}
