/*
 * Creates a ShareMessageViewModel from a ShareMsgRepo provider. get() fetches the repository on
 * each call and passes it to newInstance, which runs the constructor, so every get() yields a new
 * view model.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail;

import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareMessageViewModel_Factory implements Factory<ShareMessageViewModel> {
  private final Provider<ShareMsgRepo> shareMsgRepoProvider;

  public ShareMessageViewModel_Factory(Provider<ShareMsgRepo> shareMsgRepoProvider) {
    this.shareMsgRepoProvider = shareMsgRepoProvider;
  }

  @Override
  public ShareMessageViewModel get() {
    return newInstance(shareMsgRepoProvider.get());
  }

  public static ShareMessageViewModel_Factory create(
      Provider<ShareMsgRepo> shareMsgRepoProvider) {
    // Returns a fresh factory on each call rather than a shared one.
    return new ShareMessageViewModel_Factory(shareMsgRepoProvider);
  }

  public static ShareMessageViewModel newInstance(ShareMsgRepo shareMsgRepo) {
    return new ShareMessageViewModel(shareMsgRepo);
  }
}
