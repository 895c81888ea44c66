/*
 * Builds a bottom-anchored AlertDialog with a transparent background that lists one tappable row
 * per option string, with separator rows between them and a separate cancel row. Tapping a row
 * passes that row's index to an OnClickCallback. When the indicator flag is set, the tapped text
 * is also stored and a mark is redrawn beside the matching row. The whole dialog is built once, in
 * the constructor. Two companion factories return ready-made instances: one whose callback logs an
 * analytics event and then opens a chat link, the dialer or a mail composer, and one whose options
 * come from a string array resource with the first entry preselected.
 */
package com.dorvarix.android.text.iet.util.general

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import com.dorvarix.android.text.iet.util.enum_.ProvideBreakingEnum
import com.dorvarix.android.text.iet.util.enum_.ProvideBreakingFromWhereEnum
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.PortfolioListDialogMenuNewBinding

/**
 * The order of optionList fixes the index each row reports to onClickOption; isShowIndicator
 * defaults to false, so no selection mark is drawn unless a caller asks for it.
 */
class PopUpMenuUtil(private val mContext: Context, private val optionList: List<String>, private val callback: OnClickCallback, private val isShowIndicator: Boolean = false) {
    private var dialogBuilder: AlertDialog.Builder? = null
    private var mAlertDialog: AlertDialog? = null
    private var window: Window? = null
    private lateinit var binding: PortfolioListDialogMenuNewBinding

    /**
     * Holds the text of the last selected row; setSelectionIndicator compares every row's nameView
     * text against it, so while it is null no row shows the mark.
     */
    private var selectedText: String? = null

    init {
        initDialog()
    }

    private fun initDialog() {
        // Any exception thrown while inflating or wiring the views is only printed, so the
        // instance is still returned and showDialog calls show only through safe calls on whatever
        // dialog was created.
        try {
            binding = PortfolioListDialogMenuNewBinding.inflate(LayoutInflater.from(mContext))

            // portfolio List
            val portfolioListLayout = binding.portfolioListLayout
            val cancelListLayout = binding.cancelListLayout

            binding.cancelName.apply {
                setTextSize(18f)
                setTypeface(Typeface.DEFAULT_BOLD)
                mContext?.let {
                    val blue = it.getColor(R.color.blue_007aff)
                    setTextColor(blue)
                }
            }

            dialogBuilder = AlertDialog.Builder(mContext)
            dialogBuilder?.setView(binding.root)

            // set the size of dialog here
            mAlertDialog = dialogBuilder?.create()
            window = mAlertDialog?.window

            window?.setGravity(Gravity.BOTTOM)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            var i = 0
            // withIndex pairs each option with its position, and the position, not the text, goes
            // to the callback, so two rows with the same text still report different indexes but
            // would both show the mark.
            for (name in optionList.withIndex()) {
                val option = LayoutInflater.from(mContext).inflate(R.layout.menu_item, null)
                // An option tap does not dismiss the dialog; the callback runs first, and only
                // then is selectedText updated and the indicators redrawn.
                option.setOnClickListener {
                    callback.onClickOption(name.index)
                    selectedText = name.value
                    if (isShowIndicator) setSelectionIndicator()
                }

                option.findViewById<TextView>(R.id.nameView).apply {
                    text = name.value
                    setTextSize(18f)
                    mContext?.let {
                        val c = it.getColor(R.color.blue_007aff)
                        setTextColor(c)
                    }
                }
                portfolioListLayout.addView(option)
                // A separator goes only between rows: with three options, i = 0 and 1 each add a
                // line and i = 2 does not, so the layout ends up with five children.
                if (i < optionList.size - 1) {
                    val lineView = LayoutInflater.from(mContext).inflate(R.layout.line_view, null)
                    portfolioListLayout.addView(lineView as LinearLayout)
                }
                i++
            }

            // dismiss does not fire the OnCancelListener set below, so this path calls
            // onClickCancel exactly once.
            cancelListLayout.setOnClickListener {
                mAlertDialog?.dismiss()
                callback?.onClickCancel()
            }

            mAlertDialog?.setCanceledOnTouchOutside(true)
            // Touching outside the dialog or pressing back cancels it, which reports onClickCancel
            // just as the cancel row does.
            mAlertDialog?.setOnCancelListener {
                callback?.onClickCancel()
            }

            mAlertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialog() {
        // The marks are refreshed before showing, so a selectedText set after construction is
        // visible on first display.
        if (isShowIndicator) setSelectionIndicator()
        mAlertDialog?.show()
    }

    private fun setSelectionIndicator() {
        val portfolioListLayout = binding.portfolioListLayout
        // Every child is visited, separators included; any child lacking either view is skipped by
        // the null check below.
        portfolioListLayout.children.forEachIndexed { index, view ->
            val indicatorView = view.findViewById<TextView>(R.id.selectionIndicator)
            val nameView = view.findViewById<TextView>(R.id.nameView)
            if (indicatorView != null && nameView != null) {
                // The matching row gets the icon string and every other row is cleared, so at most
                // one distinct text carries the mark at a time.
                indicatorView.text = if (nameView.text != selectedText) {
                    ""
                } else mContext?.getString(R.string.general_icon_click)
                mContext?.let {
                    val c = it.getColor(R.color.blue_007aff)
                    indicatorView.setTextColor(c)
                }
            }
        }
    }

    interface OnClickCallback {
        fun onClickOption(position: Int)
        fun onClickCancel()
    }

    companion object {
        const val TAG = "PopUpMenuUtil"

        fun createProvideBreakingDialog(mContext: Context, firebaseLogUtil: FirebaseLogUtil, fromWhere: ProvideBreakingFromWhereEnum): PopUpMenuUtil {
            // The options are the enum's display texts in declaration order, so a row's position
            // equals the enum ordinal, which the when below relies on.
            val list = ProvideBreakingEnum.values().map { it.displayText }.toList()
            // The id is chosen once from the calling screen and attached to every event this
            // dialog logs, option taps and cancel alike.
            val eventId = when (fromWhere) {
                ProvideBreakingFromWhereEnum.SETTING -> "1067"
                ProvideBreakingFromWhereEnum.ARTICLE_DETAIL -> "9117"
            }
            val callback: OnClickCallback = object : OnClickCallback {
                override fun onClickOption(position: Int) {
                    Log.d(TAG, "optionList onClick ${list[position]}")

                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "provide_breaking")
                        .putString("tap_element", ProvideBreakingEnum.values().find { it.ordinal == position }?.tag ?: "")
                        .putString("event_id", eventId)
                        .logEvent("provide_breaking_btnTap")

                    // A position that matches none of the three constants is only logged and does
                    // nothing else.
                    when (position) {
                        ProvideBreakingEnum.WHATSAPP.ordinal -> {
                            ToPageUtil.openUrlLink(mContext, "https://wa.me/55501234?text=Hello\u6709\u65b0\u805e\u8981\u5831\u6599")
                        }
                        ProvideBreakingEnum.HOTLINE.ordinal -> {
                            // If the dial activity cannot start, the error is logged and a long
                            // toast is shown instead.
                            try {
                                val intent = Intent(Intent.ACTION_DIAL)
                                intent.data = Uri.parse("tel:55501234")
                                mContext.startActivity(intent)
                            } catch (e: Exception) {
                                Log.e(TAG, "phone call error: " + e)
                                Toast.makeText(mContext, R.string.no_network_try_again, Toast.LENGTH_LONG).show();
                            }
                        }
                        ProvideBreakingEnum.EMAIL.ordinal -> {
                            try {
                                // The subject is percent-encoded with Uri.encode so that it
                                // survives inside the mailto URI; the body is empty.
                                var uriString = "mailto:" + "newsdesk@newsroom.example" + "?subject=" + Uri.encode("\u3010News App\u3011\u65b0\u805e\u5831\u6599") +
                                        "&body=" + Uri.encode("")
                                val mailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(uriString))
                                mContext.startActivity(mailIntent)
                            } catch (e: ActivityNotFoundException) {
                                Log.e(TAG, e.toString())
                                val clipboard: ClipboardManager =
                                    mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                val clip = ClipData.newPlainText("email", "newsdesk@newsroom.example")
                                clipboard.setPrimaryClip(clip)
                                // newer Android versions show their own notice when the clipboard changes
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) Toast.makeText(mContext, R.string.no_email_copied_email, Toast.LENGTH_LONG).show()
                            } catch (e: Exception) {
                                Log.e(TAG, "send email error: " + e)
                                Toast.makeText(mContext, R.string.no_network_try_again, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }

                override fun onClickCancel() {
                    firebaseLogUtil
                        .clear()
                        .putString("screen_name", "provide_breaking")
                        .putString("tap_element", "cancel")
                        .putString("event_id", eventId)
                        .logEvent("provide_breaking_btnTap")
                }
            }

            // The indicator flag is left at its default here, so option taps are not marked.
            return PopUpMenuUtil(mContext, list, callback)
        }

        fun createSearchFilterDialog(mContext: Context, callback: OnClickCallback): PopUpMenuUtil {
            val list = mContext.resources.getStringArray(R.array.search_filter_array).toList()
            // apply runs after init has already built the rows, so setting selectedText here only
            // takes effect when showDialog refreshes the marks; an empty array leaves it null and
            // nothing is marked.
            return PopUpMenuUtil(mContext, list, callback, true).apply { this.selectedText = list.firstOrNull() }
        }
    }
}
