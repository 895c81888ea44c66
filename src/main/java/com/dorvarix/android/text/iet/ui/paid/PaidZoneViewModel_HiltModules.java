/*
 * Registers PaidZoneViewModel for lookup by class name. BindsModule puts the view model into a map
 * of ViewModel keyed by its fully qualified name, and KeyModule adds the same name to a set of
 * strings.
 */
package com.dorvarix.android.text.iet.ui.paid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaidZoneViewModel_HiltModules {
  private PaidZoneViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.text.iet.ui.paid.PaidZoneViewModel")
    public abstract ViewModel binds(PaidZoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey in BindsModule character for character, so that the
      // set entry and the map entry name the same view model.
      return "com.dorvarix.android.text.iet.ui.paid.PaidZoneViewModel";
    }
  }
}
