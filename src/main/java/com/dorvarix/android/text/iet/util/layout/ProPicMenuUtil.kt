/*
 * Shows a bottom-anchored dialog for profile-photo actions and passes each tapped row to a
 * HandlePicCallBack. The constructor inflates the menu and creates the dialog once. setButton then
 * picks which rows are visible and attaches their listeners, so it must be called before
 * showDialog for taps to do anything. Each handled tap calls the callback first and then dismisses
 * the dialog.
 */
package com.dorvarix.android.text.iet.util.layout

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.dorvarix.news.R

class ProPicMenuUtil(context: Context, private val handlePicCallBack: HandlePicCallBack) {

    private val TAG = "ProfilePicMenuUtil"
    private val mContext = context
    private val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
    private var menu: View
    private var dialog: AlertDialog? = null

    private var choosePic: LinearLayout? = null
    private var checkPic: LinearLayout? = null
    private var removePic: LinearLayout? = null
    private var cancel: LinearLayout? = null

    init {
        // The menu is inflated with no parent, so its root layout params are not applied until the
        // dialog places the view.
        menu = LayoutInflater.from(context).inflate(R.layout.profile_photo_menu, null)
        dialogBuilder.setView(menu)
        dialog = dialogBuilder.create()
        choosePic = menu.findViewById(R.id.choose_pic)
        checkPic = menu.findViewById(R.id.check_pic)
        removePic = menu.findViewById(R.id.remove_pic)
        cancel = menu.findViewById(R.id.cancel)
    }

    /**
     * Mode 2 shows only choose and cancel, and mode 4 shows all four rows. Modes 1 and 3, and any
     * other value, change nothing, leaving the layout's default visibility and no listeners.
     */
    fun setButton(list: Int) {
        when (list) {
            1, 3 -> {}
            2 -> {
                checkPic?.visibility = View.GONE
                removePic?.visibility = View.GONE

                choosePic?.visibility = View.VISIBLE
                cancel?.visibility = View.VISIBLE
                choosePic?.setOnClickListener { view ->
                    handlePicCallBack.onChoosePic()
                    dismiss()
                }
                cancel?.setOnClickListener { view -> dismiss() }
            }
            4 -> {
                choosePic?.visibility = View.VISIBLE
                checkPic?.visibility = View.VISIBLE
                removePic?.visibility = View.VISIBLE
                cancel?.visibility = View.VISIBLE
                choosePic?.setOnClickListener { view ->
                    handlePicCallBack.onChoosePic()
                    dismiss()
                }
                checkPic?.setOnClickListener { view ->
                    handlePicCallBack.onCheckPic()
                    dismiss()
                }
                removePic?.setOnClickListener { view ->
                    handlePicCallBack.onRemovePic()
                    dismiss()
                }
                cancel?.setOnClickListener { view -> dismiss() }
            }
            else -> {}
        }
    }

    fun showDialog() {
        val window = dialog?.window
        window!!.setGravity(Gravity.BOTTOM)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
        // The transparent background is set after show(), so the dialog's default frame is
        // replaced and the menu layout's own background shows through.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * These methods are called from row taps just before the dialog dismisses itself.
     */
    interface HandlePicCallBack {
        fun onChoosePic()
        fun onCheckPic()
        fun onRemovePic()
    }
}
