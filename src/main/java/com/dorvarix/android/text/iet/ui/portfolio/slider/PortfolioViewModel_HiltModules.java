/*
 * Registers PortfolioViewModel in two class-keyed multibinding maps. BindsModule maps the class to
 * the view model typed as ViewModel, and KeyModule maps the same class to true.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortfolioViewModel_HiltModules {
  private PortfolioViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected PortfolioViewModel into a map of ViewModel under a lazy class key, which
     * stores the class by name instead of loading it when the map is built.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PortfolioViewModel.class)
    public abstract ViewModel binds(PortfolioViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the same class key, so this view model's class appears in the key
     * map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PortfolioViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
