/*
 * Contract through which a component injects members into a DataPlateActivity instance.
 */
package com.dorvarix.android.text.iet.ui.quote.sector.all;

public interface DataPlateActivity_GeneratedInjector {
  void injectDataPlateActivity(DataPlateActivity dataPlateActivity);
}
