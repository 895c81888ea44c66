/*
 * Three fixed cases of post-detail entry; ordinals follow declaration order, with POST at 0.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel

enum class PostDetailType {
    POST,
    NUM_OF_POST,
    RECOMMEND_THEME_TAG_LISTING
}
