/*
 * Takes the Intent returned from an image picker and starts uploading the chosen images through
 * the fragment's LeaveMessageViewModel. A single image is read from data and several from
 * clipData; data is checked first, so it wins when both are set, and a null Intent starts nothing.
 * In both cases the UPLOAD_IMAGE entries already in imageUrl plus the new ones may be at most
 * five, or a Toast is shown on the main thread and nothing uploads. Uploads run in a coroutine
 * launched on the fragment's lifecycleScope, so this suspend function returns before they finish.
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

internal suspend fun handleImageResult(
    data: Intent?,
    fragment: LeaveMessageFragment,
) {
    if (data != null && data.data != null) {
        val selectedImage = data.data!!
        // Counts only entries of type UPLOAD_IMAGE; when imageUrl holds no list, the count is
        // zero.
        val existingUploadedCount =
            fragment.leaveMessageViewModel.imageUrl.value?.count { it.type == LeaveMessageImageType.UPLOAD_IMAGE }
                ?: 0
        // One image is being added: with 4 existing, 4 + 1 = 5 passes; with 5 existing, 6 is
        // rejected.
        if (existingUploadedCount + 1 > 5) {
            // Toast needs a Looper, so it is shown on the main thread.
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.community_post_select_image_error,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        } else {
            // Launched on lifecycleScope, so the upload is tied to the fragment's lifecycle and
            // does not hold up the caller.
            fragment.lifecycleScope.launch {
                val uris = ArrayList<Uri>()
                uris.add(selectedImage)
                File(selectedImage.path!!)
                fragment.leaveMessageViewModel.uploadImageFlow(
                    fragment.preferencesUtils,
                    uris,
                    fragment.requireContext(),
                    object : LeaveMessageActionListener<ImageGalleryDisplayModel> {
                        // Each model the upload flow passes to onItemClick is handed to the
                        // fragment through notifyProductDataChanged.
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
        }
    } else if (data != null && data.clipData != null) {
        // Adds every clip item to the existing uploads; when imageUrl holds no list, only the clip
        // count is used. Example: 2 existing and 4 picked gives 6, which is rejected.
        val existingUploadedCount =
            fragment.leaveMessageViewModel.imageUrl.value?.count { it.type == LeaveMessageImageType.UPLOAD_IMAGE }
                ?.plus(data.clipData!!.itemCount)
                ?: data.clipData!!.itemCount
        if (existingUploadedCount > 5) {
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.community_post_select_image_error,
                    Toast.LENGTH_SHORT,
                ).show()
            }
        } else {
            fragment.lifecycleScope.launch {
                val uris = ArrayList<Uri>()
                // Collects every clip item's URI in the order the picker returned them.
                for (i in 0 until data.clipData!!.itemCount) {
                    val uri: Uri = data.clipData!!.getItemAt(i).uri
                    uris.add(uri)
                }
                fragment.leaveMessageViewModel.uploadImageFlow(
                    fragment.preferencesUtils,
                    uris,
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
        }
    }
    withContext(Dispatchers.Main) { }
}
