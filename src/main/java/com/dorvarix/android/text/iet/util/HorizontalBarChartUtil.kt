/*
 * Builds and fills a horizontal stacked bar chart from a TopTransactionList, either one passed in
 * directly or one fetched over HTTP for a stock code. Both entry points bind mChart to the
 * horizontal_bar_chart view of the Activity that mContext must be. They then call initX, initY and
 * setStackData in that order. initX reverses the price labels and setStackData walks the content
 * from last to first, so each bar index lines up with its label. On the fetch path, the optional
 * BarChartInterface receives the timestamp and the parsed list before the chart is drawn.
 */
package com.dorvarix.android.text.iet.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.util.TypedValue
import android.widget.LinearLayout
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.dorvarix.android.text.iet.model.portfolio.TopTransactionList
import com.dorvarix.android.text.iet.widget.view.StockHorizontalBarChartRenderer
import com.dorvarix.news.R

class HorizontalBarChartUtil {
    /**
     * Set by each initBarChart overload; the private helpers read it, so they may only run after
     * one of those calls, or the lateinit access throws inside their try blocks.
     */
    private lateinit var mChart:BarChart
    private lateinit var mContext:Context
    /**
     * Null when the one-argument constructor is used; every call on it goes through ?. so the
     * fetch path still draws without a listener.
     */
    private var mBarChartCallBack: BarChartInterface?=null
    private val TAG: String = HorizontalBarChartUtil::class.java.simpleName
    /**
     * Refreshed from preferences in initX and setStackData just before text colors are chosen; a
     * case-insensitive match on "styleTwo" selects the light gray colour, anything else selects
     * black.
     */
    private var mSkinChangeText: String = ""
    /**
     * Replaced on each fetch and handed to UrlUtil.fetchApi, which answers through responseString.
     */
    private var fetchApiCallback: UrlUtil.FetchApiCallback? = null
    private lateinit var mPreferencesUtils: PreferencesUtils

    /**
     * Both methods are called only when a fetched list parses and has non-empty content.
     */
    interface BarChartInterface{
        fun firebase(response:TopTransactionList)
        fun setRealTime(time:String)
    }

    constructor(context: Context){
        Log.d(TAG, "constructor")
        mContext = context
        mPreferencesUtils = PreferencesUtils(context)
    }

    constructor(context: Context, barCharCallBack: BarChartInterface){
        Log.d(TAG, "constructor")
        mContext = context
        mBarChartCallBack = barCharCallBack
        mPreferencesUtils = PreferencesUtils(context)
    }

    /**
     * Draws from a list already in memory; empty content returns early and leaves the chart as it
     * was. The Activity cast here is outside any try, so mContext must be an Activity.
     */
    fun initBarChart(transactionList: TopTransactionList) {
        if (transactionList.content.isNotEmpty()) {
            val activity = mContext as Activity
            mChart = HorizontalBarChart(mContext)
            mChart = activity.findViewById<BarChart>(R.id.horizontal_bar_chart)
            initX(transactionList)
            initY()
            setStackData(transactionList)
        }
    }

    /**
     * Fetch path; failures while setting up or starting the request are caught and only printed.
     */
    fun initBarChart(stockCode: String, url: String) {
        try {
            val activity = mContext as Activity
            mChart = HorizontalBarChart(mContext)
            mChart = activity.findViewById<BarChart>(R.id.horizontal_bar_chart)

            fetchApiCallback = object : UrlUtil.FetchApiCallback {
                override fun responseString(response: String) {
                    try {
                        Log.d(TAG, "response=" + response)
                        // An empty response or a null parse leaves the chart untouched, while a
                        // parsed list with no content clears it.
                        if (response.isNotEmpty()) {
                            val entity: TopTransactionList? =
                                GsonUtil.jsonToTopTransactionList(response)
                            if (entity != null){
                                if (entity.content.isNotEmpty()) {
                                    // The listener gets the timestamp with " HKT" appended, e.g.
                                    // "10:30" becomes "10:30 HKT".
                                    mBarChartCallBack?.setRealTime(entity.timestamp+" HKT")
                                    mBarChartCallBack?.firebase(entity)
                                    initX(entity)
                                    initY()
                                    setStackData(entity)
                                }
                                else{
                                    mChart.clear()
                                }
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            Log.d(TAG, "mStockId=" + stockCode + " activity:" + activity)
            // For stock code 00700 this gives "&code=00700".
            var params = "&code=" + stockCode
                UrlUtil.fetchApi(
                    mContext,
                    url,
                    "GET",
                    params,
                    fetchApiCallback!!
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Styles the chart, sizes it to the number of rows and loads one two-segment stacked entry per
     * content item.
     */
    private fun setStackData(entity: TopTransactionList?) {

        try {
            entity?.apply {
                mChart.setDrawGridBackground(false)
                val description = Description()
                description.isEnabled = false
                mChart.description = description
                mChart.setDrawValueAboveBar(true)
                mChart.setExtraOffsets(0f, 0f, 30f, 8f)
                mChart.setTouchEnabled(false)
                val legend = mChart.getLegend()
                legend.setEnabled(false)

                //Auto adjust chart height
                val barHeight = entity.content.size
                val pixelHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 36f,
                    mContext.getResources().getDisplayMetrics()
                ).toInt()
                var finalHeight = barHeight * pixelHeight

                if(entity.content.size <= 5){
                    finalHeight = finalHeight + pixelHeight
                }
                mChart.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    finalHeight
                )

                // Installs the custom renderer on every call, replacing whatever renderer was set
                // before.
                mChart.renderer = StockHorizontalBarChartRenderer(mContext, mChart, mChart.animator, mChart.viewPortHandler)

                legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                legend.orientation = Legend.LegendOrientation.HORIZONTAL
                legend.setDrawInside(false)
                legend.formSize = 8f
                legend.formToTextSpace = 4f
                legend.xEntrySpace = 6f

                mSkinChangeText = mPreferencesUtils.getSkinChange()
                if (mSkinChangeText.equals("styleTwo", true)) {
                    legend.textColor = mContext.resources.getColor(R.color.gray_D8D8D8)
                }
                else {
                    legend.textColor = mContext.resources.getColor(R.color.black)
                }

                // Entries run from the last content item to the first: with 3 items, index 2 goes
                // to x=0, 1 to x=1 and 0 to x=2.
                var values: ArrayList<BarEntry> = ArrayList()
                var x = 0
                var i =entity.content.size-1
                while (i >= 0){
                    var currentDto = entity.content[i]
                    var amsVolume = currentDto.amsVolume
                    // Commas are stripped so "1,234" parses as 1234f; any other non-numeric text
                    // throws in toFloat, and the outer catch then skips the rest of the update.
                    amsVolume = amsVolume.replace(",","")
                    var nonAMSVolume = currentDto.nonAmsVolume
                    nonAMSVolume = nonAMSVolume.replace(",","")
                    Log.d(TAG, "amsVolume=="+i)
                    // Only the exact text "0" is replaced, giving that segment a small non-zero
                    // width; "0.0" stays zero.
                    if(nonAMSVolume == "0"){
                        nonAMSVolume = "0.1"
                    }
                    values.add( BarEntry(x.toFloat(), floatArrayOf(amsVolume.toFloat(),nonAMSVolume.toFloat()),
                        mContext.resources.getDrawable(R.drawable.alert_bell)) )
                    x++
                    i--
                }

                // When a data set already exists only its values are replaced, so colors and stack
                // labels from the first build stay.
                if (mChart.data != null && mChart.data.dataSetCount > 0) {
                    val set = mChart.data.getDataSetByIndex(0) as BarDataSet
                    set.setValues(values)
                    mChart.data.notifyDataChanged()
                    mChart.notifyDataSetChanged()
                } else {
                    // First build: one data set whose stacks use the two colors below in order,
                    // ams volume then non-ams volume, with one stack label each.
                    val set = BarDataSet(values, "")
                    set.setDrawIcons(false)

                    set.valueTextColor = R.color.blue
                    set.valueTextSize = 13f

                    val colors = ArrayList<Int>()
                    colors.add(ColorTemplate.rgb("#1889d9"))
                    colors.add(ColorTemplate.rgb("#66ccff"))
                    set.setColors(colors)
                    set.stackLabels = arrayOf("自動對盤", "非自動對盤")

                    val dataSets = ArrayList<BarDataSet>()
                    dataSets.add(set)
                    val data = BarData(dataSets)
                    data.setValueTextColor(Color.BLUE)
                    mChart.setData(data)
                }
                // Fits the x range to the bars and redraws with the new data and layout.
                mChart.setFitBars(true)
                mChart.invalidate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Configures the category axis: one label per content item, with prices shown at integer x
     * positions.
     */
    private fun initX(entity: TopTransactionList?) {
        try {
            val xAxis = mChart.xAxis
            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            entity?.apply {
                xAxis.setLabelCount(entity.content.size)
            }

            xAxis.textSize = 16f
            mSkinChangeText = mPreferencesUtils.getSkinChange()
            if (mSkinChangeText.equals("styleTwo", true)) {
                xAxis.textColor = mContext.resources.getColor(R.color.gray_D8D8D8)
            }
            else {
                xAxis.textColor = mContext.resources.getColor(R.color.black)
            }

            var seq = arrayListOf<String>()
            var i = 0
            entity?.apply {
                val size = entity.content.size
                // Walks every content item in order; for an empty list seq stays empty and no
                // labels are shown.
                if (size - 1 >= 0) {
                    while (true) {
                        val currentList = entity.content[i]
                        seq.add(currentList.price)
                        if (i == size - 1) break
                        else i++
                    }
                }
            }
            // Reversed to match setStackData's last-to-first entry order, so x index k is labelled
            // with the price of the same item as bar k.
            seq.reverse()
            xAxis.valueFormatter = LargeValueFormatter()
            // IndexAxisValueFormatter maps x value k to seq[k], which suits the 0..n-1 x positions
            // assigned to the bars.
            xAxis.valueFormatter =IndexAxisValueFormatter(seq)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Hides both value axes and their grid lines; the left minimum of 0 makes bars grow from a
     * zero baseline.
     */
    private fun initY() {
        try {
            val yLeft = mChart.axisLeft
            val yRight = mChart.axisRight
            yLeft.isEnabled = false
            yRight.isEnabled = false
            yLeft.setDrawGridLines(false)
            yRight.setDrawGridLines(false)

            yLeft.setAxisMinimum(0F)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
