/*
 * Contract through which a component injects members into a DataPlateStockActivity instance.
 */
package com.dorvarix.android.text.iet.ui.quote.sector.relatedArticle;

public interface DataPlateStockActivity_GeneratedInjector {
  void injectDataPlateStockActivity(DataPlateStockActivity dataPlateStockActivity);
}
