/*
 * Shows portfolio rows with each stock's name, zero-padded code, nominal price and signed
 * percentage change, coloured up, down or no-change. onCreateViewHolder inflates each row, and
 * onBindViewHolder fills it from the entry's StockInfo. It then installs a click listener that
 * logs two analytics events through the shared firebaseLogUtil and, when a code exists, passes the
 * padded code to the portfolio callback. Until setVideoOnClickCallbackInViewHolder supplies that
 * callback, taps only log.
 */
package com.dorvarix.android.text.iet.adapter.article

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.model.stock.StockInfo
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.main.NewsMainFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R

import java.text.DecimalFormat

class MyPortfolioAdapter (
    private  val mContext: Context,
    private  val mList: List<Stock>,
    private val firebaseLogUtil: FirebaseLogUtil
)
    : RecyclerView.Adapter<MyPortfolioAdapter.ItemViewHolder>(){
    private var portfolioOnClickCallback: NewsListAdapter.PortfolioOnClickCallback? = null
    private val TAG = "MyPortfolioAdapter"

    inner class ItemViewHolder(itemView: View, viewType: Int): RecyclerView.ViewHolder(itemView) {
        var stockName: TextView = itemView.findViewById(R.id.stock_name)
        var stockCode: TextView = itemView.findViewById(R.id.stock_code)
        var stockCurrent: TextView = itemView.findViewById(R.id.stock_current)
        var stockDifference: TextView = itemView.findViewById(R.id.stock_difference)
    }

    /**
     * Replaces any earlier callback; rows bound earlier use it too, because the listener reads the
     * field at tap time.
     */
    fun setVideoOnClickCallbackInViewHolder(portfolioOnClickCallback: NewsListAdapter.PortfolioOnClickCallback){
        this.portfolioOnClickCallback = portfolioOnClickCallback
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.my_portfolio_item, parent, false)
        return ItemViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Returns before indexing, so an empty list never reaches mList[position].
        if(mList.isEmpty()){
            return
        }
        try{

            // Explicit sign and two decimals: 1.234 gives "+1.23" and -0.5 gives "-0.50"; "%" is
            // appended afterwards.
            val df = DecimalFormat("+#,##0.00;-#,##0.00")

                val stockInfo: StockInfo? = mList[position].stockInfo
                // Falls back to the English name when the local name is null or empty, and to ""
                // when both are missing.
                holder.stockName.text = if (stockInfo?.name.isNullOrEmpty()) stockInfo?.nameEng ?: ""  else stockInfo?.name
                // Pads the numeric code to five digits, so "5" becomes "00005"; a non-numeric code
                // throws, and the outer catch then clears the row's click listener.
                holder.stockCode.text = stockInfo?.code?.let { String.format("%05d", it.toInt()) } ?: ""
                holder.stockCurrent.text = stockInfo?.nominal

                // A missing or non-numeric percentage shows "--%" in the no-change colour.
                if (isNumeric(stockInfo?.percentChange)){
                    val number = stockInfo?.percentChange?.toDouble()

                    val dhf = df.format(number) + "%"
                    holder.stockDifference.text = dhf
                    Log.d(TAG, "stockInfo percentChange $dhf")
                }else{
                    holder.stockDifference.text = "--%"
                    holder.stockDifference.setTextColor(mContext.resources.getColor(R.color.plate_nochange))
                }

                // Every branch below colours both views, so the sign of change decides the final
                // colour even where the percentage shows "--%". An empty change also replaces the
                // nominal price with "--".
                if (stockInfo?.change.isNullOrEmpty()){
                    holder.stockCurrent.text = "--"
                    holder.stockCurrent.setTextColor(mContext.resources.getColor(R.color.plate_nochange))
                    holder.stockDifference.setTextColor(mContext.resources.getColor(R.color.plate_nochange))
                }else{
                    val change = stockInfo?.change!!
                    // Any minus sign counts as a fall and is checked before parsing, so "-0.00" is
                    // coloured down, not no-change.
                    if (change.contains("-")){
                        holder.stockCurrent.setTextColor(mContext.resources.getColor(R.color.plate_down))
                        holder.stockDifference.setTextColor(mContext.resources.getColor(R.color.plate_down))
                    }else if (isNumeric(stockInfo?.change)){
                        try{
                            if (stockInfo?.change!!.toDouble() == 0.0){
                                holder.stockCurrent.setTextColor(mContext.resources.getColor(R.color.plate_nochange))
                                holder.stockDifference.setTextColor(mContext.resources.getColor(R.color.plate_nochange))
                            }else{
                                holder.stockCurrent.setTextColor(mContext.resources.getColor(R.color.plate_up))
                                holder.stockDifference.setTextColor(mContext.resources.getColor(R.color.plate_up))
                            }
                        }catch (e: Exception){
                        }
                    }else{
                        holder.stockCurrent.setTextColor(mContext.resources.getColor(R.color.plate_nochange))
                        holder.stockDifference.setTextColor(mContext.resources.getColor(R.color.plate_nochange))
                    }
                }


                // Captures this binding's position and stockInfo; position + 1 is logged as a
                // one-based row number.
                holder.itemView.setOnClickListener{

                    // Sends "stock_quote", adding the "stock" parameter only for a non-empty code.
                    firebaseLogUtil.clear()
                        .putString("screen_name", "listing")
                        .putString("content_type", "article")
                        .putString("top_tab", NewsMainFragment.currentTabName)
                        .putString("bot_tab", "新聞")
                        .putString("event_id", "2011")
                        .putString("position",(position + 1).toString()
                        )
                        if (stockInfo?.code != null && stockInfo.code!!.isNotEmpty())  firebaseLogUtil.putString("stock", String.format("%05d", stockInfo.code?.toInt() ?: "0"))

                    firebaseLogUtil.putString("widget_name", "我的組合")
                        .logEvent("stock_quote")

                    // Rebuilds the same base parameters for the "widget_tap" event, which is sent
                    // after the callback.
                    firebaseLogUtil.clear()
                        .putString("screen_name", "listing")
                        .putString("content_type", "article")
                        .putString("top_tab", NewsMainFragment.currentTabName)
                        .putString("bot_tab", "新聞")
                        .putString("event_id", "2011")
                        .putString(
                            "position",(position + 1).toString()
                        )
                    // With no code the callback is skipped, but the tap is still logged.
                    if (stockInfo?.code != null && stockInfo.code!!.isNotEmpty()){
                        portfolioOnClickCallback?.setPortfolioOnClick(String.format("%05d", stockInfo.code?.toInt() ?: ""))
                        firebaseLogUtil.putString("stock",String.format("%05d", stockInfo.code?.toInt() ?: ""))
                    }

                    firebaseLogUtil.putString("widget_name", "我的組合")
                        .logEvent("widget_tap")

            }
        } catch (e: Exception) {
            // Drops any listener left from a row this holder showed before, so a failed bind
            // leaves the row untappable.
            holder.itemView.setOnClickListener(null)
            e.printStackTrace()
        }
    }

    private fun setOnClick(position: Int) {
        Log.d(TAG, "onclick $position")
    }

    /**
     * True when the text parses as a Double, such as "12.5" or "-3"; null or text such as "N/A"
     * gives false.
     */
    fun isNumeric(strNum: String?): Boolean {
        if (strNum == null) {
            return false
        }
        return try {
            strNum.toDouble()
            true
        } catch (nfe: NumberFormatException) {
            false
        }
    }

    override fun getItemCount(): Int =  mList.size
}
