/*
 * On any text change, the text is ignored and verifiedPublicBtn()'s result is posted to the
 * MediatorLiveData.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.lifecycle.MediatorLiveData

private class EnablePublicBtnStringLambda(
    private val thisApply: MediatorLiveData<Boolean>,
    private val viewModel: LeaveMessageViewModel
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        thisApply.postValue(viewModel.verifiedPublicBtn())
    }
}
