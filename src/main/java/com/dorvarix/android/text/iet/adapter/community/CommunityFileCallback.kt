/*
 * Declares one callback that receives a post's ID, user ID, file title, post title and theme tag
 * name.
 */
package com.dorvarix.android.text.iet.adapter.community

interface CommunityFileCallback {
    fun onClickFile(postId: String, userId: String, fileTitle: String, postTitle: String, themeTagName: String)
}
