package com.dorvarix.android.text.iet.widget.view

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

/**
 * Shows a chart value as a percentage in the given format, e.g. "33.33 %".
 */
class MyPercentFormatter(private val format: DecimalFormat) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = format.format(value.toDouble()) + " %"
}
