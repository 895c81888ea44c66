/*
 * Forwards the version check to the app start repository, returning its Result unchanged.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.model.checkVersion.CheckVersionData

suspend fun AppStartViewModel.checkVersionDeferred(): Result<CheckVersionData?> {
    return appStartRepo.checkVersion() }
