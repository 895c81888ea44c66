/*
 * Builds a menu of actions for one portfolio stock, shown at the bottom of a full-screen dialog
 * with a transparent background. The init block inflates the menu layout. It wires each row to a
 * MenuCallback method, passing the position and stock given to the constructor, and then dismisses
 * the dialog. The dialog type then hides some rows. create() keeps the built AlertDialog in
 * alertDialog, and that reference is what lets the click handlers dismiss it, so the menu must be
 * built through create(), or through show(), which calls it.
 */
package com.dorvarix.android.text.iet.widget.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.text.iet.model.stock.StockDetail
import com.dorvarix.news.R

class PortfolioMoreMenuDialog(
    mContext: Context, menuCallback: MenuCallback,
    position: Int, stockDetail: StockDetail, dialogType: PortfolioMoreMenuDialogType
) : AlertDialog.Builder(mContext) {
    /**
     * Set only by create(). Until then it stays null, and dismissAlertDialog does nothing.
     */
    var alertDialog: AlertDialog? = null
    override fun create(): AlertDialog {

        alertDialog = super.create()
        alertDialog!!.window?.setGravity(Gravity.BOTTOM)
        // The window fills the screen in both directions while its gravity keeps the content at
        // the bottom. With the transparent background set below, only the inflated layout's own
        // views are drawn.
        alertDialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        alertDialog!!.setCanceledOnTouchOutside(true)
        alertDialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return alertDialog!!
    }

    private fun dismissAlertDialog() {
        if (alertDialog != null) {
            alertDialog!!.dismiss()
        }
    }

    init {
        val layoutInflater = LayoutInflater.from(mContext)
        // The view is inflated with no parent, so the root's layout_ attributes from the XML are
        // not applied, and setView places it inside the dialog.
        val dialogView = layoutInflater.inflate(R.layout.portfolio_dialog_menu, null)
        setView(dialogView)
        val onTopLayout = dialogView.findViewById<View>(R.id.onTopLayout)
        onTopLayout.setOnClickListener {
            // Each row reports the constructor's position and stock, then closes the menu, so the
            // callback runs before the dismissal.
            menuCallback.onTop(position, stockDetail)
            dismissAlertDialog()
        }
        val onOrderingLayout = dialogView.findViewById<View>(R.id.onOrderingLayout)
        onOrderingLayout.setOnClickListener {
            menuCallback.onOrdering(position, stockDetail)
            dismissAlertDialog()
        }
        val notifyLayout = dialogView.findViewById<View>(R.id.notifyLayout)
        notifyLayout.setOnClickListener {
            menuCallback.onNotify(position, stockDetail)
            dismissAlertDialog()
        }
        val editLayout = dialogView.findViewById<View>(R.id.editLayout)
        editLayout.setOnClickListener {
            menuCallback.onTransaction(position, stockDetail)
            dismissAlertDialog()
        }
        val removeLayout = dialogView.findViewById<View>(R.id.removeLayout)
        removeLayout.setOnClickListener {
            menuCallback.onRemove(position, stockDetail)
            dismissAlertDialog()
        }
        val relativeNewsLayout = dialogView.findViewById<View>(R.id.relativeNewsLayout)
        relativeNewsLayout.setOnClickListener {
            menuCallback.onRelatedNews(position, stockDetail)
            dismissAlertDialog()
        }
        val dismissView = dialogView.findViewById<View>(R.id.dialog_menu_dismiss)
        // Closes the menu without calling any MenuCallback method.
        dismissView.setOnClickListener { dismissAlertDialog() }
        // ALL keeps all six rows, while TRADING_AND_ALERT leaves only notifyLayout and editLayout
        // visible. Hidden rows keep their listeners, but they cannot be tapped while GONE.
        when (dialogType) {
            PortfolioMoreMenuDialogType.ALL -> {
            }
            PortfolioMoreMenuDialogType.TRADING_AND_ALERT -> {
                onTopLayout.visibility = View.GONE
                onOrderingLayout.visibility = View.GONE
                removeLayout.visibility = View.GONE
                relativeNewsLayout.visibility = View.GONE
            }
        }
    }

    enum class PortfolioMoreMenuDialogType {
        ALL, TRADING_AND_ALERT
    }

    /**
     * The parameters are nullable, although this dialog always passes the non-null stockDetail it
     * was constructed with.
     */
    interface MenuCallback {
        fun onTop(position: Int, stockDetail: StockDetail?)
        fun onOrdering(position: Int, stockDetail: StockDetail?)
        fun onNotify(position: Int, stockDetail: StockDetail?)
        fun onTransaction(position: Int, stockDetail: StockDetail?)
        fun onRemove(position: Int, stockDetail: StockDetail?)
        fun onRelatedNews(position: Int, stockDetail: StockDetail?)
    }

}
