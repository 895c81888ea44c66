/*
 * Lets the component inject dependencies into an EBookActivity instance.
 */
package com.dorvarix.android.text.iet.ui.eBook;

public interface EBookActivity_GeneratedInjector {
  void injectEBookActivity(EBookActivity eBookActivity);
}
