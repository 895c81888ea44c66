/*
 * Declares two Dagger modules that register ListingShareViewModel with Hilt: one binds the view
 * model into a map of ViewModels keyed by class, and the other adds an entry for the same class to
 * a map of keys.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ListingShareViewModel_HiltModules {
  private ListingShareViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListingShareViewModel.class)
    public abstract ViewModel binds(ListingShareViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListingShareViewModel.class)
    public static boolean provide() {
      // The value is fixed at true, so only the entry's presence for this class carries meaning.
      return true;
    }
  }
}
