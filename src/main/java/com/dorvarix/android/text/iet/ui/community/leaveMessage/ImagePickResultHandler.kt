/*
 * Handles a gallery pick result and starts uploading the picked images through the fragment's view
 * model. A single pick arrives in data.data and a multiple pick in clipData. Each path counts the
 * uploaded images already held and shows an error toast on the main thread when the total would
 * pass five. Uploads run in the fragment's lifecycleScope, and tapping an uploaded item passes its
 * model to notifyProductDataChanged.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.news.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun handleImagePickResult(
	fragment: LeaveMessageFragment,
	data: Intent?
) {
	if (data != null && data.data != null) {
		val uri = data.data
		// Images already held; when this is null the limit check is skipped and the upload goes
		// ahead.
		val currentUrls = fragment.leaveMessageViewModel.imageUrl.value
		// At most 5 uploaded images are allowed
		if (currentUrls != null &&
			(currentUrls.count { it.type == LeaveMessageImageType.UPLOAD_IMAGE } + 1) > 5
		) {
			// The toast is shown on the main thread
			withContext(Dispatchers.Main) {
				Toast.makeText(
					fragment.requireContext(),
					R.string.community_post_select_image_error,
					Toast.LENGTH_SHORT
				).show()
			}
		} else {
			// launch returns at once, so this function does not wait for the upload; the block is
			// tied to the fragment's lifecycle.
			fragment.lifecycleScope.launch {
				val selectedImageUriList = arrayListOf(uri!!)
				File(uri.path!!)
				fragment.leaveMessageViewModel.uploadImageFlow(
					fragment.preferencesUtils,
					selectedImageUriList, fragment.requireContext(),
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
		}
	} else {
		// Reached when data is null or carries no single Uri; with null data, clipData is null too
		// and nothing is uploaded.
		val clipData = data?.clipData
		if (clipData != null) {
			val currentUrls = fragment.leaveMessageViewModel.imageUrl.value
			val selectedErrorCount =
				if (currentUrls != null) currentUrls.count { it.type == LeaveMessageImageType.UPLOAD_IMAGE } else 0
			// Example: 3 uploaded images plus 3 picked gives 6, which is over 5, so the toast
			// shows and none are uploaded; 3 plus 2 is accepted.
			if ((selectedErrorCount + clipData.itemCount) > 5) {
				withContext(Dispatchers.Main) {
					Toast.makeText(
						fragment.requireContext(),
						R.string.community_post_select_image_error,
						Toast.LENGTH_SHORT
					).show()
				}
			} else {
				fragment.lifecycleScope.launch {
					val selectedImageUriList = ArrayList<Uri>()
					for (i in 0 until clipData.itemCount) {
						selectedImageUriList.add(clipData.getItemAt(i).uri)
					}
					fragment.leaveMessageViewModel.uploadImageFlow(
						fragment.preferencesUtils,
						selectedImageUriList, fragment.requireContext(),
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
			}
		}
	}
	withContext(Dispatchers.Main) {
	}
}
