/*
 * Declares one void method that receives a DataTop20Fragment instance for injection.
 */
package com.dorvarix.android.text.iet.ui.quote.top20;

public interface DataTop20Fragment_GeneratedInjector {
  void injectDataTop20Fragment(DataTop20Fragment unusedInstance);
}
