/*
 * Shows a flat list of MenuNew entries as rows that display each entry's chiName, and routes the
 * user when a row is tapped. The click handler picks a destination from the adapter's section and
 * the entry's id: the "hket TV" section opens a video page; an id equal to the mini-program page
 * id navigates inside MainActivity; any other non-empty id opens by page id; an empty id opens a
 * sub-section and then MainActivity navigates back. After routing, the same click logs two
 * analytics events through one shared FirebaseLogUtil, plus a third when the entry is paid. Each
 * event's keys are cleared and refilled before it is logged.
 */
package com.dorvarix.android.text.iet.adapter.menu

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.main.displayModel.OpenPageDisplayModel
import com.dorvarix.android.text.iet.util.enum_.FromWhereEnum
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.navigation.OpenType
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R

/**
 * When mActivity is null, every startActivity and in-app navigation call is skipped, but analytics
 * are still logged. section selects both the routing branch and the analytics keys. The list is
 * used as passed, with no copy and no diffing.
 */
class GeneralListMenuAdapter(
        private val mActivity: Activity?,
        private val mContext: Context,
        private val list: List<MenuNew>,
        private val section: String?
)  : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * A single logger instance is shared by the click listeners of all rows.
     */
    private val firebaseLogUtil = FirebaseLogUtil(
            mContext,
            FirebaseAnalytics.getInstance(mContext))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is only one view type, so every row inflates this layout and gets a
        // ViewHolderTitle.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_menu_general_item, parent, false)
        return ViewHolderTitle(view)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder as ViewHolderTitle
        view.title.text = list[position].chiName
        // The listener captures the position from bind time and reads list[position] only when the
        // row is clicked.
        view.titleLayout.setOnClickListener {
            if (section == "hket TV") {
                (this.mContext?.let {
                        ToPageUtil.goMainPageVideo(
                            context = it,
                            menuName = list[position]?.chiName,
                            isAllSectionIn = false,
                            isFocusFragment = false
                        )
                    }).let {
                        mActivity?.startActivity(it);

                        if(mActivity is MainActivity){
                        }

                    }
            } else {
                // A non-empty id string opens a page by id; otherwise the entry is treated as a
                // sub-section built from its own fields.
                if (list[position]?.id.toString().isNotEmpty()) {

                    // The mini-program page is reached through the host's in-app navigation
                    // instead of ToPageUtil. No navigation happens here when the host is not
                    // MainActivity.
                    if (list[position]?.id.toString() == PageIdType.MINI_PROGRAM_SERVICE.pageId) {
                        if (mActivity != null && mActivity is MainActivity) {
                            // A null chiName becomes "", which opens the destination with no
                            // arguments. A name such as "A" sends SELECT_TYPE "A" and the fixed
                            // FROM_WHERE value.
                            var selectType = list[position].chiName ?: ""
                            if (selectType.isEmpty()) {
                                mActivity.navToPage(R.id.miniProgramDest)

                            } else {

                                mActivity.navToPage(
                                    R.id.miniProgramDest,
                                    bundleOf(
                                        "SELECT_TYPE" to selectType,
                                        "FROM_WHERE" to "ListMenuFragment"
                                    )
                                )

                            }
                        }
                    } else {
                        // All other ids are opened generically by page id, tagged as coming from
                        // maStore.
                        val openPageDisplayModel = OpenPageDisplayModel(
                            openType = OpenType.PAGE_ID,
                            pageId = list[position]?.id.toString(),
                        )

                        ToPageUtil.openPageId(
                            context = mContext,
                            openPageDisplayModel = openPageDisplayModel,
                            fromWhereEnum = FromWhereEnum.maStore
                        )


                    }
                } else {

                    // Missing fields on the entry fall back to "" or false before they are passed
                    // to toSubSection.
                    val subList = list[position]

                   (ToPageUtil.toSubSection(
                        context = mContext,
                        editorIcon = subList?.iconUrl ?: "",
                        editorTitle = subList?.chiName ?: "",
                        subMenuApi = subList?.apiURL ?: "",
                        pageId = subList?.id?.toString() ?: "",
                        isNewTemplate = subList?.isNewTemplate ?: false
                    )).let {
                        mActivity?.startActivity(it)

                        // Handler() with no Looper argument binds to the current thread's looper,
                        // which is the main thread for a click. navBack then runs 800 ms after
                        // startActivity returns, and only when the host is MainActivity.
                        if (mActivity is MainActivity) {
                            // navigate back shortly after the sub-section page is opened
                            Handler().postDelayed(
                                {
                                    mActivity?.navBack()
                                }, 800
                            )
                        }
                    }
                }
            }
            // The logger is shared and holds its keys between calls, so each event clears it
            // before adding its own keys.
            firebaseLogUtil.clear()
            // Under this section the tab value is prefixed. For an entry named "X", main_tab
            // becomes "ma_X" here and plain "X" in the other branch.
            if (section == "小工具"){
                firebaseLogUtil.putString("screen_name", "ma_store")
                firebaseLogUtil.putString("content_type", "ma_store")
                firebaseLogUtil.putString("bot_tab", "服務")
                firebaseLogUtil.putString("main_tab", "ma_${list?.get(position)?.chiName}")
            }else{
                firebaseLogUtil.putString("screen_name", "listing")
                firebaseLogUtil.putString("content_type", "article")
                firebaseLogUtil.putString("bot_tab", "新聞")
                firebaseLogUtil.putString("main_tab", "${list?.get(position)?.chiName}")
            }
            firebaseLogUtil.putString("event_id", "2025")
            firebaseLogUtil.logEvent()

            // This second event carries its own name, menu_tab_tap, and the same event_id as the
            // event above.
            firebaseLogUtil.clear()
            firebaseLogUtil.putString("screen_name", "menu")
            if (section == "小工具"){
                firebaseLogUtil.putString("main_tab", "ma_${list?.get(position)?.chiName}")
                firebaseLogUtil.putString("tap_element", "ma_${list?.get(position)?.chiName}")
            }else{
                // Outside the special section, main_tab is the menu title string resource rather
                // than the entry's name.
                firebaseLogUtil.putString("main_tab", mContext?.resources?.getString(R.string.ham_menu_title) ?: "")
                firebaseLogUtil.putString("tap_element", "${list?.get(position)?.chiName}")
            }
            firebaseLogUtil.putString("event_id", "2025")
            firebaseLogUtil.logEvent("menu_tab_tap")

            val checkIsPaid = list[position].isPaid
            Log.d("debugHamburger", "isPaid is $checkIsPaid")
            // isPaid is compared to true, so a null value counts as not paid and no third event is
            // logged.
            if(checkIsPaid == true) {
                firebaseLogUtil.clear()
                    .putString("screen_name", "menu")
                    .putString("main_tab", "所有頻道")
                    .putString("tap_element", list[position].chiName ?: "")
                    .putString("event_id", "2024")
                    .logEvent("menu_tab_tap")
            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only applies to the matching section. It replaces the view's layout params with wrap-content
     * LinearLayout params and sets a left margin in pixels by position % 4. For example, position
     * 5 gives 1 and a margin of 70, position 6 gives 50, position 7 gives 40, and position 4
     * (remainder 0) is left unchanged.
     */
    private fun setTextLayout(view : View, position: Int){
        if(section == "財經"){
            when(position % 4){
                3->{
                    val constraintParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    constraintParams.setMargins(40,0,0,0)
                    view.layoutParams = constraintParams
                }
                2->{
                    val constraintParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    constraintParams.setMargins(50,0,0,0)
                    view.layoutParams = constraintParams
                }
                1->{
                    val constraintParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    constraintParams.setMargins(70,0,0,0)
                    view.layoutParams = constraintParams
                }
            }
        }

    }

    /**
     * The two views are looked up once per holder and then reused on every bind.
     */
    inner class ViewHolderTitle(itemView: View) : RecyclerView.ViewHolder(itemView){
        var title = itemView.findViewById<TextView>(R.id.title)
        var titleLayout = itemView.findViewById<ConstraintLayout>(R.id.title_layout)
    }

}
