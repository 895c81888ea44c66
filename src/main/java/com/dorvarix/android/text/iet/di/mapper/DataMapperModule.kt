/*
 * Dagger module that binds two Mapper types to concrete mapper classes, both producing
 * LoyaltyMission but from different source models. Each binding is singleton-scoped, so one mapper
 * instance is shared within the component.
 */
package com.dorvarix.android.text.iet.di.mapper

import com.dorvarix.android.text.iet.mapper.CategorizedMissionListToLoyaltyMissionItemMapper
import com.dorvarix.android.text.iet.mapper.LoyaltyMissionsListToLoyaltyMissionItemMapper
import com.dorvarix.android.text.iet.mapper.Mapper
import com.dorvarix.android.text.iet.model.loyalty.CategorizedMissionList
import com.dorvarix.android.text.iet.model.loyalty.misson.LoyaltyMissionsList
import com.dorvarix.android.text.iet.model.myDetail.LoyaltyMission

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object DataMapperModule {

    /**
     * Dagger keys this binding on the full generic type, so it must not be duplicated elsewhere in
     * the graph.
     */
    @Provides
    @Singleton
    fun provideLoyaltyMapper(): Mapper<LoyaltyMissionsList, LoyaltyMission> {
        return LoyaltyMissionsListToLoyaltyMissionItemMapper()
    }

    /**
     * This binding differs from the one above only by its source type.
     */
    @Provides
    @Singleton
    fun provideLoyaltyCategoryMapper(): Mapper<CategorizedMissionList, LoyaltyMission>{
        return CategorizedMissionListToLoyaltyMissionItemMapper()
    }
}
