/*
 * Fills the one injectable field of a VideoBottomSheetDialogFragment, its Firebase logging helper.
 * injectMembers reads the provider once per call and passes the value to the static setter.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoBottomSheetDialogFragment_MembersInjector implements MembersInjector<VideoBottomSheetDialogFragment> {
  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public VideoBottomSheetDialogFragment_MembersInjector(
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<VideoBottomSheetDialogFragment> create(
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new VideoBottomSheetDialogFragment_MembersInjector(firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(VideoBottomSheetDialogFragment instance) {
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  /**
   * Also usable on its own when a caller already has a FirebaseLogUtil. It stores whatever is
   * passed, including null, without checks.
   */
  public static void injectFirebaseLogUtil(VideoBottomSheetDialogFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
