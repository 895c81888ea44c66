package com.dorvarix.android.text.iet.ui.quote.stock

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.sector.SubscribePlateSettingActivity
import com.dorvarix.android.text.iet.ui.portfolio.alert.stock.SubscribeStockSettingActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.widget.StockQuoteViewCreator
import com.dorvarix.android.text.iet.widget.view.getLocationOnScreen
import com.dorvarix.news.R
import com.dorvarix.news.databinding.DataStockFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DataStockFragment : Hilt_DataStockFragment() {

    lateinit var mContext: Context

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    private var isFirstNativeStockAd = false

    private var articleId: Long? = null

    /**
     * This is a child index in stockInfoLayout, not a pixel offset. Scroll logging starts once
     * scrollY passes that child's y.
     */
    private var buySellRatioPosition: Int? = null

    private var canDisplayStockLayout = false

    private var isFirstRecordFinReport = false

    private var nativeCustomFormatAd: NativeCustomFormatAd? = null

    lateinit var binding: DataStockFragmentBinding

    lateinit var preferencesUtils: PreferencesUtils

    lateinit var stockCode: String

    private lateinit var stockQuoteViewCreator: StockQuoteViewCreator

    private var canLogQuoteScroll = false

    /**
     * The title and each popup message are joined with commas, e.g. title "A" with messages
     * ["B","C"] gives "A,B,C". Any exception is swallowed, leaving only the views and listeners
     * set before it.
     */
    private fun initLoginBanner() {
        try {
            val popUpTitle = StringBuilder()
            popUpTitle.append("${preferencesUtils.memberReg.loginBanner.popup.title}")
            for (i in 0 until preferencesUtils.memberReg.loginBanner.popup.message.size) {
                popUpTitle.append(",${preferencesUtils.memberReg.loginBanner.popup.message[i]}")
            }

            // The banner is made visible before its text and listeners are set, so a failure after
            // this point leaves it shown without them.
            binding.loginBanner.visibility = View.VISIBLE
            preferencesUtils.showBannerDate = null

            val memberReg = preferencesUtils.memberReg
            if (memberReg?.loginBanner?.title == null) {
                binding.loginBannerText.text = "按此註冊免費使用即時報價"
            } else {
                binding.loginBannerText.text = memberReg.loginBanner.title.toString()
            }

            binding.loginBannerButton.setOnClickListener {
                val intent = Intent(context, UserLoginRegActivity::class.java)
                startActivity(intent)

                firebaseLogUtil.clear().putString(FirebaseAnalytics.Param.SCREEN_NAME, "stock_quote")
                    .putString("content_type", "data")
                    .putString("main_tab", "個股")
                    .putString("bot_tab", "報價")
                    .logEvent("login_banner_login_tap")
            }

            // An empty listener makes the banner clickable, so taps on its background are consumed
            // here instead of reaching views underneath.
            binding.loginBanner.setOnClickListener {
            }

            binding.loginBannerHalf.setOnClickListener {
                // An empty joined text falls back to the fixed message below.
                val mAlertDialog = if (popUpTitle.toString() != "") {
                    AlertDialogUtil(
                        requireContext(),
                        popUpTitle.toString(),
                        true
                    )
                } else {
                    AlertDialogUtil(
                        requireContext(),
                        "登入後可免費使用,即時報價,股票賺贖監察器,股票到價及異動提示,股票新聞追蹤及自動推送",
                        true
                    )
                }

                val alBtn = mutableListOf<AlertDialogUtil.AlertButton>()
                val topButton = object : AlertDialogUtil.DialogCallBack {
                    override fun onClick() {
                        mAlertDialog.dismissDialog()
                        startActivity(Intent(context, UserLoginRegActivity::class.java))
                    }
                }
                val btn1 = AlertDialogUtil.AlertButton("登入", topButton)
                val centerButton = object : AlertDialogUtil.DialogCallBack {
                    override fun onClick() {
                        mAlertDialog.dismissDialog()
                        startActivity(Intent(context, UserLoginRegActivity::class.java))
                    }
                }
                val btn2 =
                    AlertDialogUtil.AlertButton("註冊", centerButton)
                val bottomButton = object : AlertDialogUtil.DialogCallBack {
                    override fun onClick() {
                        mAlertDialog.dismissDialog()
                    }
                }
                val btn3 =
                    AlertDialogUtil.AlertButton("已了解", bottomButton)

                alBtn.add(btn1)
                alBtn.add(btn2)
                alBtn.add(btn3)
                mAlertDialog.setButton(alBtn)
                mAlertDialog.showDialog()

                firebaseLogUtil.clear().putString(FirebaseAnalytics.Param.SCREEN_NAME, "stock_quote")
                    .putString("content_type", "data")
                    .putString("main_tab", "個股")
                    .putString("bot_tab", "報價")
                    .logEvent("login_banner_tap")
            }

            // This builds the same dialog as the half-banner tap, except that the third button
            // also hides the banner.
            binding.loginBannerCancel.setOnClickListener {
                val mAlertDialog = if (popUpTitle.toString() != "") {
                    AlertDialogUtil(
                        requireContext(),
                        popUpTitle.toString(),
                        true
                    )
                } else {
                    AlertDialogUtil(
                        requireContext(),
                        "登入後可免費使用,即時報價,股票賺贖監察器,股票到價及異動提示,股票新聞追蹤及自動推送",
                        true
                    )
                }

                val alBtn = mutableListOf<AlertDialogUtil.AlertButton>()
                val topButton = object : AlertDialogUtil.DialogCallBack {
                    override fun onClick() {
                        mAlertDialog.dismissDialog()
                        startActivity(Intent(context, UserLoginRegActivity::class.java))
                    }
                }
                val btn1 =
                    AlertDialogUtil.AlertButton("登入", topButton)
                val centerButton = object : AlertDialogUtil.DialogCallBack {
                    override fun onClick() {
                        mAlertDialog.dismissDialog()
                        startActivity(Intent(context, UserLoginRegActivity::class.java))
                    }
                }
                val btn2 =
                    AlertDialogUtil.AlertButton("註冊", centerButton)
                val bottomButton = object : AlertDialogUtil.DialogCallBack {
                    override fun onClick() {
                        mAlertDialog.dismissDialog()
                        // This only hides the view and stores nothing, so the next initLoginBanner
                        // call shows the banner again.
                        binding.loginBanner.visibility = View.GONE
                    }
                }
                val btn3 =
                    AlertDialogUtil.AlertButton("關閉提示", bottomButton)

                alBtn.add(btn1)
                alBtn.add(btn2)
                alBtn.add(btn3)
                mAlertDialog.setButton(alBtn)
                mAlertDialog.showDialog()

                firebaseLogUtil.clear().putString(FirebaseAnalytics.Param.SCREEN_NAME, "stock_quote")
                    .putString("content_type", "data")
                    .putString("main_tab", "個股")
                    .putString("bot_tab", "報價")
                    .logEvent("login_banner_close")
            }

        } catch (e: Exception) {
        }
    }

    private fun initScrollLog() {
        canLogQuoteScroll = true
        // Logs scroll depth, toggles the sticky quote header and records the fin report / native ad views once
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            buySellRatioPosition?.takeIf { binding.stockInfoLayout.getChildAt(it) != null && scrollY > binding.stockInfoLayout.getChildAt(it).y }
                ?.let { logQuoteScroll() }

            // The header is only toggled once canDisplayStockLayout is set, so scrolling leaves it
            // unchanged before then.
            if (canDisplayStockLayout) {
                // A positive on-screen y means lineView1 is still below the top edge, so the
                // compact header stays hidden. Once the row scrolls above the top, the header
                // shows.
                if (getLocationOnScreen(stockQuoteViewCreator.lineView1).y > 0) {
                    binding.detailStockLayout.visibility = View.GONE
                } else {
                    binding.detailStockLayout.visibility = View.VISIBLE
                }
            }
            // isFirstRecordFinReport limits event 4523 to once per fragment instance, however
            // often the threshold is crossed.
            if (scrollY > getLocationOnScreen(binding.stockInfoLatestStockFinReport.root).y && !isFirstRecordFinReport
            ) {
                isFirstRecordFinReport = true
                firebaseLogUtil.clear().putString(FirebaseAnalytics.Param.SCREEN_NAME, "stock_quote")
                    .putString("content_type", "data")
                    .putString("main_tab", "報價")
                    .putString("sub_tab", "報價")
                    .putString("bot_tab", "組合")
                    .putString("content_id", articleId.toString())
                    .putString("stock", stockCode)
                    .putString("event_id", "4523")
                    .logEvent()
            }

            if (scrollY > getLocationOnScreen(binding.stockAdViewThird).y && !isFirstNativeStockAd
            ) {
                // The one-shot flag is set only once an ad exists. If the ad loads after the
                // threshold is passed, the impression is recorded on the next scroll event past
                // it.
                if (nativeCustomFormatAd != null) {
                    isFirstNativeStockAd = true
                    nativeCustomFormatAd?.recordImpression()
                    FirebaseLogUtil.logFirebaseEvent(
                        firebaseLogUtil,
                        eventId = "4554",
                        eventAction = "quotation_native_ad_impression",
                        screenName = "stock_quote",
                        contentType = "native_ad",
                        mainTab = "報價",
                        subTab = "組合",
                        botTab = "組合",
                        stock = stockCode,
                        pageCategory1ID = "報價"
                    )
                }
            }
        })

        // Logged-out users get 80dp of bottom padding, for example 160px at density 2.0, truncated
        // by toInt(). Turning clipToPadding off lets content draw in that padding while scrolling.
        if (!loginUtil.isLogin()) {
            val bottomPadding =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    80f,
                    requireContext().resources.displayMetrics
                )
            binding.scrollView.setPadding(0, 0, 0, bottomPadding.toInt())
            binding.scrollView.clipToPadding = false
        }
    }

    private fun setDialog(result: Map<String, Any>, stock: Boolean) {
        // A missing "error" entry is shown to the user as the text "null".
        val error = result["error"].toString()
        // The flag is read from the "sucess" key. A missing key becomes the string "null", which
        // toBoolean() turns into false, so the failure dialog is shown.
        val isSuccess = result["sucess"].toString().toBoolean()
        if (!isSuccess) {
            // mContext must be assigned before this runs, or the lateinit access throws.
            AlertDialog.Builder(mContext)
                .setTitle(R.string.concern_fail)
                .setMessage(error)
                .setPositiveButton(R.string.edit) { _, _ ->
                    if (stock) {
                        val intent = Intent(mContext, SubscribeStockSettingActivity::class.java)
                        startActivity(intent)
                    } else {
                        val intent = Intent(mContext, SubscribePlateSettingActivity::class.java)
                        startActivity(intent)
                    }
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                }
                .show()
        } else {
            Toast.makeText(mContext, R.string.success_msg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun toggleInnerTab() {
        // Positions 1 and 2 give the same layout. Any other position leaves both views as they
        // were.
        if (binding.changeInfo.checkedTogglePosition == 0) {
            binding.stockInfoLayout.visibility = View.VISIBLE
            binding.stockDetailFragment.visibility = View.GONE
        } else if (binding.changeInfo.checkedTogglePosition == 1) {
            binding.stockInfoLayout.visibility = View.GONE
            binding.stockDetailFragment.visibility = View.VISIBLE
        } else if (binding.changeInfo.checkedTogglePosition == 2) {
            binding.stockInfoLayout.visibility = View.GONE
            binding.stockDetailFragment.visibility = View.VISIBLE
        }
    }

}
