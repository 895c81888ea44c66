/*
 * Builds PaidZoneViewModel instances for dependency injection: get() pulls a fresh PaidZoneRepo
 * from the held provider on each call and hands it to newInstance, which calls the constructor.
 * create only wraps a provider in a new factory.
 */
package com.dorvarix.android.text.iet.ui.paidzone;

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
    return newInstance(paidZoneRepoProvider.get());
  }

  public static PaidZoneViewModel_Factory create(Provider<PaidZoneRepo> paidZoneRepoProvider) {
    return new PaidZoneViewModel_Factory(paidZoneRepoProvider);
  }

  public static PaidZoneViewModel newInstance(PaidZoneRepo paidZoneRepo) {
    return new PaidZoneViewModel(paidZoneRepo);
  }
}
