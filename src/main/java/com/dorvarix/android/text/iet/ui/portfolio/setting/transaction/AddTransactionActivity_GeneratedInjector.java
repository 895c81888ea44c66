/*
 * Declares the one callback that injects members into an AddTransactionActivity.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting.transaction;

public interface AddTransactionActivity_GeneratedInjector {
  void injectAddTransactionActivity(AddTransactionActivity addTransactionActivity);
}
