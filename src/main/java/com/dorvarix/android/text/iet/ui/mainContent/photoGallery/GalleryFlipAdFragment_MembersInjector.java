/*
 * Sets the adUtil field of a GalleryFlipAdFragment for Dagger. injectMembers asks the held
 * Provider for an AdUtil on each call and passes it to the static injectAdUtil. injectAdUtil
 * writes the field directly, so that field must be visible to this package.
 */
package com.dorvarix.android.text.iet.ui.mainContent.photoGallery;

import com.dorvarix.android.text.iet.util.ad.AdUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryFlipAdFragment_MembersInjector implements MembersInjector<GalleryFlipAdFragment> {
  private final Provider<AdUtil> adUtilProvider;

  public GalleryFlipAdFragment_MembersInjector(Provider<AdUtil> adUtilProvider) {
    this.adUtilProvider = adUtilProvider;
  }

  public static MembersInjector<GalleryFlipAdFragment> create(Provider<AdUtil> adUtilProvider) {
    return new GalleryFlipAdFragment_MembersInjector(adUtilProvider);
  }

  @Override
  public void injectMembers(GalleryFlipAdFragment instance) {
    injectAdUtil(instance, adUtilProvider.get());
  }

  // Being static, this can set the field from an AdUtil already at hand, with no Provider
  // involved.
  public static void injectAdUtil(GalleryFlipAdFragment instance, AdUtil adUtil) {
    instance.adUtil = adUtil;
  }
}
