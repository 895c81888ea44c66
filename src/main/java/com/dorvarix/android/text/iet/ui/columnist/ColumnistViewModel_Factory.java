/*
 * Creates ColumnistViewModel objects for dependency injection from two held providers, a columnist
 * repository and preferences. get() reads both and calls newInstance(), which runs the
 * constructor. create() only wraps the providers it is given.
 */
package com.dorvarix.android.text.iet.ui.columnist;

import com.dorvarix.android.text.iet.repository.columnist.ColumnistRepo;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColumnistViewModel_Factory implements Factory<ColumnistViewModel> {
  private final Provider<ColumnistRepo> repoProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ColumnistViewModel_Factory(Provider<ColumnistRepo> repoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.repoProvider = repoProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public ColumnistViewModel get() {
    // Providers are read on each call, so every get() returns a new view model. The repository is
    // fetched before the preferences.
    return newInstance(repoProvider.get(), preferencesUtilsProvider.get());
  }

  public static ColumnistViewModel_Factory create(Provider<ColumnistRepo> repoProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ColumnistViewModel_Factory(repoProvider, preferencesUtilsProvider);
  }

  public static ColumnistViewModel newInstance(ColumnistRepo repo,
      PreferencesUtils preferencesUtils) {
    return new ColumnistViewModel(repo, preferencesUtils);
  }
}
