/*
 * Creates UserProfileEditViewModel for Dagger from two providers, a UserProfileEditRepo and a
 * LoginUtil. get fetches one value from each and passes them to newInstance, which calls the
 * constructor, so each call gives a new view model.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit.viewModel;

import com.dorvarix.android.text.iet.repository.member.profileEdit.UserProfileEditRepo;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileEditViewModel_Factory implements Factory<UserProfileEditViewModel> {
  private final Provider<UserProfileEditRepo> userProfileEditRepoProvider;

  private final Provider<LoginUtil> loginUtilProvider;

  public UserProfileEditViewModel_Factory(
      Provider<UserProfileEditRepo> userProfileEditRepoProvider,
      Provider<LoginUtil> loginUtilProvider) {
    this.userProfileEditRepoProvider = userProfileEditRepoProvider;
    this.loginUtilProvider = loginUtilProvider;
  }

  @Override
  public UserProfileEditViewModel get() {
    // The repo goes first and LoginUtil second, matching the constructor's parameter order.
    return newInstance(userProfileEditRepoProvider.get(), loginUtilProvider.get());
  }

  public static UserProfileEditViewModel_Factory create(
      Provider<UserProfileEditRepo> userProfileEditRepoProvider,
      Provider<LoginUtil> loginUtilProvider) {
    return new UserProfileEditViewModel_Factory(userProfileEditRepoProvider, loginUtilProvider);
  }

  // Static so that code which already holds both values can build the view model without any
  // Provider.
  public static UserProfileEditViewModel newInstance(UserProfileEditRepo userProfileEditRepo,
      LoginUtil loginUtil) {
    return new UserProfileEditViewModel(userProfileEditRepo, loginUtil);
  }
}
