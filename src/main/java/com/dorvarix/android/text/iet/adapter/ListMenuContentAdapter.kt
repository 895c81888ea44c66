/*
 * Shows a menu list in a RecyclerView, with one header row at adapter position 0 followed by one
 * row per menu entry, so adapter position p shows list index p - 1. getItemCount adds the header
 * row, getItemViewType picks header, paid or plain title rows from each entry's hamburger menu
 * area, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills the row,
 * highlights the current main tab, and marks paid entries as unlocked or locked from the login
 * state and stored user types. A tap on a plain or paid row logs an analytics event and opens the
 * entry's page with its list index.
 */
package com.dorvarix.android.text.iet.adapter

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.Menu
import com.dorvarix.android.text.iet.ui.mainContent.listing.slider.TabFragment
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.LoginUtils
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.android.text.iet.util.ToPageUtil
import com.dorvarix.news.R

/**
 * The no-argument constructor leaves the activity, list and preferences null, and binding
 * dereferences them with !!, so the adapter must be built through the secondary constructor.
 */
class ListMenuContentAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = "ListMenuContentAdapter"
    var mActivity: Activity? = null
    var mMenuList: List<Menu?>? = null
    val GENERAL = "general"
    val HOT = "hot"
    val PAID = "paid"
    var preferencesUtils: PreferencesUtils? = null

    /**
     * The loop uses !! on each entry, so a null entry in the list throws here, even though binding
     * tolerates null entries.
     */
    constructor(context: Activity, menulist: List<Menu?>) : this() {
        mActivity = context
        mMenuList = menulist
        preferencesUtils = PreferencesUtils.getInstance(context)
        for (i in 0 until mMenuList!!.size) {
            if (mMenuList!![i]!!.getHamburgerMenuArea() == PAID) {
                Log.d(TAG, mMenuList!![i]!!.getChiName() + " " + i)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        var view: View
        // The view type values are the ITEM_TYPE ordinals that getItemViewType returns; any value
        // other than subtitle or paid gets the general title layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_SUBTITLE.ordinal) {
            view =
                LayoutInflater.from(mActivity).inflate(R.layout.list_menu_subtitle_item, parent, false)
            viewHolder = ViewHolderSubtitle(view)
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_PAID.ordinal) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.paid_zone_item, parent, false)
            viewHolder = ViewHolderPaid(view)
        } else {
            view =
                LayoutInflater.from(mActivity).inflate(R.layout.list_menu_general_item, parent, false)
            viewHolder = ViewHolderTitle(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 is the header row, since the subtitle ordinal is 0. Its visibility is decided
        // by list index 0, the same entry that row 1 shows, so the heading appears only when the
        // first entry is in the hot area.
        if (position == ITEM_TYPE.ITEM_TYPE_SUBTITLE.ordinal) { // Subtitle
            val menu = mMenuList?.get(position)
            val area: String? = menu?.getHamburgerMenuArea()
            if (area == HOT) {
                (viewHolder as ViewHolderSubtitle).title.visibility = View.VISIBLE
                viewHolder.title.text = "熱門專題"
            } else {
                (viewHolder as ViewHolderSubtitle).title.visibility = View.GONE
            }
        } else {// Title
            val newPostion = position - 1
            val menu = mMenuList!![newPostion]
            // A null entry returns without binding, so a recycled holder keeps whatever text and
            // listener it showed before.
            if (menu == null) return

            val area = menu.getHamburgerMenuArea()
            // Entries whose area is none of the three constants get the title holder from
            // getItemViewType but are not bound here.
            if (area == GENERAL || area == HOT) {
                (viewHolder as ViewHolderTitle).title.setTextColor(viewHolder.defaultTextColors)
                if (menu.getHamburgerMenuArea() == GENERAL) {
                    // The list index, not the adapter position, is compared with the current main
                    // tab, e.g. adapter row 3 is list index 2 and turns red when tab 2 is showing.
                    if (newPostion == TabFragment.getcurrentMainTabPosition()) {
                        viewHolder.title.setTextColor(
                            Color.parseColor("#cc0022"))
                    }
                }

                viewHolder.title.text = mMenuList?.get(newPostion)?.chiName
                viewHolder.titleLayout.setOnClickListener {
                    val firebaseLogHelper = FirebaseLogHelper(mActivity)

                    firebaseLogHelper.putString("screen_name", "menu")
                    // The logged position is the adapter position, so it is one higher than the
                    // list index passed on to navigation.
                    firebaseLogHelper.putInt("position", position)
                    if (menu.getHamburgerMenuArea() == GENERAL) {
                        firebaseLogHelper.putString("tab_name", mMenuList?.get(newPostion)?.chiName)
                        firebaseLogHelper.logEvent("menu_section_tap")
                    } else {
                        firebaseLogHelper.putString("theme", mMenuList?.get(newPostion)?.chiName)
                        firebaseLogHelper.logEvent("menu_theme_tap")
                    }
                    // Navigation runs after the event is logged, while the paid row below
                    // navigates first and logs afterward.
                    ToPageUtil.menuListToPage(mActivity!!, menu, newPostion)
                }
            } else if (area == PAID) {
                try {
                    (viewHolder as ViewHolderPaid).title.text = menu.chiName
                    viewHolder.itemView.setOnClickListener {
                        ToPageUtil.menuListToPage(mActivity!!, menu, newPostion)
                        val firebaseLogHelper = FirebaseLogHelper(mActivity)

                        firebaseLogHelper.putString("screen_name", "menu")
                        firebaseLogHelper.putInt("position", position)

                        firebaseLogHelper.putString("tab_name", mMenuList?.get(newPostion)?.chiName)
                        firebaseLogHelper.logEvent("menu_paid_tap")
                    }

                    // A paid row is unlocked only for a logged-in user whose stored type is
                    // pay-user for the same system the entry names in its authentication field.
                    // For example, an IM pay-user sees an iet entry locked.
                    if (LoginUtils.isLogin(mActivity)){
                        val isIetUser = preferencesUtils!!.getUserType()
                            .equals("pay-user", ignoreCase = true)
                        val isImUser = preferencesUtils!!.getIMUserType()
                            .equals("pay-user", ignoreCase = true)

                        if ((isIetUser && menu.authentication.equals("iet", ignoreCase = true)) || (isImUser && menu.authentication.equals("im", ignoreCase = true))){
                            // The lock and the color are set in both branches, so a recycled paid
                            // holder never keeps the previous row's state.
                            viewHolder.lockIcon.visibility = View.GONE
                            viewHolder.title.setTextColor(ContextCompat.getColor(mActivity!!, R.color.blue_1889D9))
                        } else {
                            viewHolder.lockIcon.visibility = View.VISIBLE
                            viewHolder.title.setTextColor(ContextCompat.getColor(mActivity!!, R.color.gray_6C6B6B))
                        }
                    } else {
                        viewHolder.lockIcon.visibility = View.VISIBLE
                        viewHolder.title.setTextColor(ContextCompat.getColor(mActivity!!, R.color.gray_6C6B6B))
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty or null list gives zero rows, so the header is not shown alone. A list of 5
        // entries gives 6 rows.
        if (mMenuList != null && !mMenuList!!.isEmpty()) {
            // add subtitle
            return mMenuList!!.size + 1
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            ITEM_TYPE.ITEM_TYPE_SUBTITLE.ordinal -> ITEM_TYPE.ITEM_TYPE_SUBTITLE.ordinal
            else -> if (mMenuList?.get(position - 1)?.hamburgerMenuArea == PAID) ITEM_TYPE.ITEM_TYPE_PAID.ordinal
                    else ITEM_TYPE.ITEM_TYPE_TITLE.ordinal
        }
    }

    /**
     * Applies a 30 left and 5 top and bottom margin in pixels at position 1 and at positions 4, 7,
     * 10 and so on, where position > 3 and position % 3 == 1. Other positions keep their existing
     * layout params.
     */
    private fun setTextLayout(view: View, position: Int) {
        val params:LinearLayout.LayoutParams
        if (position == 1) {
            params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(30, 5, 0, 5)
            view.layoutParams = params
        } else if (position > 3 && position % 3 == 1) {
            params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(30, 5, 0, 5)
            view.layoutParams = params
        }
    }

    inner class ViewHolderSubtitle(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView

        init {
            title = itemView.findViewById(R.id.title)
        }
    }

    inner class ViewHolderTitle(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var titleLayout: ConstraintLayout

        init {
            title = itemView.findViewById(R.id.title)
            titleLayout = itemView.findViewById(R.id.title_layout)
        }

        /**
         * This property is initialized after the init block has assigned title, so it holds the
         * layout's own text colors, which onBindViewHolder restores before it highlights a row.
         */
        val defaultTextColors = title.textColors
    }

    inner class ViewHolderPaid(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var lockIcon: ImageView
        var titleLayout: ConstraintLayout

        init {
            title = itemView.findViewById(R.id.title)
            lockIcon = itemView.findViewById(R.id.lock)
            titleLayout = itemView.findViewById(R.id.title_layout)
        }
    }

    /**
     * Each constant's ordinal is used directly as the view type number, and header detection
     * compares the position with the first constant's ordinal, so this order must stay as it is.
     */
    enum class ITEM_TYPE {
        ITEM_TYPE_SUBTITLE, ITEM_TYPE_TITLE, ITEM_TYPE_PAID,
    }
}
