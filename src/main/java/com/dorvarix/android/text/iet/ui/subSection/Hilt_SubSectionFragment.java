package com.dorvarix.android.text.iet.ui.subSection;

import com.dorvarix.android.text.iet.ui.main.BaseListingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseListingFragment attaches the fragment to its component; this class only swaps in the injection
 * of SubSectionFragment, which sets the BaseListingFragment fields as well as its own.
 */
public abstract class Hilt_SubSectionFragment extends BaseListingFragment {
  private boolean injected = false;

  Hilt_SubSectionFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubSectionFragment_GeneratedInjector) this.generatedComponent()).injectSubSectionFragment(UnsafeCasts.<SubSectionFragment>unsafeCast(this));
    }
  }
}
