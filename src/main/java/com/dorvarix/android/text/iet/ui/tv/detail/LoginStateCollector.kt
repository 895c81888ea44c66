/*
 * Collects a Boolean flow and shows the CODE100 error on the fragment for each false value; true
 * values are ignored.
 */
package com.dorvarix.android.text.iet.ui.tv.detail

import com.dorvarix.android.text.iet.util.enum_.ErrorMessageCode
import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector(
    private val fragment: VideoPortraitFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (!value) fragment.showErrorMessage(ErrorMessageCode.CODE100)
    }
}
