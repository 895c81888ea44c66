/*
 * Declares the single injection method for a ViewImageFragment instance.
 */
package com.dorvarix.android.text.iet.ui.community;

public interface ViewImageFragment_GeneratedInjector {
  void injectViewImageFragment(ViewImageFragment viewImageFragment);
}
