package com.dorvarix.android.text.iet.ui.mainContent.detail

/**
 * Lets a video detail shown inside the bottom sheet close that sheet.
 */
interface VideoBottomSheetDialogCallback {
    fun close()
}
