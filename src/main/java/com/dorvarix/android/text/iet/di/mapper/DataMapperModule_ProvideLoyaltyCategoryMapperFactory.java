/*
 * Supplies the Mapper from CategorizedMissionList to LoyaltyMission taken from DataMapperModule,
 * which needs no inputs. Because the factory has no state, create() always returns one shared
 * factory instance, while each get() still calls the module again.
 */
package com.dorvarix.android.text.iet.di.mapper;

import com.dorvarix.android.text.iet.mapper.Mapper;
import com.dorvarix.android.text.iet.model.loyalty.CategorizedMissionList;
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataMapperModule_ProvideLoyaltyCategoryMapperFactory implements Factory<Mapper<CategorizedMissionList, LoyaltyMission>> {
  @Override
  public Mapper<CategorizedMissionList, LoyaltyMission> get() {
    return provideLoyaltyCategoryMapper();
  }

  public static DataMapperModule_ProvideLoyaltyCategoryMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Mapper<CategorizedMissionList, LoyaltyMission> provideLoyaltyCategoryMapper() {
    return Preconditions.checkNotNullFromProvides(DataMapperModule.INSTANCE.provideLoyaltyCategoryMapper());
  }

  /**
   * With the holder idiom, the JVM builds INSTANCE only when create() first reads it. Class
   * initialisation makes that creation thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DataMapperModule_ProvideLoyaltyCategoryMapperFactory INSTANCE = new DataMapperModule_ProvideLoyaltyCategoryMapperFactory();
  }
}
