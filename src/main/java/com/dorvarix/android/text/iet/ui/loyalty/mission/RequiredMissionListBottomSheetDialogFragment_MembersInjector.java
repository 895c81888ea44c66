/*
 * Sets the preferences field of a RequiredMissionListBottomSheetDialogFragment from one provider.
 * injectMembers asks the provider once per fragment and stores the result through the static
 * setter.
 */
package com.dorvarix.android.text.iet.ui.loyalty.mission;

import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequiredMissionListBottomSheetDialogFragment_MembersInjector implements MembersInjector<RequiredMissionListBottomSheetDialogFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public RequiredMissionListBottomSheetDialogFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<RequiredMissionListBottomSheetDialogFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new RequiredMissionListBottomSheetDialogFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(RequiredMissionListBottomSheetDialogFragment instance) {
    // No base-class setters run here, so only the preferences field is filled.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Usable without an injector instance. It assigns the given PreferencesUtils directly, with no
   * null check.
   */
  public static void injectPreferencesUtils(RequiredMissionListBottomSheetDialogFragment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
