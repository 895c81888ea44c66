/*
 * Creates MyFollowViewModel objects for the injection graph. get takes a MyFollowRepo from the
 * stored provider and passes it to newInstance, which calls the constructor, so every get call
 * returns a new view model.
 */
package com.dorvarix.android.text.iet.ui.member.personal.follow;

import com.dorvarix.android.text.iet.repository.MyFollowRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFollowViewModel_Factory implements Factory<MyFollowViewModel> {
  private final Provider<MyFollowRepo> myFollowRepoProvider;

  public MyFollowViewModel_Factory(Provider<MyFollowRepo> myFollowRepoProvider) {
    this.myFollowRepoProvider = myFollowRepoProvider;
  }

  @Override
  public MyFollowViewModel get() {
    return newInstance(myFollowRepoProvider.get());
  }

  public static MyFollowViewModel_Factory create(
      Provider<MyFollowRepo> myFollowRepoProvider) {
    return new MyFollowViewModel_Factory(myFollowRepoProvider);
  }

  /**
   * Lets code that already holds a MyFollowRepo build the view model directly, skipping the
   * provider.
   */
  public static MyFollowViewModel newInstance(MyFollowRepo myFollowRepo) {
    return new MyFollowViewModel(myFollowRepo);
  }
}
