/*
 * Holds two Dagger modules that register MyTopicNewsViewModel under one lazy class key.
 * BindsModule maps the key to the view model itself, and KeyModule maps the same key to a boolean.
 */
package com.dorvarix.android.text.iet.ui.member.personal.topic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyTopicNewsViewModel_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated. It only groups the two
   * nested modules.
   */
  private MyTopicNewsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its class key, the same key KeyModule
     * provides.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyTopicNewsViewModel.class)
    public abstract ViewModel binds(MyTopicNewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyTopicNewsViewModel.class)
    @SuppressWarnings("deprecation")
    public static boolean provide() {
      return true;
    }
  }
}
