/*
 * Produces the activity's defaultViewModelProviderFactory, fetched from the activity every time
 * this producer is invoked.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
