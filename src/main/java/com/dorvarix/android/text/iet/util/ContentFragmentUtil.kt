/*
 * Swaps the fragment shown in the main activity's content container according to a string key.
 * Most branches build one fragment from activity fields or intent extras, pop the top back-stack
 * entry, replace the container's content, commit, and then reset the activity's currentTabType to
 * an empty string. The activity's needToRefresh and skinChangeUpdate flags decide whether the
 * container's child views are cleared first, and whether an existing editorial fragment is kept.
 * Several branches lock portrait orientation, hide the message button or call
 * checkFastLoginBtn(false), and some clear skinChangeUpdate once the new fragment is committed.
 */
package com.dorvarix.android.text.iet.util

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dorvarix.android.text.iet.ui.editorial.main.EditorialFragment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchFragment
import com.dorvarix.android.text.iet.ui.member.bookMark.BookmarkFragment
import com.dorvarix.android.text.iet.ui.member.personal.main.MyDetailFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.android.text.iet.ui.quote.slider.DataFragment
import com.dorvarix.android.text.iet.ui.tv.main.VideoSectionFragment
import com.dorvarix.news.R

object ContentFragmentUtil {
    /**
     * These are the keys mainPageFragmentSet matches on. A value matching none of them begins a
     * transaction and then does nothing else.
     */
    const val searchReplace = "searchReplace"
    const val myDetailReplace = "myDetailReplace"
    const val dataReplace = "dataReplace"
    const val bookmarkReplace = "bookmarkReplace"
    const val tabsReplace = "tabsReplace"
    const val videoReplace = "videoReplace"
    const val editorialReplace = "editorialReplace"
    const val portfolioReplace = "portfolioReplace"


    /**
     * Only the tabs branch reads savedInstanceState, and every other branch ignores it.
     */
    @JvmStatic
    fun mainPageFragmentSet(
        savedInstanceState: Bundle?,
        activity: MainActivity,
        replace: String
    ) {
        // This is begun once before the when and used by most branches, while the portfolio branch
        // begins its own.
        var transaction = activity.supportFragmentManager.beginTransaction();
        when (replace) {
            searchReplace -> {
                activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                val keyword: String = activity.intent.getStringExtra("keyword")
                val stockId: String = activity.intent.getStringExtra("stockId")
                val fragment = SearchFragment.newInstence(
                    activity.applicationContext,
                    keyword,
                    stockId,
                    false
                )


                // popBackStack is asynchronous, so the pop is queued and carried out when the
                // fragment manager next runs pending operations, not before this line returns.
                activity.supportFragmentManager.popBackStack()
                transaction.replace(
                    R.id.content_fragment,
                    fragment
                )
                transaction.commit()

                activity.currentTabType = ""
            }
            portfolioReplace -> {
                activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                activity.checkFastLoginBtn(false)
                val tmpFragment = activity.supportFragmentManager
                    .findFragmentByTag("portfolioFragment")
                var mFragment: Fragment? = tmpFragment as? PortfolioFragment
                var selectedPosition = activity.tabsPosition

                // When a refresh or skin change is pending, the container's existing child views
                // are removed before the new fragment is attached.
                if (activity.needToRefresh || activity.skinChangeUpdate) {
                    (activity.findViewById(R.id.content_fragment) as FrameLayout)
                        .removeAllViews()
                }

                // The portfolio fragment is always rebuilt from tabsPosition, even when one tagged
                // "portfolioFragment" already exists.
                val fragment = PortfolioFragment.newInstance(selectedPosition)
                activity.supportFragmentManager.popBackStack()
                transaction =
                    activity.supportFragmentManager.beginTransaction();
                transaction.replace(
                    R.id.content_fragment,
                    fragment,
                    "portfolioFragment"
                )
                transaction.commit()

                activity.currentTabType = ""

                // The flag is cleared only after the commit, so the removal check above still saw
                // it set.
                if (activity.skinChangeUpdate) {
                    activity.skinChangeUpdate = false;
                }

                Log.d("portfolioReplace", "portfolioReplace")
            }
            // This branch is shared by the profile and editorial screens, and replace tells them
            // apart at each step.
            myDetailReplace, editorialReplace -> {
                activity.checkFastLoginBtn(false)
                if (replace == myDetailReplace) {
                    val tmpFragment = activity.supportFragmentManager
                        .findFragmentByTag("myDetailFragment")
                    var mFragment: Fragment? = tmpFragment as? MyDetailFragment
                }

                if (replace == editorialReplace) {
                    val tmpFragment = activity.supportFragmentManager
                        .findFragmentByTag("editorialFragment")
                    var mFragment: Fragment? = tmpFragment as? EditorialFragment
                    // An existing editorial fragment is kept and the method returns at once,
                    // skipping the pop, replace and flag reset, unless a refresh or skin change is
                    // pending.
                    if (mFragment != null && (!activity.needToRefresh && !activity.skinChangeUpdate)) {
                        return
                    }
                }

                if (activity.needToRefresh || activity.skinChangeUpdate) {
                    (activity.findViewById(R.id.content_fragment) as FrameLayout)
                        .removeAllViews()
                }

                // The editorial screen gets a new EditorialFragment, and the profile screen is
                // built from the activity.
                val fragment: Fragment = if (replace == editorialReplace) EditorialFragment()
                    else MyDetailFragment.newInstance(activity)
                activity.supportFragmentManager.popBackStack()
                // The tag chosen here is what the lookup at the top of this branch finds on a
                // later call.
                transaction.replace(
                    R.id.content_fragment,
                    fragment,
                    if (replace == editorialReplace) "editorialFragment" else "myDetailFragment"
                )
                transaction.commit()

                activity.currentTabType = ""

                if (activity.skinChangeUpdate) {
                    activity.skinChangeUpdate = false;
                }
            }
            dataReplace -> {
                activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                activity.checkFastLoginBtn(false)
                val tmpFragment = activity.supportFragmentManager
                    .findFragmentByTag("dataFragment")
                var mFragment: Fragment? = tmpFragment as? DataFragment
                (activity.findViewById(R.id.msg_btn) as TextView).visibility = View.GONE
                // stockId is null when "dataStockId" is absent, tab defaults to 0, and both
                // boolean extras default to false.
                val stockId: String? =
                    activity.intent.getStringExtra("dataStockId") ?: null
                val tab: Int = activity.intent.getIntExtra("tab", 0)
                val hasRelated = activity.intent.getBooleanExtra("relativeNews", false)
                val type = activity.intent.getStringExtra("comingPage")
                // The "fromSearch" extra is passed on as the fragment's isRealTime argument.
                val isRealTime = activity.intent.getBooleanExtra("fromSearch", false)
                val fragment = DataFragment.newInstance(
                    stockId, tab, hasRelated,
                    type, isRealTime
                )
                activity.supportFragmentManager.popBackStack()
                transaction.replace(
                    R.id.content_fragment,
                    fragment, "dataFragment"
                )
                transaction.commit()

                activity.currentTabType = ""

                if (activity.skinChangeUpdate) {
                    activity.skinChangeUpdate = false;
                }
            }
            bookmarkReplace -> {
                activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                activity.checkFastLoginBtn(false)
                // This fragment is added without a tag, so findFragmentByTag cannot locate it
                // later, and this branch leaves skinChangeUpdate unchanged.
                val fragment = BookmarkFragment.newInstence()
                activity.supportFragmentManager.popBackStack()
                transaction.replace(R.id.content_fragment, fragment)
                transaction.commit()

                activity.currentTabType = ""
            }
            tabsReplace -> {
                activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                (activity.findViewById(R.id.msg_btn) as TextView).visibility = View.GONE
                // Only a fresh start builds the tab fragment. After the activity is recreated, the
                // fragment manager keeps its restored fragment, and this branch only sets
                // orientation and hides the message button.
                if (savedInstanceState == null) {
                    // Every argument comes from an activity field, so those fields must hold their
                    // intended values before this call.
                    val fragment = TabFragment.newInstance(
                        activity.applicationContext,
                        activity.tabsPosition,
                        false,
                        activity.realTime,
                        activity.headerName,
                        activity.video,
                        activity.scrollToLast,
                    )
                    activity.supportFragmentManager.popBackStack()
                    transaction.replace(
                        R.id.content_fragment,
                        fragment,
                        "tabFragment"
                    )
                    transaction.commit()

                    activity.currentTabType = ""
                }
            }
            videoReplace -> {
                activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                var subMenuName = ""
                // Each video extra is read once and then removed from the intent, so a later call
                // with the same intent falls back to an empty menu name and false flags.
                if (activity.intent.hasExtra("jumpByVideoMenuName")) {
                    subMenuName = activity.intent.getStringExtra("jumpByVideoMenuName")
                    activity.intent.removeExtra("jumpByVideoMenuName")
                }
                var isAllSectionIn = false
                if (activity.intent.hasExtra("isAllSectionIn")) {
                    isAllSectionIn = activity.intent.getBooleanExtra("isAllSectionIn", false)
                    activity.intent.removeExtra("isAllSectionIn")
                }
                var focusFragment = false
                if (activity.intent.hasExtra("focusFragment")) {
                    focusFragment = activity.intent.getBooleanExtra("focusFragment", false)
                    activity.intent.removeExtra("focusFragment")
                }
                val fragment = VideoSectionFragment.newInstance(
                    subMenuName,
                    isAllSectionIn,
                    focusFragment
                )
                activity.supportFragmentManager.popBackStack()
                transaction.replace(
                    R.id.content_fragment,
                    fragment,
                    "videoSectionFragment"
                )
                transaction.commit()

                activity.currentTabType = ""
            }
        }
    }
}
