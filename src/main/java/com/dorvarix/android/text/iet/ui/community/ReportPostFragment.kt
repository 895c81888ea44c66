/*
 * Shows the reasons for reporting a post, comment or user, lets one be picked, and sends a
 * community report. newInstance puts the report target and analytics context both in fields and in
 * the arguments bundle, and onCreate reads the bundle back into the same fields. initList asks the
 * view model for reasons and builds the adapter when they arrive. The adapter's view holder calls
 * select on a tap, which records lastSelected and sets the view model flag that restyles the
 * submit button. Submitting logs an analytics event, sends the mutation through the view model,
 * shows a toast and finishes the hosting activity on success or failure.
 */
package com.dorvarix.android.text.iet.ui.community

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.api.ApolloResponse
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.adapter.community.ReportPostAdapter
import com.dorvarix.android.text.iet.adapter.community.ReportPostViewHolder
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityReportReasonDisplayModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.community.CreateCommunityReportMutation
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ReportPostFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReportPostFragment: Hilt_ReportPostFragment(), ReportPostViewHolder.ReportPostVHCallBack {

    /**
     * reportType is compared with these values to choose the reason query, the report target id
     * and the success message.
     */
    companion object{
        const val REPORT_POST = "post"
        const val REPORT_COMMENT = "comment"
        const val REPORT_USER = "user"

        /**
         * Sets the fields directly and also copies them into arguments, so the values are still
         * there when the fragment is created again without this method. The theme and tab
         * parameters default to empty strings, and logFirebaseEvent treats an empty string as
         * absent.
         */
        fun newInstance(context: Context, activity: Activity,
                        userId: String, postId: String,
                        mainStockName: String?,
                        mainTag: String?,
                        postIdAndCommentId: String?,
                        mainStockId: String?,
                        reportType: String,
                        themeTag: String = "" ,
                        themeTagId: String = "",
                        topTabName: String = "",
                        botTabName: String = ""
        ): ReportPostFragment {
            val fragment = ReportPostFragment()
            // onAttach keeps these values because it only assigns mContext and mActivity when they
            // are still uninitialized.
            fragment.mContext = context
            fragment.mActivity = activity
            fragment.userId = userId
            fragment.postId = postId
            fragment.mainStockId = mainStockId
            fragment.mainStockName = mainStockName
            fragment.postIdAndCommentId = postIdAndCommentId
            fragment.mainTag = mainTag
            fragment.reportType = reportType
            fragment.themeTag = themeTag
            fragment.themeTagId = themeTagId
            fragment.topTabName = topTabName
            fragment.botTabName = botTabName
            // The keys here must match the keys that onCreate reads, or the restored fields fall
            // back to "" or null.
            fragment.arguments = Bundle().apply {
                putString("userId", userId)
                putString("postId", postId)
                putString("mainStockId", mainStockId)
                putString("mainStockName", mainStockName)
                putString("postIdAndCommentId", postIdAndCommentId)
                putString("mainTag", mainTag)
                putString("reportType", reportType)
                putString("themeTag", themeTag)
                putString("themeTagId", themeTagId)
                putString("topTabName", topTabName)
                putString("botTabName", botTabName)
            }
            return fragment
        }
    }

    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var binding: ReportPostFragmentBinding
    val TAG = "ReportPostFragment"

    lateinit var mContext: Context
    lateinit var mActivity: Activity
    private val reportViewModel: ReportPostViewModel by viewModels()
    /**
     * Holds one selection flag per reason and is handed to the adapter, so select updates the same
     * flags through the adapter's reference.
     */
    private val isSelectedList: ArrayList<Boolean> = arrayListOf()
    private var reportPostAdapter: ReportPostAdapter? = null
    /**
     * Index into dataList of the chosen reason. The value -1 means nothing is chosen, and the
     * submit handler refuses it.
     */
    var lastSelected: Int = -1
    var userId = ""
    var postId = ""
    var mainStockId: String? = null
    var mainStockName: String? = null
    var mainTag: String? = null
    var postIdAndCommentId: String? = null
    var reportType = ""
    var dataList = arrayListOf<CommunityReportReasonDisplayModel>()

    var themeTag = ""
    var themeTagId = ""
    var topTabName = ""
    var botTabName = ""

    /**
     * Fills the context and activity when newInstance did not set them, so later toasts and finish
     * calls have a target.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::mContext.isInitialized) mContext = context
        if (!::mActivity.isInitialized) mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key leaves the nullable fields null and sets the non-null string fields to "".
        arguments?.let {
            userId = it.getString("userId") ?: ""
            postId = it.getString("postId") ?: ""
            mainStockId = it.getString("mainStockId")
            mainStockName = it.getString("mainStockName")
            postIdAndCommentId = it.getString("postIdAndCommentId")
            mainTag = it.getString("mainTag")
            reportType = it.getString("reportType") ?: ""
            themeTag = it.getString("themeTag") ?: ""
            themeTagId = it.getString("themeTagId") ?: ""
            topTabName = it.getString("topTabName") ?: ""
            botTabName = it.getString("botTabName") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportPostFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initList()
    }

    private fun initList() {
        Log.d(TAG, "initList reportType: $reportType")
        // A user report passes its type to get the reasons for users. Post and comment reports use
        // the view model's default query.
        if (reportType == REPORT_USER)
            reportViewModel.getCommunityReportReason(reportType)
        else reportViewModel.getCommunityReportReason()

        // Each emission appends the reasons to dataList and adds one false flag for every entry of
        // dataList. It then builds a new adapter and wires the submit button. For example, three
        // reasons produce the flags [false, false, false].
        reportViewModel.communityReportReason.observe(viewLifecycleOwner) {
            Log.d(TAG, "communityReportReason: $it")
            dataList.addAll(it)
            for (i in 0 until dataList.size) isSelectedList.add(false)
            reportPostAdapter = ReportPostAdapter(mContext, mActivity, it, this, isSelectedList)
            binding.reportReasonsRecycler.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            binding.reportReasonsRecycler.adapter = reportPostAdapter
            initSubmitReport()
        }

        // select drives this flag through setSelect. When it is true the submit button shows the
        // active drawable instead of the unselected one.
        reportViewModel.isSelected.observe(viewLifecycleOwner) {
            binding.submitButton.background =
                if (it)
                    ContextCompat.getDrawable(requireContext(), R.drawable.report_post_button)
                else ContextCompat.getDrawable(requireContext(), R.drawable.report_post_button_unselected)
        }
    }

    private fun initSubmitReport() {
        binding.submitButton.setOnClickListener {
            // Refuses the submit when no reason is chosen or the index is past the end. For
            // example, lastSelected 3 with three reasons shows the no-reason toast.
            if (lastSelected == -1 || lastSelected >= dataList.size) {
                Toast.makeText(mContext, getString(R.string.community_report_no_reason), Toast.LENGTH_SHORT).show()
            }
            else {
                // The event is logged before the request starts, so it is recorded whatever the
                // server answers.
                logFirebaseEvent("4944", "report_submit")
                // lifecycleScope ties the request to the fragment, so the request is cancelled if
                // the fragment is destroyed.
                lifecycleScope.launch { submitReportRequest() }
            }
        }
    }

    private suspend fun submitReportRequest() {
        // A user report names the user; a post or comment report names the post or comment.
        when(reportType) {
            REPORT_USER -> confirmReportUser()
            // Post and comment reports send postId as the target. Any other reportType matches no
            // branch, so nothing is sent.
            REPORT_POST, REPORT_COMMENT -> reportViewModel.createCommunityReport(dataList[lastSelected].id, postId, reportType).collect {
                handleReportResponse(it)
            }
        }
    }

    private suspend fun confirmReportUser() {
        // With an empty userId the generic error is shown and the activity closes without sending
        // a report.
        if (userId.isEmpty()) {
            Toast.makeText(mContext, getString(R.string.community_error), Toast.LENGTH_SHORT).show()
            mActivity.finish()
        } else reportViewModel.createCommunityReport(dataList[lastSelected].id, userId, reportType).collect {
            handleReportResponse(it)
        }
    }

    private suspend fun handleReportResponse(response: ApolloResponse<CreateCommunityReportMutation.Data>?) {
        // Any status other than "ok" counts as failure, including a failed request (null) and a
        // null data or report field. Both outcomes close the activity.
        when(response?.data?.createCommunityReport?.status) {
            "ok" -> {
                // Only the success message depends on the report type. The activity is finished in
                // both cases.
                if (reportType == REPORT_USER) {
                    Toast.makeText(mContext, getString(R.string.community_report_user_success), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(mContext, getString(R.string.community_report_post_success), Toast.LENGTH_SHORT).show()
                }
                mActivity.finish()
            }
            else -> {
                Toast.makeText(mContext, getString(R.string.community_error), Toast.LENGTH_SHORT).show()
                Log.e(TAG, "report post/user error: $response")
                mActivity.finish()
            }
        }
    }

    /**
     * Clears every flag and then marks only the tapped row, so at most one reason is selected at a
     * time. For example, tapping 2 after 0 leaves only index 2 true. notifyDataSetChanged redraws
     * every row so the old highlight disappears.
     */
    override fun select(position: Int) {
        for (i in 0 until isSelectedList.size) {
            reportPostAdapter?.isSelectedList?.set(i, false)
        }
        reportPostAdapter?.isSelectedList?.set(position, true)
        lastSelected = position
        reportViewModel.setSelect(true)
        reportPostAdapter?.notifyDataSetChanged()
    }

    private fun logFirebaseEvent(
        eventId: String,
        eventName: String? = null,
    ) {
        // clear() empties any earlier parameters before this event's parameters are added.
        val log = FirebaseLogUtil(requireActivity(), firebaseAnalytics).apply {
            clear()
            putString("screen_name", "community_report")
            putString("content_type", "report")
            // Only the submit event id gets the fallback tab values. Every other id logs the tab
            // names exactly as they were given.
            if (eventId == "4944") {
                // fall back to the portfolio tab when no bottom tab is given
                if (botTabName == "") {
                    putString("top_tab", "投資谷")
                    putString("bot_tab", FirebaseLogUtil.BottomTab.PORTFOLIO.tabName)
                } else {
                    putString("top_tab", topTabName)
                    putString("bot_tab", botTabName)
                }
            } else {
                putString("top_tab", topTabName)
                putString("bot_tab", botTabName)
            }
            // The stock id is logged as the tapped element only when one was supplied.
            mainStockId?.let {
                putString("tap_element", it)
            }
            // If either theme value is set, the theme values replace the stock name and main tag.
            // For example, themeTag "" and themeTagId "12" log source_tag "" and source_tag_id
            // "12".
            if (themeTagId != ""  || themeTag != "") {
                putString("source_tag",  themeTag)
                putString("source_tag_id", themeTagId)
                putString("theme_tag",  themeTag)
            } else {
                mainStockName?.let { putString("source_tag", it) }
                mainTag?.let { putString("source_tag_id", it) }
            }
            // A missing id is logged as the text "null", so the item_id key is always present.
            postIdAndCommentId?.let {
                putString("item_id", it)
            } ?: putString("item_id", "null")

            putString(
                "event_id",
                eventId
            )

            // When eventName is given, the event is logged under that name. Otherwise
            // FirebaseLogUtil's logEvent without an argument is used.
            if (!eventName.isNullOrEmpty()) {
                logEvent(eventName)
            } else {
                logEvent()
            }
        }
    }
}
