package com.dorvarix.android.text.iet.ui.mainContent.detail

/**
 * How a video detail shown in a bottom sheet asks the sheet holding it to close.
 */
interface VideoBottomSheetDialogCallback {
    fun close()
}
