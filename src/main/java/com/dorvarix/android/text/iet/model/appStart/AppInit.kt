/*
 * Carries a ForceUpdateDialogStatus and error text, plus optional mutable data and an update
 * model.
 */
package com.dorvarix.android.text.iet.model.appStart

data class AppInit(val status: ForceUpdateDialogStatus, val error: String,
                   var data: String? = null,
                   val forceUpdateModel: ForceUpdateModel? = null
)
