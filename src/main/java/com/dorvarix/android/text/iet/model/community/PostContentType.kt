/*
 * Enum with two kinds of post content: a body and a like-and-response bar.
 */
package com.dorvarix.android.text.iet.model.community

enum class PostContentType {
    BODY, LIKE_AND_RESPONSE_BAR
}
