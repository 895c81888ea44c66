/*
 * Registers ReportPostViewModel in two Dagger map multibindings under the same lazily resolved
 * class key. KeyModule adds a constant true marker. BindsModule maps the key to the injected view
 * model as a ViewModel.
 */
package com.dorvarix.android.text.iet.ui.community;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportPostViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the nested modules.
   */
  private ReportPostViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportPostViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body. Dagger feeds in the view model built by its factory and
     * stores it under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReportPostViewModel.class)
    public abstract ViewModel binds(ReportPostViewModel vm);
  }
}
