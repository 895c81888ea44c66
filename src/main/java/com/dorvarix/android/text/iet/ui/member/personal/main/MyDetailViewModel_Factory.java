/*
 * Builds MyDetailViewModel objects from three repository providers. The providers are held from
 * construction, and each get call reads all three and passes them in the same order to the static
 * newInstance. That method is the single place where the constructor is called, so code that
 * already holds the three repositories can use it without any providers.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main;

import com.dorvarix.android.text.iet.repository.editorial.EditorialRepo;
import com.dorvarix.android.text.iet.repository.member.MemberEventRepo;
import com.dorvarix.android.text.iet.repository.myDetail.MyDetailRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDetailViewModel_Factory implements Factory<MyDetailViewModel> {
  private final Provider<MemberEventRepo> memberEventRepoProvider;

  private final Provider<MyDetailRepo> myDetailRepoProvider;

  private final Provider<EditorialRepo> editorialRepoProvider;

  public MyDetailViewModel_Factory(Provider<MemberEventRepo> memberEventRepoProvider,
      Provider<MyDetailRepo> myDetailRepoProvider, Provider<EditorialRepo> editorialRepoProvider) {
    this.memberEventRepoProvider = memberEventRepoProvider;
    this.myDetailRepoProvider = myDetailRepoProvider;
    this.editorialRepoProvider = editorialRepoProvider;
  }

  /**
   * A new view model is built on every call; nothing is cached here, and the repositories it
   * receives are whatever the providers return at that moment.
   */
  @Override
  public MyDetailViewModel get() {
    return newInstance(memberEventRepoProvider.get(), myDetailRepoProvider.get(), editorialRepoProvider.get());
  }

  public static MyDetailViewModel_Factory create(Provider<MemberEventRepo> memberEventRepoProvider,
      Provider<MyDetailRepo> myDetailRepoProvider, Provider<EditorialRepo> editorialRepoProvider) {
    return new MyDetailViewModel_Factory(memberEventRepoProvider, myDetailRepoProvider, editorialRepoProvider);
  }

  /**
   * The argument order must match MyDetailViewModel's constructor, which takes the event repo, the
   * detail repo and the editorial repo in that order.
   */
  public static MyDetailViewModel newInstance(MemberEventRepo memberEventRepo,
      MyDetailRepo myDetailRepo, EditorialRepo editorialRepo) {
    return new MyDetailViewModel(memberEventRepo, myDetailRepo, editorialRepo);
  }
}
