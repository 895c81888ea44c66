/*
 * Runs a comment editor that either posts a new reply or edits an existing comment, with the draft
 * text and its inserted stock, theme-tag and hyperlink tokens held in LeaveMessageViewModel. The
 * constructor arguments seed that view model in initView and onViewCreated. The send button asks
 * the view model to submit, and the createUpdatePostResult observer passes the outcome to
 * BottomSheetCallBack before the fragment removes itself. Token pickers are separate fragments
 * that hand their choice back through the activity-scoped LeaveMessageShareViewModel, whose
 * observers here insert and colour the token text and then clear the shared value.
 */
package com.dorvarix.android.text.iet.ui.community

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.leaveMessage.HyperLinkDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.HyperLinkType
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageLinkFragment
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageShareViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageStockSearchFragment
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagFragment
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.StockSearchDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.StockSearchType
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.CommunityPostDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.DynamicLinkDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagType
import com.dorvarix.android.text.iet.ui.community.listener.CommunityEditListener
import com.dorvarix.android.text.iet.util.community.CommunityUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.widget.listener.SafeClickListener
import com.dorvarix.android.text.iet.widget.view.addCommunityEditTextChangeListener
import com.dorvarix.android.text.iet.widget.view.correctCursorPosition
import com.dorvarix.android.text.iet.widget.view.deletePrefixHttpAfterInsert
import com.dorvarix.android.text.iet.widget.view.deletePrefixStockAfterInsert
import com.dorvarix.android.text.iet.widget.view.hideKeyboard
import com.dorvarix.android.text.iet.widget.view.replaceStockLinkTextColor
import com.dorvarix.android.text.iet.widget.view.setStockLinkTextColor
import com.dorvarix.android.text.iet.widget.view.showKeyboard
import com.dorvarix.community.CreateCommunityCommentMutation
import com.dorvarix.community.UpdateCommunityCommentMutation
import com.dorvarix.news.R
import com.dorvarix.news.databinding.CommentInputLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Every input comes as a constructor argument rather than through the arguments Bundle. For
 * EDIT_COMMENT, commentId is the comment being edited and content is its stored text. For
 * CREATE_COMMENT, itemId is the post and commentId the parent comment.
 */
@AndroidEntryPoint
open class CommentSheetInnerFragment(
    private val type: CommentType = CommentType.CREATE_COMMENT,
    private val itemId: String = "",
    private val commentId: String = "",
    private val userId: String = "",
    private val content: String = "",
    internal val callback: BottomSheetCallBack? = null,
    private val mainStockId: String? = null,
    private val mainStockName: String? = null,
    private val mainTag: String? = null,
    private val themeTagName: String? = null,
    private val replayUserName: String = "",
    private val isFromTemplateCommunity: Boolean = false,
    private val categoryName: String = "",
    private val isFromSNS: Boolean = false,
    private val linkingCommentId: String? = null
) : Hilt_CommentSheetInnerFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so touching it earlier, for example by calling close() before the
     * view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: CommentInputLayoutBinding

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics


    /**
     * Scoped to this fragment; holds the draft text, the token lists with their positions, the
     * submit state and the results.
     */
    internal val leaveMessageViewModel: LeaveMessageViewModel by viewModels()
    /**
     * Scoped to the activity, so the picker fragments opened in the same activity share this
     * instance and can post their selection back.
     */
    internal val sharedViewModel: LeaveMessageShareViewModel by activityViewModels()
    /**
     * Taken from the runtime class, so a subclass logs under its own name; show() also uses it as
     * the fragment tag.
     */
    protected val TAG : String = javaClass.name

    /**
     * Keys written into the argument bundles of the picker fragments opened below.
     */
    companion object {
        const val KEY_IS_FROM_COMMENT = "KEY_IS_FROM_COMMENT"
        const val KEY_STOCK_PAGE_FROM = "KEY_STOCK_PAGE_FROM"
        const val fromCommnuity = "fromCommnuity"
    }

    enum class CommentType {
        CREATE_COMMENT, EDIT_COMMENT
    }

    /**
     * Tells the callback which level a new comment belongs to; this fragment only ever sends the
     * first two values.
     */
    enum class LayerComment {
        FIRST_LAYER_COMMENT, SECOND_LAYER_COMMENT, NO_COMMENT
    }

    interface BottomSheetCallBack {
        /**
         * For FIRST_LAYER_COMMENT this fragment passes an empty parentId and the default linking
         * values; only second-layer calls forward linkingCommentId and isFromSNS.
         */
        fun addComment(item: List<CreateCommunityCommentMutation.Item>,
                       type: LayerComment,
                       parentId: String,
                       linkingCommentId: String? = null,
                       isFromSNS: Boolean = false
        )

        fun updateComment(item: List<UpdateCommunityCommentMutation.Item>)
        /**
         * Called with true before each picker page opens; nothing in this fragment sends false.
         */
        fun isHideHeader(hideHeader: Boolean)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is not kept, so a sheet that the system restores removes itself.
        if (savedInstanceState != null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    /**
     * The layout binds to leaveMessageViewModel, so its LiveData can drive the bound views
     * directly.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.comment_input_layout, container, false)
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = leaveMessageViewModel
        return dataBinding.root
    }

    /**
     * Left empty, so clicks routed through View.OnClickListener do nothing unless a subclass
     * overrides this.
     */
    open override fun onClick(v: View) {

    }

    protected override fun lazyLoad() {
    }

    /**
     * initView posts resultAction with postValue, which is delivered on a later main-thread pass,
     * so the observer registered by initObserver still receives it. The main stock and tag are
     * posted here for later use by the pickers and by logging.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
        initObserver()

        leaveMessageViewModel.mainStockName.postValue(mainStockName)
        leaveMessageViewModel.mainStockId.postValue(mainStockId)
        leaveMessageViewModel.mainTag.postValue(mainTag)

    }

    private fun initView() {

        // An empty replayUserName leaves only the fixed prefix in the header.
        dataBinding.tvReplayHeader.text = "回應" + replayUserName
        val editText = dataBinding.editText
        editText.showKeyboard()

        // EDIT_COMMENT with empty content matches neither branch, so no action is posted and the
        // edit text is never filled.
        if (type == CommentType.EDIT_COMMENT && content.isNotEmpty()) {
            //Edit mode
            leaveMessageViewModel.resultAction.postValue(
                LeaveMessageViewModel.PostPageAction.EDIT_COMMENT_ACTION
            )
            // In edit mode this field carries the comment id, but in create mode it carries the
            // post id. Analytics sends it as item_id either way.
            leaveMessageViewModel.postIdAndCommentId.postValue(commentId)
        } else if (type == CommentType.CREATE_COMMENT) {
            //CREATE COMMENT
            Log.d(TAG, "open comment pop up create comment, parentId is " + commentId);
            leaveMessageViewModel.resultAction.postValue(
                LeaveMessageViewModel.PostPageAction.CREATE_COMMENT_ACTION
            )

            leaveMessageViewModel.postIdAndCommentId.postValue(itemId)
            // Read back later with a cast to String when a second-layer comment is reported, so it
            // is set on every create.
            leaveMessageViewModel.parentId.postValue(commentId)

            // SNS linking is recorded only when the flag is set and an id is present. Otherwise
            // isFromSNS stays unset, and the callback later falls back to false.
            if(isFromSNS) {
                if (!linkingCommentId.isNullOrEmpty()) {
                    leaveMessageViewModel.linkingCommentId.postValue(linkingCommentId);
                    leaveMessageViewModel.isFromSNS.postValue(true);
                }
            }
        }
    }

    private fun initListener() {
        dataBinding.cancelEditComment.setOnClickListener {
            close()
        }


        // false marks that the picker was opened from the toolbar; the text listener below passes
        // true when typing triggers it. The value reaches the picker as KEY_STOCK_PAGE_FROM.
        dataBinding.addThemeTagIconLayout.setOnClickListener {
            toThemeTagPage(false)
        }
        dataBinding.addStockLayout.setOnClickListener {
            toStockSearchPage(false)
        }
        dataBinding.addLinkLayout.setOnClickListener {
            toHyperLinkPage(false)
        }

        // Uses the member extension below, which wraps the action in SafeClickListener(10000)
        // instead of a plain listener.
        dataBinding.sendMessage.setSafeOnClickListener {
            leaveMessageViewModel.leaveMessageRequestContent(requireContext())
        }



        val editText = dataBinding.editText
        // Bridges EditText edits to the view model: it mirrors the text, updates token positions
        // after each edit, and opens a picker when typing calls for one.
        editText.addCommunityEditTextChangeListener(object : CommunityEditListener {
            override fun updateTextContent(content: String) {
                leaveMessageViewModel.setTextContent(content)
            }

            override fun toStockSearchPage() {
                this@CommentSheetInnerFragment.toStockSearchPage(true)
            }

            override fun toHyperLinkPage() {
                this@CommentSheetInnerFragment.toHyperLinkPage(true)
            }

            // Returns the stock token affected by an edit, or null, as worked out by
            // updateStockPosStatus from the selection before the change and the number of
            // characters changed.
            override fun getDeleteStock(
                cursorStartBeforeTextChanged: Int,
                cursorEndBeforeTextChanged: Int?,
                updateCount: Int,
                isNeedRemoveStock: Boolean
            ): StockSearchDisplayModel? {
                return leaveMessageViewModel.updateStockPosStatus(
                    cursorStartBeforeTextChanged,
                    cursorEndBeforeTextChanged,
                    updateCount,
                    isNeedRemoveStock
                )
            }

            override fun getDeleteLink(
                cursorStartBeforeTextChanged: Int,
                cursorEndBeforeTextChanged: Int?,
                updateCount: Int,
                isNeedRemoveLink: Boolean
            ): HyperLinkDisplayModel? {
                return leaveMessageViewModel.updateHyperLinkPosStatus(
                    cursorStartBeforeTextChanged,
                    cursorEndBeforeTextChanged,
                    updateCount,
                    isNeedRemoveLink
                )
            }

            override fun toThemeTagPage() {
                this@CommentSheetInnerFragment.toThemeTagPage(true)
            }

            override fun getDeletedTheme(
                cursorStartBeforeTextChanged: Int,
                cursorEndBeforeTextChanged: Int?,
                updateCount: Int,
                isNeedRemoveLink: Boolean
            ): ThemeTagDisplayModel? {
                return leaveMessageViewModel.updateThemeTagPosStatus(
                    cursorStartBeforeTextChanged,
                    cursorEndBeforeTextChanged,
                    updateCount,
                    isNeedRemoveLink
                )
            }

            // The result comes back through the dynamicLink LiveData and is applied by
            // replaceDynamicLink.
            override fun getDynamicLink(url: String, endPos: Int) {
                leaveMessageViewModel.getDynamicLink(requireActivity(), url, endPos)
            }

        })

        // The delegate serves as a hook for selection changes. After the normal event is sent,
        // each stock, theme and link range is passed to correctCursorPosition. Lists that are
        // still null are skipped.
        dataBinding.editText.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                    val stockList =
                        leaveMessageViewModel.stockTagList.value
                    val themeList =
                        leaveMessageViewModel.themeTagList.value
                    val hyperList =
                        leaveMessageViewModel.hyperLinkList.value
                    stockList?.forEach {
                        dataBinding.editText.correctCursorPosition(it.startPos,
                            it.endPos
                        )
                    }
                    themeList?.forEach {
                        dataBinding.editText.correctCursorPosition(it.startPos,
                            it.endPos
                        )
                    }
                    hyperList?.forEach {
                        dataBinding.editText.correctCursorPosition(it.startPos,
                            it.endPos
                        )
                    }
                }
            }
        }
    }

    /**
     * Declared as a member extension, so it can only be used inside this fragment.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener(10000) {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }


    // view model initial
    private fun initObserver() {

        // Fires when the stock picker posts a choice. A null value means the choice was already
        // handled.
        sharedViewModel.selectedStock.observe(viewLifecycleOwner) {
            if (it != null) {
                // When the picker was reached by typing a prefix, that character is removed first,
                // and positions at or after the cursor are shifted by -1 so existing tokens stay
                // aligned with the shorter text.
                if(it.type == StockSearchType.STOCK_DELETE){
                    dataBinding.editText.deletePrefixStockAfterInsert()
                    leaveMessageViewModel.updateAllPos(
                        dataBinding.editText.selectionStart,
                        null,
                        -1,
                        false
                    )
                }
                dataBinding.editText.clearFocus()
                // Recorded at selectionStart before the text is inserted, so the stored start is
                // where the token text will go.
                leaveMessageViewModel.addStockList(it, dataBinding.editText.selectionStart)

                val stockText = "$" + it.displayStock + "$"
                dataBinding.editText.setStockLinkTextColor(
                    requireContext(),
                    stockText
                )
                // LiveData hands its last value to an observer that re-attaches, as happens when
                // this view is rebuilt after the picker is popped; clearing it stops the same
                // stock from being inserted twice.
                sharedViewModel.cleanSelectedStock()
                // Focus is cleared before the insert, and the keyboard is brought back with the
                // 100 delay afterwards.
                dataBinding.editText.showKeyboard(100)
            }
        }

        sharedViewModel.insertHyperLink.observe(viewLifecycleOwner) {
            if (it != null) {
                // Same flow as stocks, but the shift passed for the removed link prefix is -8
                // instead of -1.
                if(it.type == HyperLinkType.HYPER_DELETE){
                    dataBinding.editText.deletePrefixHttpAfterInsert()
                    leaveMessageViewModel.updateAllPos(
                        dataBinding.editText.selectionStart,
                        null,
                        -8,
                        false
                    )
                }
                leaveMessageViewModel.addHyperLinkList(it, dataBinding.editText.selectionStart)
                // The visible text is the description when one is present, otherwise the raw link;
                // formattingEditString applies the same rule so the colours line up on reload.
                val hyperLinkText = if(!it.desc.isNullOrEmpty()) it.desc else it.link

                dataBinding.editText.clearFocus()
                dataBinding.editText.setStockLinkTextColor(
                    requireContext(),
                    hyperLinkText
                )
                sharedViewModel.cleanHyperLink()
                dataBinding.editText.showKeyboard(100)
            }
        }

        sharedViewModel.themeTag.observe(viewLifecycleOwner) {
            if (it != null) {
                if(it.type == ThemeTagType.THEME_TAG_DELETE){
                    // The typed one-character theme prefix is removed like the stock one.
                    dataBinding.editText.deletePrefixStockAfterInsert()
                    leaveMessageViewModel.updateAllPos(
                        dataBinding.editText.selectionStart,
                        null,
                        -1,
                        false
                    )
                }
                leaveMessageViewModel.addThemeTag(it, dataBinding.editText.selectionStart)
                val themeTagText = "#" + it.themeTag
                dataBinding.editText.clearFocus()
                dataBinding.editText.setStockLinkTextColor(
                    requireContext(),
                    themeTagText
                )
                // Cleared for the same reason as the selected stock above.
                sharedViewModel.cleanThemeTag()
                dataBinding.editText.showKeyboard(100)
            }
        }


        // Drives the one-time setup for each mode. Each branch posts a follow-up action, so a
        // later redelivery lands in else and does not reload the text.
        leaveMessageViewModel.resultAction.observe(viewLifecycleOwner) {
            when (it) {
                LeaveMessageViewModel.PostPageAction.EDIT_COMMENT_ACTION -> {
                    var spannable = ""
                    if (content.isNotEmpty()) {
                        // decodedAndAdd turns the stored content into display text and is expected
                        // to fill the token lists that formattingEditString reads next.
                        spannable = leaveMessageViewModel.decodedAndAdd(content, requireContext())
                    }
                    dataBinding.editText.setText(spannable);
                    // Must run after setText, because it colours ranges of the text that was just
                    // set.
                    formattingEditString()
                    leaveMessageViewModel.resultAction.postValue(
                        LeaveMessageViewModel.PostPageAction.COMMENT_EDITING_ACTION_UPDATE);
                }
                LeaveMessageViewModel.PostPageAction.CREATE_COMMENT_ACTION -> {
                    leaveMessageViewModel.resultAction.postValue(
                        LeaveMessageViewModel.PostPageAction.COMMENT_EDITING_ACTION_CREATE);
                }
                else -> {}
            }
        }

        // Handles the outcome of the submit started by the send button.
        leaveMessageViewModel.createUpdatePostResult.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {

                    logFirebaseEvent("4939", "publish_comment")
                    // create success popup here
                    val commentSuccessText =
                        getString(R.string.community_generic_create_comment_success_message)
                    CommunityUtil.successPopup(requireContext(), commentSuccessText)
                    // pass the created or updated comments back through the callback
                    leaveMessageViewModel.commentResult.observe(viewLifecycleOwner) {list ->
                        Log.d(TAG, "add comment enter here first layer");
                        callback?.addComment(list, LayerComment.FIRST_LAYER_COMMENT, "")
                    }
                    leaveMessageViewModel.secondLayerCommentResult.observe(viewLifecycleOwner) {list ->
                        Log.d(TAG, "add comment enter here second layer");
                        callback?.addComment(
                            list,
                            LayerComment.SECOND_LAYER_COMMENT,
                            leaveMessageViewModel.parentId.value as String,
                            leaveMessageViewModel.linkingCommentId.value,
                            leaveMessageViewModel.isFromSNS.value ?: false
                        )
                    }
                    leaveMessageViewModel.updateCommentResult.observe(viewLifecycleOwner) {list ->
                        callback?.updateComment(list)
                    }
                    // Success always closes the sheet. On Result.Error the sheet stays open, so
                    // the draft can be sent again.
                    close()
                }
                is Result.Error -> {
                    val commentSuccessText = getString(R.string.community_generic_create_post_error_message)
                    // The error text is shown through the same popup helper used for success.
                    CommunityUtil.successPopup(requireContext(), commentSuccessText)
                }
                // The spinner follows isLoading below, so a pending result needs nothing here.
                is Result.Loading -> {}
            }

        }

        // Shows the progress bar while the view model reports loading and removes it from layout
        // otherwise.
        leaveMessageViewModel.isLoading.observe(viewLifecycleOwner) {
            if (it)
                dataBinding.progressBar.visibility = View.VISIBLE
            else
                dataBinding.progressBar.visibility = View.GONE
        }

        // A null value means there is nothing to apply or the last link was already cleared.
        leaveMessageViewModel.dynamicLink.observe(viewLifecycleOwner) {
            if (it != null) {
                replaceDynamicLink(it)
            }

        }

    }

    /**
     * Re-colours every stored token by its saved start and end. The token text is rebuilt exactly
     * as it was at insertion: a stock name between dollar signs, a link's description or URL, and
     * a theme tag after '#'.
     */
    private fun formattingEditString() {
        val stockList =
            leaveMessageViewModel.stockTagList.value
        stockList?.forEach {
            val stockText = "$" + it.displayStock + "$"
            dataBinding.editText.replaceStockLinkTextColor(
                requireContext(), stockText, it.startPos, it.endPos
            )
        }
        val hyperLinkList =
            leaveMessageViewModel.hyperLinkList.value
        hyperLinkList?.forEach {
            val hyperLinkText = if(!it.desc.isNullOrEmpty()) it.desc else it.link
            dataBinding.editText.replaceStockLinkTextColor(
                requireContext(), hyperLinkText, it.startPos, it.endPos
            )
        }
        val themeList =
            leaveMessageViewModel.themeTagList.value
        themeList?.forEach {
            val themeTagText = "#" + it.themeTag
            dataBinding.editText.replaceStockLinkTextColor(
                requireContext(), themeTagText, it.startPos, it.endPos
            )
        }
    }

    /**
     * commitNowAllowingStateLoss runs the add synchronously, even if the activity state has been
     * saved, so the view is set up when this returns.
     */
    fun show(activity: ViewPostDetailActivity, container: Int) {
        activity.supportFragmentManager.beginTransaction()
            .add(
                container,
                this,
                TAG
            ).commitNowAllowingStateLoss()
    }

    /**
     * The keyboard is hidden while the view is still attached. Removal goes through the activity's
     * supportFragmentManager, the same manager show() adds to.
     */
    open fun close() {
        dataBinding.editText.hideKeyboard()
        requireActivity().supportFragmentManager.beginTransaction()
            .remove(this).commitNowAllowingStateLoss()
    }

    /**
     * Each picker replaces the detail_post_activity container and is added to the back stack, so
     * Back returns to this sheet. The main stock name, tag and post id are read from the view
     * model here, which holds what onViewCreated posted.
     */
    private fun toThemeTagPage(isFromInsertThemeTag: Boolean) {
        callback?.isHideHeader(true)
        dataBinding.editText.hideKeyboard()
        // go to themeTagPage
        val fragment = LeaveMessageThemeTagFragment()
        val bundle = Bundle()
        bundle.putBoolean(KEY_STOCK_PAGE_FROM, isFromInsertThemeTag)
        bundle.putString("KEY_STOCK_NAME", leaveMessageViewModel.mainStockName.value)
        bundle.putString("KEY_MAINTAG", leaveMessageViewModel.mainTag.value)
        bundle.putString("KEY_POST_ID", leaveMessageViewModel.postIdAndCommentId.value)
        bundle.putBoolean(KEY_IS_FROM_COMMENT, true)
        fragment.arguments = bundle
        // Only this picker's navigation is guarded; a failure here is printed and the page simply
        // does not open.
        try {
            val fm = requireFragmentManager()
            fm.beginTransaction().replace(R.id.detail_post_activity, fragment,"themeTagFragment")
                .addToBackStack(null).commit()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun toStockSearchPage(isFromInsertStock: Boolean) {
        callback?.isHideHeader(true)
        dataBinding.editText.hideKeyboard()
        // Opening by typing logs one event under 4941. Opening from the toolbar logs two events
        // under 4940: one named, one unnamed with a content type.
        if(isFromInsertStock){
            logFirebaseEvent("4941", contentType = "stock_tag_search")
        }else{
            logFirebaseEvent("4940", "stock_tag_tap")
            logFirebaseEvent("4940", contentType = "stock_tag_search")
        }
        // go to stock search page
        val fragment = LeaveMessageStockSearchFragment()
        val bundle = Bundle()
        bundle.putBoolean(KEY_STOCK_PAGE_FROM, isFromInsertStock)
        bundle.putBoolean(KEY_IS_FROM_COMMENT, true)
        bundle.putBoolean(fromCommnuity, isFromTemplateCommunity)
        fragment.arguments = bundle
        val fm = requireFragmentManager()
        fm.beginTransaction().replace(R.id.detail_post_activity, fragment,"stockSearchFragment")
            .addToBackStack(null).commit()
    }
    private fun toHyperLinkPage(isFromInsertHttp: Boolean) {
        callback?.isHideHeader(true)
        dataBinding.editText.hideKeyboard()
        // isLink true makes logFirebaseEvent file the main stock id under tap_element instead of
        // stock.
        logFirebaseEvent("4947", "link_tag_tap", true)
        val fragment = LeaveMessageLinkFragment()
        val bundle = Bundle()
        bundle.putBoolean(KEY_STOCK_PAGE_FROM, isFromInsertHttp)
        bundle.putBoolean(KEY_IS_FROM_COMMENT, true)
        bundle.putBoolean("KEY_FROM_TEMPLATE_COMMUNITY", isFromTemplateCommunity)
        fragment.arguments = bundle

        val fm = requireFragmentManager()
        fm.beginTransaction().replace(R.id.detail_post_activity, fragment)
            .addToBackStack(null).commit()
    }


    /**
     * Builds a fresh parameter set for each event, because clear() runs first. content_type falls
     * back to community_edit, and top_tab is added only for event 4939, the one logged on a
     * successful publish.
     */
    private fun logFirebaseEvent(
        eventId: String, eventName: String? = null,
        isLink: Boolean = false, contentType: String? = null
    ) {
        FirebaseLogUtil(requireActivity(), firebaseAnalytics).apply {
            clear()
            putString("screen_name", "community_edit")
            if (!contentType.isNullOrEmpty()) {
                putString("content_type", contentType)
            } else {
                putString("content_type", "community_edit")
            }
            if (eventId == "4939") {
                putString("top_tab", categoryName)
            }

            // bot_tab carries one of two fixed values, chosen by isFromTemplateCommunity.
            putString("bot_tab", if (isFromTemplateCommunity) "社群" else "組合")

            leaveMessageViewModel.mainStockId.value?.let { mainStockId ->
                if (isLink) {
                    putString("tap_element", mainStockId)
                } else {
                    putString("stock", mainStockId)
                }
            }

            // When themeTagName is set, it fills both tag fields, and source_tag_id comes from the
            // constructor's mainTag or an empty string. When themeTagName is null, source_tag
            // falls back to the view model's main stock name. The trailing also writes
            // source_tag_id from the view model's main tag even when there is no stock name.
            themeTagName?.let {
                putString("theme_tag", it)
                putString("source_tag", it)
                putString("source_tag_id", mainTag ?: "")
            } ?: leaveMessageViewModel.mainStockName.value?.let { putString("source_tag", it) }
                .also {
                    leaveMessageViewModel.mainTag.value?.let { putString("source_tag_id", it) }
                }

            // A missing id is logged as the literal text "null" rather than being left out.
            leaveMessageViewModel.postIdAndCommentId.value?.let { putString("item_id", it) }
                ?: putString("item_id", "null")

            putString("event_id", eventId)
            // Without an event name, the unnamed logEvent overload is used.
            if (!eventName.isNullOrEmpty()) {
                logEvent(eventName)
            } else {
                logEvent()
            }
        }

    }

    /**
     * Swaps a resolved link into the text. With endPos 20 and a 10-character oldValue, the range 9
     * until 20 is replaced, which is oldValue.length + 1 characters. Nothing changes when the
     * value is unchanged or endPos is 0 or less.
     */
    private fun replaceDynamicLink(model: DynamicLinkDisplayModel) {
        if (model.oldValue != model.newValue && model.endPos > 0) {
            val oldLinkStart = model.endPos - 1 - model.oldValue.length
            val oldEndPos = model.endPos
            dataBinding.editText.text.replace(oldLinkStart, oldEndPos, model.newValue);
        }
        // Cleared in every case, so a redelivered value is not applied again.
        leaveMessageViewModel.clearDynamicLink()
    }


}
