/*
 * Hilt_IetApp casts the app's component to this type to inject IetApp.
 */
package com.dorvarix.android.text.iet.util.general;

public interface IetApp_GeneratedInjector {
  void injectIetApp(IetApp ietApp);
}
