package com.dorvarix.android.text.iet.ui.mainContent.detail

import dagger.hilt.android.AndroidEntryPoint

/**
 * Entry point the DI component injects (it has no injected fields). No screen of the app opens it.
 */
@AndroidEntryPoint
class SVPVideoDetailFragment : Hilt_SVPVideoDetailFragment()
