/*
 * Declares a single method that takes a PortfolioCommunityListingFragment to inject; implementers
 * supply the logic, given that fragment instance.
 */
package com.dorvarix.android.text.iet.ui.portfolio.community;

public interface PortfolioCommunityListingFragment_GeneratedInjector {
  void injectPortfolioCommunityListingFragment(
      PortfolioCommunityListingFragment portfolioCommunityListingFragment);
}
