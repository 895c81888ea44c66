/*
 * Builds MissionListViewModel objects for Dagger from two providers: a LoyaltyRepo and a Mapper
 * from CategorizedMissionList to LoyaltyMission. Each get() asks both providers for a value and
 * hands the pair to the constructor through newInstance.
 */
package com.dorvarix.android.text.iet.ui.loyalty.mission;

import com.dorvarix.android.text.iet.mapper.Mapper;
import com.dorvarix.android.text.iet.model.loyalty.CategorizedMissionList;
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission;
import com.dorvarix.android.text.iet.repository.loyalty.LoyaltyRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissionListViewModel_Factory implements Factory<MissionListViewModel> {
  private final Provider<LoyaltyRepo> loyaltyRepoProvider;

  /**
   * Supplies the mapper handed to the view model, typed to turn a CategorizedMissionList into a
   * LoyaltyMission.
   */
  private final Provider<Mapper<CategorizedMissionList, LoyaltyMission>> mapToLoyaltyMissionProvider;

  public MissionListViewModel_Factory(Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<Mapper<CategorizedMissionList, LoyaltyMission>> mapToLoyaltyMissionProvider) {
    this.loyaltyRepoProvider = loyaltyRepoProvider;
    this.mapToLoyaltyMissionProvider = mapToLoyaltyMissionProvider;
  }

  @Override
  public MissionListViewModel get() {
    // The repo is fetched before the mapper, as Java evaluates arguments left to right. Neither
    // provider is called outside this method, and no result is cached.
    return newInstance(loyaltyRepoProvider.get(), mapToLoyaltyMissionProvider.get());
  }

  public static MissionListViewModel_Factory create(Provider<LoyaltyRepo> loyaltyRepoProvider,
      Provider<Mapper<CategorizedMissionList, LoyaltyMission>> mapToLoyaltyMissionProvider) {
    return new MissionListViewModel_Factory(loyaltyRepoProvider, mapToLoyaltyMissionProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without the providers.
   * The arguments are passed to the constructor in the same order.
   */
  public static MissionListViewModel newInstance(LoyaltyRepo loyaltyRepo,
      Mapper<CategorizedMissionList, LoyaltyMission> mapToLoyaltyMission) {
    return new MissionListViewModel(loyaltyRepo, mapToLoyaltyMission);
  }
}
