/*
 * Runs as background work that switches which component is enabled: it takes the target key from
 * input "app_icon", maps it and the stored key through iconAliasMap, disables the stored key's
 * component, enables the target's, then saves the target key. It retries while
 * LifecycleHandler.isApplicationNotKilled() is true or when a PackageManager call throws; unmapped
 * keys end in success unchanged.
 */
package com.dorvarix.android.text.iet.worker

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.dorvarix.android.text.iet.base.LifecycleHandler
import com.dorvarix.android.text.iet.util.general.PreferencesUtils

class IconWorker(
        val context: Context,
        workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        if (LifecycleHandler.isApplicationNotKilled()) return Result.retry()

        val packageManager = applicationContext.packageManager

        val preferencesUtils = PreferencesUtils.getInstance(context)

        // A missing input becomes "", which iconAliasMap lacks, so the run succeeds without
        // changes.
        val appIconImageKey = inputData.getString("app_icon") ?: ""

        // Get Components
        // Until the first switch no key is stored: the default alias is the one the manifest enables.
        val currentIconAlias = iconAliasMap[preferencesUtils.appIconImageKey.ifEmpty { "default" }]
        val newIconAlias = iconAliasMap[appIconImageKey]

        // Save Preferences and update ComponentName (activity-alias)
        if (currentIconAlias.isNullOrEmpty() || newIconAlias.isNullOrEmpty()) return Result.success()
        try {
            // Disable runs first; if enable then throws, the key stays unsaved, so the retry
            // repeats both calls against the same old alias.
            packageManager.setComponentEnabledSetting(
                    ComponentName(context, currentIconAlias!!),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
            )
            packageManager.setComponentEnabledSetting(
                    ComponentName(context, newIconAlias!!),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
            )
            // Saved only after both calls succeed, so the next run treats this alias as current.
            preferencesUtils.appIconImageKey = appIconImageKey
        } catch (exception: Exception) {
            return Result.retry()
        }
        return Result.success()
    }

    /**
     * Keys are image keys, e.g. "easter" maps to the AppStartActivityEaster class name.
     */
    private val iconAliasMap = mutableMapOf(
            "default" to "com.dorvarix.android.text.iet.ui.main.iconAlias.AppStartActivityDefault",
            "mid_autumn" to "com.dorvarix.android.text.iet.ui.main.iconAlias.AppStartActivityMidAutumn",
            "christmas" to "com.dorvarix.android.text.iet.ui.main.iconAlias.AppStartActivityChristmas",
            "easter" to "com.dorvarix.android.text.iet.ui.main.iconAlias.AppStartActivityEaster",
            "dragon_boat" to "com.dorvarix.android.text.iet.ui.main.iconAlias.AppStartActivityDragonBoat",
            "chinese_new_year" to "com.dorvarix.android.text.iet.ui.main.iconAlias.AppStartActivityCNY"
    )
}
