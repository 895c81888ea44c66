/*
 * Passes post content to the fragment's callback; a null callback or null content throws, and the
 * empty catch swallows it.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import com.dorvarix.android.text.iet.model.community.PostContent

class PostContentUpdater(private val fragment: LeaveMessageFragment) : (PostContent?) -> Unit {
	override fun invoke(content: PostContent?) {
		try {
			fragment.callBack!!.updateContent(content!!)
		} catch (e: Exception) {
		}
	}
}
