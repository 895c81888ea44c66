/*
 * Supplies ListingShareViewModel instances for Dagger: every get call builds a new one through
 * newInstance, while create always returns one shared factory.
 */
package com.dorvarix.android.text.iet.ui.mainContent.listing.content.focus;

import dagger.internal.Factory;

public final class ListingShareViewModel_Factory implements Factory<ListingShareViewModel> {
  @Override
  public ListingShareViewModel get() {
    return newInstance();
  }

  public static ListingShareViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListingShareViewModel newInstance() {
    return new ListingShareViewModel();
  }

  /**
   * The holder class postpones building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ListingShareViewModel_Factory INSTANCE = new ListingShareViewModel_Factory();
  }
}
