/*
 * Exposes the boolean from BookmarkViewModel_HiltModules.KeyModule.provide() as a Dagger Factory.
 * Both get() and the static provide() delegate to that call, and create() hands back one shared
 * factory instance.
 */
package com.dorvarix.android.text.iet.ui.member.bookmark;

import dagger.internal.Factory;

public final class BookmarkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookmarkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("deprecation")
  public static boolean provide() {
    return BookmarkViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only when create() first reads it, so creation is lazy
   * and thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final BookmarkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
