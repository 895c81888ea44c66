/*
 * Lets a component fill the injected fields of an SVPVideoDetailFragment.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

public interface SVPVideoDetailFragment_GeneratedInjector {
  void injectSVPVideoDetailFragment(SVPVideoDetailFragment sVPVideoDetailFragment);
}
