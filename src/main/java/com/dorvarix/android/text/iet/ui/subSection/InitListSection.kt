/*
 * Starts loading a sub-section in one of several ways, chosen by the call type. The old-template
 * and dynamic-template cases only ask the view model for a list. The tab-bar case fills the header
 * from the menu itself, places a child tab fragment and hides the skeleton. Any other call type
 * loads template results, either for offline mode or online with the latest paper's date.
 */
package com.dorvarix.android.text.iet.ui.subSection

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import coil.Coil
import coil.request.ImageRequest
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment.CallType
import com.dorvarix.android.text.iet.util.general.CalendarDateUtil
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.news.R

suspend fun SubSectionFragment.initListSection(
    displayType: CallType,
    menu: MenuNew,
    pageId: String?
) {
        when (displayType) {
            CallType.OLD_TEMPLATE -> {
                // the old template
                subMenuViewModel.getResultFullList(menu.apiURL ?: "")
            }
            CallType.ADD_TAB_BAR -> {
                // need to use new template with tab bar
                val bd = binding
                // Pull-to-refresh and the article list are turned off, since the child tab
                // fragment shows the content in this case.
                bd.swipeLayout.isEnabled = false
                bd.articleListRecyclerView.visibility = View.GONE
                if (!(menu.iconUrl.isNullOrEmpty())) {
                    // view!! throws if the fragment's view does not exist, so this branch must
                    // only run while the view is alive.
                    val imageView = view!!.findViewById<ImageView>(R.id.editor_icon)
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                        .data(menu.iconUrl)
                        .target(imageView)
                    // If loading the icon fails, the default editor icon is shown in its place.
                    request.error(R.drawable.default_editor_icon)

                    imageLoader.enqueue(request.build())
                    view!!.findViewById<ImageView>(R.id.editor_icon).visibility = View.VISIBLE
                }
                if (!(menu.chiName.isNullOrEmpty())) {
                    view!!.findViewById<TextView>(R.id.article_header)?.let {
                        it.text = menu.chiName
                    }
                } else {
                    view!!.findViewById<TextView>(R.id.article_header)?.let {
                        // This fixed title is used when the menu's chiName is null or empty.
                        it.text = "hket"
                    }
                }
                Log.d(TAG, "pageId:${pageId}, tabList:${menu}")

                val meunCategory = pageId ?: ""
                val fragment: Fragment = SubSectionTabFragment.newInstance(
                    menu,
                    meunCategory,
                    shareCallback,
                    signatureCode ?: "",
                )
                val fragmentManager: FragmentManager = childFragmentManager
                val fragmentTransaction: FragmentTransaction =
                    fragmentManager.beginTransaction()
                // replace removes any tab fragment already in the container, so a repeated call
                // leaves a single child instead of a stack; commit schedules the change rather
                // than running it at once.
                fragmentTransaction.replace(R.id.sub_section_tab_fragment, fragment)
                fragmentTransaction.commit()
                bd.subSectionTabFragment.visibility = View.VISIBLE

                // The skeleton is hidden here because this case makes no list request that could
                // finish later.
                hideSkeletonView()


            }
            CallType.IS_DYNAMIC_TEMPLATE -> {
                // Unlike the default case, this call passes an empty page id with the flag set to
                // true.
                subMenuViewModel.getTemplateResultList("", true, columnName)
            }
            else -> if (isOfflineMode) {
                // the downloaded paper, as the main page's listing reads it offline
                subMenuViewModel.getTemplateResultListOfflineMode(mContext, pageId ?: "", menu.typeCategoryId ?: "")
            } else {
                // The first load lists the latest paper's date, as the main page's listing does.
                subMenuViewModel.getTemplateResultList(pageId ?: "", false, columnName,
                    currentDate = CalendarDateUtil.getLastPaperDate(mContext, pageId == PageIdType.PAPER_DAILY_MAIN_R013.pageId))
            }
        }
    }
