/*
 * Contract through which a component injects members into a DataAllPlateFragment instance.
 */
package com.dorvarix.android.text.iet.ui.quote.sector;

public interface DataAllPlateFragment_GeneratedInjector {
  void injectDataAllPlateFragment(DataAllPlateFragment dataAllPlateFragment);
}
