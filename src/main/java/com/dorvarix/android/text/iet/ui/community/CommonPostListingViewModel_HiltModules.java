/*
 * Places CommonPostListingViewModel into two Dagger multibinding maps under the same lazily
 * resolved class key. KeyModule contributes a constant true marker. BindsModule maps the key to
 * the injected view model, typed as ViewModel.
 */
package com.dorvarix.android.text.iet.ui.community;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommonPostListingViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two nested modules only.
   */
  private CommonPostListingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommonPostListingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body. Dagger supplies the argument from the view model's own factory and stores it in
     * the map under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CommonPostListingViewModel.class)
    public abstract ViewModel binds(CommonPostListingViewModel vm);
  }
}
