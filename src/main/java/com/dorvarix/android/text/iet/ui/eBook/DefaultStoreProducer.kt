/*
 * Supplies the activity's ViewModelStore on each invocation, so ViewModels are scoped to that
 * activity.
 */
package com.dorvarix.android.text.iet.ui.eBook

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class DefaultStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
