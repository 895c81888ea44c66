/*
 * Turns a UserProfileEditService into a UserProfileEditRepo: get() resolves the service from its
 * provider and forwards it to UserProfileEditModule.INSTANCE.provideRecipeRepository. The
 * repository therefore sits at the end of a chain whose service comes from whatever the provider
 * is bound to, such as UserProfileEditModule_ProvideUserProfileEditServiceFactory.
 */
package com.dorvarix.android.text.iet.di.singleton;

import com.dorvarix.android.text.iet.network.apiService.member.profileEdit.UserProfileEditService;
import com.dorvarix.android.text.iet.repository.member.profileEdit.UserProfileEditRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileEditModule_ProvideRecipeRepositoryFactory implements Factory<UserProfileEditRepo> {
  private final Provider<UserProfileEditService> userProfileEditServiceProvider;

  public UserProfileEditModule_ProvideRecipeRepositoryFactory(
      Provider<UserProfileEditService> userProfileEditServiceProvider) {
    this.userProfileEditServiceProvider = userProfileEditServiceProvider;
  }

  @Override
  public UserProfileEditRepo get() {
    // The service is resolved on every call and nothing is cached, so two get() calls can yield
    // two repositories if the provider or module creates new objects.
    return provideRecipeRepository(userProfileEditServiceProvider.get());
  }

  public static UserProfileEditModule_ProvideRecipeRepositoryFactory create(
      Provider<UserProfileEditService> userProfileEditServiceProvider) {
    return new UserProfileEditModule_ProvideRecipeRepositoryFactory(userProfileEditServiceProvider);
  }

  public static UserProfileEditRepo provideRecipeRepository(
      UserProfileEditService userProfileEditService) {
    // Null from the module method is rejected with NullPointerException before any caller sees it.
    return Preconditions.checkNotNullFromProvides(UserProfileEditModule.INSTANCE.provideRecipeRepository(userProfileEditService));
  }
}
