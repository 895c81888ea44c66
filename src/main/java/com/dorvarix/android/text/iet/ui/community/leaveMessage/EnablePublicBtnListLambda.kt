/*
 * On any image-list change, the list is ignored and the view model's publish-button check is
 * posted to the MediatorLiveData.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.lifecycle.MediatorLiveData

private class EnablePublicBtnListLambda(
    private val thisApply: MediatorLiveData<Boolean>,
    private val viewModel: LeaveMessageViewModel
) : (List<ImageGalleryDisplayModel>?) -> Unit {
    override fun invoke(list: List<ImageGalleryDisplayModel>?) {
        thisApply.postValue(viewModel.verifiedPublicBtn())
    }
}
