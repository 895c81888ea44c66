/*
 * Returns extras from the given producer when there is one, and otherwise the activity's default
 * ViewModel creation extras.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer12(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
