/*
 * Contract with a single void method that receives a CommunityBlockedUserListingFragment instance;
 * implementers decide what gets injected.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile;

public interface CommunityBlockedUserListingFragment_GeneratedInjector {
  void injectCommunityBlockedUserListingFragment(
      CommunityBlockedUserListingFragment communityBlockedUserListingFragment);
}
