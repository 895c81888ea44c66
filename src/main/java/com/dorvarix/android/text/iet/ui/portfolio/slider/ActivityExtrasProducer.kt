/*
 * Yields the given producer's extras when that producer exists and returns non-null, else the
 * hosting activity's default extras, which need an attached fragment.
 */
package com.dorvarix.android.text.iet.ui.portfolio.slider

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProducer(private val extrasProducer:(()-> CreationExtras?)?, private val fragment: Fragment)
    :()-> CreationExtras{
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
