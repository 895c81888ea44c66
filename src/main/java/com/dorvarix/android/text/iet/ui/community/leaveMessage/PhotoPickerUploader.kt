/*
 * Passes URIs from a photo picker to the fragment's LeaveMessageViewModel for upload, with no
 * limit on the image count. The URIs are copied into an ArrayList and logged first. The upload
 * listener hands each model passed to onItemClick to the fragment's notifyProductDataChanged.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.net.Uri
import android.util.Log
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener

internal suspend fun uploadPhotoPickerUris(
    uris: List<Uri>,
    fragment: LeaveMessageFragment,
) {
    val safeUris = ArrayList<Uri>()
    for (uri in uris) {
        safeUris.add(uri)
    }
    Log.d("PhotoPicker", "uris: $safeUris")
    // Called directly in the caller's coroutine, not launched on lifecycleScope as
    // handleImageResult does.
    fragment.leaveMessageViewModel.uploadImageFlow(
        fragment.preferencesUtils,
        safeUris,
        fragment.requireContext(),
        object : LeaveMessageActionListener<ImageGalleryDisplayModel> {
            override fun onItemClick(model: ImageGalleryDisplayModel, position: Int) {
                fragment.notifyProductDataChanged(model)
            }

            override fun onRemoveClick(model: ImageGalleryDisplayModel) {
                TODO("Not yet implemented")
            }

            override fun onAddImageClick() {
                TODO("Not yet implemented")
            }
        },
    )
}
