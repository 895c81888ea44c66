package com.dorvarix.android.text.iet.ui.member.personal.topic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Only a container for the two modules; the private constructor blocks instances.
 */
public final class MyTopicNewsViewModel_HiltModules {
  private MyTopicNewsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map under its full class name. That key must equal the
     * string KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsViewModel")
    public abstract ViewModel binds(MyTopicNewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsViewModel";
    }
  }
}
