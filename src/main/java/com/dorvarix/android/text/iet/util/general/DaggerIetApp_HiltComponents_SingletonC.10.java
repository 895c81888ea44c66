package com.dorvarix.android.text.iet.util.general;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.eBook.EBookActivity;
import com.dorvarix.android.text.iet.ui.eBook.EBookActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.editorial.detail.EditorialDetailActivity;
import com.dorvarix.android.text.iet.ui.editorial.detail.EditorialDetailActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.main.AppStartActivity;
import com.dorvarix.android.text.iet.ui.main.MainActivity;
import com.dorvarix.android.text.iet.ui.mainContent.NewsVideoPlayerActivity;
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity;
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity;
import com.dorvarix.android.text.iet.ui.member.bookmark.MyBookmarkActivity;
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity;
import com.dorvarix.android.text.iet.ui.member.memberEvent.slider.UserDetailActivity_MembersInjector;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileInputMobileNumberActivity;
import com.dorvarix.android.text.iet.ui.member.profileEdit.ProfileMobileVerificationActivity;
import com.dorvarix.android.text.iet.ui.member.profileEdit.UserProfileEditActivity;
import com.dorvarix.android.text.iet.ui.member.setting.UserProfileActivity;
import com.dorvarix.android.text.iet.ui.member.slider.UserLoginRegActivity;
import com.dorvarix.android.text.iet.ui.menu.ListMenuActivity;
import com.dorvarix.android.text.iet.ui.miniProgram.MiniProgramActivity;
import com.dorvarix.android.text.iet.util.ad.AdUtil;
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;
import com.dorvarix.android.text.iet.util.login.LoginUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoInLogUtil;
import com.dorvarix.android.text.iet.util.matomo.MatomoUtil;

import javax.inject.Provider;

/**
 * Root component for the whole app. It owns the providers that every activity component reads
 * through its own singletonC field.
 */
public final class DaggerIetApp_HiltComponents_SingletonC extends IetApp_HiltComponents.SingletonC {
  /**
   * Self-reference, so code here and in nested components can use the same expression,
   * singletonC.xProvider, to reach singleton-level providers.
   */
  private final DaggerIetApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Activity-level component. It resolves each activity's members from three places: singletonC,
   * activityRetainedCImpl, and the two providers held on this object.
   */
  private static final class ActivityCImpl extends IetApp_HiltComponents.ActivityC {
    /**
     * This provider and matomoUtilProvider are held on this activity component, not on singletonC.
     * Whatever they supply is resolved once per activity component, and one activity component
     * never passes them to another.
     */
    private Provider<MatomoInLogUtil> matomoInLogUtilProvider;

    private Provider<MatomoUtil> matomoUtilProvider;

    /**
     * Parent link. Every singletonC.xProvider.get() below resolves through it, so it must be set
     * before any inject method runs.
     */
    private final DaggerIetApp_HiltComponents_SingletonC singletonC;

    /**
     * Source of firebaseLogUtilProvider. FirebaseLogUtil always comes from this component, never
     * from singletonC or from a provider on this class.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Base-class members are filled first, then EBookActivity's own fields. The instance passed in
     * is completed in place and returned, not copied.
     */
    private EBookActivity injectEBookActivity2(EBookActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      // Unlike the other members, FcmUtil comes from a method call on this component, not from a
      // Provider field.
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      // mContext comes from singletonC, not from this activity instance. Code that needs the
      // Activity itself must not rely on this field.
      EBookActivity_MembersInjector.injectMContext(instance, singletonC.provideApplicationContextProvider.get());
      EBookActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      // Same provider as injectPreferencesUtils above. The base-class field and mPreferencesUtils
      // follow the same binding, so they stay equal wherever that binding hands out one shared
      // instance.
      EBookActivity_MembersInjector.injectMPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      return instance;
    }

    /**
     * Base-class members first, then one field of EditorialDetailActivity's own.
     */
    private EditorialDetailActivity injectEditorialDetailActivity2(EditorialDetailActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      // Same retained provider as the base-class FirebaseLogUtil above. Both fields follow the
      // same binding, so changing its source means changing both places.
      EditorialDetailActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      return instance;
    }

    /**
     * AppStartActivity takes only the seven base-class members. A field added to the activity
     * itself also needs a matching call here.
     */
    private AppStartActivity injectAppStartActivity2(AppStartActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * MainActivity takes only the seven base-class members, in the same order as the other
     * activities.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * NewsVideoPlayerActivity takes only the base-class members. None of its own fields are filled
     * here.
     */
    private NewsVideoPlayerActivity injectNewsVideoPlayerActivity2(NewsVideoPlayerActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * ArticleActivity takes only the base-class members. The order matches the other activities so
     * that base fields are set the same way everywhere.
     */
    private ArticleActivity injectArticleActivity2(ArticleActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * SearchActivity takes only the base-class members.
     */
    private SearchActivity injectSearchActivity2(SearchActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * MyBookmarkActivity takes only the base-class members.
     */
    private MyBookmarkActivity injectMyBookmarkActivity2(MyBookmarkActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * Base-class members first, then UserDetailActivity's own context and FirebaseAnalytics, both
     * from singletonC.
     */
    private UserDetailActivity injectUserDetailActivity2(UserDetailActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      // mContext is filled from singletonC, not with this activity instance.
      UserDetailActivity_MembersInjector.injectMContext(instance, singletonC.provideApplicationContextProvider.get());
      // FirebaseAnalytics comes from singletonC, the same source EBookActivity uses.
      UserDetailActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonC.provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * ProfileInputMobileNumberActivity takes only the base-class members.
     */
    private ProfileInputMobileNumberActivity injectProfileInputMobileNumberActivity2(ProfileInputMobileNumberActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * ProfileMobileVerificationActivity takes only the base-class members.
     */
    private ProfileMobileVerificationActivity injectProfileMobileVerificationActivity2(ProfileMobileVerificationActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * UserProfileEditActivity takes only the base-class members.
     */
    private UserProfileEditActivity injectUserProfileEditActivity2(UserProfileEditActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * UserProfileActivity takes only the base-class members.
     */
    private UserProfileActivity injectUserProfileActivity2(UserProfileActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * UserLoginRegActivity takes only the base-class members. LoginUtil here comes from
     * singletonC, like every other activity's.
     */
    private UserLoginRegActivity injectUserLoginRegActivity2(UserLoginRegActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * ListMenuActivity takes only the base-class members.
     */
    private ListMenuActivity injectListMenuActivity2(ListMenuActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }

    /**
     * MiniProgramActivity takes only the base-class members. A field added to
     * BaseSlidingMenuFragmentActivity must be added to every inject method in this class, this one
     * included.
     */
    private MiniProgramActivity injectMiniProgramActivity2(MiniProgramActivity instance) {
      BaseSlidingMenuFragmentActivity_MembersInjector.injectPreferencesUtils(instance, singletonC.providePreferencesUtilsProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFirebaseLogUtil(instance, activityRetainedCImpl.firebaseLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoUtil(instance, matomoUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectAdUtil(instance, singletonC.adUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectMatomoInLogUtil(instance, matomoInLogUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectLoginUtil(instance, singletonC.loginUtilProvider.get());
      BaseSlidingMenuFragmentActivity_MembersInjector.injectFcmUtil(instance, fCMUtil());
      return instance;
    }
  }
}
