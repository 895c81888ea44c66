/*
 * Delivers a gallery model click to the listener on the main dispatcher, whatever dispatcher the
 * receiver scope uses.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun CoroutineScope.leaveMessageItemClick3(
    listener: LeaveMessageActionListener<ImageGalleryDisplayModel>,
    model: ImageGalleryDisplayModel
): Deferred<Unit> =
    async(Dispatchers.Main) {
        // Calling await on the result rethrows whatever onItemClick throws.
        listener.onItemClick(model)
    }
