/*
 * Chooses creation extras: those from the optional producer when it is given and returns non-null,
 * otherwise the hosting activity's default extras.
 */
package com.dorvarix.android.text.iet.ui.member.personal.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MyDetailFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
