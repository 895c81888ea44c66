/*
 * Returns the preset from the app start repository with no processing.
 */
package com.dorvarix.android.text.iet.ui.main

import com.dorvarix.android.text.iet.model.preset.Preset

suspend fun AppStartViewModel.presetDeferred(): Preset { return appStartRepo.getPreset() }
