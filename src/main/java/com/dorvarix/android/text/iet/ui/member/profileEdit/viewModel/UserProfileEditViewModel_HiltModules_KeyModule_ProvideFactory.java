/*
 * Exposes the UserProfileEditViewModel KeyModule marker as a Factory<Boolean>. provide delegates
 * to KeyModule.provide and get boxes its true result. create returns the single instance kept in
 * InstanceHolder, which is built when that holder class is first loaded.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserProfileEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserProfileEditViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UserProfileEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
