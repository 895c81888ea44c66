package com.dorvarix.android.text.iet;

/**
 * Build constants of the app module, as the Android build writes them. ENV names the server
 * environment the build talks to ("uat" for the test servers).
 */
public final class BuildConfig {
  public static final String ENV = "prod";
}
