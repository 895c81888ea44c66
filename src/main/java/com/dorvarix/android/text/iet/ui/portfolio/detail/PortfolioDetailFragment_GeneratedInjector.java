/*
 * Contract a component implements to inject dependencies into a PortfolioDetailFragment.
 */
package com.dorvarix.android.text.iet.ui.portfolio.detail;

public interface PortfolioDetailFragment_GeneratedInjector {
  void injectPortfolioDetailFragment(PortfolioDetailFragment portfolioDetailFragment);
}
