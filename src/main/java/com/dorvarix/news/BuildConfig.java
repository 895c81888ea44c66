package com.dorvarix.news;

/**
 * Build constants of the app's resource namespace, as the Android build writes them: a release
 * build of the production flavour (see also com.dorvarix.android.text.iet.BuildConfig).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "prod";
  public static final boolean isDebug = false;
}
