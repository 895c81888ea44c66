/*
 * Turns deep-link callbacks from the article page into analytics events tagged with the fragment's
 * article id, section id and section name. deepLinkLog first shortens long links and derives the
 * sub-domain from the shortened link. It then picks a content_type and an event id by the link
 * type; a type outside the four handled cases logs nothing.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.util.firebase.FirebaseLogCallBack
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil

class DeepLinkLogCallback(private val currentFragment: NewArticleFragment) : FirebaseLogCallBack {
    override fun deepLinkLog(deepLink: String, type: String, source: String) {
        var deepLink = deepLink
        val subDomain: String
        // Links longer than 95 characters are cut to their first 89: a 100-character link is sent
        // as 89 characters, while a 95-character one is kept whole.
        if (deepLink.length > 95) {
            deepLink = deepLink.substring(0, 89)
        }
        subDomain = UrlUtil.getSubDomainName(deepLink)
        // A null articleId is logged as the text "null" in every branch.
        if (type == ToPageUtil.HOME_SUBLIST) {
            currentFragment.firebaseLogUtil?.clear()?.putString("sub_domain", subDomain)
                ?.putString("content_id", currentFragment.articleId ?: "null")
                ?.putString("deep_link", deepLink)?.putString("content_type", "listing")
                ?.putString("section_id", currentFragment.getSectionId())
                ?.putString("main_tab", currentFragment.getSectionName())
                ?.putString("event_id", "1030")?.logEvent("deep_link")
        } else if (type == ToPageUtil.PORTFOLIO || type == ToPageUtil.PORTFOLIO_MAINPAGE) {
            // PORTFOLIO and PORTFOLIO_MAINPAGE share one event, so both are reported with
            // content_type portfolio.
            currentFragment.firebaseLogUtil?.clear()?.putString("sub_domain", subDomain)
                ?.putString("content_id", currentFragment.articleId ?: "null")
                ?.putString("deep_link", deepLink)?.putString("content_type", "portfolio")
                ?.putString("section_id", currentFragment.getSectionId())
                ?.putString("main_tab", currentFragment.getSectionName())
                ?.putString("event_id", "1031")?.logEvent("deep_link")
        } else if (type == "community_post") {
            currentFragment.firebaseLogUtil?.clear()?.putString("sub_domain", subDomain)
                ?.putString("content_id", currentFragment.articleId ?: "null")
                ?.putString("deep_link", deepLink)?.putString("content_type", "post")
                ?.putString("section_id", currentFragment.getSectionId())
                ?.putString("main_tab", currentFragment.getSectionName())
                ?.putString("event_id", "1032")?.logEvent("deep_link")
        } else if (type == "theme_community") {
            // Only this branch uses source, sending it as theme_tag.
            currentFragment.firebaseLogUtil?.clear()?.putString("sub_domain", subDomain)
                ?.putString("content_id", currentFragment.articleId ?: "null")
                ?.putString("theme_tag", source)?.putString("content_type", "theme")
                ?.putString("deep_link", deepLink)?.putString("section_id", currentFragment.getSectionId())
                ?.putString("main_tab", currentFragment.getSectionName())
                ?.putString("event_id", "1033")?.logEvent("deep_link")
        }
    }

}
