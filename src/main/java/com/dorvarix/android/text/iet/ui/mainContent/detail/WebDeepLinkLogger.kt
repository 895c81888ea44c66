/*
 * Receives deep-link callbacks from the article web view and logs a "deep_link" event whose
 * content_type and event_id depend on the type. Listing logs 1030, either portfolio type logs
 * 1031, "community_post" logs 1032 and "theme_community" logs 1033. Any other type logs nothing.
 * The link is shortened before both the sub-domain lookup and logging.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.util.firebase.FirebaseLogCallBack
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil

/**
 * Logs deep links opened from the article web view.
 * It extends from [FirebaseLogCallBack] interface to log into firebase
 */
class WebDeepLinkLogger(private val fragment: NewArticleFragment) : FirebaseLogCallBack {
    override fun deepLinkLog(deepLink: String, type: String, source: String) {
        // Links longer than 95 characters are cut to their first 89. A 120-character link becomes
        // 89 characters, while one of exactly 95 is kept whole.
        val link = if (deepLink.length > 95) {
            deepLink.substring(0, 89)
        } else {
            deepLink
        }
        // The sub-domain comes from the possibly shortened link, not from the original.
        val subDomainName = UrlUtil.getSubDomainName(link)
        if (type == ToPageUtil.HOME_SUBLIST) {
            // A null articleId is sent as the text "null" in every branch, unlike the empty string
            // used by the widget listeners.
            fragment.firebaseLogUtil?.clear()
                ?.putString("sub_domain", subDomainName)
                ?.putString(
                    "content_id",
                    fragment.articleId ?: "null"
                )
                ?.putString("deep_link", link)
                ?.putString("content_type", "listing")
                ?.putString("section_id", fragment.getSectionId())
                ?.putString("main_tab", fragment.getSectionName())
                ?.putString("event_id", "1030")
                ?.logEvent("deep_link")
        } else if (type == ToPageUtil.PORTFOLIO || type == ToPageUtil.PORTFOLIO_MAINPAGE) {
            // PORTFOLIO and PORTFOLIO_MAINPAGE produce the same event.
            fragment.firebaseLogUtil?.clear()
                ?.putString("sub_domain", subDomainName)
                ?.putString(
                    "content_id",
                    fragment.articleId ?: "null"
                )
                ?.putString("deep_link", link)
                ?.putString("content_type", "portfolio")
                ?.putString("section_id", fragment.getSectionId())
                ?.putString("main_tab", fragment.getSectionName())
                ?.putString("event_id", "1031")
                ?.logEvent("deep_link")
        } else if (type == "community_post") {
            fragment.firebaseLogUtil?.clear()
                ?.putString("sub_domain", subDomainName)
                ?.putString(
                    "content_id",
                    fragment.articleId ?: "null"
                )
                ?.putString("deep_link", link)
                ?.putString("content_type", "post")
                ?.putString("section_id", fragment.getSectionId())
                ?.putString("main_tab", fragment.getSectionName())
                ?.putString("event_id", "1032")
                ?.logEvent("deep_link")
        } else if (type == "theme_community") {
            // Only the theme branch uses source, sending it as theme_tag.
            fragment.firebaseLogUtil?.clear()
                ?.putString("sub_domain", subDomainName)
                ?.putString(
                    "content_id",
                    fragment.articleId ?: "null"
                )
                ?.putString("theme_tag", source)
                ?.putString("content_type", "theme")
                ?.putString("deep_link", link)
                ?.putString("section_id", fragment.getSectionId())
                ?.putString("main_tab", fragment.getSectionName())
                ?.putString("event_id", "1033")
                ?.logEvent("deep_link")
        }
    }
}
