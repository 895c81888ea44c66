/*
 * Contract with a single void method that receives a CommunityUserProfileFragment instance for
 * injection.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile;

public interface CommunityUserProfileFragment_GeneratedInjector {
  void injectCommunityUserProfileFragment(
      CommunityUserProfileFragment communityUserProfileFragment);
}
