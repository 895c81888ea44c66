/*
 * Sets the injectable fields of a VideoDetailFragment from four providers. injectMembers hands the
 * login and ad helpers to BaseFragment_MembersInjector for the inherited fields. It then fills the
 * fragment's two FirebaseLogUtil fields, chatRoomLogUtil and firebaseLogUtil, each from its own
 * provider.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailFragment_MembersInjector implements MembersInjector<VideoDetailFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  /**
   * Has the same type as firebaseLogUtilProvider, so the two are told apart only by position.
   * Swapping them in create or the constructor would still type-check but fill each field with the
   * other's binding.
   */
  private final Provider<FirebaseLogUtil> chatRoomLogUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public VideoDetailFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> chatRoomLogUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.chatRoomLogUtilProvider = chatRoomLogUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<VideoDetailFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> chatRoomLogUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new VideoDetailFragment_MembersInjector(loginUtilProvider, adUtilProvider, chatRoomLogUtilProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(VideoDetailFragment instance) {
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    // Each FirebaseLogUtil comes from its own provider call, so the two fields hold the same
    // object only if both providers return the same instance.
    injectChatRoomLogUtil(instance, chatRoomLogUtilProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  public static void injectChatRoomLogUtil(VideoDetailFragment instance,
      FirebaseLogUtil chatRoomLogUtil) {
    instance.chatRoomLogUtil = chatRoomLogUtil;
  }

  public static void injectFirebaseLogUtil(VideoDetailFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
