/*
 * Fills three fields of a DataStockArticleFragment from providers fixed at construction.
 * injectMembers asks each provider for one value per call. The LoginUtil and AdUtil values are
 * handed to the static setters of BaseFragment_MembersInjector. The FirebaseLogUtil value is
 * written by this class's own injectFirebaseLogUtil. create is just a static route to the
 * constructor, so the three providers must arrive in the order login, ad, Firebase.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.relatedArticle;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataStockArticleFragment_MembersInjector implements MembersInjector<DataStockArticleFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public DataStockArticleFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<DataStockArticleFragment> create(
      Provider<LoginUtil> loginUtilProvider, Provider<AdUtil> adUtilProvider,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new DataStockArticleFragment_MembersInjector(loginUtilProvider, adUtilProvider, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(DataStockArticleFragment instance) {
    // The two BaseFragment setters run before the subclass field is set, so loginUtil and adUtil
    // are already in place when firebaseLogUtil is assigned.
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  /**
   * Being static, this setter can write the field without building an injector. It overwrites any
   * earlier value, and a null argument is stored as is.
   */
  public static void injectFirebaseLogUtil(DataStockArticleFragment instance,
      FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
