package com.dorvarix.android.text.iet.ui.mainContent.detail;

import dagger.hilt.internal.UnsafeCasts;

/**
 * VideoDetailFragment attaches the fragment to its component; this class only swaps in the injection
 * of VideoBottomSheetFragment, which sets the VideoDetailFragment fields as well as its own.
 */
public abstract class Hilt_VideoBottomSheetFragment extends VideoDetailFragment {
  private boolean injected = false;

  Hilt_VideoBottomSheetFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VideoBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectVideoBottomSheetFragment(UnsafeCasts.<VideoBottomSheetFragment>unsafeCast(this));
    }
  }
}
