/*
 * Binds a fixed list of paid-zone menu tiles. Each item is matched to a known section by its url
 * key or its Chinese name. The tile's image comes from the item's imageUrl through Picasso, with a
 * bundled drawable as the fallback or the default. A tap opens the section through ToPageUtil and
 * logs a Firebase event. The download tile is the exception: it checks the user's login and user
 * type at tap time, and either opens the download page or shows the subscription dialog that
 * initDownloadAlertDialog builds and keeps in the dialog field.
 */
package com.dorvarix.android.text.iet.adapter.paid

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneMiniProgramMenu
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.LocalFileUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

/**
 * The list is stored as given and read directly by getItemCount and onBindViewHolder. Changing its
 * contents needs the matching notify calls from the caller.
 */
class PaidZoneMiniProgramMenuAdapter(
    private val mActivity: Activity,
    private val mPaidZoneMiniProgramMenu: List<PaidZoneMiniProgramMenu>
) :
    RecyclerView.Adapter<PaidZoneMiniProgramMenuAdapter.ItemViewHolder>() {
    // init Layout Utilities
    private val layoutUtil: LayoutUtil = LayoutUtil.getInstance(mActivity)
    private var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(mActivity)
    private val localFileUtil = LocalFileUtil(mActivity)

    private val TAG = "PaidZoneMiniProgramMenu"

    /**
     * Section keys are compared to menu.url ignoring case. Each key picks one branch in
     * onBindViewHolder.
     */
    private val DAILY_NEWSPAPER_IMPORTNEWS = "dailyNewspaper_importnews"
    private val COLUMN_001 = "column_001"
    private val INVEST_HIGHLIGHT = "invest_highlight"
    private val KNOWLEDGE_001 = "knowledge_001"
    private val TREND_ANALYSIS_001 = "trendAnalysis_001"
    private val OLD_NEWSPAPER_IMPORTNEWS = "oldNewspaper_importnews"
    private val NEWS_DOWNLOAD = "news_download"
    private val EDITORIAL_AREA = "editorial_area"
    private val IMONEY_WEALTH = "imoney_wealth"
    /**
     * getItemViewType isn't overridden, so the viewType handed to the holder is always
     * RecyclerView's default of 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.paid_zone_mini_program_item, parent, false)
        return ItemViewHolder(v, viewType)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        mPaidZoneMiniProgramMenu ?: return
        val menu = mPaidZoneMiniProgramMenu[position]
        // An empty string means "no remote image". Each branch then loads its bundled drawable
        // directly instead of using it as an error fallback.
        var imageUrl = ""
        holder.title?.text = menu.chineseName ?: ""
        if (!menu.imageUrl.isNullOrEmpty()) {
            imageUrl = menu.imageUrl
        }
        try {
            // Each branch matches the url key ignoring case, or else the exact Chinese display
            // name. The first match wins. Trend analysis matches on url only. An item matching no
            // branch gets its title set and its image and click listener cleared.
            if (menu.url.equals(DAILY_NEWSPAPER_IMPORTNEWS, ignoreCase = true) || menu.chineseName == "每日報章") {
                // When an imageUrl is given, the bundled drawable appears only if Picasso fails to
                // load the URL. For example, an item with url "DailyNewspaper_ImportNews" and no
                // image gets R.drawable.newspaper straight away.
                if (imageUrl.isNotEmpty()) Picasso.get().load(imageUrl).error(R.drawable.newspaper).into(holder.image) else Picasso.get()
                    .load(R.drawable.newspaper).into(holder.image)
                holder.itemView.setOnClickListener {
                    ToPageUtil.PaidZoneToPage(mActivity, "todayNews")
                    firebase(menu.chineseName, position)
                }
            } else if (menu.url.equals(COLUMN_001, ignoreCase = true) || menu.chineseName == "專欄") {
                if (imageUrl.isNotEmpty()) Picasso.get().load(imageUrl).error(R.drawable.columnist).into(holder.image) else Picasso.get()
                    .load(R.drawable.columnist).into(holder.image)
                holder.itemView.setOnClickListener {
                    ToPageUtil.PaidZoneToPage(mActivity, "expert")
                    firebase(menu.chineseName, position)
                }
            } else if (menu.url.equals(INVEST_HIGHLIGHT, ignoreCase = true) || menu.chineseName == "投資") {
                if (imageUrl.isNotEmpty()) Picasso.get().load(imageUrl).error(R.drawable.invest).into(holder.image) else Picasso.get()
                    .load(R.drawable.invest).into(holder.image)
                holder.itemView.setOnClickListener {
                    ToPageUtil.PaidZoneToPage(mActivity, "invest")
                    firebase(menu.chineseName, position)
                }
            } else if (menu.url.equals(KNOWLEDGE_001, ignoreCase = true) || menu.chineseName == "知識") {
                if (imageUrl.isNotEmpty()) Picasso.get().load(imageUrl).error(R.drawable.knowledge).into(holder.image) else Picasso.get()
                    .load(R.drawable.knowledge).into(holder.image)
                holder.itemView.setOnClickListener {
                    ToPageUtil.PaidZoneToPage(mActivity, "knowledge")
                    firebase(menu.chineseName, position)
                }
            } else if (menu.url.equals(TREND_ANALYSIS_001, ignoreCase = true)) {
                if (imageUrl.isNotEmpty()) Picasso.get().load(imageUrl).error(R.drawable.trend_analysis).into(holder.image) else Picasso.get()
                    .load(R.drawable.trend_analysis).into(holder.image)
                holder.itemView.setOnClickListener {
                    ToPageUtil.PaidZoneToPage(mActivity, "trendAnalysis")
                    firebase(menu.chineseName, position)
                }
            } else if (menu.url.equals(OLD_NEWSPAPER_IMPORTNEWS, ignoreCase = true) || menu.chineseName == "昔日新聞") {
                if (imageUrl.isNotEmpty()) Picasso.get().load(imageUrl).error(R.drawable.old_news).into(holder.image) else Picasso.get()
                    .load(R.drawable.old_news).into(holder.image)
                holder.itemView.setOnClickListener {
                    ToPageUtil.PaidZoneToPage(mActivity, "ytdNews")
                    firebase(menu.chineseName, position)
                }
            } else if (menu.url.equals(NEWS_DOWNLOAD, ignoreCase = true) || menu.chineseName == "報章下載") {
                if (imageUrl.isNotEmpty()) Picasso.get().load(imageUrl).error(R.drawable.download_news).into(holder.image) else Picasso.get()
                    .load(R.drawable.download_news).into(holder.image)
                holder.itemView.setOnClickListener {
                    // Preferences and login state are read when the tile is tapped, not when it is
                    // bound. A login or upgrade after binding therefore takes effect on the next
                    // tap.
                    val preferenceManager = PreferencesUtils.getInstance(mActivity)
                    val userType = preferenceManager.userType.toString()
                    // Outcomes: a logged-in user whose type text equals "non-pay-user" gets the
                    // dialog; a logged-in user of any other type goes to the download page; a user
                    // who isn't logged in gets the dialog with its extra login button.
                    if (LoginUtils.isLogin(mActivity)) {
                        if (userType.equals("non-pay-user", ignoreCase = true)) {
                            initDownloadAlertDialog()
                        } else {
                            ToPageUtil.goToDownload(mActivity)
                        }
                    } else {
                        initDownloadAlertDialog()
                    }

                    // Unlike the other tiles, this branch doesn't call firebase(). It logs
                    // "bot_menu_tap" with a bot_tab string resource, and it logs this whether or
                    // not the download opened.
                    val firebaseLogHelper = FirebaseLogHelper(mActivity)
                    firebaseLogHelper.putString("screen_name", "paid_listing")
                    firebaseLogHelper.putString("content_type", "article")
                    firebaseLogHelper.putString("bot_tab", preferenceManager?.getStringResourceByName(mActivity!!, "pay_zone"))
                    firebaseLogHelper.logEvent("bot_menu_tap")
                }
            } else if (menu.url.equals(IMONEY_WEALTH, ignoreCase = true) || menu.chineseName == "iMoney") {
                if (imageUrl.isNotEmpty()) Picasso.get().load(imageUrl).error(R.drawable.imoney).into(holder.image) else Picasso.get()
                    .load(R.drawable.imoney).into(holder.image)
                holder.itemView.setOnClickListener {
                    ToPageUtil.PaidZoneToPage(mActivity, "imoney")
                    // The tab name logged here is the fixed "imoney", not the item's Chinese name
                    // as in the other branches.
                    firebase("imoney", position)
                }
            } else {
                // Because holders are recycled, this cancels any Picasso load started by an
                // earlier bind and clears the old image and click listener. Without it, an
                // unmatched item could show another section's picture and open its page.
                holder.image?.let { Picasso.get().cancelRequest(it) }
                holder.image?.setImageDrawable(null)
                holder.itemView.setOnClickListener(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new helper for each tap and logs "paid_section_tap" with the bind-time position and
     * the given tab name.
     */
    private fun firebase(tabName: String?, position: Int) {
        val firebase = FirebaseLogHelper(mActivity)
        firebase.putString("screen_name", "paid_listing")
        firebase.putString("content_type", "article")
        firebase.putString("position", position.toString())
        firebase.putString("tab_name", tabName)
        firebase.logEvent("paid_section_tap")
    }

    enum class ITEM_TYPE {
        ITEM_TYPE_DAILY_NEWS, ITEM_TYPE_TREND_ANALYSIS, ITEM_TYPE_COLUMN
    }


    /**
     * The item count is the size of the list passed to the constructor.
     */
    override fun getItemCount(): Int {
        return if (mPaidZoneMiniProgramMenu != null) {
            mPaidZoneMiniProgramMenu.size
        } else 9
    }


    /**
     * Only title and image are looked up from the layout. The remaining fields stay null, and the
     * binding code uses safe calls on the two that are looked up.
     */
    inner class ItemViewHolder internal constructor(itemView: View, viewType: Int) :
        RecyclerView.ViewHolder(itemView) {
        var layout: ConstraintLayout? = null
        var image: ImageView? = null
        var title: TextView? = null
        var subtitle: TextView? = null
        var subtitleLayout: LinearLayout? = null
        var author: TextView? = null
        var viewType: Int? = null


        init {
            this.viewType = viewType
            title = itemView.findViewById(R.id.title)
            image = itemView.findViewById(R.id.image)
        }
    }

    /**
     * Keeps the most recently built dialog. Each call to initDownloadAlertDialog replaces it
     * without dismissing the previous one.
     */
    var dialog: android.app.AlertDialog? = null

    /**
     * The dialog always has two buttons: the positive button, labelled cancel, only dismisses; the
     * neutral button opens the subscription page in a browser through ACTION_VIEW. A login button
     * is added as a third only for users who aren't logged in.
     */
    fun initDownloadAlertDialog() {
        Log.d(TAG, "initAlettDialog")
        val alertDialogBuilder =
            AlertDialog.Builder(mActivity)
        alertDialogBuilder.setTitle("")
        alertDialogBuilder
            .setMessage("成為 NewsCo 訂戶後，方能使用報章下載功能")
            .setPositiveButton(R.string.setting_cancel) { dialog, which -> //dialog取消
                dialog.dismiss()
            }
        // Logged-in non-paying users don't get this button. For others it starts
        // UserLoginRegActivity with request code 0, so the result comes back to the hosting
        // activity's onActivityResult.
        if (!LoginUtils.isLogin(mActivity)) {
            alertDialogBuilder
                .setNegativeButton(R.string.login) { dialog, which ->
                    val intent = Intent(
                        mActivity,
                        UserLoginRegActivity::class.java
                    )
                    mActivity.startActivityForResult(
                        intent,
                        0
                    )
                    dialog.dismiss()
                }
        }
        alertDialogBuilder
            .setNeutralButton(R.string.subscribe_now) { dialog, which ->
                val uri = Uri.parse("https://plus.newsco.example/account/subscribe/plan?ref=app")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                mActivity.startActivity(intent)
                dialog.dismiss()
            }
        dialog = alertDialogBuilder.create()
        // Touching outside the dialog won't close it, so the user has to choose a button; the back
        // key still can, since the dialog isn't made non-cancelable.
        if (dialog != null) dialog!!.setCanceledOnTouchOutside(false)
        if (dialog != null) dialog!!.show()
    }


}
