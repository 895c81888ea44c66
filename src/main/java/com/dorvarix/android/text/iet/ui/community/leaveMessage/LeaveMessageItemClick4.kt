/*
 * Posts the item-click callback to the main dispatcher, so the caller can await the returned
 * Deferred.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun CoroutineScope.leaveMessageItemClick4(
    listener: LeaveMessageActionListener<ImageGalleryDisplayModel>,
    model: ImageGalleryDisplayModel
): Deferred<Unit> =
    async(Dispatchers.Main) {
        // The Deferred carries no value and only signals completion or failure.
        listener.onItemClick(model)
    }
