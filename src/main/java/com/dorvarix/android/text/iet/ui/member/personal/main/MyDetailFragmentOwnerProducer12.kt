/*
 * Forwards each call to ownerProducer; this class keeps no owner of its own between calls.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import androidx.lifecycle.ViewModelStoreOwner

class MyDetailFragmentOwnerProducer12(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
