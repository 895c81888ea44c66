/*
 * Wires the menu feature: a Retrofit service for remote data, a DAO obtained from MenuDatabase,
 * and the preferences and JWT helpers, all passed into MenuRepoImpl. Dagger resolves MenuDao
 * through provideMenuDatabase, so a MenuDatabase binding must exist in the graph.
 */
package com.dorvarix.android.text.iet.di.menu

import com.dorvarix.android.text.iet.dao.MenuDao
import com.dorvarix.android.text.iet.database.menu.MenuDatabase
import com.dorvarix.android.text.iet.network.apiService.menu.MenuService
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.repository.menu.MenuRepoImpl
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object MenuModule {
    @Provides
    fun provideMenuService(retrofit: Retrofit): MenuService = retrofit.create(MenuService::class.java)

    @Provides
    fun provideMenuRepo(
        menuService: MenuService,
        menuDao: MenuDao,
        preferencesUtils: PreferencesUtils,
        jwtUtil: JWTUtil,
    ): MenuRepo =
        MenuRepoImpl(
            menuService = menuService,
            menuDao = menuDao,
            preferencesUtils = preferencesUtils,
            jwtUtil = jwtUtil,
        )

    /**
     * Returns the DAO, not the database; Dagger looks only at the return type, so the MenuDao
     * parameter of provideMenuRepo is satisfied here.
     */
    @Provides
    fun provideMenuDatabase(menuDatabase: MenuDatabase): MenuDao = menuDatabase.menuDao()
}
