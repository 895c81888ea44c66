/*
 * Builds MemberEventViewModel objects for the injection graph. get pulls a MemberEventRepo from
 * the stored provider on every call and hands it to newInstance, which calls the constructor, so
 * each get returns a new view model.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.listing;

import com.dorvarix.android.text.iet.repository.member.MemberEventRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberEventViewModel_Factory implements Factory<MemberEventViewModel> {
  private final Provider<MemberEventRepo> repositoryProvider;

  public MemberEventViewModel_Factory(Provider<MemberEventRepo> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MemberEventViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MemberEventViewModel_Factory create(Provider<MemberEventRepo> repositoryProvider) {
    return new MemberEventViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the view model without going through a
   * provider.
   */
  public static MemberEventViewModel newInstance(MemberEventRepo repository) {
    return new MemberEventViewModel(repository);
  }
}
