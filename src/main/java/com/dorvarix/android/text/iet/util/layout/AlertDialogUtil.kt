/*
 * Builds and shows a custom AlertDialog from one of two inflated layouts, vertical or horizontal,
 * chosen once by isVertical. The constructor inflates the view, creates the dialog, looks up the
 * optional buttons and content container, and fills the title and message. Callers then wire
 * buttons with setButton, may add views with setContentView, may set messageAlignment, and finally
 * call showDialog. Each AlertButton pairs a label with a DialogCallBack run on click, and the
 * three ready-made buttons dismiss the dialog after acting. Every dismissal reaches
 * dismissCallBack through the builder's dismiss listener.
 */
package com.dorvarix.android.text.iet.util.layout

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R

/**
 * topTitle is only read in horizontal mode; in vertical mode the title comes from the first
 * comma-separated part of topMsg.
 */
class AlertDialogUtil(context: Context, topMsg: String, private val isVertical: Boolean, topTitle: String? = null) {

    private val TAG = "AlertDialogUtil"
    private val mContext = context

    val dialogBuilder = AlertDialog.Builder(context)

    /**
     * Kept so setPopup can split it into a title and bullet lines.
     */
    private var msg = topMsg

    private lateinit var dialogView: View
    private var dialog: AlertDialog? = null
    private var leftButton: Button? = null
    private var rightButton: Button? = null
    private var topButton: Button? = null
    private var bottomButton: Button? = null
    private var dismissLayout: ConstraintLayout? = null
    private var horizontalCenterButton: Button? = null
    private var verticalCenterButton: Button? = null
    private var contentLayout: LinearLayout? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private var loginBannerSignCode: String? = null

    /**
     * Read at dismiss time rather than when the listener is registered, so it can be assigned at
     * any point before the dialog closes.
     */
    var dismissCallBack: DismissCallBack? = null

    var transparentBackground: Boolean = false
    /**
     * Applied to the message view inside showDialog, so it must be set before that call; null
     * keeps the layout's own alignment.
     */
    var messageAlignment: Int? = null


    /**
     * Follows baseContext through nested ContextWrappers until it finds an Activity; returns null
     * for a null context or when the chain ends without one.
     */
    private fun getActivity(context: Context?): Activity? {
        if (context == null) return null
        if (context is ContextWrapper) {
            return if (context is Activity) {
                context
            }else {
                getActivity(context.baseContext)
            }
        }
        return null
    }

    /**
     * Kotlin runs initialisers and init blocks in declaration order, so firebaseAnalytics is
     * assigned here before the button properties below exist, and the click handlers can
     * dereference it with !!.
     */
    init{
        dialogView = if(isVertical)
            LayoutInflater.from(context).inflate(R.layout.vertical_alert_box_dialog,null)
        else
            LayoutInflater.from(context).inflate(R.layout.horizontal_alert_box_dialog,null)

        dialogBuilder.setView(dialogView)

        // Registered on the builder before create(), so the created dialog carries it and every
        // dismissal, including taps on the outer layout, reaches dismissCallBack.
        dialogBuilder.setOnDismissListener {
            dismissCallBack?.onDismiss()
        }

        dialog = dialogBuilder.create()
        // A view whose id is missing from the inflated layout stays null, and the safe calls in
        // setButton then skip it.
        leftButton = dialogView.findViewById(R.id.btn_left)
        rightButton = dialogView.findViewById(R.id.btn_right)

        topButton = dialogView.findViewById(R.id.btn_top)
        bottomButton = dialogView.findViewById(R.id.btn_bottom)

        dismissLayout = dialogView.findViewById(R.id.whole_dismiss_layout)

        horizontalCenterButton = dialogView.findViewById(R.id.horizontal_btn_center)

        verticalCenterButton = dialogView.findViewById(R.id.vertical_btn_center)

        contentLayout = dialogView.findViewById(R.id.dialog_content_view)

        // Tapping the whole outer layout closes the dialog.
        dismissLayout?.setOnClickListener{
            dialog?.dismiss()
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        // Vertical mode formats msg through setPopup; horizontal mode shows topMsg unchanged and
        // adds a bold title only when topTitle is given.
        if(isVertical){
            setPopup()
        }else{
            val tv = dialogView.findViewById<TextView>(R.id.dialog_msg)
            tv.text = topMsg
            if(topTitle != null){
                val tvTopic = dialogView.findViewById<TextView>(R.id.dialog_topic)
                tvTopic.visibility = View.VISIBLE
                tvTopic.textSize = 18f
                tvTopic.typeface = Typeface.DEFAULT_BOLD
                tvTopic.text = topTitle
            }

        }

    }

    /**
     * Opens UserLoginRegActivity, logs the popupbox_login event with fixed screen, content and tab
     * parameters, then dismisses the dialog.
     */
    val loginButton = AlertButton("登入",object : DialogCallBack {
        override fun onButtonClick() {
            Log.d(TAG,"loginButton")
            val intent = Intent(mContext, UserLoginRegActivity::class.java)
            mContext.startActivity(intent)

            FirebaseLogUtil(mContext,firebaseAnalytics!!).clear()
                .putString("screen_name", "alert_set")
                .putString("content_type", "portfo")
                .putString("bot_tab", "组合")
                .logEvent("popupbox_login")

            this@AlertDialogUtil.dismiss()
        }
    })

    /**
     * Opens the same activity as loginButton but logs no event before dismissing.
     */
    val registerButton = AlertButton("註冊",object : DialogCallBack {
        override fun onButtonClick() {
            val intent = Intent(context, UserLoginRegActivity::class.java)
            context.startActivity(intent)

            this@AlertDialogUtil.dismiss()
        }
    })

    /**
     * Logs popupbox_close with the same parameters as the login event and then dismisses.
     */
    val understoodButton = AlertButton("已了解",object : DialogCallBack {
        override fun onButtonClick() {
            FirebaseLogUtil(mContext,firebaseAnalytics!!).clear()
                .putString("screen_name", "alert_set")
                .putString("content_type", "portfo")
                .putString("bot_tab", "组合")
                .logEvent("popupbox_close")

            this@AlertDialogUtil.dismiss()
        }
    })


    /**
     * Views are appended in list order; nothing is added if the layout has no dialog_content_view.
     */
    fun setContentView(viewList: List<View>){
        for(view in viewList){
            contentLayout?.addView(view)
        }
    }

    /**
     * Example: msg "Rate,Fast,Cheap" gives the title "Rate" and the message "∙ Fast" and "∙ Cheap"
     * on two lines; msg without a comma becomes the whole title with an empty message.
     */
    private fun setPopup(){
        val tvTopic = dialogView.findViewById<TextView>(R.id.dialog_topic)
        val tv = dialogView.findViewById<TextView>(R.id.dialog_msg)
        val strs = msg.split(",")
        val sb = StringBuilder()
        tvTopic.text = strs[0]
        tvTopic.visibility = View.VISIBLE
        tvTopic.textSize = 18f
        tvTopic.typeface = Typeface.DEFAULT_BOLD
        for(i in 1 until strs.size){
            sb.append("∙ " + strs[i])
            // The newline goes only between bullets, so the last line has no trailing break.
            if (i < strs.size - 1)
                sb.append("\n")
        }
        tv.text = sb
        tv.gravity = Gravity.START
    }

    /**
     * Entries map by position: horizontal uses left, horizontal center, then right; vertical uses
     * top, vertical center, then bottom. Lists of size 0 or above 3 change nothing, and buttons
     * not chosen keep their layout visibility.
     */
    fun setButton(buttonList: List<AlertButton>){
        when(buttonList.size){
            1 -> {
                if(!isVertical){
                    leftButton?.visibility = View.VISIBLE
                    leftButton?.text = buttonList[0].buttonName
                    leftButton?.setOnClickListener {
                        buttonList[0].dialogCallBack.onButtonClick()
                    }
                }else{
                    topButton?.visibility = View.VISIBLE
                    topButton?.text = buttonList[0].buttonName
                    topButton?.setOnClickListener {
                        buttonList[0].dialogCallBack.onButtonClick()
                    }
                }
            }
            2 -> {
                if(!isVertical){
                    leftButton?.visibility = View.VISIBLE
                    leftButton?.text = buttonList[0].buttonName
                    leftButton?.setOnClickListener {
                        buttonList[0].dialogCallBack.onButtonClick()
                    }

                    horizontalCenterButton?.visibility = View.VISIBLE
                    horizontalCenterButton?.text = buttonList[1].buttonName
                    horizontalCenterButton?.setOnClickListener {
                        buttonList[1].dialogCallBack.onButtonClick()
                    }
                }else{
                    topButton?.visibility = View.VISIBLE
                    topButton?.text = buttonList[0].buttonName
                    topButton?.setOnClickListener {
                        buttonList[0].dialogCallBack.onButtonClick()
                    }

                    verticalCenterButton?.visibility = View.VISIBLE
                    verticalCenterButton?.text = buttonList[1].buttonName
                    verticalCenterButton?.setOnClickListener {
                        buttonList[1].dialogCallBack.onButtonClick()
                    }
                }

            }
            3 ->{
                if(!isVertical){
                    leftButton?.visibility = View.VISIBLE
                    leftButton?.text = buttonList[0].buttonName
                    // Only the three-button horizontal case greys the first button's label.
                    leftButton?.setTextColor(ContextCompat.getColor(mContext, R.color.gray_6C6B6B))
                    leftButton?.setOnClickListener {
                        buttonList[0].dialogCallBack.onButtonClick()
                    }

                    horizontalCenterButton?.visibility = View.VISIBLE
                    horizontalCenterButton?.text = buttonList[1].buttonName
                    horizontalCenterButton?.setOnClickListener {
                        buttonList[1].dialogCallBack.onButtonClick()
                    }

                    rightButton?.visibility = View.VISIBLE
                    rightButton?.text = buttonList[2].buttonName
                    rightButton?.setOnClickListener {
                        buttonList[2].dialogCallBack.onButtonClick()
                    }
                }else{
                    topButton?.visibility = View.VISIBLE
                    topButton?.text = buttonList[0].buttonName
                    topButton?.setOnClickListener {
                        buttonList[0].dialogCallBack.onButtonClick()
                    }

                    verticalCenterButton?.visibility = View.VISIBLE
                    verticalCenterButton?.text = buttonList[1].buttonName
                    verticalCenterButton?.setOnClickListener {
                        buttonList[1].dialogCallBack.onButtonClick()
                    }

                    bottomButton?.visibility = View.VISIBLE
                    bottomButton?.text = buttonList[2].buttonName
                    bottomButton?.setOnClickListener {
                        buttonList[2].dialogCallBack.onButtonClick()
                    }
                }
            }
        }
    }

    /**
     * The window is non-null once create() has run in init, so the !! holds for any instance.
     */
    fun showDialog(){
        val window = dialog?.window!!
        window.setGravity(Gravity.CENTER)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
        // The transparent background is set after show(), letting only the custom layout's own
        // shape appear.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        messageAlignment?.let {
            val tv = dialogView.findViewById<TextView>(R.id.dialog_msg)
            tv.textAlignment = it
        }
    }


    /**
     * Dismiss dialog
     */
    fun dismiss(){
        dialog?.dismiss()
    }


    /**
     * Pairs the label shown on a button with the callback run when it is clicked.
     */
    class AlertButton(val buttonName: String, val dialogCallBack: DialogCallBack)

    fun setSignCode(signCode : String){
        loginBannerSignCode = signCode
    }

    interface DialogCallBack {
        fun onButtonClick()
    }

    interface DismissCallBack {
        fun onDismiss()
    }

    /**
     * Set button color
     * @param textColor 的色號
     */
    fun setLeftButtonColor(textColor: Int) {
        // textColor is a color resource id, resolved against mContext by ContextCompat.
        leftButton?.setTextColor(ContextCompat.getColor(mContext, textColor))
    }
    /**
     * Set button color
     * @param textColor 的色號
     */
    fun setRightButtonColor(textColor: Int) {
        // Colours horizontalCenterButton, which setButton fills with the second list entry in
        // horizontal mode.
        horizontalCenterButton?.setTextColor(ContextCompat.getColor(mContext, textColor))
    }


}
