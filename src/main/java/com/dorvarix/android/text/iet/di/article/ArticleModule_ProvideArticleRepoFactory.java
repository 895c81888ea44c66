/*
 * Supplies an ArticleRepo built from preference storage and a JWT helper. Both are pulled from
 * their providers each time get() runs and handed to ArticleModule.INSTANCE.provideArticleRepo.
 * Unlike the ad, app-start and chat-room factories here, it takes no Retrofit or service
 * dependency.
 */
package com.dorvarix.android.text.iet.di.article;

import com.dorvarix.android.text.iet.repository.article.ArticleRepo;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModule_ProvideArticleRepoFactory implements Factory<ArticleRepo> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  public ArticleModule_ProvideArticleRepoFactory(
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<JWTUtil> jwtUtilProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.jwtUtilProvider = jwtUtilProvider;
  }

  @Override
  public ArticleRepo get() {
    // Preferences are resolved before the JWT helper because arguments are evaluated left to
    // right; if either provider throws, the module is not called.
    return provideArticleRepo(preferencesUtilsProvider.get(), jwtUtilProvider.get());
  }

  public static ArticleModule_ProvideArticleRepoFactory create(
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<JWTUtil> jwtUtilProvider) {
    return new ArticleModule_ProvideArticleRepoFactory(preferencesUtilsProvider, jwtUtilProvider);
  }

  public static ArticleRepo provideArticleRepo(PreferencesUtils preferencesUtils,
                                               JWTUtil jwtUtil) {
    return Preconditions.checkNotNullFromProvides(ArticleModule.INSTANCE.provideArticleRepo(preferencesUtils, jwtUtil));
  }
}
