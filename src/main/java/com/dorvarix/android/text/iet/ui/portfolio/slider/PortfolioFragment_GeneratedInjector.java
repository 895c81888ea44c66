/*
 * Contract through which a component supplies dependencies to an existing PortfolioFragment.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider;

public interface PortfolioFragment_GeneratedInjector {
  void injectPortfolioFragment(PortfolioFragment portfolioFragment);
}
