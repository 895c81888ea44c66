/*
 * Hands out the activity's default ViewModelProvider.Factory each time it is invoked, serving as a
 * factory-supplying lambda.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ArticleActivityFactoryProvider1(private val thisViewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = thisViewModels.defaultViewModelProviderFactory
}
