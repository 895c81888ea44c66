/*
 * Declares the single call that injects dependencies into a MainActivity.
 */
package com.dorvarix.android.text.iet.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
