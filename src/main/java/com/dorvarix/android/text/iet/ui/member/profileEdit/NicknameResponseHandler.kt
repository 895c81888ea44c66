/*
 * Applies a nickname-check response to the form: an error message is shown, the text turns
 * errorColor and haveError is set; otherwise the notice hides and the colour and flag reset.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import android.view.View

import com.dorvarix.android.text.iet.model.member.NickNameResponse
import com.dorvarix.news.databinding.ActivityUserProfileDetailBinding

class NicknameResponseHandler(
    private val binding: ActivityUserProfileDetailBinding,
    private val activity: UserProfileEditActivity,
) : (NickNameResponse) -> Unit {

    override fun invoke(response: NickNameResponse) {
        // An empty field always ends error-free, whatever the response says, so a reply arriving
        // after the text was erased cannot flag it.
        if (binding.proNicknameEditText.text.toString().isNotEmpty()) {
            // A non-empty error_message alone marks the nickname as invalid.
            if (response.error_message.isNotEmpty()) {
                activity.haveError = true
                binding.notifyErrorNickName.visibility = View.VISIBLE
                binding.notifyErrorNickName.text = response.error_message
                binding.proNicknameEditText.setTextColor(activity.errorColor)
            } else {
                binding.notifyErrorNickName.visibility = View.GONE
                binding.proNicknameEditText.setTextColor(activity.generalColor)
                activity.haveError = false
            }
        } else {
            activity.haveError = false
            binding.notifyErrorNickName.visibility = View.GONE
            binding.proNicknameEditText.setTextColor(activity.generalColor)
        }
    }
}
