/*
 * Builds MyTopicNewsViewModel instances for Dagger. get() pulls a MyTopicRepo from the stored
 * provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.dorvarix.android.text.iet.ui.member.personal.topic;

import com.dorvarix.android.text.iet.repository.MyTopicRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTopicNewsViewModel_Factory implements Factory<MyTopicNewsViewModel> {
  private final Provider<MyTopicRepo> myTopicRepoProvider;

  public MyTopicNewsViewModel_Factory(Provider<MyTopicRepo> myTopicRepoProvider) {
    this.myTopicRepoProvider = myTopicRepoProvider;
  }

  @Override
  public MyTopicNewsViewModel get() {
    // newInstance runs the constructor on every call, so each get() returns a new view model.
    return newInstance(myTopicRepoProvider.get());
  }

  public static MyTopicNewsViewModel_Factory create(Provider<MyTopicRepo> myTopicRepoProvider) {
    return new MyTopicNewsViewModel_Factory(myTopicRepoProvider);
  }

  public static MyTopicNewsViewModel newInstance(MyTopicRepo myTopicRepo) {
    return new MyTopicNewsViewModel(myTopicRepo);
  }
}
