package com.dorvarix.android.text.iet.ui.quote.slider;

import com.dorvarix.android.text.iet.base.BaseFragment_MembersInjector;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataFragment_MembersInjector implements MembersInjector<DataFragment> {
  private final Provider<LoginUtil> loginUtilProvider;

  private final Provider<AdUtil> adUtilProvider;

  private final Provider<LoginUtil> loginUtilProvider2;

  private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

  public DataFragment_MembersInjector(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<LoginUtil> loginUtilProvider2,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    this.loginUtilProvider = loginUtilProvider;
    this.adUtilProvider = adUtilProvider;
    this.loginUtilProvider2 = loginUtilProvider2;
    this.firebaseLogUtilProvider = firebaseLogUtilProvider;
  }

  public static MembersInjector<DataFragment> create(Provider<LoginUtil> loginUtilProvider,
      Provider<AdUtil> adUtilProvider, Provider<LoginUtil> loginUtilProvider2,
      Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
    return new DataFragment_MembersInjector(loginUtilProvider, adUtilProvider, loginUtilProvider2, firebaseLogUtilProvider);
  }

  @Override
  public void injectMembers(DataFragment instance) {
    BaseFragment_MembersInjector.injectLoginUtil(instance, loginUtilProvider.get());
    BaseFragment_MembersInjector.injectAdUtil(instance, adUtilProvider.get());
    injectLoginUtil(instance, loginUtilProvider2.get());
    injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
  }

  @InjectedFieldSignature("com.dorvarix.android.text.iet.ui.quote.slider.DataFragment.loginUtil")
  public static void injectLoginUtil(DataFragment instance, LoginUtil loginUtil) {
    instance.loginUtil = loginUtil;
  }

  @InjectedFieldSignature("com.dorvarix.android.text.iet.ui.quote.slider.DataFragment.firebaseLogUtil")
  public static void injectFirebaseLogUtil(DataFragment instance, FirebaseLogUtil firebaseLogUtil) {
    instance.firebaseLogUtil = firebaseLogUtil;
  }
}
