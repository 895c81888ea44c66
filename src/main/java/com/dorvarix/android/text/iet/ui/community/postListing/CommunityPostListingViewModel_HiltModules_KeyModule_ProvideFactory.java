/*
 * Supplies KeyModule's constant true for the CommunityPostListingViewModel key as a
 * Factory<Boolean>. get() and the static provide() both delegate to KeyModule.provide(), and
 * create() returns one shared instance.
 */
package com.dorvarix.android.text.iet.ui.community.postListing;

import dagger.internal.Factory;

public final class CommunityPostListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommunityPostListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunityPostListingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CommunityPostListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunityPostListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
