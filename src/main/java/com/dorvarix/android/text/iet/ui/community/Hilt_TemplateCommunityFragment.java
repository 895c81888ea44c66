package com.dorvarix.android.text.iet.ui.community;

import com.dorvarix.android.text.iet.ui.main.BaseListingFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * BaseListingFragment attaches the fragment to its component; this class only swaps in the injection
 * of TemplateCommunityFragment, which sets the BaseListingFragment fields as well as its own.
 */
public abstract class Hilt_TemplateCommunityFragment extends BaseListingFragment {
  private boolean injected = false;

  Hilt_TemplateCommunityFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TemplateCommunityFragment_GeneratedInjector) this.generatedComponent()).injectTemplateCommunityFragment(UnsafeCasts.<TemplateCommunityFragment>unsafeCast(this));
    }
  }
}
