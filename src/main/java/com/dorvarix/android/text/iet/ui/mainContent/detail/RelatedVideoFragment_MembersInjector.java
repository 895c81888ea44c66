/*
 * Injects a single AdUtil into a RelatedVideoFragment. Unlike the other fragment injectors here,
 * it calls no base-class setters, so only the adUtil field is filled.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import com.dorvarix.android.text.iet.util.ad.AdUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RelatedVideoFragment_MembersInjector implements MembersInjector<RelatedVideoFragment> {
  private final Provider<AdUtil> adUtilProvider;

  public RelatedVideoFragment_MembersInjector(Provider<AdUtil> adUtilProvider) {
    this.adUtilProvider = adUtilProvider;
  }

  public static MembersInjector<RelatedVideoFragment> create(Provider<AdUtil> adUtilProvider) {
    return new RelatedVideoFragment_MembersInjector(adUtilProvider);
  }

  @Override
  public void injectMembers(RelatedVideoFragment instance) {
    injectAdUtil(instance, adUtilProvider.get());
  }

  /**
   * Writes the field directly with no null check; the field needs at least package access.
   */
  public static void injectAdUtil(RelatedVideoFragment instance, AdUtil adUtil) {
    instance.adUtil = adUtil;
  }
}
