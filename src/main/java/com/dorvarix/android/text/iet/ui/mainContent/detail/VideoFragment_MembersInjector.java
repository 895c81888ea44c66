/*
 * Injects the AdUtil field of VideoFragment: injectMembers takes one value from the provider on
 * each call, and injectAdUtil assigns it straight to the public field.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import com.dorvarix.android.text.iet.util.ad.AdUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<AdUtil> adUtilProvider;

  public VideoFragment_MembersInjector(Provider<AdUtil> adUtilProvider) {
    this.adUtilProvider = adUtilProvider;
  }

  public static MembersInjector<VideoFragment> create(Provider<AdUtil> adUtilProvider) {
    return new VideoFragment_MembersInjector(adUtilProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    injectAdUtil(instance, adUtilProvider.get());
  }

  // Direct field assignment, so adUtil must not be private in VideoFragment.
  public static void injectAdUtil(VideoFragment instance, AdUtil adUtil) {
    instance.adUtil = adUtil;
  }
}
