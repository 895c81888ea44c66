/*
 * Hilt_DataTop20BarChartActivity casts the activity's component to this type to inject a
 * DataTop20BarChartActivity.
 */
package com.dorvarix.android.text.iet.ui.quote.top20BarChart;

public interface DataTop20BarChartActivity_GeneratedInjector {
  void injectDataTop20BarChartActivity(DataTop20BarChartActivity dataTop20BarChartActivity);
}
