/*
 * Declares the single call a dependency component uses to inject a ReportPostActivity.
 */
package com.dorvarix.android.text.iet.ui.community;

public interface ReportPostActivity_GeneratedInjector {
  void injectReportPostActivity(ReportPostActivity reportPostActivity);
}
