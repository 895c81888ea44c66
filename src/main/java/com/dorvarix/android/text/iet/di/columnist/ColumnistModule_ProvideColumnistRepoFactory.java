/*
 * Supplies a ColumnistRepo assembled from four inputs: a Firebase logging helper, a JWT helper,
 * preference storage and an Android Context. A Provider for each sits in a final field; get()
 * resolves all four whenever it is called and forwards them to
 * ColumnistModule.INSTANCE.provideColumnistRepo. That module result must be non-null, or the call
 * fails with a NullPointerException. create and the static provideColumnistRepo offer the same
 * construction, with providers or with ready instances.
 */
package com.dorvarix.android.text.iet.di.columnist;

import android.content.Context;

import com.dorvarix.android.text.iet.repository.columnist.ColumnistRepo;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.general.JWTUtil;
import com.dorvarix.android.text.iet.util.general.PreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnistModule_ProvideColumnistRepoFactory implements Factory<ColumnistRepo> {
  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  private final Provider<JWTUtil> jwtUtilProvider;

  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  /**
   * The Context comes from the graph like the other inputs, so which Context the repository
   * receives is decided by whatever binds it, not here.
   */
  private final Provider<Context> contextProvider;

  public ColumnistModule_ProvideColumnistRepoFactory(
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<JWTUtil> jwtUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<Context> contextProvider) {
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    this.jwtUtilProvider = jwtUtilProvider;
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColumnistRepo get() {
    // Providers are asked in argument order, the logging helper first and the Context last.
    return provideColumnistRepo(firebaseLogUtilProvider.get(), jwtUtilProvider.get(), preferencesUtilsProvider.get(), contextProvider.get());
  }

  public static ColumnistModule_ProvideColumnistRepoFactory create(
      Provider<FirebaseLogUtil> firebaseLogUtilProvider, Provider<JWTUtil> jwtUtilProvider,
      Provider<PreferencesUtils> preferencesUtilsProvider, Provider<Context> contextProvider) {
    return new ColumnistModule_ProvideColumnistRepoFactory(firebaseLogUtilProvider, jwtUtilProvider, preferencesUtilsProvider, contextProvider);
  }

  public static ColumnistRepo provideColumnistRepo(FirebaseLogUtil firebaseLogUtil,
                                                   JWTUtil jwtUtil, PreferencesUtils preferencesUtils,
                                                   Context context) {
    return Preconditions.checkNotNullFromProvides(ColumnistModule.INSTANCE.provideColumnistRepo(firebaseLogUtil, jwtUtil, preferencesUtils, context));
  }
}
