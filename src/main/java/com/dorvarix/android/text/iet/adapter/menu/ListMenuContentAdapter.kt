/*
 * Shows each menu entry as a row with a title, an SVG icon and a nested RecyclerView of that
 * entry's sub-menu items. The constructor stores the activity, context and list that every bind
 * reads. onCreateViewHolder always inflates the same subtitle layout. onBindViewHolder then either
 * fills the row or blanks it, depending on the entry's display area. A main-area row gets a fresh
 * flexbox layout manager that lays sub-items out in a row from the start edge. Its nested list
 * gets a GeneralListMenuAdapter built from the entry's subSubMenu, with the entry's chiName passed
 * along.
 */
package com.dorvarix.android.text.iet.adapter.menu

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import com.dorvarix.android.text.iet.LayoutManager.RecyclerViewFlexboxLayoutManager
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.MenuKeyType
import com.dorvarix.android.text.iet.widget.view.loadSvg
import com.dorvarix.android.text.iet.widget.view.loadSvgFile
import com.dorvarix.news.R

class ListMenuContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private val TAG = ListMenuContentAdapter::class.java.simpleName

    private val NEWS_HAMBURGER = "news_hamburger"
    /**
     * Set by the three-argument constructor: the activity is used for the layout manager and the
     * nested adapter, and mContext is handed on to that adapter.
     */
    private lateinit var mActivity: Activity
    private lateinit var mContext: Context
    /**
     * The entries shown; getItemCount and onBindViewHolder both index into it, so its size decides
     * how many rows exist.
     */
    private lateinit var list: ArrayList<MenuNew>
    private lateinit var preferencesUtils: PreferencesUtils

    constructor() {}

    constructor(
        activity: Activity,
        context: Context,
        menuList: ArrayList<MenuNew>
    ) {
        mActivity = activity
        mContext = context
        list = menuList
        preferencesUtils = PreferencesUtils.getInstance(mActivity)
    }

    /**
     * Looks up the title, nested list and icon once per inflated row, so each rebind of a recycled
     * holder reuses the same views.
     */
    inner class ViewHolderSubtitle internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title) as TextView
        var subMenuRecyclerView: RecyclerView = itemView.findViewById(R.id.sub_menu_recycler_view)
        var icon: ImageView = itemView.findViewById(R.id.section_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        val view = inflater.inflate(R.layout.list_menu_subtitle_item, parent, false)
        return ViewHolderSubtitle(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mn = list[position] ?: return
        Log.d(TAG, "onBindViewHolder menu;$mn")
        // Only items in the NEW_HAMBURGER_V2_MAIN display area are bound. Rows in any other area
        // are cleared.
        if (MenuKeyType.NEW_HAMBURGER_V2_MAIN.key == mn.displayArea) {
            val vhs = holder as ViewHolderSubtitle
            vhs.title.text = mn.chiName
            vhs.title.visibility = View.VISIBLE
            val iconUrl = mn!!.iconUrl
            // A null or empty URL uses the bundled default icon directly; any other URL is loaded
            // by loadSvg, with the same drawable given as its fallback.
            if (iconUrl == null || iconUrl.isEmpty()) {
                vhs.icon.loadSvgFile(R.drawable.hamburger_menu_v2_default_icon)
            } else {
                vhs.icon.loadSvg(iconUrl, R.drawable.hamburger_menu_v2_default_icon)
            }
            // With nested scrolling off, the inner list does not take scroll gestures from the
            // outer menu list.
            vhs.subMenuRecyclerView.isNestedScrollingEnabled = false
            // A new layout manager is made on every bind, so a recycled row never keeps settings
            // from an earlier entry.
            val layoutManager = RecyclerViewFlexboxLayoutManager(mActivity)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager.alignItems = AlignItems.FLEX_START
            vhs.subMenuRecyclerView.layoutManager = layoutManager

            // Rows are recycled, so the adapter is cleared first; an entry whose subSubMenu is
            // null or empty would otherwise keep showing the sub-items of the entry last bound to
            // this holder.
            vhs.subMenuRecyclerView.adapter = null
            mn.subSubMenu?.let {
                if (!it.isEmpty()) {
                    vhs.subMenuRecyclerView?.adapter = GeneralListMenuAdapter(mActivity, mContext, it, mn.chiName)
                }
            }
        } else {
            // Every view is reset so that a recycled row cannot show a previous main-area entry's
            // text, icon or sub-items; GONE also stops the title from taking up space.
            val vhs = holder as ViewHolderSubtitle
            vhs.title.text = ""
            vhs.title.visibility = View.GONE
            vhs.icon.setImageDrawable(null)
            vhs.subMenuRecyclerView.adapter = null
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
