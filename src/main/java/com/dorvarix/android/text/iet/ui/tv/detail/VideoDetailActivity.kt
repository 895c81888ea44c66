package com.dorvarix.android.text.iet.ui.tv.detail

import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity for Video Detail Section
 */
@AndroidEntryPoint
class VideoDetailActivity : Hilt_VideoDetailActivity() {

}
