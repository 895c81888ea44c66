/*
 * Supplies navigation directions from the product detail screen; the private constructor blocks
 * instances, so callers use only the static factory.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productDetail;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorvarix.news.R;

public class LoyaltyProductDetailFragmentDirections {
  private LoyaltyProductDetailFragmentDirections() {
  }

  /**
   * Wraps just the action ID and passes no arguments to the gift information destination.
   */
  public static NavDirections actionProductDetailGiftInformation() {
    return new ActionOnlyNavDirections(R.id.action_product_detail_gift_information);
  }
}
