/*
 * Declares a single method that fills the dependencies of a PlateMsgFragment.
 */
package com.dorvarix.android.text.iet.ui.member.personal.follow.trackingSection;

public interface PlateMsgFragment_GeneratedInjector {
  void injectPlateMsgFragment(PlateMsgFragment plateMsgFragment);
}
