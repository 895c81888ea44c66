/*
 * Function object that yields ViewModel CreationExtras, preferring a caller-supplied producer over
 * the activity's own.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasFromActivity6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer falls back to the activity's default extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
