/*
 * Shows the details of a stock alert opened from a notification. onCreate reads the description,
 * stock id, name, trigger time and an analytics category from the intent extras, then logs one
 * Firebase screen event whose event_id depends on that category. It then runs initView, initHeader
 * and initValue in that order. initView looks up the nullable view fields, and initValue fills
 * them and sets the click listeners, so the lookups must come first. The description is split
 * around an up or down marker into a head, an icon glyph and a coloured part.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.notification

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.priceReminder.MsgCenterActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.setting.MyAlertActivity
import com.dorvarix.android.text.iet.ui.quote.stock.check.StockCheckActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.login.LoginUtils
import com.dorvarix.android.text.util.NetworkStateUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityNotificatiolnStockSubsctribeBinding

import mehdi.sakout.fancybuttons.FancyButton

class NotificationStockSubsctribeActivity : BaseSlidingMenuFragmentActivity() {

    /**
     * Set in onCreate before initHeader reads binding.stockSubHeader from it.
     */
    lateinit var binding: ActivityNotificatiolnStockSubsctribeBinding
    var headerLogo: ImageView? = null
    private var stockCode: TextView? = null
    private var stockName: TextView? = null
    private var triggerTimes: TextView? = null
    private var descriptionHead: TextView? = null
    private var descriptionFinal: TextView? = null
    private var descriptionIcon: TextView? = null
    private var stockBtn: FancyButton? = null
    private var goToLog: TextView? = null
    private var goToSetting: TextView? = null
    private var description: String? = null
    private var stockIdStr: String? = null
    private var stockNameStr: String? = null
    private var triggerTimesStr: String? = null
    /**
     * Read from preferences in onCreate. When it equals "Up Red Down Green" (ignoring case), the
     * colours used for rises and falls are swapped.
     */
    private var upDownColor: String? = null
    /**
     * Matched in lowercase against four known categories to choose the event_id. An empty or
     * unknown value adds no event_id.
     */
    private var forGAContentCategory = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferencesUtils.getSkinChange()
        upDownColor = preferencesUtils.getUpDownColor()
        binding = ActivityNotificatiolnStockSubsctribeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without extras these fields stay null, except the category, which stays "". A missing
        // key gives "" through the getString default.
        intent.extras?.let { bundle ->
            description = bundle.getString("description", "")
            stockIdStr = bundle.getString("stockId", "")
            stockNameStr = bundle.getString("stockName", "")
            triggerTimesStr = bundle.getString("triggerTimesStr", "")
            forGAContentCategory = bundle.getString("forGAContentCategory", "")
        }

        // Cleared first so that parameters left from an earlier event do not leak into this one.
        firebaseLogUtil.clear()
        firebaseLogUtil.putString("screen_name", "price_reach")
        firebaseLogUtil.putString("content_type", "data")
        firebaseLogUtil.putString("stock", stockIdStr
            ?: "")

        try {
            when (forGAContentCategory.lowercase()) {
                "followed-stock-news" -> firebaseLogUtil.putString("event_id", "1005")
                "followed-sector-news" -> firebaseLogUtil.putString("event_id", "1006")
                "stock-price-alert" -> firebaseLogUtil.putString("event_id", "1007")
                "stock-change-alert" -> firebaseLogUtil.putString("event_id", "1008")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // This is logged even when no event_id was added, so unknown categories still produce a
        // screen event.
        firebaseLogUtil.logEvent()
        // If initValue ran before initView, the view fields would still be null, and every ?.
        // write would be silently skipped.
        initView()
        initHeader()
        initValue()
    }

    override fun onBackPressed() {
        // Back simply closes this screen and does not run the base class's back handling.
        finish()
    }

    private fun initView() {
        stockBtn = findViewById(R.id.stock_btn)
        stockCode = findViewById(R.id.stock_code)
        stockName = findViewById(R.id.stock_name)
        triggerTimes = findViewById(R.id.trigger_times)
        descriptionHead = findViewById(R.id.description_head)
        descriptionIcon = findViewById(R.id.description_icon)
        // The glyphs set at the up and down branches are drawn with this asset font.
        descriptionIcon?.typeface = Typeface.createFromAsset(assets,"hket-icon.ttf")
        descriptionFinal = findViewById(R.id.description_final)
        goToLog = findViewById(R.id.go_to_log)
        goToSetting = findViewById(R.id.go_to_setting)
    }

    private fun initHeader() {
        HeaderUtil.headerTypeSetUp(this,
            binding.stockSubHeader,
            "normalClose",
            preferencesUtils)
        (findViewById<View>(R.id.header_back) as TextView).setOnClickListener {
            finish()
        }
        headerLogo = findViewById(R.id.headerImage)
        headerLogo?.visibility = View.VISIBLE
    }

    private fun initValue(){
        // Any exception in this block is swallowed. Text setup stops at that point, but the click
        // listeners below are still registered.
        try {
            // Pads the id to five digits, e.g. "5" becomes "00005". A null or non-numeric id
            // is shown as it is, and the text setup below still runs.
            stockCode?.text = stockIdStr?.toIntOrNull()?.let { String.format("%05d", it) } ?: stockIdStr
            stockName?.text = stockNameStr
            triggerTimes?.text = triggerTimesStr

            // The description marks the changed part with <up>...</up> or <down>...</down>
            if (description?.contains("<up>") == true) {
                // For example, "Price <up>+5%</up> now" splits into "Price " as the head and
                // "+5%</up> now". Splitting that on "</up>" gives "+5%" as the coloured part. Text
                // after the closing tag is not shown.
                val split = description!!.split("<up>").toTypedArray()
                descriptionHead?.text = split[0]
                descriptionIcon?.text = "\ue982"
                val split2 = split[1].split("</up>").toTypedArray()
                descriptionFinal?.text = split2[0]
                // Under "Up Red Down Green" a rise is coloured with R.color.plate_down, and
                // otherwise with R.color.plate_up. The down branch uses the reverse mapping.
                if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    descriptionIcon?.setTextColor(resources.getColor(R.color.plate_down))
                    descriptionFinal?.setTextColor(resources.getColor(R.color.plate_down))
                } else {
                    descriptionIcon?.setTextColor(resources.getColor(R.color.plate_up))
                    descriptionFinal?.setTextColor(resources.getColor(R.color.plate_up))
                }
            } else if (description?.contains("<down>") == true) {
                val split = description?.split("<down>")?.toTypedArray()
                descriptionHead?.text = split?.get(0)
                descriptionIcon?.text = "\ue91c"
                // If "</down>" is missing, split2[0] is the whole remainder, so all text after
                // "<down>" is coloured.
                val split2 = split?.get(1)?.split("</down>")?.toTypedArray()
                descriptionFinal?.text = split2?.get(0)
                if (upDownColor.equals("Up Red Down Green", ignoreCase = true)) {
                    descriptionIcon?.setTextColor(resources.getColor(R.color.plate_up))
                    descriptionFinal?.setTextColor(resources.getColor(R.color.plate_up))
                } else {
                    descriptionIcon?.setTextColor(resources.getColor(R.color.plate_down))
                    descriptionFinal?.setTextColor(resources.getColor(R.color.plate_down))
                }
            } else {
                // A description with no marker is shown in full as the head, and the icon and
                // coloured part are hidden.
                descriptionHead?.text = description
                descriptionIcon?.visibility = View.GONE
                descriptionFinal?.visibility = View.GONE
            }
        } catch (e:Exception) {
        }

        // Logs a "stock_quote" event for this stock, then opens StockActivity with the same id and
        // menuHeader set to false.
        stockBtn?.setOnClickListener {
            val firebaseLogHelper = FirebaseLogHelper(this)
            firebaseLogHelper.putString("screen_name",
                "price_reach")
            firebaseLogHelper.putString("content_type",
                "data")
            firebaseLogHelper.putString("stock",
                stockIdStr)
            firebaseLogHelper.logEvent("stock_quote")
            val intent = Intent(this, StockActivity::class.java)
            intent.putExtra("stockId", stockIdStr)
            intent.putExtra("menuHeader", false)
            startActivity(intent)
        }


        goToLog?.setOnClickListener {

            // A logged-in user goes to MsgCenterActivity on its "alert" page, started for a result
            // with request code 111. Otherwise StockCheckActivity opens with MainActivity passed
            // as the sender.
            if (LoginUtils.isLogin(this)) {
                val myAlertIntent = Intent(this@NotificationStockSubsctribeActivity,
                    MsgCenterActivity::class.java)
                myAlertIntent.putExtra("page", "alert")
                startActivityForResult(myAlertIntent, 111)

            } else {
                val intent = Intent(this@NotificationStockSubsctribeActivity,
                    StockCheckActivity::class.java)
                intent.putExtra("sender", MainActivity::class.java)
                startActivity(intent)
            }
        }
        goToSetting?.setOnClickListener {
            // The "alert_set_tap" event is logged before the login and network checks, so every
            // tap is recorded whichever screen or dialog follows.
            val firebaseLogHelper = FirebaseLogHelper(this)
            firebaseLogHelper.putString("screen_name",
                "alert")
            firebaseLogHelper.putString("content_type",
                "portfo")
            firebaseLogHelper.logEvent("alert_set_tap")
            if (LoginUtils.isLogin(this)) {
                // When logged in but offline, a dialog is shown instead of MyAlertActivity.
                // Logged-out users go to StockCheckActivity whatever the network state.
                if (!NetworkStateUtils.isInternetConnected(this)) {
                    showOfflineDialog(goToSetting)
                } else {
                    val intent = Intent(this, MyAlertActivity::class.java)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, StockCheckActivity::class.java).apply {
                    putExtra("sender", MainActivity::class.java)
                }
                startActivity(intent)
            }

        }
    }



}
