/*
 * Holds an optional service and setting, both null by default; only service can be reassigned.
 */
package com.dorvarix.android.text.iet.model.preset

data class Preset (
    var service: Service? = null,
    val setting: Setting? = null
)
