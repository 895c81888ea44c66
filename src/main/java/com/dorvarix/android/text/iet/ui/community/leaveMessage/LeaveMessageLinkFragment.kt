/*
 * Collects a link from a text field, has the view model turn it into a dynamic link, and hands the
 * result with optional display text to an activity-scoped shared view model before navigating
 * back. Launch arguments are copied into the fragment-scoped view model in onViewCreated before
 * the listeners and the observer are wired. Toolbar taps log analytics events whose ID depends on
 * isFromComment and whose bot_tab depends on isFromTemplateCommunity. The dynamicLink observer
 * ends the flow by inserting the link and popping the screen.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentLinkInsertBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LeaveMessageLinkFragment : Hilt_LeaveMessageLinkFragment() {
    /**
     * Set only from launch arguments, and chooses between the community string and the portfolio
     * tab name for every logged bot_tab value.
     */
    private var isFromTemplateCommunity = false

    override fun lazyLoad() {}

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Scoped to the activity, so the link inserted here is readable by other fragments of the same
     * activity after this one is popped.
     */
    private val sharedViewModel: LeaveMessageShareViewModel by activityViewModels()

    private val viewModel: LeaveMessageLinkViewModel by viewModels()

    lateinit var dataBinding: FragmentLinkInsertBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_link_insert,
            container,
            false
        )
        // Binding to the view lifecycle stops bound LiveData updates once the view is destroyed,
        // even if the fragment instance survives.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = viewModel
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments nothing is posted, isFromComment stays unset, and the toolbar taps
        // then navigate or request a link without logging.
        arguments?.let { argument ->
            viewModel.setLocationFrom(argument.getBoolean("KEY_STOCK_PAGE_FROM"))
            // postValue applies the value on a later main-thread pass, so these fields are not
            // readable right away in onViewCreated, only later when the handlers run.
            viewModel.mainStockName.postValue(argument.getString("KEY_STOCK_NAME"))
            viewModel.mainTag.postValue(argument.getString("KEY_MAINTAG"))
            viewModel.postIdAndCommentId.postValue(argument.getString("KEY_POST_ID"))
            viewModel.isFromComment.postValue(argument.getBoolean("KEY_IS_FROM_COMMENT"))
            viewModel.mainStockId.postValue(argument.getString("KEY_STOCK_ID"))
            isFromTemplateCommunity = argument.getBoolean("KEY_FROM_TEMPLATE_COMMUNITY")
        }
        initListener()
        initObserver()
    }

    fun initListener() {
        dataBinding.toolbarLeft.setOnClickListener {
            // When isFromComment has no value, no event is logged, but backFragment still runs
            // below.
            viewModel.isFromComment.value?.let { isFromComment ->
                if (isFromComment) {
                    logFirebaseEvent(
                        "4948",
                        eventName = "back",
                        bot_tap = if (isFromTemplateCommunity) {
                            getString(R.string.community)
                        } else {
                            FirebaseLogUtil.BottomTab.PORTFOLIO.tabName
                        }
                    )
                } else {
                    logFirebaseEvent(
                        "4949",
                        eventName = "back",
                        bot_tap = if (isFromTemplateCommunity) {
                            getString(R.string.community)
                        } else {
                            FirebaseLogUtil.BottomTab.PORTFOLIO.tabName
                        }
                    )
                }
            }
            backFragment()
        }

        dataBinding.toolbarRight.setOnClickListener {
            val linkInput = dataBinding.editTitle.text.toString()
            viewModel.isFromComment.value?.let { isFromComment ->
                if (isFromComment) {
                    logFirebaseEvent(
                        "4951",
                        eventName = "add_link_tag",
                        bot_tap = if (isFromTemplateCommunity) {
                            getString(R.string.community)
                        } else {
                            FirebaseLogUtil.BottomTab.PORTFOLIO.tabName
                        }
                    )
                } else {
                    logFirebaseEvent(
                        "4950",
                        eventName = "add_link_tag", bot_tap = if (isFromTemplateCommunity) {
                            getString(R.string.community)
                        } else {
                            FirebaseLogUtil.BottomTab.PORTFOLIO.tabName
                        }
                    )
                }
            }
            // Requests the dynamic link; navigation happens only when the initViewModel
            // dynamicLink observer receives a non-null result.
            viewModel.getDynamicLink(requireActivity(), linkInput)
        }

        dataBinding.editTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setTextLink(s.toString())
                // The right toolbar button stays disabled while the field is empty or null.
                dataBinding.toolbarRight.isEnabled = (!(s == null || s.length == 0))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Calling setText inside the watcher fires it again, but the rebuilt text has no
                // spaces, so the second pass does nothing and the recursion stops after one level.
                if (s.toString().contains(" ")) {
                    val replaceText = s.toString().split(" ")
                    val stringBuffer = StringBuffer()
                    for (item in replaceText) {
                        stringBuffer.append(item)
                    }
                    // Delete white space
                    dataBinding.editTitle.setText(stringBuffer.toString())

                    // Cursor at the end of string when the change starts at 0, otherwise at the change start
                    if (stringBuffer.isNotEmpty() && start == 0) {
                        // Pasting "a b" at start 0 gives "ab" with the cursor at 2; typing a space
                        // at index 3 of "abcd" gives "abcd" with the cursor back at 3.
                        dataBinding.editTitle.setSelection(stringBuffer.length)
                    } else {
                        dataBinding.editTitle.setSelection(start)
                    }

                }
            }

        })
    }

    fun initObserver() {
        viewLifecycleOwner?.let {
            // Null emissions are ignored, so only a produced link inserts and navigates back.
            viewModel.dynamicLink.observe(it) {
                it?.let { dynamicLink ->
                    insertLink(dynamicLink, if (dataBinding.editContent.text.isEmpty()) {
                        null
                    } else {
                        dataBinding.editContent.text.toString()
                    })
                    backFragment()
                }
            }
        }
    }

    /**
     * Cancel only dismisses the dialog; confirm dismisses it and then leaves the screen through
     * backFragment.
     */
    private fun showBackDialog() {
        AlertDialogUtil(
            requireContext(),
            getString(R.string.leave_message_link_alert_desc), false
        ).apply {
            dismissCallBack = object : AlertDialogUtil.DismissCallBack {
                override fun onDismiss() {
                }
            }
            val alertButtonList: ArrayList<AlertDialogUtil.AlertButton> = arrayListOf()
            val liftButton = object : AlertDialogUtil.DialogCallBack {
                override fun onButtonClick() {
                    this@apply.dismiss()
                }
            }
            alertButtonList.add(
                AlertDialogUtil.AlertButton(
                    getString(R.string.cancel_dialog),
                    liftButton
                )
            )
            val rightButton = object : AlertDialogUtil.DialogCallBack {
                override fun onButtonClick() {
                    this@apply.dismiss()
                    this@LeaveMessageLinkFragment.backFragment()
                }
            }
            alertButtonList.add(
                AlertDialogUtil.AlertButton(
                    getString(R.string.confirm_dialog),
                    rightButton
                )
            )
            setButton(alertButtonList)
            showDialog()
        }
    }

    /**
     * isFromInsert falls back to false when the view model has not set it.
     */
    private fun insertLink(link: String, displayText: String?) {
        sharedViewModel.setHyperLink(
            link,
            displayText,
            viewModel.isFromInsert.value ?: false
        )
    }

    /**
     * Inside MainActivity navigation goes through the base fragment's navBack; in any other host
     * the fragment manager's back stack is popped synchronously.
     */
    fun backFragment() {
        if (activity is MainActivity) {
            super.navBack()
        } else {
            requireFragmentManager().popBackStackImmediate()
        }
    }

    /**
     * Builds one analytics event from fixed screen and content values plus whatever view-model
     * fields are set at the time of the tap.
     */
    private fun logFirebaseEvent(
        eventId: String,
        eventName: String? = null,
        bot_tap: String? = null
    ) {
        FirebaseLogUtil(requireActivity(), firebaseAnalytics).apply {
            this.clear()
            this.putString("screen_name", "community_edit")
            this.putString("content_type", "link_tag_search")
            // A null bot_tap is logged as an empty string rather than being left out.
            this.putString("bot_tab", bot_tap ?: "")
            viewModel.mainStockName.value?.let { this.putString("source_tag", it) }
            viewModel.mainTag.value?.let { this.putString("source_tag_id", it) }
            viewModel.mainStockId.value?.let { this.putString("stock", it) }
            // Unlike the other optional fields, a missing post ID is still logged, as the literal
            // text "null".
            viewModel.postIdAndCommentId.value?.let { this.putString("item_id", it) }
                ?: this.putString("item_id", "null")
            this.putString("event_id", eventId)
            // A null or empty eventName falls back to the no-argument logEvent call.
            if (eventName.isNullOrEmpty()) {
                this.logEvent()
            } else {
                this.logEvent(eventName)
            }
        }
    }
}
