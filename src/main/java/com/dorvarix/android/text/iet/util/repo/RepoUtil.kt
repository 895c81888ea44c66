/*
 * Builds notification and menu repositories by hand from a Context, calling the provider functions
 * of NetworkModule, MemberModule and NotificationModule directly. Each call constructs new
 * Retrofit services, a new JWTUtil and new PreferencesUtils wrappers, and takes its DAOs from the
 * databases' getDatabase accessors. RepoUtil keeps no state between calls, so each call returns a
 * separately built repository.
 */
package com.dorvarix.android.text.iet.util.repo

import android.content.Context

import com.dorvarix.android.text.iet.database.NotificationCenterDatabase
import com.dorvarix.android.text.iet.database.NotificationSettingDatabase
import com.dorvarix.android.text.iet.database.menu.MenuDatabase
import com.dorvarix.android.text.iet.di.member.MemberModule
import com.dorvarix.android.text.iet.di.notification.NotificationModule
import com.dorvarix.android.text.iet.di.singleton.NetworkModule
import com.dorvarix.android.text.iet.network.apiService.JWTAuthorizationService
import com.dorvarix.android.text.iet.network.apiService.MemberService
import com.dorvarix.android.text.iet.network.apiService.menu.MenuService
import com.dorvarix.android.text.iet.network.apiService.notification.NotificationService
import com.dorvarix.android.text.iet.repository.menu.MenuRepo
import com.dorvarix.android.text.iet.repository.menu.MenuRepoImpl
import com.dorvarix.android.text.iet.repository.notification.NotificationRepo
import com.dorvarix.android.text.iet.util.general.FernetEncryptionUtil
import com.dorvarix.android.text.iet.util.general.JWTUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.util.SystemUtils

class RepoUtil {

    companion object {
        /**
         * Combines services from two Retrofit providers and DAOs from two databases into one
         * NotificationRepo.
         */
        fun getNotificationRepo(mContext: Context): NotificationRepo {
            val networkService =
                NetworkModule.provideNotificationRetrofit(SystemUtils.getVersionName(mContext),mContext)
                    .create(NotificationService::class.java)

            // Also built from the notification Retrofit, not provideRetrofit; its only use is as
            // the MemberService behind the repository that LoginUtil receives.
            val hketNotificationService =
                NetworkModule.provideNotificationRetrofit(SystemUtils.getVersionName(mContext),mContext)
                    .create(MemberService::class.java)

            val hketEventRepo = MemberModule.provideRecipeRepository(
                hketNotificationService,
                PreferencesUtils(mContext)
            )
            // JWTAuthorizationService comes from provideRetrofit, a different provider from the
            // notification services above; JWTUtil pairs it with preferences and a
            // FernetEncryptionUtil that has its own PreferencesUtils.
            val jwtAuthorizationService =
                NetworkModule.provideRetrofit(SystemUtils.getVersionName(mContext),mContext)
                    .create(JWTAuthorizationService::class.java)
            val jwtUtil = JWTUtil(
                PreferencesUtils(mContext),
                jwtAuthorizationService,
                FernetEncryptionUtil(
                    PreferencesUtils(mContext)
                )
            )
            // The notification and category DAOs come from NotificationCenterDatabase, while the
            // topic DAO comes from NotificationSettingDatabase; LoginUtil is built on the member
            // repository created above.
            return NotificationModule.provideNotificationRepository(
                networkService,
                NotificationCenterDatabase.getDatabase(mContext).notificationDao(),
                NotificationCenterDatabase.getDatabase(mContext).categoryDao(),
                PreferencesUtils(mContext),
                LoginUtil(PreferencesUtils(mContext), hketEventRepo),
                jwtUtil,
                NotificationSettingDatabase.getDatabase(mContext).TopicDao()
            )
        }

        /**
         * Uses the same JWTUtil construction as getNotificationRepo, but every network service
         * here, MenuService included, comes from provideRetrofit, and the DAO comes from
         * MenuDatabase.
         */
        fun getMenuRepo(mContext: Context): MenuRepo {
            val menuService =
                NetworkModule.provideRetrofit(SystemUtils.getVersionName(mContext),mContext).create(MenuService::class.java)
            val menuDao =
                MenuDatabase.getDatabase(mContext).menuDao()
            // This instance goes to MenuRepoImpl, while JWTUtil and its FernetEncryptionUtil each
            // receive separately created PreferencesUtils over the same Context.
            val preferencesUtils = PreferencesUtils(mContext)
            val jwtAuthorizationService =
                NetworkModule.provideRetrofit(SystemUtils.getVersionName(mContext),mContext)
                    .create(JWTAuthorizationService::class.java)
            val jwtUtil = JWTUtil(
                PreferencesUtils(mContext),
                jwtAuthorizationService,
                FernetEncryptionUtil(
                    PreferencesUtils(mContext)
                )
            )
            return MenuRepoImpl(
                menuService,
                menuDao,
                preferencesUtils,
                jwtUtil
            )
        }
    }

    private val TAG = "RepoUtil"


}
