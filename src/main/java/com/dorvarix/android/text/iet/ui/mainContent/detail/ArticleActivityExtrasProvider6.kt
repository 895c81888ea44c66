/*
 * Returns the extras producer's result when it exists and gives non-null extras, and otherwise
 * falls back to the activity's default ViewModel creation extras.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ArticleActivityExtrasProvider6(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisViewModels: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
