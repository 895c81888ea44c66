/*
 * Hands the viewModels delegate the activity's own ViewModelStore, so the view model it makes is
 * kept and cleared together with that activity's store.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class `UserProfileEditActivity$special$$inlined$viewModels$default$8`(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
