/*
 * Builds PaidZoneHamburgerViewModel instances for Dagger from a MenuRepo provider. get() reads the
 * repository at call time and passes it to newInstance, which constructs a new view model and can
 * be called directly. create() only wraps the provider.
 */
package com.dorvarix.android.text.iet.ui.paidzone;

import com.dorvarix.android.text.iet.repository.menu.MenuRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaidZoneHamburgerViewModel_Factory implements Factory<PaidZoneHamburgerViewModel> {
  private final Provider<MenuRepo> menuRepoProvider;

  public PaidZoneHamburgerViewModel_Factory(Provider<MenuRepo> menuRepoProvider) {
    this.menuRepoProvider = menuRepoProvider;
  }

  @Override
  public PaidZoneHamburgerViewModel get() {
    return newInstance(menuRepoProvider.get());
  }

  public static PaidZoneHamburgerViewModel_Factory create(Provider<MenuRepo> menuRepoProvider) {
    return new PaidZoneHamburgerViewModel_Factory(menuRepoProvider);
  }

  public static PaidZoneHamburgerViewModel newInstance(MenuRepo menuRepo) {
    return new PaidZoneHamburgerViewModel(menuRepo);
  }
}
