/*
 * Declares the single call a dependency component uses to inject a ReportPostFragment.
 */
package com.dorvarix.android.text.iet.ui.community;

public interface ReportPostFragment_GeneratedInjector {
  void injectReportPostFragment(ReportPostFragment reportPostFragment);
}
