package com.dorvarix.android.text.iet.model.shareMsg

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log

class ShareMsgReceiver : BroadcastReceiver() {
  private val TAG = "ShareMsgReceiver"

  override fun onReceive(context: Context?, intent: Intent?) {

    Log.d(TAG, "onReceive keySet: ${intent?.extras?.keySet()}")
    // Stays empty when no extra holds a component with a package name, and receivers are sent that
    // empty value.
    var packageName = ""
    try {

      // stop at the first extra that carries a component with a package name
      for (key in intent?.extras?.keySet() ?: ArrayList()) {
        // An extra of any other type yields null here, and the loop moves on to the next key
        // with packageName still empty.
        val compName = intent?.extras?.get(key) as? ComponentName
        val info = context?.packageManager
        packageName = compName?.packageName ?: ""
        Log.d(TAG, "packageName: ${compName?.packageName}")

        if (packageName.isNotEmpty()) {
          break
        }
      }

    } catch (e: PackageManager.NameNotFoundException) {
      Log.e(TAG, "NameNotFoundException: $e" )
      Log.e(TAG, "If you encounter NameNotFoundException, go to AndroidManifest.xml and add a <queries> tag with name=(packageName)" )
    } catch (e: Exception) {
      Log.e(TAG, "receive msg error: $e")
      e.printStackTrace()
    } finally {
      // the result is always broadcast, even after an error
      val msgIntent = Intent(ACTION_TRANSFER)
      // appName is always sent empty; only packageName carries a result.
      msgIntent.putExtra("appName", "")
      msgIntent.putExtra("packageName", packageName)
      // Nothing is sent when context is null.
      context?.sendBroadcast(msgIntent)
    }
  }

  companion object {
    const val ACTION_TRANSFER = "ACTION_TRANSFER"

    const val SHARE_MSG_REQUEST_CODE = 2001

    val SHARE_APP_NAME_BLACKLIST =
      listOf("Google Drive", "Google Map", "Notes")

    val SHARE_APP_PACKAGE_BLACKLIST =
      listOf(
        "com.google.android.apps.docs",
        "com.microsoft.skydrive",
        ".calendar",
        ".notes",
        ".reminder",
        "com.google.android.googlequicksearchbox",
        "com.google.android.keep",
        "com.android.bluetooth",
        "com.vivo.share",
        "com.xiaomi.midrop")
  }
}
