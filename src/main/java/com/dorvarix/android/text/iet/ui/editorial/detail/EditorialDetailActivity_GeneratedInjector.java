/*
 * Lets the component inject dependencies into an EditorialDetailActivity instance.
 */
package com.dorvarix.android.text.iet.ui.editorial.detail;

public interface EditorialDetailActivity_GeneratedInjector {
  void injectEditorialDetailActivity(EditorialDetailActivity editorialDetailActivity);
}
