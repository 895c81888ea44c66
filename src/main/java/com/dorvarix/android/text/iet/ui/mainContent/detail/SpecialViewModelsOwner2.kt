/*
 * Each invoke calls the given producer again and returns its ViewModelStoreOwner. No result is
 * kept between calls.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.lifecycle.ViewModelStoreOwner

internal class SpecialViewModelsOwner2(
    private val ownerProducer:Function0<ViewModelStoreOwner>
):Function0<ViewModelStoreOwner> {
     override fun invoke():ViewModelStoreOwner = ownerProducer()
}
