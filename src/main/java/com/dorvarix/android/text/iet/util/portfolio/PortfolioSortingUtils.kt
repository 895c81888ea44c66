/*
 * Shows a sorting popup for one portfolio, keeps a stored sort field and direction per portfolio,
 * and asks the detail screen to re-sort after each change. showSortingView inflates the views,
 * caches them and the callers in this singleton's fields, and opens two popups: a full-screen gray
 * layer and the menu itself. initView then paints the stored choice, and initListener wires each
 * label and arrow icon. A tap flows through setOrder, which flips the direction when the field is
 * already active, and then updateOrderTypeAndOrder, which switches to a new field in descending
 * order. Both write through PortfolioPreferencesUtils and call refreshStockOrdering.
 */
package com.dorvarix.android.text.iet.util.portfolio

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dorvarix.android.text.iet.model.portfolio.PortfolioPreferences
import com.dorvarix.android.text.iet.ui.portfolio.detail.PortfolioDetailFragment
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioFragment
import com.dorvarix.news.R

/**
 * Every field below is shared singleton state, so showSortingView must run before any other method
 * here. Each new call re-inflates the views and overwrites all references from the previous popup.
 */
object PortfolioSortingUtils {

    /**
     * Used for reading and writing preferences, resolving colors and drawables, and showing
     * toasts.
     */
    private lateinit var mContext: Context

    private lateinit var sortingView: View
    /**
     * Key for every preference read and write; it holds -1 until showSortingView assigns it.
     */
    private var portfolioId = -1
    private var portfolioOrder = -1

    private lateinit var portfolioDetailFragment: PortfolioDetailFragment
    private lateinit var portfolioFragment: PortfolioFragment

    /**
     * UI : Order type
     */
    private lateinit var nominal: TextView
    private lateinit var dropDownPercentChange: TextView
    private lateinit var dropDownChange: TextView
    private lateinit var percentChange: TextView
    private lateinit var change: TextView
    private lateinit var custom: TextView

    /**
     * UI : Order icon
     */
    private lateinit var sortNominal: ImageView
    private lateinit var sortDescDropRisePercentChange: ImageView
    private lateinit var sortDescDropRiseChange: ImageView
    private lateinit var sortBonusPercent: ImageView
    private lateinit var sortBonus: ImageView

    /**
     * Full-screen layer behind the menu; tapping it closes both windows.
     */
    private lateinit var popupWindowBackground: PopupWindow
    private lateinit var popupWindow: PopupWindow

    /**
     * Entry point. The anchor positions both popups, and portfolioId selects which stored sort
     * setting is shown and changed.
     */
    fun showSortingView(
            context: Context,
            portfolioFragment: PortfolioFragment,
            portfolioDetailFragment: PortfolioDetailFragment,
            portfolioId: Int,
            portfolioOrder: Int,
            anchor: View) {

        mContext = context

        val inflater = LayoutInflater.from(context)
        // The layout is inflated with a null parent, so it takes its size from the WRAP_CONTENT
        // popup created below.
        sortingView = inflater.inflate(R.layout.portfolio_sorting, null, false)

        // Recent-view portfolios keep the layout's own visibility for the two gain columns and
        // their arrows; other portfolios force them visible.
        val isRecentViewPortfolio = portfolioDetailFragment.getIsRecentViewPortfolio()
        Log.d("sortingUtil", isRecentViewPortfolio.toString())

        nominal = sortingView.findViewById(R.id.nominal)
        dropDownPercentChange = sortingView.findViewById(R.id.drop_rise_percentChange)
        dropDownChange = sortingView.findViewById(R.id.drop_rise_change)
        percentChange = sortingView.findViewById(R.id.percentChange)
        change = sortingView.findViewById(R.id.change)
        custom = sortingView.findViewById(com.appsflyer.R.id.custom)

        if (!isRecentViewPortfolio) {
            percentChange.visibility = android.view.View.VISIBLE
            change.visibility = android.view.View.VISIBLE
        }

        sortNominal = sortingView.findViewById(R.id.sort_desc_nominal)
        sortDescDropRisePercentChange = sortingView.findViewById(R.id.sort_desc_dropRise_percentChange)
        sortDescDropRiseChange = sortingView.findViewById(R.id.sort_desc_dropRise_change)
        sortBonusPercent = sortingView.findViewById(R.id.sort_bonus_percent)
        sortBonus = sortingView.findViewById(R.id.sort_bonus)

        if (!isRecentViewPortfolio) {
            sortBonus.visibility = android.view.View.VISIBLE
            sortBonusPercent.visibility = android.view.View.VISIBLE
        }

        // These must be set before initView and initListener run, because both read them.
        this.portfolioId = portfolioId
        this.portfolioDetailFragment = portfolioDetailFragment
        this.portfolioFragment = portfolioFragment
        this.portfolioOrder = portfolioOrder

        val popupContent = LayoutInflater.from(context).inflate(R.layout.gray_background, null, false)
        // The menu wraps its content, while the background popup fills the screen.
        popupWindow = PopupWindow(sortingView, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT)
        popupWindowBackground = PopupWindow(popupContent, android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.MATCH_PARENT)
        // The background is shown first so the menu, shown second, sits above it.
        popupWindowBackground.showAtLocation(anchor, Gravity.CENTER, 0, 0)
        // Drops the menu below the anchor, shifted 500 px to the right.
        popupWindow.showAsDropDown(anchor, 500, 0, Gravity.START)

        val popupBackground: ConstraintLayout = popupContent.findViewById(R.id.popup_background)
        popupBackground.visibility = View.VISIBLE
        // Tapping outside the menu closes both popups together. The menu alone has no other
        // dismiss path in this code.
        popupBackground.setOnClickListener {
            popupWindow.dismiss()
            popupWindowBackground.dismiss()
        }

        // initView paints the stored choice before initListener attaches the taps.
        initView()
        initListener()
    }

    /**
     * Highlights the row matching the stored sort field and shows its stored direction.
     */
    private fun initView() {
        val portfolioPreferences = getPortfolioPreferences()

        toggleOrderTypeColorAndSortDirection(portfolioPreferences.stockOrderType, portfolioPreferences.stockOrder)
    }

    /**
     * Reads fresh from storage on each call, so every tap sees the result of the previous write.
     */
    private fun getPortfolioPreferences(): PortfolioPreferences = PortfolioPreferencesUtils.readPortfolioPreferences(mContext, portfolioId)

    /**
     * Each field has a text label and an arrow icon, and both run the same pair of calls. Example:
     * stored NOMINAL/DESC, tap nominal. setOrder sees a match, shows the ascending icon and writes
     * ASC. updateOrderTypeAndOrder then sees the same type and does nothing. With PERCENT_CHANGE
     * stored instead, setOrder does nothing, and updateOrderTypeAndOrder writes NOMINAL/DESC and
     * repaints.
     */
    private fun initListener() {

        nominal.setOnClickListener {
            setOrder(sortNominal, OrderType.NOMINAL)
            updateOrderTypeAndOrder(OrderType.NOMINAL)
        }
        dropDownPercentChange.setOnClickListener {
            setOrder(sortDescDropRisePercentChange, OrderType.DROP_RISE_PERCENT_CHANGE)
            updateOrderTypeAndOrder(OrderType.DROP_RISE_PERCENT_CHANGE)
        }
        dropDownChange.setOnClickListener {
            setOrder(sortDescDropRiseChange, OrderType.DROP_RISE_CHANGE)
            updateOrderTypeAndOrder(OrderType.DROP_RISE_CHANGE)
        }

        // The two gain-based fields are accepted only when the detail fragment reports that some
        // stock was bought. Otherwise the stored order is left unchanged and a toast is shown.
        percentChange.setOnClickListener {
            if (portfolioDetailFragment.isBoughtSomeStock()) {
                setOrder(sortBonusPercent, OrderType.PERCENT_CHANGE)
                updateOrderTypeAndOrder(OrderType.PERCENT_CHANGE)
            } else {
                Toast.makeText(mContext, "未買入股票", Toast.LENGTH_SHORT).show()
            }
        }

        change.setOnClickListener {
            if (portfolioDetailFragment.isBoughtSomeStock()) {
                setOrder(sortBonus, OrderType.CHANGE)
                updateOrderTypeAndOrder(OrderType.CHANGE)
            } else {
                Toast.makeText(mContext, "未買入股票", Toast.LENGTH_SHORT).show()
            }
        }
        // CUSTOM has no arrow and no direction. A tap only switches to it, and tapping it again
        // while active changes nothing.
        custom.setOnClickListener {
            updateOrderTypeAndOrder(OrderType.CUSTOM)
        }
        sortNominal.setOnClickListener {
            setOrder(sortNominal, OrderType.NOMINAL)
            updateOrderTypeAndOrder(OrderType.NOMINAL)
        }
        sortDescDropRisePercentChange.setOnClickListener {
            setOrder(sortDescDropRisePercentChange, OrderType.DROP_RISE_PERCENT_CHANGE)
            updateOrderTypeAndOrder(OrderType.DROP_RISE_PERCENT_CHANGE)
        }
        sortDescDropRiseChange.setOnClickListener {
            setOrder(sortDescDropRiseChange, OrderType.DROP_RISE_CHANGE)
            updateOrderTypeAndOrder(OrderType.DROP_RISE_CHANGE)
        }
        sortBonusPercent.setOnClickListener {
            if (portfolioDetailFragment.isBoughtSomeStock()) {
                setOrder(sortBonusPercent, OrderType.PERCENT_CHANGE)
                updateOrderTypeAndOrder(OrderType.PERCENT_CHANGE)
            } else {
                Toast.makeText(mContext, "未買入股票", Toast.LENGTH_SHORT).show()
            }
        }
        sortBonus.setOnClickListener {
            if (portfolioDetailFragment.isBoughtSomeStock()) {
                setOrder(sortBonus, OrderType.CHANGE)
                updateOrderTypeAndOrder(OrderType.CHANGE)
            } else {
                Toast.makeText(mContext, "未買入股票", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Flips the direction only when orderType is already the stored field. It sets the icon on
     * imageView directly instead of repainting every row. Any stored direction other than DESC,
     * NONE included, becomes DESC.
     */
    private fun setOrder(imageView: ImageView, orderType: OrderType) {
        val portfolioPreferences = getPortfolioPreferences()
        // Stored type strings are enum names, which equal toString() here, so name and toString
        // comparisons match the same value.
        if (portfolioPreferences.stockOrderType == orderType.name) {
            val isDescending = (portfolioPreferences.stockOrder == Order.DESC.toString())
            if (isDescending) {
                imageView.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_ascending_hover))
                updateOrder(Order.ASC)
            } else {
                imageView.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_descending_hover))
                updateOrder(Order.DESC)
            }
        }
    }

    /**
     * Acts only when switching to a different field. It stores that field, resets the direction to
     * DESC, repaints every row and asks the fragment to re-sort. A tap on the already active field
     * is left to setOrder.
     */
    private fun updateOrderTypeAndOrder(orderType: OrderType) {
        val portfolioPreferences = getPortfolioPreferences()
        if (portfolioPreferences.stockOrderType != orderType.name) {
            PortfolioPreferencesUtils.updateStockOrderType(mContext, portfolioId, orderType.toString())
            // A newly chosen field always starts descending, whatever direction the previous field
            // had.
            PortfolioPreferencesUtils.updateStockOrder(mContext, portfolioId, Order.DESC.toString())

            toggleOrderTypeColorAndSortDirection(orderType.toString(), Order.DESC.toString())
            portfolioDetailFragment.refreshStockOrdering()
        }
    }

    /**
     * Writes only the direction. The field stays as stored, and the fragment re-sorts with it.
     */
    private fun updateOrder(order: Order) {
        PortfolioPreferencesUtils.updateStockOrder(mContext, portfolioId, order.toString())
        portfolioDetailFragment.refreshStockOrdering()
    }

    /**
     * Resets every row to gray first, then highlights at most one field and its arrow. An
     * unmatched orderTypeStr leaves every row gray.
     */
    private fun toggleOrderTypeColorAndSortDirection(orderTypeStr: String, orderStr: String) {
        val colorWhite = ContextCompat.getColor(mContext, R.color.white)
        // Without this reset, the previously active row would stay highlighted next to the new
        // one.
        setOrderTypeDefaultColorAndDefaultSortSetting()
        /**
         * nominal
         */
        if (orderTypeStr == OrderType.NOMINAL.toString()) {
            nominal.setBackgroundColor(colorWhite)
            nominal.setTextColor(ContextCompat.getColor(mContext, R.color.blue_66ccff))

            sortNominal.setBackgroundColor(colorWhite)
            sortNominal.isClickable = true

            // Only an exact DESC string shows the descending icon; ASC, NONE or anything else
            // shows ascending.
            if (Order.DESC.toString() == orderStr) {
                sortNominal.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_descending_hover))
            } else {
                sortNominal.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_ascending_hover))
            }
        }

        /**
         * drop_rise_percentChange
         */
        else if (orderTypeStr == OrderType.DROP_RISE_PERCENT_CHANGE.toString()) {
            dropDownPercentChange.setBackgroundColor(colorWhite)
            dropDownPercentChange.setTextColor(ContextCompat.getColor(mContext, R.color.blue_66ccff))

            sortDescDropRisePercentChange.setBackgroundColor(colorWhite)
            sortDescDropRisePercentChange.isClickable = true

            if (Order.DESC.toString() == orderStr) {
                sortDescDropRisePercentChange.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_descending_hover))
            } else {
                sortDescDropRisePercentChange.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_ascending_hover))
            }
        }

        /**
         * drop_rise_change
         */
        else if (orderTypeStr == OrderType.DROP_RISE_CHANGE.toString()) {
            dropDownChange.setBackgroundColor(colorWhite)
            dropDownChange.setTextColor(ContextCompat.getColor(mContext, R.color.blue_66ccff))

            sortDescDropRiseChange.setBackgroundColor(colorWhite)
            sortDescDropRiseChange.isClickable = true

            if (Order.DESC.toString() == orderStr) {
                sortDescDropRiseChange.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_descending_hover))
            } else {
                sortDescDropRiseChange.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_ascending_hover))
            }
        }

        /**
         * PERCENT_CHANGE
         */
        else if (orderTypeStr == OrderType.PERCENT_CHANGE.toString()) {
            percentChange.setBackgroundColor(colorWhite)
            percentChange.setTextColor(ContextCompat.getColor(mContext, R.color.blue_66ccff))

            sortBonusPercent.setBackgroundColor(colorWhite)
            sortBonusPercent.isClickable = true

            if (Order.DESC.toString() == orderStr) {
                sortBonusPercent.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_descending_hover))
            } else {
                sortBonusPercent.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_ascending_hover))
            }
        }

        /**
         * CHANGE
         */
        else if (orderTypeStr == OrderType.CHANGE.toString()) {
            change.setBackgroundColor(colorWhite)
            change.setTextColor(ContextCompat.getColor(mContext, R.color.blue_66ccff))

            sortBonus.setBackgroundColor(colorWhite)
            sortBonus.isClickable = true

            if (Order.DESC.toString() == orderStr) {
                sortBonus.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_descending_hover))
            } else {
                sortBonus.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_ascending_hover))
            }
        }

        /**
         * CUSTOM
         */
        else if (orderTypeStr == OrderType.CUSTOM.toString()) {
            // CUSTOM highlights only its label, because it has no arrow icon to update.
            custom.setBackgroundColor(colorWhite)
            custom.setTextColor(ContextCompat.getColor(mContext, R.color.blue_66ccff))
        }
    }

    /**
     * Sets the default gray background and text colors on all six labels. It also gives all five
     * arrows the neutral icon, so a stale direction icon cannot remain.
     */
    private fun setOrderTypeDefaultColorAndDefaultSortSetting() {
        val colorDefault = ContextCompat.getColor(mContext, R.color.gray_EDEDF2)

        /**
         * Order type-Default-Color
         */
        nominal.setBackgroundColor(colorDefault)
        dropDownPercentChange.setBackgroundColor(colorDefault)
        dropDownChange.setBackgroundColor(colorDefault)
        percentChange.setBackgroundColor(colorDefault)
        change.setBackgroundColor(colorDefault)
        custom.setBackgroundColor(colorDefault)

        nominal.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9FA3A8))
        dropDownPercentChange.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9FA3A8))
        dropDownChange.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9FA3A8))
        percentChange.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9FA3A8))
        change.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9FA3A8))
        custom.setTextColor(ContextCompat.getColor(mContext, R.color.gray_9FA3A8))

        /**
         * Sort-Default-Color
         */
        sortNominal.setBackgroundColor(colorDefault)
        sortDescDropRisePercentChange.setBackgroundColor(colorDefault)
        sortDescDropRiseChange.setBackgroundColor(colorDefault)
        sortBonusPercent.setBackgroundColor(colorDefault)
        sortBonus.setBackgroundColor(colorDefault)

        sortNominal.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_default))
        sortDescDropRisePercentChange.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_default))
        sortDescDropRiseChange.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_default))
        sortBonusPercent.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_default))
        sortBonus.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_default))
    }

    /**
     * Sets one hover icon by direction: NONE on the drop-rise percent arrow, ASC on the change
     * arrow, and DESC on the percent arrow. Unknown strings change nothing.
     */
    private fun toggleOrderColor(orderStr: String) {
        val isNone = orderStr == Order.NONE.toString()
        if (isNone) {
            sortDescDropRisePercentChange.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_none_hover))
        } else if (orderStr == Order.ASC.toString()) {
            sortBonus.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_ascending_hover))
        } else if (orderStr == Order.DESC.toString()) {
            sortBonusPercent.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_descending_hover))
        }
    }

    /**
     * Gives the same three arrows their non-hover icons: none, ascending and descending.
     */
    private fun setOrderDefaultColor() {
        sortDescDropRisePercentChange.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_none))
        sortBonus.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_ascending))
        sortBonusPercent.setImageDrawable(mContext.resources.getDrawable(R.drawable.sorting_descending))
    }

    /**
     * Sort fields. Their names are the strings stored in preferences and compared against
     * stockOrderType.
     */
    enum class OrderType {
        NOMINAL, DROP_RISE_PERCENT_CHANGE, DROP_RISE_CHANGE, PERCENT_CHANGE, CHANGE, CUSTOM
    }

    /**
     * Sort directions, stored by name in stockOrder. Within this file, NONE is read only by
     * toggleOrderColor.
     */
    enum class Order {
        NONE, ASC, DESC
    }
}
