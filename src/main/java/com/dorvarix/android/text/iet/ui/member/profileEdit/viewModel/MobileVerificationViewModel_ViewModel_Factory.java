/*
 * Builds MobileVerificationViewModel.ViewModel instances for Dagger. The four Providers are stored
 * when the factory is built. Each get() asks every provider for a value and passes them to
 * newInstance in constructor order, and newInstance calls the nested ViewModel constructor. create
 * is the static way to build the factory, and newInstance can also be called directly with values
 * already in hand.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel;

import com.dorvarix.android.text.iet.mapper.Mapper;
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionsList;
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission;
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;
import com.dorvarix.android.text.iet.repository.member.setting.MobileVerificationRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileVerificationViewModel_ViewModel_Factory implements Factory<MobileVerificationViewModel.ViewModel> {
  private final Provider<MobileVerificationRepo> repoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  // The full generic type, mapping a LoyaltyMissionsList to a LoyaltyMission, is part of the
  // binding key, so a Mapper with other type arguments would not satisfy it.
  private final Provider<Mapper<LoyaltyMissionsList, LoyaltyMission>> mapToLoyaltyMissionProvider;

  public MobileVerificationViewModel_ViewModel_Factory(
      Provider<MobileVerificationRepo> repoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<Mapper<LoyaltyMissionsList, LoyaltyMission>> mapToLoyaltyMissionProvider) {
    this.repoProvider = repoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.mapToLoyaltyMissionProvider = mapToLoyaltyMissionProvider;
  }

  @Override
  public MobileVerificationViewModel.ViewModel get() {
    // Nothing is cached here, so every call builds a new view model. The provider order must match
    // the parameter order of newInstance.
    return newInstance(repoProvider.get(), preferencesUtilsProvider.get(), loyaltyRepoProvider.get(), mapToLoyaltyMissionProvider.get());
  }

  public static MobileVerificationViewModel_ViewModel_Factory create(
      Provider<MobileVerificationRepo> repoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<Mapper<LoyaltyMissionsList, LoyaltyMission>> mapToLoyaltyMissionProvider) {
    return new MobileVerificationViewModel_ViewModel_Factory(repoProvider, preferencesUtilsProvider, loyaltyRepoProvider, mapToLoyaltyMissionProvider);
  }

  public static MobileVerificationViewModel.ViewModel newInstance(MobileVerificationRepo repo,
      PreferencesUtils preferencesUtils, LoyaltyRepo loyaltyRepo,
      Mapper<LoyaltyMissionsList, LoyaltyMission> mapToLoyaltyMission) {
    return new MobileVerificationViewModel.ViewModel(repo, preferencesUtils, loyaltyRepo, mapToLoyaltyMission);
  }
}
