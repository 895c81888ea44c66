/*
 * Declares the single call that injects dependencies into a RecommendFriendFragment.
 */
package com.dorvarix.android.text.iet.ui.loyalty.recommendFriend;

public interface RecommendFriendFragment_GeneratedInjector {
  void injectRecommendFriendFragment(RecommendFriendFragment recommendFriendFragment);
}
