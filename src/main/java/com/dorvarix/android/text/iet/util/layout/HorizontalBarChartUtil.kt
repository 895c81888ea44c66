/*
 * Binds a stacked horizontal bar chart in the host activity's layout to a TopTransactionList,
 * which is either passed in directly or fetched for a stock code from a URL. Both initBarChart
 * overloads look up the chart view, then run initX (price labels), initY (hidden value axes
 * starting at zero) and setStackData (sizing, styling and the two-segment entries) in that order
 * on the shared mChart. The fetch path also hands the list's timestamp and the list itself to an
 * optional BarChartInterface callback before drawing. The skin preference from PreferencesUtils
 * picks gray or black text for the axis labels and legend.
 */
package com.dorvarix.android.text.iet.util.layout

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.util.TypedValue
import android.widget.LinearLayout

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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.dorvarix.android.text.iet.model.portfolio.TopTransactionList
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.iet.widget.view.StockHorizontalBarChartRenderer
import com.dorvarix.news.R

class HorizontalBarChartUtil {
    private val TAG = "HorizontalBarChartUtil"
    /**
     * Assigned only in initBarChart, and the private setup methods read it, so none of them may
     * run before one of the overloads has set it.
     */
    private lateinit var mChart: BarChart
    private lateinit var mContext: Context
    private var mSkinChangeText:String = ""
    private lateinit var fetchApiCallback: UrlUtil.FetchApiCallback
    private lateinit var mPreferencesUtils: PreferencesUtils
    /**
     * Null after the one-argument constructor, so the fetch path then skips both callback calls.
     */
    private var mBarChartCallBack: BarChartInterface? = null

    constructor(context: Context, barCharCallBack: BarChartInterface) {
        Log.d(TAG, "constructor")
        mContext = context
        mBarChartCallBack = barCharCallBack
        mPreferencesUtils = PreferencesUtils(mContext)

    }

    constructor(context: Context) {
        Log.d(TAG, "constructor")
        mContext = context
        mPreferencesUtils = PreferencesUtils(mContext)
    }

    fun initBarChart(transactionList: TopTransactionList) {
        if (transactionList.content.size != 0) {
            // The context must be an Activity whose layout contains R.id.horizontal_bar_chart,
            // because any other context throws ClassCastException here and this overload does not
            // catch it; an empty list leaves the chart untouched.
            val activity = mContext as Activity
            mChart =  HorizontalBarChart(mContext)
            mChart = activity.findViewById(R.id.horizontal_bar_chart)

            initX(transactionList)
            initY()

            setStackData(transactionList)
        }
    }

    /**
     * Sends a GET request with the parameter string "&code=" plus the stock code and draws the
     * chart from the response callback. A non-empty response whose list is empty clears the chart,
     * and an empty response string does nothing. Exceptions in the setup or in the callback are
     * printed and swallowed.
     */
    fun initBarChart(stockCode: String, url: String) {
        try {
            val activity = mContext as Activity
            mChart =  HorizontalBarChart(mContext)
            mChart = activity.findViewById(R.id.horizontal_bar_chart)
            fetchApiCallback = object  : UrlUtil.FetchApiCallback {
                override fun responseString(response: String) {
                    try {
                        Log.d(TAG, "response=$response")
                        if(response.isNotEmpty()){
                            val topTransactionList =
                                GsonUtil.jsonToTopTransactionList(response)
                                if (topTransactionList.content.size != 0) {

                                    mBarChartCallBack?.setRealTime(topTransactionList.timestamp + " HKT")
                                    mBarChartCallBack?.firebase(topTransactionList)
                                    initX(topTransactionList)
                                    initY()

                                    setStackData(topTransactionList)
                                } else {
                                    mChart.clear()
                                }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
            Log.d(TAG, "mStockId=$stockCode activity:$activity")
            val param = "&code=$stockCode"
            UrlUtil.fetchApi(mContext, url, "GET", param, fetchApiCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    private fun setStackData(topTransactionList: TopTransactionList) {

        try {
            mChart.setDrawGridBackground(false)
            val description = Description()
            description.isEnabled = false
            mChart.description = description

            mChart.setDrawValueAboveBar(true)

            mChart.setExtraOffsets(0f,0f,30f,8f)
            mChart.setTouchEnabled(false)

            mChart.legend.isEnabled = false

            // one 36dp row per entry, plus an extra row for short lists
            val totalCount = topTransactionList.content.size
            // 36dp converted to pixels for the current screen density, which is 72px at a density
            // of 2.0.
            val unitHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f, mContext.resources.displayMetrics).toInt()

            var size = totalCount * unitHeight
            // At 72px per row, 4 entries give 4 * 72 = 288px, and because 4 <= 5 one more row is
            // added for 360px; 8 entries stay at 576px.
            if(topTransactionList.content.size <= 5 ){
                size += unitHeight
            }
            mChart.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                size
            )
            val renderer = StockHorizontalBarChartRenderer(mContext,
                mChart,
                mChart.getAnimator(),
                mChart.getViewPortHandler()
            )
            mChart.setRenderer(renderer)

            val l = mChart.legend
            l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            l.orientation = Legend.LegendOrientation.HORIZONTAL
            l.setDrawInside(false)
            l.formSize = 8f
            l.formToTextSpace = 4f
            l.xEntrySpace = 6f

            mSkinChangeText = mPreferencesUtils.skinChange
            if(mSkinChangeText.equals("styleTwo", ignoreCase = true)){
                l.textColor = mContext.resources.getColor(R.color.gray_D8D8D8)
            }else{
                l.textColor = mContext.resources.getColor(R.color.black)
            }
            // entries are added in reverse order of the list
            val values = ArrayList<BarEntry>()
            val size1 = topTransactionList.content.size
            // Index i maps to x = size1 - 1 - i, so with 3 entries content[2] gets x 0 and
            // content[0] gets x 2; initX reverses its price labels the same way, so each label
            // stays next to its bar.
            for (i in size1 - 1 downTo 0) {
                val mTopTransaction =
                    topTransactionList.content[i]
                // Thousands separators are stripped before toFloat, so "1,200" becomes 1200f; any
                // other non-numeric text throws, and the catch below skips the rest of this
                // method.
                val amsVolume = mTopTransaction.amsVolume.replace(",", "")
                var nonAmsVolume = mTopTransaction.nonAmsVolume.replace(",", "")
                Log.d(TAG, "amsVolume==$i")
                // A non-AMS volume of exactly "0" becomes 0.1, so the second stack segment is
                // never zero; other spellings such as "0.0" pass through unchanged.
                if(nonAmsVolume == "0"){
                    nonAmsVolume = "0.1"
                }
                values.add(
                    BarEntry(
                        (size1 - 1 - i).toFloat(),
                        floatArrayOf(amsVolume.toFloat(), nonAmsVolume.toFloat()),
                        mContext.resources.getDrawable(R.drawable.alert_bell)
                    )
                )
            }
            var set1: BarDataSet
            // If the chart already holds a data set from an earlier call, only its entries are
            // replaced and both the data and the chart are notified, which keeps the colors and
            // labels set on first use; otherwise a new set is built.
            if (mChart.data != null &&
                mChart.data.dataSetCount > 0
            ) {
                set1 = mChart.data.getDataSetByIndex(0) as BarDataSet
                set1.values = values
                mChart.data.notifyDataChanged()
                mChart.notifyDataSetChanged()
            } else {
                set1 = BarDataSet(values, "")
                set1.setDrawIcons(false)
                set1.valueTextColor = R.color.blue
                set1.valueTextSize = 13f
                val colors = ArrayList<Int>()
                // Colors apply per stack segment in the order of each entry's float array, the
                // first to amsVolume and the second to nonAmsVolume, matching stackLabels.
                colors.add(ColorTemplate.rgb("#1889d9"))
                colors.add(ColorTemplate.rgb("#66ccff"))
                set1.colors = colors
                set1.stackLabels = arrayOf("自動對盤", "非自動對盤")

                val dataSets = ArrayList<IBarDataSet>()
                dataSets.add(set1)

                val data = BarData(dataSets)

                data.setValueTextColor(Color.BLUE)

                mChart.data = data

            }
            // setFitBars pads the axis range by half a bar width at each end so the outer bars are
            // not cut off, and invalidate triggers the redraw.
            mChart.setFitBars(true)
            mChart.invalidate()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    private fun initX(topTransactionList: TopTransactionList) {
        try {
            val xAxis: XAxis = mChart.getXAxis()
            xAxis.setDrawGridLines(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setLabelCount(topTransactionList.content.size)
            xAxis.textSize = 16f

            mSkinChangeText = mPreferencesUtils.skinChange
            if(mSkinChangeText.equals("styleTwo", ignoreCase = true)){
                xAxis.textColor = mContext.resources.getColor(R.color.gray_D8D8D8)
            }else{
                xAxis.textColor = mContext.resources.getColor(R.color.black)
            }
            val lables = java.util.ArrayList<String>()
            for (i in 0..topTransactionList.content.size - 1) {
                lables.add(topTransactionList.content[i].price)
            }
            // Reversed to match setStackData, which gives content[0] the highest x index;
            // IndexAxisValueFormatter then maps x value n to lables[n].
            lables.reverse()
            xAxis.valueFormatter = LargeValueFormatter()
            xAxis.valueFormatter = IndexAxisValueFormatter(lables)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun initY() {
        try {
            val leftAxis = mChart.getAxisLeft()
            val rightAxis = mChart.getAxisRight()
            leftAxis.isEnabled = false
            rightAxis.isEnabled = false
            leftAxis.setDrawGridLines(false)
            rightAxis.setDrawGridLines(false)
            // Pins the hidden value axis at zero, so bar lengths are measured from zero.
            leftAxis.axisMinimum = 0f
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    /**
     * Implemented by the caller and invoked only on the fetch path, before the chart is drawn.
     */
    interface BarChartInterface {
        fun setRealTime(time:String)
        fun firebase(response: TopTransactionList)
    }
}
