package com.dorvarix.android.text.iet.ui.quote.stock.shortselling;

/**
 * Declares the one method a component offers to fill this fragment's injected fields.
 */
public interface ShortSellingFragment_GeneratedInjector {
  /**
   * Injects the dependencies into the given {@link ShortSellingFragment}.
   *
   * @param shortSellingFragment The fragment to be injected into
   */
  void injectShortSellingFragment(ShortSellingFragment shortSellingFragment);
}
