/*
 * Shows a theme listing by copying launch intent extras into fields and then hosting a
 * ThemeListingFragment built from them in the theme_post_fragment container. onCreate must fill
 * those fields before initFragment runs, because the fragment is created from their values. When a
 * result comes back with request code 6 and RESULT_OK, the activity logs a close_inapp_browser
 * event through the injected FirebaseLogUtil. The companion constants are the extra keys callers
 * put in the launching intent.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ThemeListingActivity : Hilt_ThemeListingActivity() {

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    private var themeListingFragment: ThemeListingFragment? = null

    /**
     * String fields fall back to an empty string and Boolean fields to false when their extra is
     * absent.
     */
    var themeContent: String = ""
    var themeName: String = ""
    var stockId: String = ""
    var sourceTagForFirebase: String = ""
    var from: String = ""
    var isUniversalLink: Boolean = false
    var isDynamicLink: Boolean = false
    var deepLinkFromArticleAndVideo: Boolean = false
    var categoryName: String? = null
    var isFromTemplateCommunityFragment: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_theme_listing)

        // If the intent carries no extras, every field keeps its default and the fragment is built
        // from those defaults.
        intent?.extras?.let { bundle ->
            themeContent = bundle.getString(THEME_CONTENT) ?: ""
            themeName = bundle.getString(THEME_DISPLAYNAME) ?: ""
            stockId = bundle.getString(STOCK_ID) ?: ""
            sourceTagForFirebase = bundle.getString(SOURCE_TAG) ?: ""
            from = bundle.getString(FROM) ?: ""
            isUniversalLink = bundle.getBoolean(IS_UNIVERSAL_LINK, false)
            isDynamicLink = bundle.getBoolean(IS_DYNAMIC_LINK, false)
            // This key is a string literal rather than a companion constant, so callers must use
            // exactly this spelling.
            deepLinkFromArticleAndVideo = bundle.getBoolean("DEEPLINK_FORM_VIDEO_AND_ARTICLE", false)
            isFromTemplateCommunityFragment = bundle.getBoolean(IS_FROM_TEMPLATE_COMMUNITY, false)
            // Unlike the other strings, categoryName stays null when the extra is missing rather
            // than becoming empty.
            categoryName = bundle.getString(CATEGORY_NAME, null)

        }

        // Must come after the extras block, because initFragment passes the fields that block just
        // filled.
        initFragment()


        window.statusBarColor = ContextCompat.getColor(this, R.color.white)

    }

    private fun initFragment() {
        val fragment =
            supportFragmentManager.findFragmentByTag("ThemeListingFragment") as? ThemeListingFragment

        // A new fragment is created only when the tag lookup finds none; otherwise
        // themeListingFragment stays null.
        if (fragment == null) {
            themeListingFragment =
                ThemeListingFragment.newInstance(themeContent, stockId, from, isUniversalLink, isDynamicLink, deepLinkFromArticleAndVideo, isFromTemplateCommunityFragment, categoryName)
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // replace removes any fragment already in the container before adding this one.
            fragmentTransaction.replace(R.id.theme_post_fragment, themeListingFragment!!)
            fragmentTransaction.commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 6: returning from the in-app browser
        if (requestCode == 6 && resultCode == RESULT_OK) {
            // The "" default applies only when the key is missing; if data or its extras are null,
            // these values are null instead.
            val url = data?.extras?.getString("url", "")
            val postId = data?.extras?.getString("postId", "")
            val postCategory = data?.extras?.getString("postCategory", "")
            val fromWhere = data?.extras?.getString("fromWhere", "")

            // Both branches log the same parameters, and any other fromWhere value, including
            // null, logs nothing.
            when(fromWhere) {
                "FROM_THEME_PAGE" -> {
                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "community_listing")
                    firebaseLogUtil.putString("content_type", "post")
                    firebaseLogUtil.putString("item_id", postId?:"")
                    // For example, a null or empty postCategory gives top_tab "" and bot_tab "組合",
                    // while "abc" gives top_tab "abc" and bot_tab "社群".
                    if (postCategory.isNullOrEmpty()) {
                        firebaseLogUtil.putString("top_tab", "")
                        firebaseLogUtil.putString("bot_tab", "組合")
                    } else {
                        firebaseLogUtil.putString("top_tab", postCategory)
                        firebaseLogUtil.putString("bot_tab", "社群")
                    }
                    // toString on a null url yields the text "null" rather than an empty string.
                    firebaseLogUtil.putString("tap_element", url.toString())
                    firebaseLogUtil.putString("event_id", "4909")
                    firebaseLogUtil.logEvent("close_inapp_browser")
                }
                "fromPostListing" -> {
                    firebaseLogUtil.clear()
                    firebaseLogUtil.putString("screen_name", "community_listing")
                    firebaseLogUtil.putString("content_type", "post")
                    firebaseLogUtil.putString("item_id", postId?:"")
                    // Same category rule as the branch above: an empty or null category picks
                    // "組合", any other value is logged as top_tab with "社群".
                    if (postCategory.isNullOrEmpty()) {
                        firebaseLogUtil.putString("top_tab", "")
                        firebaseLogUtil.putString("bot_tab", "組合")
                    } else {
                        firebaseLogUtil.putString("top_tab", postCategory)
                        firebaseLogUtil.putString("bot_tab", "社群")
                    }
                    firebaseLogUtil.putString("tap_element", url.toString())
                    firebaseLogUtil.putString("event_id", "4909")
                    firebaseLogUtil.logEvent("close_inapp_browser")
                }
            }
        }
    }

    /**
     * Keys read from the intent extras in onCreate; callers must use them when building the
     * launching intent.
     */
    companion object {
        const val THEME_CONTENT = "THEME_CONTENT"
        const val THEME_DISPLAYNAME = "THEME_DISPLAYNAME"
        const val STOCK_ID = "STOCK_ID"
        const val SOURCE_TAG = "SOURCE_TAG"
        const val FROM = "FROM"
        const val IS_UNIVERSAL_LINK = "IS_UNIVERSAL_LINK"
        const val IS_DYNAMIC_LINK = "IS_DYNAMIC_LINK"
        const val IS_FROM_TEMPLATE_COMMUNITY = "IS_FROM_TEMPLATE_COMMUNITY"
        const val CATEGORY_NAME = "CATEGORY_NAME"
    }
}
