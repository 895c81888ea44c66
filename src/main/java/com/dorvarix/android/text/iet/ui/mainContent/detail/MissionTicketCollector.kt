/*
 * Reacts to each Boolean a flow emits: true asks the fragment's view model for the mission ticket,
 * while false shows the stored loyalty error message for CODE100 as a long toast.
 */
package com.dorvarix.android.text.iet.ui.mainContent.detail

import android.widget.Toast

import com.dorvarix.android.text.iet.util.enum_.ErrorMessageCode
import com.dorvarix.android.text.iet.util.general.PreferencesUtils

import kotlinx.coroutines.flow.FlowCollector

class MissionTicketCollector(private val fragment: NewArticleFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            val errorMessage =
                PreferencesUtils.getInstance(fragment.context).errorMessage
            // Nothing is shown when no message is stored or no entry matches; several matching
            // entries each raise a toast.
            errorMessage?.loyalty?.forEach { item ->
                if (item.errorCode == ErrorMessageCode.CODE100.errorCode) {
                    Toast.makeText(
                        fragment.context,
                        item.errorMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else {
            fragment.viewModel.getMissionTicket()
        }
    }
}
