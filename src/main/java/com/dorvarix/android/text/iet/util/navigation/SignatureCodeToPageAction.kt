/*
 * Opens the page tied to a signature code. It looks up the matching menu entry in ToPageUtil's
 * menu list. The news-download code goes through a login and user-type gate, which leads to
 * DownloadActivity or an alert dialog. New-template entries and codes containing the TV hamburger
 * or download markers open a new-template subsection with a submenu page id. All other codes open
 * a plain subsection.
 */
package com.dorvarix.android.text.iet.util.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dorvarix.android.text.iet.ui.download.DownloadActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.login.LoginUtil

class SignatureCodeToPageAction(
    private val context: Context,
    private val url: String,
    private val title: String,
    private val signatureCode: String,
    private val fromWhere: String
) {

    suspend fun execute() {
        var isNavigated = false
        var isVideoSignatureCode = false
        val menuList = ToPageUtil.getMenu(context)
        var menuId = ""
        // The match can be null. In that case the icon and title passed below become empty
        // strings.
        val menuObject = ToPageUtil.matchMenuListSignatureCode(signatureCode, menuList).also {
            isNavigated = true
        }
        // menuId stays empty unless a submenu entry has exactly this signature code. It is passed
        // as pageId only on the new-template path.
        menuObject?.subMenu?.find { it.signatureCode == signatureCode }?.id?.let {
            menuId = it.toString()
        }
        // TV_HAMBURGER and NEWS_DOWNLOAD are substring checks here, but the download branch below
        // needs exact equality. A longer code that contains NEWS_DOWNLOAD therefore opens a
        // new-template subsection.
        if ((menuObject?.isNewTemplate == true) || signatureCode.contains(ToPageUtil.TV_HAMBURGER) || signatureCode.contains(
                ToPageUtil.NEWS_DOWNLOAD
            )
        ) {
            if (signatureCode == ToPageUtil.NEWS_DOWNLOAD) {
                val userType =
                    PreferencesUtils.getInstance(context).userType.toString()
                // Logged-out users and users whose type equals "non-pay-user", ignoring case, get
                // the download alert dialog. Only other logged-in users reach DownloadActivity.
                if (LoginUtil.isLogin()) {
                    if (userType.equals("non-pay-user", ignoreCase = true)) {
                        ToPageUtil.initDownloadAlertDialog(context, context as Activity)
                    } else {
                        val intent =
                            Intent(context, DownloadActivity::class.java)
                        // menuHeader is set to false for DownloadActivity when it is opened from
                        // this action.
                        intent.putExtra("menuHeader", false)
                        context.startActivity(intent)
                    }
                } else {
                    ToPageUtil.initDownloadAlertDialog(context, context as Activity)
                }
            } else {
                context.startActivity(
                    ToPageUtil.toSubSection(
                        context,
                        editorIcon = menuObject?.iconUrl.orEmpty(),
                        editorTitle = menuObject?.chiName.orEmpty(),
                        signatureCode = signatureCode,
                        pageId = menuId, fromWhere = fromWhere,
                        isNewTemplate = true
                    )
                )
            }
        } else {
            // This route leaves out both pageId and the new-template flag, so submenu ids matched
            // above are not passed on.
            context.startActivity(
                ToPageUtil.toSubSection(
                    context,
                    editorIcon = menuObject?.iconUrl.orEmpty(),
                    editorTitle = menuObject?.chiName.orEmpty(),
                    signatureCode = signatureCode, fromWhere = fromWhere
                )
            )
        }

        if (!isNavigated) {
            val videoMenuList = ToPageUtil.getVideoMenu(context)
            val videoSignatureCodeMenuObject =
                ToPageUtil.matchVideoSignatureCode(signatureCode, videoMenuList)
            if ((videoSignatureCodeMenuObject != null) && videoSignatureCodeMenuObject.signatureCode?.isNotEmpty() == true) {
                isVideoSignatureCode = true
                ToPageUtil.videoSignatureCodeToPage(context, signatureCode, videoMenuList)
            }
        }

        if (!isNavigated && !isVideoSignatureCode) {
            if (url.isNotEmpty()) {
                ToPageUtil.openWebView(context, url, title)
            }
        }
    }
}
