package com.dorvarix.news;

/**
 * Binding ids of the app's bindable properties, in the order the data binding mapper lists them.
 * _all (0) signals that every property changed.
 */
public class BR {
  public static final int _all = 0;

  public static final int dateString = 1;

  public static final int imageSource = 2;

  public static final int isCheckIn = 3;

  public static final int isDarkMode = 4;

  public static final int isReferral = 5;

  public static final int missionItem = 6;

  public static final int recommendTag = 7;

  public static final int viewModel = 8;
}
