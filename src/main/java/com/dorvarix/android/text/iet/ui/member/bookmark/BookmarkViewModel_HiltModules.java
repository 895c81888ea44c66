/*
 * Registers BookmarkViewModel in Hilt's view-model maps. BindsModule contributes the view model,
 * typed as ViewModel, under its class key, and KeyModule contributes true under the same key.
 */
package com.dorvarix.android.text.iet.ui.member.bookmark;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BookmarkViewModel_HiltModules {
  private BookmarkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BookmarkViewModel.class)
    public abstract ViewModel binds(BookmarkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BookmarkViewModel.class)
    public static boolean provide() {
      // The value carries nothing by itself; what counts is that the key is present in the boolean
      // map.
      return true;
    }
  }
}
