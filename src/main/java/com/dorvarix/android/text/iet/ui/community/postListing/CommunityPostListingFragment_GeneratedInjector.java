/*
 * Declares one method through which a CommunityPostListingFragment instance is handed over for
 * injection.
 */
package com.dorvarix.android.text.iet.ui.community.postListing;

public interface CommunityPostListingFragment_GeneratedInjector {
  void injectCommunityPostListingFragment(CommunityPostListingFragment communityPostListingFragment);
}
