/*
 * Shows a popup for choosing how a portfolio's stocks are ordered, and saves the choice in that
 * portfolio's stored preferences. showSortingView must run first. It inflates the popup, stores
 * the context, fragments, id and views in this object's fields, and opens a gray full-screen
 * window behind a drop-down anchored to the given view. Every later method reads those fields, so
 * calling one earlier throws on an uninitialized lateinit property. Clicks write the order type or
 * direction through PortfolioPreferencesUtils, restyle the controls from that value, and ask the
 * detail fragment to re-sort.
 */
package com.dorvarix.android.text.iet.util

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvarix.android.text.iet.model.PortfolioPreferences
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.ui.portfolio.manage.PortfolioManageActivity
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.news.R

/**
 * Keeps one popup's state at a time, because every showSortingView call overwrites all of the
 * fields below.
 */
object PortfolioSortingUtils {

    internal lateinit var mContext: Context
    private lateinit var sortingView: View

    // view
    private lateinit var nominal: TextView
    private lateinit var percentChange: TextView
    private lateinit var change: TextView
    private lateinit var custom: TextView
    private lateinit var sortNone: ImageView
    private lateinit var sortAsc: ImageView
    private lateinit var sortDesc: ImageView

    /**
     * Stays -1 until showSortingView sets it. It is the key for every preference read and write
     * here.
     */
    private var portfolioId = -1
    internal lateinit var portfolioDetailFragment: PortfolioDetailFragment
    internal lateinit var portfolioFragment: PortfolioFragment
    /**
     * Not read here. It is only passed on to the manage activity as the "portfolioOrder" extra.
     */
    internal var portfolioOrder = -1

    /**
     * The content-sized drop-down and its full-screen gray backdrop are always dismissed together.
     */
    internal lateinit var popupWindow: PopupWindow
    internal lateinit var popupWindowBackground: PopupWindow

    /**
     * Preferences store these as toString() names, for example "PERCENT_CHANGE", and the code
     * compares those strings. Renaming a constant therefore leaves older stored values matching no
     * branch.
     */
    enum class OrderType {
        NOMINAL,
        PERCENT_CHANGE,
        CHANGE,
        CUSTOM
    }

    /**
     * Stored and compared by name in the same way as OrderType.
     */
    enum class Order {
        NONE,
        ASC,
        DESC
    }

    fun showSortingView(
        context: Context,
        portfolioFragment: PortfolioFragment,
        portfolioDetailFragment: PortfolioDetailFragment,
        portfolioId: Int,
        portfolioOrder: Int,
        anchor: View
    ) {
        mContext = context
        sortingView =
            LayoutInflater.from(mContext).inflate(R.layout.portfolio_sorting, null, false)

        nominal = sortingView.findViewById(R.id.nominal)
        percentChange = sortingView.findViewById(R.id.percentChange)
        change = sortingView.findViewById(R.id.change)
        custom = sortingView.findViewById(R.id.custom)
        sortNone = sortingView.findViewById(R.id.sort_none)
        sortAsc = sortingView.findViewById(R.id.sort_asc)
        sortDesc = sortingView.findViewById(R.id.sort_desc)

        this.portfolioId = portfolioId
        this.portfolioDetailFragment = portfolioDetailFragment
        this.portfolioFragment = portfolioFragment
        this.portfolioOrder = portfolioOrder

        val popupViewBackground =
            LayoutInflater.from(mContext).inflate(R.layout.gray_background, null, false)
        popupWindow = PopupWindow(sortingView, WRAP_CONTENT, WRAP_CONTENT)
        popupWindowBackground = PopupWindow(popupViewBackground, MATCH_PARENT, MATCH_PARENT)

        // The backdrop is shown before the drop-down, so the drop-down is added on top of it.
        popupWindowBackground.showAtLocation(anchor, Gravity.CENTER, 0, 0)
        popupWindow.showAsDropDown(anchor, 500, 0, Gravity.START)

        val popupBackground = popupViewBackground.findViewById<ConstraintLayout>(R.id.popup_background)
        popupBackground.visibility = View.VISIBLE
        // Tapping the gray area outside the drop-down closes both windows.
        popupBackground.setOnClickListener{
            popupWindow.dismiss()
            popupWindowBackground.dismiss()
        }

        // initView sets the starting highlights from the saved preferences before any click can
        // change them.
        initView()
        initListener()


    }


    private fun initView() {
        val portfolioPreferences = getPortfolioPreferences()

        toggleOrderTypeColor(portfolioPreferences.stockOrderType)

        // custom ordering has no sort direction, so all direction icons stay unselected
        if (portfolioPreferences.stockOrderType != OrderType.CUSTOM.toString()) {
            toggleOrderColor(portfolioPreferences.stockOrder)
        } else {
            setOrderDefaultColor()
        }
    }

    /**
     * Reads through PortfolioPreferencesUtils on every call instead of caching, so callers see the
     * latest stored order type and direction.
     */
    internal fun getPortfolioPreferences(): PortfolioPreferences {
        return PortfolioPreferencesUtils.readPortfolioPreferences(mContext, portfolioId)
    }


    // ============================== onClick ==============================

    private fun initListener() {
        // The direction icons are redrawn from the stored order because choosing custom earlier
        // resets them all to their default look.
        nominal.setOnClickListener {
            updateOrderType(OrderType.NOMINAL)
            toggleOrderColor(getPortfolioPreferences().stockOrder)
        }

        percentChange.setOnClickListener {
            // Sorting by percent change or by change only proceeds when the detail fragment
            // reports a bought stock. Otherwise a toast appears and nothing is saved.
            if (portfolioDetailFragment.isBoughtSomeStock()) {
                updateOrderType(OrderType.PERCENT_CHANGE)
                toggleOrderColor(getPortfolioPreferences().stockOrder)
            } else {
                Toast.makeText(mContext, "未買入股票", Toast.LENGTH_SHORT).show()
            }
        }

        change.setOnClickListener {
            if (portfolioDetailFragment.isBoughtSomeStock()) {
                updateOrderType(OrderType.CHANGE)
                toggleOrderColor(getPortfolioPreferences().stockOrder)
            } else {
                Toast.makeText(mContext, "未買入股票", Toast.LENGTH_SHORT).show()
            }
        }

        // Stores CUSTOM and clears the direction highlight. It then starts the manage activity
        // with request code 0 through portfolioFragment, so that fragment receives the result, and
        // closes the popup.
        custom.setOnClickListener {
            updateOrderType(OrderType.CUSTOM)
            setOrderDefaultColor()
            val intent = Intent(mContext, PortfolioManageActivity::class.java)
            intent.putExtra("portfolioOrder", portfolioOrder)
            portfolioFragment.startActivityForResult(intent, 0)
            popupWindow.dismiss()
            popupWindowBackground.dismiss()
        }

        // The direction buttons do not check the current type. Tapping one while CUSTOM is
        // selected still saves the direction, highlights it and refreshes.
        sortNone.setOnClickListener {
            updateOrder(Order.NONE)
        }

        sortAsc.setOnClickListener {
            updateOrder(Order.ASC)
        }

        sortDesc.setOnClickListener {
            updateOrder(Order.DESC)
        }
    }

    /**
     * Saves the type, then highlights it. For CUSTOM the refresh is skipped, and the custom click
     * opens the manage activity instead.
     */
    internal fun updateOrderType(orderType: OrderType) {
        PortfolioPreferencesUtils.updateStockOrderType(
            mContext,
            portfolioId,
            orderType.toString()
        )
        toggleOrderTypeColor(orderType.toString())
        if (orderType != OrderType.CUSTOM) {
            portfolioDetailFragment.refreshStockOrdering()
        }
    }

    /**
     * Unlike updateOrderType, this always asks the detail fragment to re-sort after saving.
     */
    internal fun updateOrder(order: Order) {
        PortfolioPreferencesUtils.updateStockOrder(mContext, portfolioId, order.toString())
        toggleOrderColor(order.toString())
        portfolioDetailFragment.refreshStockOrdering()
    }


    // ============================== UI toggle ==============================

    private fun toggleOrderTypeColor(orderType: String) {
        // White marks the selected order type. setOrderTypeDefaultColor first resets all four to
        // gray.
        val color = ContextCompat.getColor(mContext, R.color.white)

        // reset all backgrounds before highlighting the selected type
        setOrderTypeDefaultColor()

        // highlight the selected type with a white background
        if (orderType == OrderType.NOMINAL.toString()) {
            nominal.setBackgroundColor(color)
        } else if (orderType == OrderType.PERCENT_CHANGE.toString()) {
            percentChange.setBackgroundColor(color)
        } else if (orderType == OrderType.CHANGE.toString()) {
            change.setBackgroundColor(color)
        } else if (orderType == OrderType.CUSTOM.toString()) {
            custom.setBackgroundColor(color)
        }
    }


    /**
     * Gives all four order-type labels the unselected gray background.
     */
    private fun setOrderTypeDefaultColor() {
        val defColor = ContextCompat.getColor(mContext, R.color.gray_D8D8D8)

        nominal.setBackgroundColor(defColor)
        percentChange.setBackgroundColor(defColor)
        change.setBackgroundColor(defColor)
        custom.setBackgroundColor(defColor)
    }

    /**
     * Clears all three icons, then swaps in the hover drawable for the match. For example, "ASC"
     * leaves sortNone and sortDesc at their defaults and shows sortAsc as hovered. A string
     * matching no Order name leaves all three unselected.
     */
    internal fun toggleOrderColor(order: String) {
        setOrderDefaultColor()

        if (order == Order.NONE.toString()) {
            sortNone.setImageDrawable(
                mContext.resources.getDrawable(R.drawable.sorting_none_hover)
            )
        } else if (order == Order.ASC.toString()) {
            sortAsc.setImageDrawable(
                mContext.resources.getDrawable(R.drawable.sorting_ascending_hover)
            )
        } else if (order == Order.DESC.toString()) {
            sortDesc.setImageDrawable(
                mContext.resources.getDrawable(R.drawable.sorting_descending_hover)
            )
        }
    }

    /**
     * Restores the plain drawable on all three direction icons. It is used directly when CUSTOM is
     * chosen and by toggleOrderColor before highlighting.
     */
    internal fun setOrderDefaultColor() {
        sortNone.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_none))
        sortAsc.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_ascending))
        sortDesc.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_descending))
    }

}
