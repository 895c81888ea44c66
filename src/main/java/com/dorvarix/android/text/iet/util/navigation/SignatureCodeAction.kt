/*
 * Routes a tap on a menu item, identified by its signature code, to a screen. The code is matched
 * against the stored menu. The result opens a sub-section screen in legacy or new-template form.
 * For the news-download code, login state and user type decide between a download alert dialog and
 * DownloadActivity. Video-menu and web-view fallbacks follow, gated by two local flags.
 */
package com.dorvarix.android.text.iet.util.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.dorvarix.android.text.iet.ui.download.DownloadActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil

internal fun signatureCodeAction(
    con: Context,
    url: String,
    title: String,
    signatureCode: String,
    from: String
) {
    var isMatchMenuSiganture = true
    var isVideoMatchSignature = false
    val menuList = ToPageUtil.getMenu(con)
    val menu = ToPageUtil.matchMenuListSignatureCode(signatureCode, menuList)
    // Id of the first sub-menu whose code equals signatureCode, as a string, or "" when the menu
    // or sub-menu is absent.
    var pageId = menu?.subMenu?.firstOrNull { it.signatureCode == signatureCode }?.id?.toString() ?: ""
    Log.d(ToPageUtil.TAG, "onclick match:pageId = $pageId,signatureCode=$signatureCode,isNewTemplate=${menu?.isNewTemplate}")
    // The legacy path is taken when the menu is null or not a new template, and the code contains
    // neither TV_HAMBURGER nor NEWS_DOWNLOAD. Example: a null menu with a plain code opens a
    // sub-section with an empty icon and name.
    if (menu?.isNewTemplate != true && !signatureCode.contains(
            ToPageUtil.TV_HAMBURGER
        ) && !signatureCode.contains(
            ToPageUtil.NEWS_DOWNLOAD
        )
    ) {
        con.startActivity(
            ToPageUtil.toSubSection(
                con, menu?.iconUrl ?: "", menu?.chiName ?: "",
                signatureCode = signatureCode, fromWhere = from
            )
        )
    } else {
        // This is exact equality, unlike the contains checks above. A code that merely contains
        // NEWS_DOWNLOAD falls through to the new-template sub-section.
        if (signatureCode.equals(ToPageUtil.NEWS_DOWNLOAD)) {
            val type = PreferencesUtils.getInstance(con).userType.toString()
            if (LoginUtil.isLogin()) {
                if (type.equals("non-pay-user", ignoreCase = true)) {
                    // The cast requires the caller to pass an Activity context, otherwise a
                    // ClassCastException is thrown.
                    ToPageUtil.initDownloadAlertDialog(con, con as Activity)
                } else {
                    val intent = Intent(con, DownloadActivity::class.java).apply {
                        // FLAG_ACTIVITY_NEW_TASK allows starting the activity even when con is not
                        // an Activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        putExtra("menuHeader", false)
                    }
                    con.startActivity(intent)
                }
            } else {
                ToPageUtil.initDownloadAlertDialog(con, con as Activity)
            }
        } else {
            con.startActivity(
                ToPageUtil.toSubSection(
                    con, menu?.iconUrl ?: "", menu?.chiName
                        ?: "", signatureCode = signatureCode, pageId = pageId, fromWhere = from,
                    isNewTemplate = true
                )
            )
        }
    }

    // The video-menu lookup runs only when the menu match flag is false.
    if (!isMatchMenuSiganture) {
        val videoMenuList = ToPageUtil.getVideoMenu(con)
        var newsObjSig = signatureCode

        val menuVideo =
            ToPageUtil.matchVideoSignatureCode(newsObjSig, videoMenuList)
        val videoSignatureCode = menuVideo?.signatureCode
        // A video match counts only when the matched entry has a non-empty signature code.
        if (menuVideo != null && videoSignatureCode != null && videoSignatureCode.length > 0) {
            isVideoMatchSignature = true
            ToPageUtil.videoSignatureCodeToPage(
                con,
                newsObjSig,
                videoMenuList
            )
        }
    }

    // The web view opens only when neither flag reports a match and a non-empty URL was given.
    if (!isMatchMenuSiganture && !isVideoMatchSignature) {
        if (url.length > 0) {
            ToPageUtil.openWebView(con, url, title)
        }
    }
}
