/*
 * Contract the Hilt component implements to inject dependencies into a PortfolioManageFragment.
 */
package com.dorvarix.android.text.iet.ui.portfolio.manage;

public interface PortfolioManageFragment_GeneratedInjector {
  void injectPortfolioManageFragment(PortfolioManageFragment portfolioManageFragment);
}
