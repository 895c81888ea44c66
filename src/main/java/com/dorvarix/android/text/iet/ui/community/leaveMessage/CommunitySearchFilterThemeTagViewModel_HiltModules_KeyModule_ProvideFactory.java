/*
 * Exposes KeyModule.provide, which returns the constant true, as a Dagger Factory of Boolean, and
 * get boxes that value. create hands back a single shared instance kept in a nested holder class,
 * which Java initializes on the first call to create.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage;

import dagger.internal.Factory;

public final class CommunitySearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommunitySearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunitySearchFilterThemeTagViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CommunitySearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunitySearchFilterThemeTagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
