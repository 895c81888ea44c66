/*
 * Six constants that label which kind of community image is meant.
 */
package com.dorvarix.android.text.iet.util.general

enum class CommunityImageType {
    CAT_ICON,
    CAT_BACKGROUND,
    TAG_BACKGROUND_PIC,
    PROFILE_PIC,
    POST_PREVIEW_PIC,
    POST_DETAIL_PIC,
}
