/*
 * Declares the single call that fills a ProfileDescEditFragment's injected fields.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit;

public interface ProfileDescEditFragment_GeneratedInjector {
  void injectProfileDescEditFragment(ProfileDescEditFragment profileDescEditFragment);
}
