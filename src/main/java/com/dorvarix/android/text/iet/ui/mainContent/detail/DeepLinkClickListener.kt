/*
 * Logs a deep_link analytics event when a deep link is tapped, tagging it with the link, its
 * sub-domain and the fragment's video, section and tab. The link type chooses the content_type and
 * event_id, and any type not matched below sends nothing. Each event's chain begins with clear()
 * on the fragment's shared firebaseLogUtil before its parameters are added.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil

internal class DeepLinkClickListener(private val fragment: VideoDetailFragment) :
    (String, String, String) -> Unit {
    override fun invoke(deepLink: String, type: String, source: String) {
        var deepLink = deepLink
        // Links longer than 95 characters are cut to their first 89 before parsing and logging, so
        // a 120-character link is logged as 89 characters, while a 95-character one stays whole.
        if (deepLink.length > 95) {
            deepLink = deepLink.substring(0, 89)
        }
        val subDomainName = UrlUtil.getSubDomainName(deepLink)
        // The branches differ only in content_type, event_id and, for theme_community, one extra
        // parameter.
        if (type == ToPageUtil.HOME_SUBLIST) {
            fragment.firebaseLogUtil.clear()
                .putString("sub_domain", subDomainName)
                .putString("content_id", fragment.videoId)
                .putString("deep_link", deepLink)
                .putString("content_type", "listing")
                .putString("section_id", fragment.sectionId)
                .putString("main_tab", fragment.sectionName)
                .putString("event_id", "1030")
                .logEvent("deep_link")
        } else if (type == ToPageUtil.PORTFOLIO || type == ToPageUtil.PORTFOLIO_MAINPAGE) {
            // Both portfolio types share this event; here a null videoId is sent as an empty
            // string, while the other branches pass videoId as it is.
            fragment.firebaseLogUtil.clear()
                .putString("sub_domain", subDomainName)
                .putString("content_id", fragment.videoId ?: "")
                .putString("deep_link", deepLink)
                .putString("content_type", "portfolio")
                .putString("section_id", fragment.sectionId)
                .putString("main_tab", fragment.sectionName)
                .putString("event_id", "1031")
                .logEvent("deep_link")
        } else if (type == "community_post") {
            fragment.firebaseLogUtil.clear()
                .putString("sub_domain", subDomainName)
                .putString("content_id", fragment.videoId)
                .putString("deep_link", deepLink)
                .putString("content_type", "post")
                .putString("section_id", fragment.sectionId)
                .putString("main_tab", fragment.sectionName)
                .putString("event_id", "1032")
                .logEvent("deep_link")
        } else if (type == "theme_community") {
            // Only this branch uses the source argument, logged as theme_tag.
            fragment.firebaseLogUtil.clear()
                .putString("sub_domain", subDomainName)
                .putString("content_id", fragment.videoId)
                .putString("theme_tag", source)
                .putString("content_type", "theme")
                .putString("deep_link", deepLink)
                .putString("section_id", fragment.sectionId)
                .putString("main_tab", fragment.sectionName)
                .putString("event_id", "1033")
                .logEvent("deep_link")
        }
    }
}
