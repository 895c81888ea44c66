/*
 * Supplies CreationExtras for activity-scoped view models: a given producer's result is used,
 * otherwise the host activity's defaults; requireActivity throws when the fragment is detached.
 */
package com.dorvarix.android.text.iet.ui.community.themeListing

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val fragment: Fragment
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
