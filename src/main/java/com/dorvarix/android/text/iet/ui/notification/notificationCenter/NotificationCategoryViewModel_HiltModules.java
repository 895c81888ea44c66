/*
 * Registers NotificationCategoryViewModel with Hilt's view-model maps. BindsModule maps the class
 * key to the injected instance typed as ViewModel, and KeyModule maps the same class key to true.
 * Both entries therefore use one identical key.
 */
package com.dorvarix.android.text.iet.ui.notification.notificationCenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationCategoryViewModel_HiltModules {
  private NotificationCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationCategoryViewModel.class)
    public abstract ViewModel binds(NotificationCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationCategoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
