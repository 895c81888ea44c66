/*
 * Returns the activity's default ViewModel factory each time it is called, so ViewModels can be
 * built with it.
 */
package com.dorvarix.android.text.iet.ui.member.profileEdit

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
