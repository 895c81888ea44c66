package com.dorvarix.android.text.iet.ui.community.leaveMessage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Factory for an activity-scoped view model: the activity's default factory.
class ActivityViewModelFactoryLambda(
    val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Throws IllegalStateException if the fragment is not yet attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
