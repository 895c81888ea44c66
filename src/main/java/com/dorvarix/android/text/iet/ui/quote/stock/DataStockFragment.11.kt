package com.dorvarix.android.text.iet.ui.quote.stock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorvarix.android.text.iet.model.stock.StockBadge
import com.dorvarix.android.text.iet.ui.quote.top20BarChart.DataTop20BarChartActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.layout.HorizontalBarChartUtil
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.DataStockFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import mehdi.sakout.fancybuttons.FancyButton

@AndroidEntryPoint
class DataStockFragment : Fragment() {

    lateinit var mContext: Context

    /**
     * The two request codes must differ, or onActivityResult cannot tell a login result from a
     * full-chart result.
     */
    private val LOGIN_REQUEST_ID = 0
    private val FULL_CHART_REQUEST_ID = 1234


    lateinit var stockCode: String

    private lateinit var dataStockCallBack: DataStockCallBack

    private var relatedNewList: ArrayList<Map<String, Any?>>? = null
    private var articleId: Long? = null

    private var isCustomOpen: Boolean = true
    private var isCustomClose: Boolean = false
    private var showingFullChart = false

    private var currentOrientation: Int = 0


    lateinit var binding: DataStockFragmentBinding

    private var canLogQuoteScroll: Boolean = false

    /**
     * The more button forwards its tap through stockFinReportOnMoreClick.
     */
    interface DataStockCallBack {
        fun refreshTabs(stockBadgeObj: StockBadge)
        fun stockFinReportOnMoreClick()

    }

    /**
     * Fills the latest financial report card from a JSON list, using only the first segment.
     */
    fun setLatestStockFinReport(objListString: String) {
        // Parse or view lookup failures are printed and swallowed, and the card keeps its prior
        // state.
        try {
            var binding_fin_report = binding.stockInfoLatestStockFinReport.root.findViewById<TextView>(R.id.tv_title)
            var binding_detail_of_fin_report = binding.stockInfoLatestStockFinReport.root.findViewById<TextView>(R.id.tv_content)
            var binding_more_of_fin_report = binding.stockInfoLatestStockFinReport.root.findViewById<FancyButton>(R.id.tv_more_fin_report)

            // An empty string leaves the card in its previous visibility state. This method only
            // ever makes it visible.
            if(objListString.isNotEmpty()){
                var listObj = GsonUtil.jsonToStockFinReportList(objListString)
                val size = listObj.segments.size
                // With size > 0, firstOrNull always returns an element here. The safe calls below
                // guard only against null fields.
                if(size > 0) {
                    binding.stockInfoLatestStockFinReport.root.visibility = View.VISIBLE
                    binding_more_of_fin_report.visibility = View.VISIBLE
                    val obj = listObj.segments.firstOrNull()
                    binding_fin_report.text = obj?.headline
                    // For example, lead "Profit up" is displayed as "Profit up...".
                    binding_detail_of_fin_report.text = String.format("%s%s", obj?.share?.lead, "...")


                    binding_more_of_fin_report.setOnClickListener {
                        (dataStockCallBack as? DataStockCallBack)?.stockFinReportOnMoreClick()

                        firebaseLogUtil.clear()
                            .putString("screen_name", "listing")
                            .putString("content_type", "article")
                            .putString("bot_tab", "組合")
                            .putString("sub_tab", "大行報告")
                            .putString("main_tab", "報價")
                            .putString("event_id", "4525")
                            .putString("stock", stockCode)
                            .logEvent()

                        firebaseLogUtil.clear()
                            .putString("screen_name", "stock_quote")
                            .putString("content_type", "data")
                            .putString("main_tab", "報價")
                            .putString("sub_tab", "報價")
                            .putString("bot_tab", "組合")
                            .putString("stock", stockCode)
                            .putString("tap_element", "大行報告")
                            .putString("event_id", "4525")
                            .logEvent("sub_tab_tap")
                    }

                    // This is kept in a field, not captured per call. Listeners from an earlier
                    // call read whatever id the latest call stored.
                    articleId = obj?.articleId
                    binding_fin_report.setOnClickListener {
                        // The article is looked up in relatedNewList only at tap time, by
                        // comparing string forms of the ids. If the list is null or has no
                        // matching "articleId", the tap does nothing: no navigation and no
                        // logging.
                        val data = this.relatedNewList
                            ?.filter {articleId.toString() == "${it["articleId"]}"}

                        if (data != null) {
                            var targetMap = data.firstOrNull()
                            if (targetMap != null) {
                                ToArticleUtil.mapToArticle(
                                    this.mContext,
                                    targetMap,
                                    this.relatedNewList,
                                    "",
                                    "搜尋",
                                    "搜尋"
                                )

                                //article
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "detail")
                                    .putString("content_type", "article")
                                    .putString("content_id", articleId.toString())
                                    .putString("bot_tab", "新聞")
                                    .putString("top_tab", "組合")
                                    .putString("title", obj?.headline ?: "")
                                    .putString("content_import", obj?.contentimport ?: "")
                                    .putString("source_sec", obj?.sectionName ?: "")
                                    .putString("event_id", "4524")
                                    .logEvent()


                                //data
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "stock_quote")
                                    .putString("content_type", "data")
                                    .putString("top_tab", "組合")
                                    .putString("main_tab", "報價")
                                    .putString("sub_tab", "報價")
                                    .putString("bot_tab", "組合")
                                    .putString("stock_filter", stockCode)
                                    .putString("tap_element", articleId.toString())
                                    .putString("image_dis", "none")
                                    .putString("event_id", "4524")
                                    .logEvent("content_tap")
                            }
                        }
                    }

                    binding_detail_of_fin_report.setOnClickListener {
                        // This mirrors the headline handler, except that the logged article title
                        // is left blank here.
                        val data = this.relatedNewList
                            ?.filter {articleId.toString() == "${it["articleId"]}"}

                        if (data != null) {
                            var targetMap = data.firstOrNull()
                            if (targetMap != null) {
                                ToArticleUtil.mapToArticle(
                                    this.mContext,
                                    targetMap,
                                    this.relatedNewList,
                                    "",
                                    "搜尋",
                                    "搜尋"
                                )

                                //article
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "detail")
                                    .putString("content_type", "article")
                                    .putString("content_id", articleId.toString())
                                    .putString("bot_tab", "新聞")
                                    .putString("top_tab", "組合")
                                    .putString("title", "")
                                    .putString("content_import", obj?.contentimport ?: "")
                                    .putString("source_sec", obj?.sectionName ?: "")
                                    .putString("event_id", "4524")
                                    .logEvent()


                                //data
                                firebaseLogUtil.clear()
                                    .putString("screen_name", "stock_quote")
                                    .putString("content_type", "data")
                                    .putString("top_tab", "組合")
                                    .putString("main_tab", "報價")
                                    .putString("sub_tab", "報價")
                                    .putString("bot_tab", "組合")
                                    .putString("stock_filter", stockCode)
                                    .putString("tap_element", articleId.toString())
                                    .putString("image_dis", "none")
                                    .putString("event_id", "4524")
                                    .logEvent("content_tap")
                            }
                        }
                    }

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shows the top-5 block, wires the disclaimer and top-20 taps, and draws the bar chart from a
     * JSON transaction list.
     */
    fun setTop5BarChart(objListString: String) {
      try {
        binding.stockInfoTop5.root.visibility= View.VISIBLE
          // Logged-out users get the "last updated" label and the delay notice instead of the
          // real-time wording.
          if (!loginUtil.isLogin()) {

             view?.findViewById<TextView>(R.id.realTimeText)?.text = "最後更新:"
             view?.findViewById<TextView>(R.id.delay_fifthteen_min)?.visibility =  View.VISIBLE
          }

         var direction_icon = binding.stockInfoTop5.root.findViewById<TextView>(R.id.direction_icon)
          direction_icon.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf");
          direction_icon.text = "\ue906"

          (view?.findViewById<TextView>(R.id.condition) as TextView).setOnClickListener {

                  val goHket = Intent(Intent.ACTION_VIEW)
                  goHket.data = Uri.parse("http://content.quote-data.example/content/tc/disclaimer.php ")
                  startActivity(goHket)

          }


          (view?.findViewById<LinearLayout>(R.id.top20_layout) as LinearLayout).setOnClickListener {

              startActivity(
                  Intent(
                      mContext,
                      DataTop20BarChartActivity::class.java
                  ).also {
                      // The top-20 screen receives the raw, unpadded stock code under "stockId".
                      it.putExtra("stockId", stockCode)
                  }
              )

              FirebaseLogHelper(mContext).run {
                  putString("screen_name", "stock_quote")
                  putString("content_type", "data")
                  putString("main_tab", "個股")
                  putString("sub_tab", "報價")
                  putString("bot_tab", "報價")
                  // stockCode must parse as an Int. It is zero-padded to five digits, so "5"
                  // becomes "00005" and "700" becomes "00700".
                  putString("stock", String.format("%05d", stockCode.toInt()))
                  putString("quote_disp", quoteDisp)
                  putString("rsi_disp", RSIDisp)
                  logEvent("stock_20_tap")
              }
          }

          if (objListString.isNotEmpty()) {

                val listObj = GsonUtil.jsonToTopTransactionList(objListString)
                if (listObj.content.isNotEmpty()) {
                    // For example, timestamp "15:30" is shown as "15:30 HKT".
                    view?.findViewById<TextView>(R.id.realTime)?.text = listObj.timestamp + " HKT"

                    // This replaces the listener set above with one doing the same thing. It is
                    // only reached when data arrived.
                    view?.findViewById<TextView>(R.id.condition)?.setOnClickListener {

                        val goHket = Intent(Intent.ACTION_VIEW)
                        goHket.data = Uri.parse("http://content.quote-data.example/content/tc/disclaimer.php ")
                        startActivity(goHket)

                    }


                    // The chart is only drawn for a non-empty content list. An empty string or an
                    // empty list leaves the block visible without a chart.
                    HorizontalBarChartUtil(mContext).initBarChart(listObj)
                }
          }
      }catch (e:java.lang.Exception){
          e.printStackTrace()
      }
    }

    private fun logQuoteScroll(){
        // This is a one-shot flag. It is cleared after logging, so the scroll event fires at most
        // once until something sets it true again.
        if(canLogQuoteScroll) {
                // Logging only happens while the first toggle position is selected. At other
                // positions the flag stays armed.
                if (binding.changeInfo.getCheckedTogglePosition() == 0) {
                    FirebaseLogHelper(context).run {
                        putString("screen_name", "stock_quote")
                        putString("content_type", "data")
                        putString("main_tab", "個股")
                        putString("sub_tab", "報價")
                        putString("bot_tab", "報價")
                        putString("stock", String.format("%05d", stockCode.toInt()))
                        putString("quote_disp", quoteDisp)
                        putString("rsi_disp", RSIDisp)
                        // This logs twice: once under the named event and once under the default
                        // event.
                        logEvent("quote_scroll")
                        logEvent()
                    }

                    canLogQuoteScroll = false
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FULL_CHART_REQUEST_ID && resultCode == Activity.RESULT_OK) {
                showingFullChart = false

                // If extras are null, the previous orientation and flags are kept. If a key is
                // missing, getInt gives 0 and getBoolean gives false.
                data?.extras?.let {
                    currentOrientation = it.getInt("ORIENTATION")
                    isCustomOpen = it.getBoolean("IS_CUSTOM_OPEN")
                    isCustomClose = it.getBoolean("IS_CUSTOM_CLOSE")
                }

        } else if (requestCode == LOGIN_REQUEST_ID && resultCode == Activity.RESULT_OK) {
                // The banner is hidden only once login is confirmed, but fetch() runs on every
                // successful login result.
                if(loginUtil.isLogin()){ // hide login banner once logged in
                    binding.loginBanner.visibility = View.GONE
                }
                fetch()

        } else {
            // Request codes this fragment does not own are passed to the superclass.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
