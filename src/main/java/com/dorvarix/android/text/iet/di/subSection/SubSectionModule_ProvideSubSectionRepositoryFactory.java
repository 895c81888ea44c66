/*
 * Supplies a SubSectionRepo whose only dependency is a SubSectionService. create stores the
 * service provider. get() resolves it at call time and passes the result through
 * provideSubSectionRepository to SubSectionModule.INSTANCE.provideSubSectionRepository, so no
 * service is obtained until a repository is requested.
 */
package com.dorvarix.android.text.iet.di.subSection;

import com.dorvarix.android.text.iet.network.apiService.SubSectionService;
import com.dorvarix.android.text.iet.repository.subSection.SubSectionRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubSectionModule_ProvideSubSectionRepositoryFactory implements Factory<SubSectionRepo> {
  /**
   * Held unresolved, so building this factory does not force a SubSectionService to be created.
   */
  private final Provider<SubSectionService> subSectionServiceProvider;

  public SubSectionModule_ProvideSubSectionRepositoryFactory(
      Provider<SubSectionService> subSectionServiceProvider) {
    this.subSectionServiceProvider = subSectionServiceProvider;
  }

  @Override
  public SubSectionRepo get() {
    return provideSubSectionRepository(subSectionServiceProvider.get());
  }

  public static SubSectionModule_ProvideSubSectionRepositoryFactory create(
      Provider<SubSectionService> subSectionServiceProvider) {
    return new SubSectionModule_ProvideSubSectionRepositoryFactory(subSectionServiceProvider);
  }

  public static SubSectionRepo provideSubSectionRepository(SubSectionService service) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // repository.
    return Preconditions.checkNotNullFromProvides(SubSectionModule.INSTANCE.provideSubSectionRepository(service));
  }
}
