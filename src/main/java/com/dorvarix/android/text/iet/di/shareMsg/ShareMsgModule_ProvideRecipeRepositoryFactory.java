/*
 * Produces a ShareMsgRepo through ShareMsgModule.INSTANCE.provideRecipeRepository from a JWTUtil
 * and a PreferencesUtils. Unlike the property, recommender and search repository factories, it
 * takes no network service or DAO, only these two helpers.
 */
package com.dorvarix.android.text.iet.di.shareMsg;

import com.dorvarix.android.text.iet.repository.shareMsg.ShareMsgRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareMsgModule_ProvideRecipeRepositoryFactory implements Factory<ShareMsgRepo> {
  private final Provider<JWTUtil> jwtUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ShareMsgModule_ProvideRecipeRepositoryFactory(Provider<JWTUtil> jwtUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.jwtUtilProvider = jwtUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  @Override
  public ShareMsgRepo get() {
    // Parameter order is JWTUtil then PreferencesUtils, the reverse of the property and search
    // factories, so both providers must be passed to create in that order. A null repo from the
    // module throws a NullPointerException.
    return provideRecipeRepository(jwtUtilProvider.get(), preferencesUtilsProvider.get());
  }

  public static ShareMsgModule_ProvideRecipeRepositoryFactory create(
      Provider<JWTUtil> jwtUtilProvider, Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ShareMsgModule_ProvideRecipeRepositoryFactory(jwtUtilProvider, preferencesUtilsProvider);
  }

  public static ShareMsgRepo provideRecipeRepository(JWTUtil jwtUtil,
      PreferencesUtils preferencesUtils) {
    return Preconditions.checkNotNullFromProvides(ShareMsgModule.INSTANCE.provideRecipeRepository(jwtUtil, preferencesUtils));
  }
}
