/*
 * Supplies app-wide singletons to Hilt: the installed version name, the analytics instance, the
 * preferences helper and seven databases obtained through their own getDatabase factories. Each is
 * created once for the lifetime of the singleton component. Every provider that takes a plain
 * Context gets the application context. That works only because provideApplicationContext rebinds
 * the Hilt-qualified @ApplicationContext as the unqualified Context type.
 */
package com.dorvarix.android.text.iet.di.singleton

import android.content.Context
import android.content.pm.PackageManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.dorvarix.android.text.iet.database.AppDatabase
import com.dorvarix.android.text.iet.database.NotificationCenterDatabase
import com.dorvarix.android.text.iet.database.NotificationSettingDatabase
import com.dorvarix.android.text.iet.database.PortfolioDatabase
import com.dorvarix.android.text.iet.database.SearchDatabase
import com.dorvarix.android.text.iet.database.menu.MenuDatabase
import com.dorvarix.android.text.iet.database.menu.VideoMenuDataBase
import com.dorvarix.android.text.iet.util.general.PreferencesUtils

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    @Named("VersionName")
    fun provideVersionName(context: Context): String {
        // Looks up this app's own package with no flags. A null versionName and a
        // NameNotFoundException both yield an empty string, so consumers of the "VersionName"
        // String never receive null.
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    @Singleton
    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        return Firebase.analytics
    }

    @Singleton
    @Provides
    fun providePreferencesUtils(context: Context): PreferencesUtils =
        PreferencesUtils.getInstance(context)

    @Singleton
    @Provides
    fun provideAppDatabase(context: Context): AppDatabase {
        return AppDatabase.getDatabase(context)
    }

    @Singleton
    @Provides
    fun providePortfolioDatabase(context: Context): PortfolioDatabase {
        return PortfolioDatabase.getDatabase(context)
    }

    @Singleton
    @Provides
    fun provideSearchDatabase(context: Context): SearchDatabase {
        return SearchDatabase.getDatabase(context)
    }

    @Singleton
    @Provides
    fun provideMenuDatabase(context: Context): MenuDatabase {
        return MenuDatabase.getDatabase(context)
    }

    @Singleton
    @Provides
    fun provideVideoMenuDatabase(context: Context): VideoMenuDataBase {
        return VideoMenuDataBase.getDatabase(context)
    }

    @Singleton
    @Provides
    fun provideNotificationCenterDatabase(context: Context): NotificationCenterDatabase {
        return NotificationCenterDatabase.getDatabase(context)
    }

    @Singleton
    @Provides
    fun provideNotificationSettingDatabase(context: Context): NotificationSettingDatabase {
        return NotificationSettingDatabase.getDatabase(context)
    }

    /**
     * Exposes the application context under the unqualified Context type that the other providers
     * here request. The Context they receive therefore outlives any single screen.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(@ApplicationContext context: Context): Context {
        return context
    }

}
