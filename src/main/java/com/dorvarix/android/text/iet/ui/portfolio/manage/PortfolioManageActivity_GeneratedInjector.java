/*
 * Contract the Hilt component implements to inject dependencies into a PortfolioManageActivity.
 */
package com.dorvarix.android.text.iet.ui.portfolio.manage;

public interface PortfolioManageActivity_GeneratedInjector {
  void injectPortfolioManageActivity(PortfolioManageActivity portfolioManageActivity);
}
