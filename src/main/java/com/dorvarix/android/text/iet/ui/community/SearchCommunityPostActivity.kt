/*
 * Opens a community post search screen: it reads stock, tag, theme and category settings from the
 * launching intent, then places one SearchCommunityPostFragment in its container. A new fragment
 * is created only when none with its class-name tag is attached, so a restored fragment is kept
 * after recreation. Back finishes the activity, and a returned result logs an analytics event
 * built from the url and postId.
 */
package com.dorvarix.android.text.iet.ui.community

import android.content.Intent
import android.os.Bundle
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.news.R

class SearchCommunityPostActivity : BaseSlidingMenuFragmentActivity() {

    var isThemeTag = false
    var fromTemplateCommunityFragment: Boolean = false
    private var searchPostFragment : SearchCommunityPostFragment? = null
    var resultStockCode : String = ""
    var tagId : String = ""
    var stockName : String = ""
    var fromWhere = ""
    var themeTagName : String = ""
    var categoryName : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, these three fields hold an empty string.
        resultStockCode = intent.extras?.getString("stockCode") ?: ""
        tagId = intent.extras?.getString("tagId") ?: ""
        stockName = intent.extras?.getString("stockName") ?: ""
        themeTagName = intent.extras?.getString("themeTagName") ?: ""
        // A missing key or absent extras both leave the two flags false.
        isThemeTag = intent.extras?.getBoolean("isThemeTag") ?: false
        fromTemplateCommunityFragment = intent.extras?.getBoolean("isFromTemplateCommunity") ?: false
        categoryName = intent.extras?.getString("categoryName") ?: ""
        setContentView(R.layout.activity_search_community_post)
        initFragment()
    }

    override fun onBackPressed() {
        finish()
    }

    private fun initFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(
            SearchCommunityPostFragment::class.java.simpleName
        )
        // On recreation the restored fragment is found, so searchPostFragment stays null.
        if (fragment !is SearchCommunityPostFragment) {
            // The theme-tag variant passes tagId and themeTagName without a stock code. The other
            // passes resultStockCode, tagId and stockName. Both receive this activity.
            searchPostFragment = if (isThemeTag) SearchCommunityPostFragment.newInstance(tagId, this, themeTagName, isThemeTag, fromTemplateCommunityFragment, categoryName) else SearchCommunityPostFragment.newInstance(
                resultStockCode,
                tagId, this, stockName, fromTemplateCommunityFragment, categoryName
            )
            supportFragmentManager.beginTransaction().apply {
                // The tag matches the one looked up above, which lets that check find this
                // fragment again.
                replace(R.id.community_search_fragment, searchPostFragment!!, SearchCommunityPostFragment::class.java.simpleName)
                commit()
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This handles only request code 6 returning with RESULT_OK; all other results are
        // ignored.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            val stockTag = data?.getStringExtra("url")
            val postId = data?.getStringExtra("postId")

            // Parameters are put after clear and sent together by logEvent. A missing postId or
            // url is logged as an empty string.
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "community_search")
            firebaseLogUtil.putString("content_type", "post_search")
            firebaseLogUtil.putString("item_id", postId ?: "")
            // bot_tab depends only on whether the launch came from the template community screen.
            firebaseLogUtil.putString("bot_tab", if (fromTemplateCommunityFragment) "社群" else "組合")
            firebaseLogUtil.putString("stock", resultStockCode)
            firebaseLogUtil.putString("tap_element", stockTag ?: "")
            firebaseLogUtil.putString("event_id", "4820")
            firebaseLogUtil.logEvent("close_inapp_browser")

        }
    }



}
