/*
 * Update-dialog levels; ForceUpdateDialogModel parcels them by constant name.
 */
package com.dorvarix.android.text.iet.model.appStart

enum class ForceUpdateDialogStatus {
    NORMAL,
    WARNING,
    FORCE_UPDATE
}
