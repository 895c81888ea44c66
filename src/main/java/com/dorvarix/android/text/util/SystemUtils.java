package com.dorvarix.android.text.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

public class SystemUtils {
    // the app's preferences file and its key for the installation id (see PreferencesUtils)
    private static final String PREFERENCES_NAME = "CTgoodjobs-Prefs";
    private static final String IN_APP_UUID = "in_app_UUID";

    /**
     * The id of this installation: a random UUID made on first use and kept in the preferences.
     */
    public static synchronized String getUUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String uuid = preferences.getString(IN_APP_UUID, "");
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(IN_APP_UUID, uuid).commit();
        }
        return uuid;
    }

    /**
     * The app's version name, or an empty string when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Puts the app version into a link: into its APPVERSION placeholder, or as an appVersion
     * parameter when the link has neither.
     */
    public static String addParamToLink(String link, String versionName) {
        String version = versionName == null ? "" : versionName;
        if (link.contains("APPVERSION")) {
            return link.replace("APPVERSION", version);
        }
        if (link.contains("appVersion=")) {
            return link;
        }
        String joiner = link.endsWith("?") || link.endsWith("&") ? "" : (link.contains("?") ? "&" : "?");
        return link + joiner + "appVersion=" + version;
    }

    public static String addParamToLink(String link, Context context) {
        return addParamToLink(link, getVersionName(context));
    }
}
