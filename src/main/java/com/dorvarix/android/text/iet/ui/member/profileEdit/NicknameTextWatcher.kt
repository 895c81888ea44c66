/*
 * Checks the nickname as it is typed: clearing the field hides the error notice at once, and any
 * other text goes to registerViewModel.checkNickName with the member's email.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.dorvarix.news.databinding.ActivityUserProfileDetailBinding

class NicknameTextWatcher(
    private val binding: ActivityUserProfileDetailBinding,
    private val activity: UserProfileEditActivity,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.toString().isEmpty()) {
            binding.notifyErrorNickName.visibility = View.GONE
            binding.proNicknameEditText.setTextColor(activity.generalColor)
        } else {
            // Runs on every keystroke; mMemberAttribute and its email must be non-null here, or
            // the !! throws.
            activity.registerViewModel.checkNickName(s.toString(), activity.mMemberAttribute?.email!!)
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
