/*
 * Registers IndexDetailViewModel in two class-keyed multibinding maps. BindsModule maps the class
 * to the view model typed as ViewModel, and KeyModule maps the same class to true.
 */
package com.dorvarix.android.text.iet.ui.quote.index.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexDetailViewModel_HiltModules {
  private IndexDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected IndexDetailViewModel into the ViewModel map under a lazy class key, which
     * stores the class by name rather than loading it up front.
     */
    @Binds
    @IntoMap
    @LazyClassKey(IndexDetailViewModel.class)
    public abstract ViewModel binds(IndexDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the same key, so this class appears in the key map alongside its
     * binding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(IndexDetailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
