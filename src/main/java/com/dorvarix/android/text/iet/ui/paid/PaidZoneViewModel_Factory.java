/*
 * Builds PaidZoneViewModel instances from a PaidZoneRepo provider. get() fetches a repo and passes
 * it to newInstance, which calls the view model's constructor.
 */
package com.dorvarix.android.text.iet.ui.paid;

import com.dorvarix.android.text.iet.repository.paidzone.PaidZoneRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaidZoneViewModel_Factory implements Factory<PaidZoneViewModel> {
  private final Provider<PaidZoneRepo> paidZoneRepoProvider;

  public PaidZoneViewModel_Factory(Provider<PaidZoneRepo> paidZoneRepoProvider) {
    this.paidZoneRepoProvider = paidZoneRepoProvider;
  }

  @Override
  public PaidZoneViewModel get() {
    // A new view model is made on every get(), and nothing is cached here, so reuse depends on the
    // caller.
    return newInstance(paidZoneRepoProvider.get());
  }

  public static PaidZoneViewModel_Factory create(Provider<PaidZoneRepo> paidZoneRepoProvider) {
    return new PaidZoneViewModel_Factory(paidZoneRepoProvider);
  }

  public static PaidZoneViewModel newInstance(PaidZoneRepo paidZoneRepo) {
    return new PaidZoneViewModel(paidZoneRepo);
  }
}
