/*
 * Uploads the images returned by the photo picker through the fragment's view model, after logging
 * their URIs. This function applies no image count check of its own, and tapping an uploaded item
 * passes its model to notifyProductDataChanged.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.net.Uri
import android.util.Log
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener

fun uploadPhotoUris(fragment: LeaveMessageFragment, urls: List<Uri>) {
	// Copied into the ArrayList that uploadImageFlow takes.
	val uris = ArrayList(urls)
	Log.d("PhotoPicker", "uris: $uris")
	fragment.leaveMessageViewModel.uploadImageFlow(
		fragment.preferencesUtils,
		uris, fragment.requireContext(),
		object : LeaveMessageActionListener<ImageGalleryDisplayModel> {
			override fun onRemoveClick(
				model: ImageGalleryDisplayModel
			) {
				TODO("Not yet implemented")
			}

			override fun onAddImageClick() {
				TODO("Not yet implemented")
			}

			override fun onItemClick(
				model: ImageGalleryDisplayModel,
				position: Int
			) {
				fragment.notifyProductDataChanged(model)
			}
		}
	)
}
