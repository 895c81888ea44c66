/*
 * Runs the listener's item-click callback for a gallery model on the main dispatcher, inside the
 * caller's scope.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun CoroutineScope.leaveMessageItemClick1(
    listener: LeaveMessageActionListener<ImageGalleryDisplayModel>,
    model: ImageGalleryDisplayModel
): Deferred<Unit> =
    async(Dispatchers.Main) {
        // Any exception thrown here fails the returned Deferred, and await rethrows it.
        listener.onItemClick(model)
    }
