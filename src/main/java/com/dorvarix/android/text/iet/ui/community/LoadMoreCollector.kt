/*
 * Ends a load-more request by clearing the fragment's loading flag and, on false, moving pageNo
 * back one, for example from 3 to 2.
 */
package com.dorvarix.android.text.iet.ui.community

import kotlinx.coroutines.flow.FlowCollector

class LoadMoreCollector(private val fragment: TemplateCommunityFragment): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.isLoading = false
        if (!value) {
            fragment.pageNo = fragment.pageNo - 1
        }
    }
}
