package com.dorvarix.android.text.iet.widget.view

import android.content.Context
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Renderer of the top-transactions chart of a stock: horizontal bars with their values at the bar
 * ends, drawn by the chart library's horizontal bar renderer.
 */
class StockHorizontalBarChartRenderer(
    private val context: Context,
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : HorizontalBarChartRenderer(chart, animator, viewPortHandler)
