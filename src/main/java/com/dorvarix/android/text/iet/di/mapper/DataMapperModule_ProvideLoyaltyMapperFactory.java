/*
 * Supplies the Mapper from LoyaltyMissionsList to LoyaltyMission by calling DataMapperModule, with
 * no dependencies to resolve. create() returns a single shared factory, and get() delegates to the
 * static provideLoyaltyMapper.
 */
package com.dorvarix.android.text.iet.di.mapper;

import com.dorvarix.android.text.iet.mapper.Mapper;
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionsList;
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataMapperModule_ProvideLoyaltyMapperFactory implements Factory<Mapper<LoyaltyMissionsList, LoyaltyMission>> {
  @Override
  public Mapper<LoyaltyMissionsList, LoyaltyMission> get() {
    return provideLoyaltyMapper();
  }

  public static DataMapperModule_ProvideLoyaltyMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<LoyaltyMissionsList, LoyaltyMission> provideLoyaltyMapper() {
    // A null mapper from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataMapperModule.INSTANCE.provideLoyaltyMapper());
  }

  /**
   * INSTANCE is created lazily on the first create() call, and class initialisation guarantees
   * exactly one instance even across threads.
   */
  private static final class InstanceHolder {
    private static final DataMapperModule_ProvideLoyaltyMapperFactory INSTANCE = new DataMapperModule_ProvideLoyaltyMapperFactory();
  }
}
