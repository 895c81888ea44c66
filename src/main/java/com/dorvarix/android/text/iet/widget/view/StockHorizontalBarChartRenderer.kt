package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import java.text.DecimalFormat

/**
 * Draws the turnover bars of a stock's price levels; each bar's value is its whole volume (the sum of
 * its stacked parts), with thousands separators and no decimals, past the end of the bar.
 */
class StockHorizontalBarChartRenderer(
    context: Context,
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : HorizontalBarChartRenderer(chart, animator, viewPortHandler) {

    private val volumeFormat = DecimalFormat("###,###,##0")

    override fun drawValues(canvas: Canvas) {
        val data = mChart.barData
        for (s in 0 until data.dataSetCount) {
            val set = data.getDataSetByIndex(s)
            if (!set.isVisible || !set.isDrawValuesEnabled) continue
            applyValueStyle(set)
            for (i in 0 until set.entryCount) {
                val e = set.getEntryForIndex(i)
                drawValue(canvas, volumeFormat.format(e.y.toDouble()), barRect(e.x, 0f, e.y), e.y >= 0)
            }
        }
    }
}
