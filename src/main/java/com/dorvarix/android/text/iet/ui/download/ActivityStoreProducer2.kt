/*
 * Hands out the activity's own ViewModelStore, fetched from the activity on each invocation.
 */
package com.dorvarix.android.text.iet.ui.download

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProducer2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
