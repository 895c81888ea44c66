/*
 * Shows paid-zone menu entries as tiles, each with the entry's Chinese name and an icon. On each
 * bind, the entry is matched by its url (ignoring case) or its exact Chinese name; the match picks
 * a bundled drawable and a click action that opens a page through ToPageUtil and logs an analytics
 * event through FirebaseLogHelper. For the download entry, login state and the stored user type
 * decide between the download page and a modal prompt built by initDownloadAlertDialog. The
 * constructor also loads a menu list from LocalFileUtil once, when the adapter is created.
 */
package com.dorvarix.android.text.iet.adapter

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
import com.dorvarix.android.text.iet.model.menu.Menu
import com.dorvarix.android.text.iet.model.paidZone.PaidZoneMiniProgramMenu
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.LocalFileUtil
import com.dorvarix.android.text.iet.util.LoginUtils
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.android.text.iet.util.ToPageUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso
import java.util.ArrayList

/**
 * The activity is used to inflate nothing but to start activities, build dialogs and create
 * analytics helpers; the list is held by reference, so its size at each getItemCount call sets the
 * tile count.
 */
class PaidZoneMiniProgramMenuAdapter(
    private val mActivity: Activity,
    private val mPaidZoneMiniProgramMenu: List<PaidZoneMiniProgramMenu>) :
    RecyclerView.Adapter<PaidZoneMiniProgramMenuAdapter.ItemViewHolder>() {

    private val TAG = "PaidZoneMiniProgramMenu"

    private var mMenuList: List<Menu> = ArrayList()

    private val layoutUtil: LayoutUtil = LayoutUtil.getInstance(mActivity)

    private val localFileUtil: LocalFileUtil

    /**
     * Holds the most recently built download dialog; each call to initDownloadAlertDialog replaces
     * it without dismissing the earlier one.
     */
    var dialog: AlertDialog? = null

    private var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(mActivity)

    /**
     * localFileUtil is a val with no initializer, so it must be assigned here before dbMenuList
     * can be read into mMenuList.
     */
    init {
        localFileUtil = LocalFileUtil(mActivity)
        mMenuList = localFileUtil.dbMenuList
    }

    /**
     * Only title and image are looked up from the inflated layout; layout, author, subtitle and
     * subtitleLayout stay null.
     */
    inner class ItemViewHolder(itemView: View, viewType : Int) : RecyclerView.ViewHolder(itemView) {
        var layout : ConstraintLayout? = null
        var title : TextView? = null
        var author: TextView? = null
        var image : ImageView? = null
        var subtitle : TextView? = null
        var viewType : Int? = null
        var subtitleLayout : LinearLayout? = null

        init {
            this.viewType = viewType
            title = itemView.findViewById(R.id.title)
            image = itemView.findViewById(R.id.image)
        }
    }

    enum class ITEM_TYPE {
        ITEM_TYPE_DAILY_NEWS,
        ITEM_TYPE_TREND_ANALYSIS,
        ITEM_TYPE_COLUMN
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; getItemViewType is not
        // overridden here, so viewType is 0 for every tile.
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.paid_zone_mini_program_item, parent, false), viewType)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val mPaidZoneMiniProgramMenu = mPaidZoneMiniProgramMenu ?: return
        val menu = mPaidZoneMiniProgramMenu[position]
        // Set on every bind, so a recycled holder never keeps the previous entry's title.
        holder.title?.text = menu.chineseName

        // The first matching branch wins. An entry that matches no branch gets its image and
        // click listener cleared.
        when {
            // Either test is enough: url "DAILYNEWSPAPER_IMPORTNEWS" matches through the
            // case-insensitive url check even when the Chinese name differs, while the name check
            // needs an exact, case-sensitive match.
            menu.url.equals("dailyNewspaper_importnews", true) || menu.chineseName.equals("每日報章")-> {//每日報章
                Picasso.get().load(R.drawable.newspaper).into(holder.image)
                // The lambda captures position at bind time, so tapping the third tile logs
                // position "2" through firebase.
                holder.itemView.setOnClickListener {
                    ToPageUtil.PaidZoneToPage(mActivity, "todayNews")
                    firebase("每日報章", position)
                }
            }
            menu.url.equals("column_001", true) || menu.chineseName.equals("專欄")-> {//專欄評論
                Picasso.get().load(R.drawable.columnist).into(holder.image)
                holder.itemView.setOnClickListener {
                    ToPageUtil.PaidZoneToPage(mActivity, "expert")
                    firebase("專欄評論", position)
                }
            }
            menu.url.equals("invest_highlight", true) || menu.chineseName.equals("投資")-> {//投資
                Picasso.get().load(R.drawable.invest).into(holder.image)
                holder.itemView.setOnClickListener {
                    ToPageUtil.PaidZoneToPage(mActivity, "invest")
                    firebase("投資", position)
                }
            }
            menu.url.equals("knowledge_001", true) || menu.chineseName.equals("知識")-> {//知識
                Picasso.get().load(R.drawable.knowledge).into(holder.image)
                holder.itemView.setOnClickListener {
                    ToPageUtil.PaidZoneToPage(mActivity, "knowledge")
                    firebase("知識", position)
                }
            }
            menu.url.equals("trendAnalysis_001", true) || menu.chineseName.equals("趨勢分析")-> {//趨勢分析
                Picasso.get().load(R.drawable.insight).into(holder.image)
                holder.itemView.setOnClickListener {
                    ToPageUtil.PaidZoneToPage(mActivity, "trendAnalysis")
                    firebase("趨勢分析", position)
                }
            }
            menu.url.equals("oldNewspaper_importnews", true) || menu.chineseName.equals("昔日新聞")-> {//昔日新聞
                Picasso.get().load(R.drawable.old_news).into(holder.image)
                holder.itemView.setOnClickListener {
                    ToPageUtil.PaidZoneToPage(mActivity, "ytdNews")
                    firebase("昔日新聞", position)
                }
            }
            menu.url.equals("news_download", true) || menu.chineseName.equals("報章下載")-> {//報章下載
                Picasso.get().load(R.drawable.download_news).into(holder.image)
                holder.itemView.setOnClickListener {
                    // Worked cases: logged in with userType "non-pay-user" shows the dialog;
                    // logged in with any other type opens the download page; logged out always
                    // shows the dialog, whatever the type.
                    val preferences = PreferencesUtils.getInstance(mActivity)
                    val userType = preferences.userType.toString()
                    if (LoginUtils.isLogin(mActivity)) {
                        if (userType.equals("non-pay-user", true)) {
                            initDownloadAlertDialog()
                        } else {
                            ToPageUtil.goToDownload(mActivity)
                        }
                    } else {
                        initDownloadAlertDialog()
                    }
                    // Logged after either outcome, as "bot_menu_tap" with the tab label read from
                    // the string resource named "pay_zone" and no position, unlike the other
                    // tiles.
                    val firebaseLogHelper = FirebaseLogHelper(mActivity)
                    firebaseLogHelper.putString("screen_name", "paid_listing")
                    firebaseLogHelper.putString("content_type", "article")
                    firebaseLogHelper.putString("bot_tab", preferences?.getStringResourceByName(mActivity,  "pay_zone"))
                    firebaseLogHelper.logEvent("bot_menu_tap")
                }
            }
            menu.url.equals("editorial_area", true) || menu.chineseName.equals("實戰區")-> {//實戰區
                Picasso.get().load(R.drawable.ed_portfolio).into(holder.image)
                holder.itemView.setOnClickListener {
                    // Opens the editorial page with no login or user-type check, and logs a
                    // separate "ed_portfo_list_tap" event with a fixed tab label.
                    ToPageUtil.goToEditorial(mActivity)
                    val firebaseLogHelper = FirebaseLogHelper(mActivity)
                    firebaseLogHelper.putString("screen_name", "paid_listing")
                    firebaseLogHelper.putString("content_type", "article")
                    firebaseLogHelper.putString("bot_tab", "付費區")
                    firebaseLogHelper.logEvent("ed_portfo_list_tap")
                }
            }
            menu.url.equals("imoney_wealth", true) || menu.chineseName.equals("iMoney")-> {//imoney
                Picasso.get().load(R.drawable.imoney).into(holder.image)
                holder.itemView.setOnClickListener {
                    ToPageUtil.PaidZoneToPage(mActivity, "imoney")
                    firebase("imoney", position)
                }
            }
            else -> {
                // Cancelling the pending load and clearing the drawable keep an icon requested for
                // this holder's previous entry from appearing on the recycled tile.
                holder.image?.let { Picasso.get().cancelRequest(it) }
                holder.image?.setImageDrawable(null)
                // Removes the previous entry's click action so an unmatched tile does nothing when
                // tapped.
                holder.itemView.setOnClickListener(null)
            }
        }
    }

    /**
     * A new helper is built per tap; the event carries the screen, content type, tapped position
     * as a string and the given tab name.
     */
    private fun firebase(tabName:String, position: Int){
        val firebaseLogHelper = FirebaseLogHelper(mActivity)
        firebaseLogHelper.putString("screen_name", "paid_listing")
        firebaseLogHelper.putString("content_type", "article")
        firebaseLogHelper.putString("position", position.toString())
        firebaseLogHelper.putString("tab_name",tabName)
        firebaseLogHelper.logEvent("paid_section_tap")
    }
    override fun getItemCount(): Int {
        return if (mPaidZoneMiniProgramMenu != null) {
            mPaidZoneMiniProgramMenu.size
        } else {
            9 // default
        }
    }

    /**
     * Cancel only dismisses; login, shown only when logged out, opens the login screen; subscribe
     * opens the subscription page in a browser through ACTION_VIEW.
     */
    fun initDownloadAlertDialog() {
        Log.d(TAG, "initAlettDialog")
        val builder = AlertDialog.Builder(mActivity)
        with(builder)
        {
            // Inside with(builder) the calls still name builder explicitly, so they act on the
            // same builder either way.
            builder.setTitle("")
            builder.setMessage("成為 ExampleNews 訂戶後，方能使用報章下載功能")
            builder.setPositiveButton(R.string.setting_cancel){dialog, which ->
                dialog.dismiss()
            }
            // A logged-in user who reaches this dialog is a "non-pay-user", so they see only
            // cancel and subscribe.
            if(!LoginUtils.isLogin(mActivity)) {
                builder.setNegativeButton(R.string.login){ dialog, which ->
                    val loginIntent = Intent(mActivity, UserLoginRegActivity::class.java)
                    // The login result is delivered to mActivity with request code 0.
                    mActivity.startActivityForResult(loginIntent, 0)
                    dialog.dismiss()
                }
            }
            builder.setNeutralButton(R.string.subscribe_now){ dialog, which ->
                val webPageIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.examplenews.example/account/subscribe/plan?ref=iet"))
                mActivity.startActivity(webPageIntent)
                dialog.dismiss()
            }

            dialog = builder.create()
        }
        // Tapping outside the dialog does not close it, so the user has to choose one of the
        // buttons.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

}
