/*
 * Hilt_BaseSlidingMenuFragmentActivity casts its activity component to this to inject
 * BaseSlidingMenuFragmentActivity's members.
 */
package com.dorvarix.android.text.iet.base;

public interface BaseSlidingMenuFragmentActivity_GeneratedInjector {
  void injectBaseSlidingMenuFragmentActivity(
      BaseSlidingMenuFragmentActivity baseSlidingMenuFragmentActivity);
}
