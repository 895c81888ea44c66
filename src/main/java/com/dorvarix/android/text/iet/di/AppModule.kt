/*
 * A Dagger module that gives app-wide singletons: the app version name, the Firebase Analytics
 * instance, PreferencesUtils, and the application Context. The Context is returned as a plain
 * Context, so the other providers here and NetworkModule can inject it without a qualifier.
 */
package com.dorvarix.android.text.iet.di

import android.content.Context
import android.content.pm.PackageManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.dorvarix.android.text.iet.util.PreferencesUtils

import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton

import dagger.Module

@Module
object AppModule {
    @Singleton
    @Provides@Named("VersionName")
    fun provideVersionName(context: Context):String {
        try {
            // A null versionName becomes an empty string.
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Reached only when the package lookup fails, so the version is then empty.
        return ""
    }

    @Singleton
    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        return Firebase.analytics
    }

    @Singleton
    @Provides
    fun providePreferencesUtils(context: Context): PreferencesUtils {
        return PreferencesUtils.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideApplicationContext(@ApplicationContext context: Context): Context {
        return context
    }

}
