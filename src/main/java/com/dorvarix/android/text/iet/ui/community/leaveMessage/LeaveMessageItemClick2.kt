/*
 * Hands a gallery item click to the listener on the main thread and returns a Deferred that
 * completes when it returns.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

fun CoroutineScope.leaveMessageItemClick2(
    listener: LeaveMessageActionListener<ImageGalleryDisplayModel>,
    model: ImageGalleryDisplayModel
): Deferred<Unit> =
    async(Dispatchers.Main) {
        // The callback is skipped if the scope is cancelled before this block starts.
        listener.onItemClick(model)
    }
