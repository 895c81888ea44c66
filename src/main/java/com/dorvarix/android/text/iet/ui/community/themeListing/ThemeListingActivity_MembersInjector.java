/*
 * Fills the one field-injected dependency of a ThemeListingActivity. The injector keeps a
 * Provider, and injectMembers asks it for a FirebaseLogUtil and writes the result into the
 * activity's firebaseLogUtil field through the static helper.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing;

import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeListingActivity_MembersInjector implements MembersInjector<ThemeListingActivity> {
    private final Provider<FirebaseLogUtil> firebaseLogUtilProvider;

    public ThemeListingActivity_MembersInjector(Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
        this.firebaseLogUtilProvider = firebaseLogUtilProvider;
    }

    public static MembersInjector<ThemeListingActivity> create(
            Provider<FirebaseLogUtil> firebaseLogUtilProvider) {
        return new ThemeListingActivity_MembersInjector(firebaseLogUtilProvider);
    }

    @Override
    public void injectMembers(ThemeListingActivity instance) {
        // The provider is queried on every injectMembers call. Whether two activities share one
        // FirebaseLogUtil therefore depends on what the provider returns, not on this class.
        injectFirebaseLogUtil(instance, firebaseLogUtilProvider.get());
    }

    public static void injectFirebaseLogUtil(ThemeListingActivity instance,
            FirebaseLogUtil firebaseLogUtil) {
        instance.firebaseLogUtil = firebaseLogUtil;
    }
}
