/*
 * Loads report reasons from the community GraphQL repository into LiveData for a screen to
 * observe, and sends a report through a cold flow. Each reason starts unselected, while a separate
 * isSelected flag, set through setSelect, tracks whether a choice is made. The other public
 * LiveData fields hold stock, tag and post identifiers for the screen to fill in.
 */
package com.dorvarix.android.text.iet.ui.community

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.ApolloResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import com.dorvarix.android.text.iet.repository.community.CommunityGraphqlRepository
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityReportReasonDisplayModel
import com.dorvarix.community.CreateCommunityReportMutation
import com.dorvarix.community.GetCommunityReportReasonQuery
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class ReportPostViewModel @Inject constructor(
    private val communityGraphqlRepository: CommunityGraphqlRepository
): ViewModel() {

    val TAG = "ReportPostViewModel"

    /**
     * Holds its last value when a fetch throws or returns no payload, because only a non-null list
     * is posted.
     */
    private val _communityReportReason = MutableLiveData<List<CommunityReportReasonDisplayModel>>()
    val communityReportReason = _communityReportReason

    private val _isSelected = MutableLiveData<Boolean>(false)
    val isSelected = _isSelected

    val mainStockName = MutableLiveData<String>()
    val mainTag = MutableLiveData<String>(null)
    val postIdAndCommentId = MutableLiveData<String>(null)
    val mainStockId = MutableLiveData<String>()

    fun getCommunityReportReason(reasonType: String = "") {
        viewModelScope.launch {
            var response: ApolloResponse<GetCommunityReportReasonQuery.Data>? =
                null
            try {
                response =
                    communityGraphqlRepository.getCommunityReportReason(reasonType)
                // Null entries are dropped and each remaining reason becomes an unselected display
                // model, so a payload of [a, null, b] gives two models.
                val list =
                    response.data?.getCommunityReportReason?.payload?.filterNotNull()
                        ?.map { reportReason ->
                            CommunityReportReasonDisplayModel(
                                reportReason.reason, reportReason.id, false
                            )
                        }
                // A missing data or payload makes the list null, so nothing is posted; an empty
                // payload still posts an empty list.
                if (list != null) {
                    _communityReportReason.postValue(list)
                }
                Log.d(TAG, "reportReason status:${response.data?.getCommunityReportReason?.payload}")
            } catch (e: Exception) {
                // Errors are only logged, so observers get no error signal.
                Log.e(TAG, "reportReason error:${e.message}")
            }
        }
    }

    fun setSelect(isSelect: Boolean) {
        // postValue allows calls from any thread; observers see the value on the main thread, and
        // rapid calls may merge into the last one.
        _isSelected.postValue(isSelect)
    }

    /**
     * Nothing is sent until the flow is collected, and each collection sends the request again.
     * A request that fails emits null.
     */
    fun createCommunityReport(reasonId: String,
                              reportItemId: String,
                              reportType: String
    ): Flow<ApolloResponse<CreateCommunityReportMutation.Data>?> = flow {
        try {
            val response =
                communityGraphqlRepository.createCommunityReport(
                    reasonId,
                    reportItemId,
                    reportType
                )
            // A response carrying GraphQL errors is still emitted; only a thrown exception becomes
            // null.
            emit(response)
        } catch (e: Exception) {
            // A network or server failure emits null, which the screen shows as an error.
            emit(null)
        }
    }

}
