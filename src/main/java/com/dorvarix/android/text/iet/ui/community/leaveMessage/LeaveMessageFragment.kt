/*
 * Drives the screen for writing or editing a community post: a title field, a content field
 * carrying stock, hyperlink and theme tags, and images chosen through the system photo picker
 * after a media permission check. Arguments built by createBundle are read in onCreate and pushed
 * into a fragment-scoped LeaveMessageViewModel, whose resultAction decides whether the editor is
 * seeded for a new post or filled from an existing one. Tag pickers run as separate pages and hand
 * their picks back through the activity-scoped LeaveMessageShareViewModel, which the observers
 * here consume, insert at the cursor and clear. Submitting disables the send button until
 * createUpdatePostResult arrives, then logs, publishes the result to the shared model and leaves
 * the page. Most user actions also log Firebase Analytics events, either through logFirebaseEvent
 * or the injected FirebaseLogUtil.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.model.community.PostContent
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.ViewPostDetailActivity
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageViewModel.PostPageAction
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.DynamicLinkDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.SearchMedia
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagType
import com.dorvarix.android.text.iet.ui.community.listener.CommunityEditListener
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.community.CommunityUtil
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.navigation.PageIdType
import com.dorvarix.android.text.iet.widget.view.addCommunityEditTextChangeListener
import com.dorvarix.android.text.iet.widget.view.correctCursorPosition
import com.dorvarix.android.text.iet.widget.view.deletePrefixHttpAfterInsert
import com.dorvarix.android.text.iet.widget.view.deletePrefixStockAfterInsert
import com.dorvarix.android.text.iet.widget.view.hideKeyboard
import com.dorvarix.android.text.iet.widget.view.replaceStockLinkTextColor
import com.dorvarix.android.text.iet.widget.view.setStockLinkTextColor
import com.dorvarix.android.text.iet.widget.view.showKeyboard
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentLeaveMessageBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class LeaveMessageFragment: Hilt_LeaveMessageFragment(), EasyPermissions.PermissionCallbacks {

    /**
     * Background scope used only by the onActivityResult image path, so handleImageResult runs on
     * an IO thread; the photo-picker path uses lifecycleScope instead.
     */
    private val insertImageScope = CoroutineScope(Dispatchers.IO)
    /**
     * Scoped to this fragment, so each editor instance keeps its own draft text, tag lists, images
     * and submit result.
     */
    internal val leaveMessageViewModel: LeaveMessageViewModel by viewModels()
    /**
     * Activity-scoped channel whose selectedStock, insertHyperLink and themeTag values the
     * observers below consume; being scoped to the activity, it outlives this fragment's view
     * while a picker page is on screen.
     */
    private val sharedViewModel: LeaveMessageShareViewModel by activityViewModels()
    /**
     * Activity-scoped stock details, read here only to fill analytics fields such as stock,
     * source_tag and source_tag_id.
     */
    private val stockViewModel : StockViewModel by activityViewModels()
    lateinit var dataBinding: FragmentLeaveMessageBinding
    /**
     * Container passed to replaceFragment when picker pages open inside StockActivity or
     * ThemeListingActivity; stays -1 until initArguments reads KEY_CONTAINER_ID.
     */
    var containerId: Int = -1
    /**
     * Copied from arguments; forwarded to every picker page and, in toThemeTagPage, decides the
     * logged bot_tab.
     */
    var isFromTemplateCommunity = false
    /**
     * When true, backPage leaves the header and bottom navigation hidden after popping the
     * fragment.
     */
    var isFromCommUserProfile = false
    /**
     * Re-read from arguments in onResume and when CREATE_POST_ACTION is handled; feeds theme
     * fields into analytics and is passed on to the theme tag page.
     */
    var themeTagModel: ThemeTagDisplayModel? = null
    /**
     * Holds the LeaveMessageCallBack handed to newInstance; internal so code in the same module
     * can reach it.
     */
    internal var callBack: LeaveMessageCallBack? = null
    /**
     * Character limit enforced by editTitleTextWatcher; also written into the warning text in
     * place of {R1}.
     */
    var editTitleMaxLength: Int = 60

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Photo picker launcher, registered in onCreate because the Activity Result API requires
     * registration before the fragment is started; launched by imagePickUp.
     */
    private lateinit var pickMultipleMedia: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Copies launch arguments into the view model and fields. Values go through postValue, so
     * observers receive them on a later main-thread pass, not during this call. KEY_ACTION_TYPE
     * must be present: the non-null cast to PostPageAction throws when it is missing, and
     * createBundle always stores it. A fragment without arguments, as newInstance builds it, skips
     * all of this and keeps containerId at -1.
     */
    fun initArguments() {
        arguments?.let {
            (it.getSerializable(KEY_ACTION_TYPE) as PostPageAction).let { action ->
                leaveMessageViewModel.resultAction.postValue(action)
            }
            leaveMessageViewModel.postIdAndCommentId.postValue(it.getString(KEY_POST_ID))
            leaveMessageViewModel.mainStockId.postValue(it.getString(KEY_STOCK_ID))
            leaveMessageViewModel.mainStockName.postValue(it.getString(KEY_STOCK_NAME))
            // Read with getInt, so a bundle without the key yields 0; createBundle stores -1 by
            // default.
            leaveMessageViewModel.updatePostPos(it.getInt(KEY_UPDATE_POSITION))
            containerId = it.getInt(KEY_CONTAINER_ID)
            it.getString(KEY_MAINTAG).also {mainTag->
                Log.d("leave msg mainTag",mainTag ?: ""   )
            }

            // Starts the community lookup and logs two events; a null postId is logged as the text
            // null.
            setCommunityInfo(
                it.getString(KEY_COMMUNITY_PAGE_ID),
                it.getString(KEY_COMMUNITY_PAGE_TITLE),
                it.getString(KEY_COMMUNITY_CAT_ID),
                it.getString(KEY_MAINTAG),
                it.getString(KEY_POST_ID)
            )
            isFromTemplateCommunity = it.getBoolean(KEY_FROM_TEMPLATE_COMMUNITY)
            isFromCommUserProfile = it.getBoolean(KEY_FROM_COMM_USER_PROFILE)
        }
    }

    /**
     * Runs on every return to the page, so the events below are logged once per resume rather than
     * once per open. themeTagModel is refreshed from arguments first because the 4924/4962 branch
     * tests it.
     */
    override fun onResume() {
        super.onResume()
        themeTagModel = arguments?.getParcelable(KEY_THEME_TAG_MODEL) as ThemeTagDisplayModel?
        arguments?.let {
                val eventId = it.getString("event_id") ?: ""
                // event_id comes from createBundle's evenId parameter; any value not listed here
                // logs nothing.
                when(eventId){
                    "4844", "4919"->{
                        firebaseLogUtil.clear()
                            .putString("screen_name", "community_edit")
                            .putString("content_type", "post_edit")
                            .putString("bot_tab", "組合")
                            .putString("event_id",eventId)
                            .logEvent()

                    }

                    "4924","4962" ->{
                        // Without a theme tag the source fields come from the activity's stock.
                        if (themeTagModel == null){
                            // bot_tab uses the community string only when a page id is present and
                            // the id is 4924, so 4962 always gets the fixed literal.
                            firebaseLogUtil.clear().putString("screen_name","community_edit").putString("content_type","post").putString("stock",stockViewModel.stockCode).putString("source_tag",stockViewModel.stockName).putString("source_tag_id",stockViewModel.stockMainTagId)
                                .putString("bot_tab",if (it.getString(KEY_COMMUNITY_PAGE_ID).isNullOrEmpty() || eventId!="4924") "組合" else getString(R.string.community) )
                                .putString("item_id","null").putString("event_id",eventId).logEvent()
                        }else{
                            // With a theme tag set, its tag and main tab replace the stock fields,
                            // and no stock field is sent.
                            firebaseLogUtil.clear().putString("screen_name","community_edit").putString("content_type","post")
                                .putString("source_tag",themeTagModel?.themeTag ?: "")
                                .putString("source_tag_id",themeTagModel?.mainTab ?: "")
                                .putString("theme_tag",themeTagModel?.themeTag ?: "")
                                .putString("bot_tab","組合").putString("item_id","null")
                                .putString("event_id",eventId).logEvent()
                        }
                    }

                    "4932" ->{
                        // In this branch bot_tab depends on the page title, not on the page id.
                        firebaseLogUtil.clear().putString("screen_name","community_listing").putString("content_type","post")
                            .putString("stock",stockViewModel.stockCode)
                            .putString("source_tag",stockViewModel.stockName)
                            .putString("source_tag_id",stockViewModel.stockMainTagId)
                            .putString("top_tab",it.getString(KEY_COMMUNITY_PAGE_TITLE)?:"")
                            .putString("bot_tab",if (it.getString(KEY_COMMUNITY_PAGE_TITLE).isNullOrEmpty()) "組合" else getString(R.string.community))
                            .putString("item_id","null")
                            .putString("event_id",eventId).logEvent()
                    }
                }
            }
        val activity = requireActivity()
        // The editor runs without the app header and bottom navigation; backPage restores them on
        // one of its routes.
        HeaderUtil.hideHeaderBottomNavigationLayout(activity)
        // Only inside MainActivity is the status bar recoloured to the header background.
        if (activity is MainActivity) {
            requireActivity().window.statusBarColor =
                resources.getColor(R.color.header_background)
        }
    }
    /**
     * Builds the adapter for the image strip. Its listener logs the add or remove tap, then opens
     * the gallery flow or asks the view model to drop the image; the list on screen always comes
     * back through imageUrl and submitList. It is called from a property initializer during
     * construction, so the listener must not read arguments or views until one of its callbacks
     * actually fires.
     */
    private fun createImageGalleryAdapter(): LeaveMessageImageAdapter {
        val leaveImageAdapter = LeaveMessageImageAdapter(
            this,
            listener = object :
                LeaveMessageActionListener<ImageGalleryDisplayModel> {

                // Tapping an existing image does nothing.
                override fun onItemClick(
                    model: ImageGalleryDisplayModel,
                    position: Int
                ) {
                }

                override fun onAddImageClick() {
                    logFirebaseEvent(
                        eventId = "4806",
                        eventName = "add_photo_tap",
                        isFilterMainStock = false,
                        bot_tab = if (arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).isNullOrEmpty()) "組合" else getString(R.string.community),
                    )
                    // Same path as the insert-image toolbar button: permission check first, then
                    // the picker.
                    onAddImageFromGallery()
                }

                override fun onRemoveClick(model: ImageGalleryDisplayModel) {
                    logFirebaseEvent(
                        eventId = "4810",
                        eventName = "photo_remove",
                        isFilterMainStock = false,
                        bot_tab = if (arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).isNullOrEmpty()) "組合" else getString(R.string.community),
                    )
                    // Removal happens in the view model; the adapter updates when imageUrl emits
                    // the new list.
                    leaveMessageViewModel.onRemoveImage(model)


                }

            })
        return leaveImageAdapter
    }

    /**
     * Created once with the fragment object, before onCreate, so the same adapter is reused across
     * view recreations; initView attaches it to each new RecyclerView.
     */
    private val imageAdapter = createImageGalleryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initArguments runs here, before onCreateView, so resultAction and the community data are
        // already posted when initObserver attaches its observers.
        initArguments()
        // PickMultipleVisualMedia(5) caps the selection at five items.
        pickMultipleMedia =
            registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(5)) { uris ->
                // Callback is invoked after the user selects media items or closes the photo picker
                if (uris.isNotEmpty()) {
                    // A non-empty result is logged as an add, an empty one (picker closed without
                    // a choice) as a back event.
                    logFirebaseEvent(
                        eventId = "4808",
                        contentType = "add_photo",
                        isFilterMainStock = true,
                        bot_tab = if (arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).isNullOrEmpty()) "組合" else getString(R.string.community),
                    )
                    // More than five URIs shows an error toast and uploads nothing.
                    if (uris.size > 5){
                        Toast.makeText(requireContext(),R.string.community_post_select_image_error,Toast.LENGTH_SHORT).show()
                    }else {
                        // lifecycleScope ties the upload coroutine to the fragment, so it is
                        // cancelled when the fragment is destroyed.
                        lifecycleScope.launch {
                            uploadPhotoPickerUris(uris, this@LeaveMessageFragment)
                        }
                    }
                } else {
                    Log.d("PhotoPicker", "No media selected")
                    logFirebaseEvent(
                        eventId = "4807",
                        contentType = "back",
                        isFilterMainStock = true,
                        bot_tab = if (arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).isNullOrEmpty()) "組合" else getString(R.string.community),
                    )
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false; the fragment machinery adds the returned root to the container
        // itself.
        dataBinding = DataBindingUtil.inflate(inflater,  R.layout.fragment_leave_message,container,false)
        // Needed so LiveData bound in the layout updates with this fragment's view lifecycle.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Lets layout expressions read leaveMessageViewModel directly.
        dataBinding.viewModel = leaveMessageViewModel
        return dataBinding.root
    }

    /**
     * initView and initListener run before initObserver so the adapter and text watchers exist
     * before any observer callback writes into the views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
        initObserver()

    }



    /**
     * Opens the keyboard on the content field and shows whatever community title is known so far;
     * communityPageTitle may still be unset here, and its observer fills it in later. communityRow
     * is nullable in the binding, so the title is skipped when that row is absent from the layout.
     */
    fun initView(){
        dataBinding.editContent.showKeyboard()
        dataBinding.rvImages.adapter = imageAdapter
        dataBinding.communityRow?.communityTitle?.text = leaveMessageViewModel.communityPageTitle.value

    }

    fun initListener(){
        // Same flow as the add-image tile in the adapter, logged under its own event id.
        dataBinding.ivInsertImage.setOnClickListener {
            logFirebaseEvent(
                eventId = "4805",
                eventName = "photo_tag_tap",
                isFilterMainStock = false,
                bot_tab = if (arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).isNullOrEmpty()) "組合" else getString(R.string.community),
            )
            onAddImageFromGallery()
        }

        dataBinding.ivInsertStock.setOnClickListener {
            // The stock picker does not open when the community title equals this literal;
            // otherwise it opens in button mode, with isFromInsertStock false.
            if (leaveMessageViewModel.communityPageTitle.value != "親子谷"){
                toStockSearchPage(isFromInsertStock = false)
            }

        }

        dataBinding.ivInsertLink.setOnClickListener {
            // Button mode; the editor's own listener opens the same page with true.
            toHyperLinkPage(isFromInsertHttp = false)
        }

        dataBinding.toolbarLeft.setOnClickListener {
            backPage()
        }
        dataBinding.ivInsertThemeTag.setOnClickListener {
            toThemeTagPage(isFromInsertThemeTag = false)
        }
        dataBinding.toolbarRight.setOnClickListener {
            // Disabled first so a second tap cannot submit twice; it is enabled again when
            // createUpdatePostResult emits or when the user cancels the invalid-image dialog.
            it.isEnabled = false
            // Invalid images ask for confirmation before sending; otherwise the request goes out
            // at once.
            if (leaveMessageViewModel.isInvalidImage()){
                showImageInvalidDialog()
            }else{
                leaveMessageViewModel.leaveMessageRequestContent(requireContext())
            }
        }

        // The insert toolbar is hidden while the title has focus and shown again when the content
        // field gains focus; INVISIBLE keeps its space in the layout, so nothing below shifts.
        dataBinding.editTitle.setOnFocusChangeListener { view, b ->
            if (b){
                dataBinding.clInsertCol.visibility=View.INVISIBLE
            }
        }
        // Keeps titles single-line and within editTitleMaxLength; see editTitleTextWatcher.
        dataBinding.editTitle.addTextChangedListener(editTitleTextWatcher)
        dataBinding.editContent.setOnFocusChangeListener { view, b ->
            if (b){
                dataBinding.clInsertCol.visibility=View.VISIBLE
            }
        }

        // Selection changes are caught through the accessibility event the EditText sends rather
        // than a selection listener. On each change correctCursorPosition is called once per
        // stored stock, theme tag and link range with that range's start and end, so the helper
        // can adjust the cursor against every tag. Lists that are still null are skipped.
        dataBinding.editContent.setAccessibilityDelegate(object : View.AccessibilityDelegate(){
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                // super runs first so the event still reaches accessibility services.
                super.sendAccessibilityEvent(host, eventType)
                if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                    val stockList = leaveMessageViewModel.stockTagList.value
                    val themeTagList = leaveMessageViewModel.themeTagList.value
                    val httpList = leaveMessageViewModel.hyperLinkList.value
                    stockList?.forEach {
                        dataBinding.editContent.correctCursorPosition(it.startPos,it.endPos)
                    }
                    themeTagList?.forEach {
                        dataBinding.editContent.correctCursorPosition(it.startPos,it.endPos)
                    }
                    httpList?.forEach {
                        dataBinding.editContent.correctCursorPosition(it.startPos,it.endPos)
                    }

                }
            }
        })
        // Bridges edits in the content field to the view model. The three delete callbacks let the
        // view model update or drop stored tag ranges for an edit described by the cursor range
        // before the change and the count, returning whatever model updateXPosStatus gives back,
        // or null. Typed URLs go to getDynamicLink, whose answer returns through the dynamicLink
        // LiveData to replaceDynamicLink.
        dataBinding.editContent.addCommunityEditTextChangeListener(object : CommunityEditListener{
            override fun getDeleteLink(
                cursorStartBeforeTextChanged: Int,
                cursorEndBeforeTextChanged: Int?,
                updateCount: Int,
                isNeedRemoveStock: Boolean,
            ): HyperLinkDisplayModel? {
                return leaveMessageViewModel.updateHyperLinkPosStatus(cursorStartBeforeTextChanged,cursorEndBeforeTextChanged,updateCount,isNeedRemoveStock)
            }

            override fun getDeletedTheme(
                cursorStartBeforeTextChanged: Int,
                cursorEndBeforeTextChanged: Int?,
                updateCount: Int,
                isNeedRemoveLink: Boolean,
            ): ThemeTagDisplayModel? {
                return leaveMessageViewModel.updateThemeTagPosStatus(cursorStartBeforeTextChanged,cursorEndBeforeTextChanged,updateCount,isNeedRemoveLink)
            }

            override fun getDeleteStock(
                cursorStartBeforeTextChanged: Int,
                cursorEndBeforeTextChanged: Int?,
                updateCount: Int,
                isNeedRemoveLink: Boolean
            ): StockSearchDisplayModel? {
                return leaveMessageViewModel.updateStockPosStatus(cursorStartBeforeTextChanged,cursorEndBeforeTextChanged,updateCount,isNeedRemoveLink)
            }

            override fun updateTextContent(content: String) {
                // Keeps the view model's copy of the content in step with every edit.
                leaveMessageViewModel.setTextContent(content)
            }
            override fun getDynamicLink(url: String, endPos: Int) {
                leaveMessageViewModel.getDynamicLink(requireActivity(),url,endPos)
            }

            // Left empty, so this editor trigger opens no stock page; the toolbar button is the
            // route used here.
            override fun toStockSearchPage() {
            }

            // The editor's own trigger opens the link page with isFromInsertHttp true, unlike the
            // toolbar button.
            override fun toHyperLinkPage() {
                this@LeaveMessageFragment.toHyperLinkPage(true)
            }

            // Also left empty; theme tags are added through the toolbar button.
            override fun toThemeTagPage() {

            }

        })

        // Touching the scroll area hides the keyboard and removes focus from the content field.
        // inputManager is fetched once, when the listener object is created. Returning false
        // leaves the touch unconsumed, so the ScrollView still scrolls.
        dataBinding.contentScrollView.setOnTouchListener(object : View.OnTouchListener {
            val inputManager =
                activity!!.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (inputManager.isAcceptingText) {
                    inputManager.hideSoftInputFromWindow(view?.windowToken, 0)
                    dataBinding.editContent.clearFocus()
                }
                return false
            }
        })
        dataBinding.editContent.defaultFocusHighlightEnabled = true

    }

    /**
     * Wires each LiveData to the views. Every observer uses viewLifecycleOwner, so it is removed
     * when the view is destroyed and, when initObserver runs again on a new view, re-added and
     * handed the latest value again.
     */
    fun initObserver(){
        // imageUrl is the single source for the adapter; both adding and removing go through the
        // view model.
        leaveMessageViewModel.imageUrl.observe(viewLifecycleOwner){urls->
            imageAdapter.submitList(urls)
        }

        // Reached after a submit for success and error alike, and the send button is enabled in
        // both cases.
        leaveMessageViewModel.createUpdatePostResult.observe(viewLifecycleOwner) {result->
            dataBinding.toolbarRight.isEnabled = true
            if (result is Result.Success){
                // Named publish_post event; the second event below is sent unnamed under the
                // listing screen. toString on a missing argument logs the text null.
                firebaseLogUtil.clear();
                firebaseLogUtil.putString("screen_name","community_edit")
                firebaseLogUtil.putString("content_type","post_edit")
                firebaseLogUtil.putString("item_id",arguments?.getString(KEY_POST_ID).toString())
                firebaseLogUtil.putString("top_tab",arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).toString())
                firebaseLogUtil.putString("bot_tab",if (arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).isNullOrEmpty()) "組合" else getString(R.string.community))
                firebaseLogUtil.putString("source_tag_id",arguments?.getString(KEY_MAINTAG).toString())
                firebaseLogUtil.putString("event_id","4933");
                // publish_post
                firebaseLogUtil.logEvent("publish_post")
                firebaseLogUtil.clear().putString("screen_name","community_listing")
                    .putString("content_type","post")
                    .putString("top_tab",arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).toString())
                    .putString("bot_tab",if (arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).isNullOrEmpty()) "組合" else getString(R.string.community))
                    .putString("main_tab",resources.getString(R.string.stock_header))
                    .putString("sub_tab","個股評論")
                    .putString("event_id","4933").logEvent()
                // Relies on resultAction having already been switched to an EDITING_ action by its
                // own observer; any other value gives an empty message.
                val successText = when(leaveMessageViewModel.resultAction.value){
                    PostPageAction.EDITING_ACTION_UPDATE -> getString(R.string.community_generic_edit_post_success_message)
                    PostPageAction.EDITING_ACTION_CREATE -> getString(R.string.community_generic_create_post_success_message)
                    else -> ""
                }
                // A success that brought no post back gives the listings nothing to insert.
                result.data?.let { sharedViewModel.setCreatePostResult(Result.Success(it)) }
                // Captured before leaving the page, because requireContext throws once the
                // fragment is detached and the popup is shown after navigation.
                val popupContext = requireContext()
                // Opened from a post's detail view: pop straight back to it, marking the detach as
                // an edit when the back stack has an entry; otherwise leave through backPage.
                if (arguments!=null && arguments?.getBoolean(FROM_VIEW_POST) == true){
                    if (requireFragmentManager().backStackEntryCount > 0){
                        ViewPostDetailActivity.detachType = "editPost"
                    }
                    // postContentResult values are applied to this fragment through
                    // PostContentUpdater.
                    leaveMessageViewModel.postContentResult.observe(viewLifecycleOwner){
                        PostContentUpdater(this@LeaveMessageFragment)(it)
                    }
                    requireFragmentManager().popBackStackImmediate()
                }else{
                    backPage()
                }
                CommunityUtil.successPopup(popupContext, successText)

            }else if (result is Result.Error){
                // Failure text is shown through the same popup helper used for success.
                val failedText = when(leaveMessageViewModel.resultAction.value){
                    PostPageAction.EDITING_ACTION_UPDATE -> getString(R.string.community_generic_edit_post_error_message)
                    PostPageAction.EDITING_ACTION_CREATE -> getString(R.string.community_generic_create_post_error_message)
                    else -> ""
                }
                CommunityUtil.successPopup(requireContext(), failedText)
            }

        }

        // Stock picked on the stock search page; null values are skipped. A STOCK_DELETE pick
        // first runs deletePrefixStockAfterInsert and then updateAllPos at the cursor, so
        // addStockList records the new tag at the selectionStart left after that change. The tag
        // is registered before the text is coloured, and the shared value is cleared once handled.
        sharedViewModel.selectedStock.observe(viewLifecycleOwner){model->
            model?.let {
                if (it.type == StockSearchType.STOCK_DELETE) {
                    dataBinding.editContent.deletePrefixStockAfterInsert()
                    leaveMessageViewModel.updateAllPos(dataBinding.editContent.selectionStart, cursorEndBeforeTextChanged = null, updateCount = -1, isNeedRemoveHyperLink = false)

                }
                leaveMessageViewModel.addStockList(it, dataBinding.editContent.selectionStart)
                // Stock tags are shown as the display name between dollar signs;
                // formattingEditString rebuilds the same form.
                val editString = "$" + it.displayStock + "$"
                dataBinding.editContent.setStockLinkTextColor(requireContext(), editString)

                sharedViewModel.cleanSelectedStock()
            }

        }

        // Seeds the editor once per action. CREATE_POST_ACTION inserts the preset stock and theme
        // tag, then posts EDITING_ACTION_CREATE; EDIT_POST_ACTION loads title, content and media,
        // then posts EDITING_ACTION_UPDATE. Those replacement values fall into the else branch, so
        // a rebuilt view does not seed again, and the success and error texts read them.
        leaveMessageViewModel.resultAction.observe(viewLifecycleOwner) {
            when (it) {
                PostPageAction.CREATE_POST_ACTION -> {
                    val stockSearchModel =
                        arguments?.getParcelable(KEY_STOCK_SEARCH_MODEL) as StockSearchDisplayModel?
                    if (stockSearchModel != null) {
                        leaveMessageViewModel.addStockList(stockSearchModel,dataBinding.editContent.selectionStart)
                        val editString = "$" + stockSearchModel.displayStock + "$"
                        dataBinding.editContent.setStockLinkTextColor(requireContext(), editString)
                    }
                    // Read here as well because observers first fire at onStart, before onResume
                    // assigns the field.
                    themeTagModel = arguments?.getParcelable(KEY_THEME_TAG_MODEL) as ThemeTagDisplayModel?


                    themeTagModel?.let {tag->
                        leaveMessageViewModel.addThemeTag(tag,dataBinding.editContent.selectionStart)
                        val editString="#"+tag.themeTag
                        dataBinding.editContent.setStockLinkTextColor(requireContext(),editString)
                    }
                    it.let {
                        // Posted, not set, so the switch happens after this callback returns.
                        leaveMessageViewModel.resultAction.postValue(PostPageAction.EDITING_ACTION_CREATE)
                    }

                }
                PostPageAction.EDIT_POST_ACTION -> {
                    // Title defaults to empty; missing content is decoded from an empty string.
                    val title = arguments?.getString(KEY_UPDATE_POST_TITLE) ?: ""
                    val contentValue = arguments?.getString(KEY_UPDATE_POST_CONTENT)
                    arguments?.let { args ->
                        Log.d("LeaveMessageFragment", "test SearchMedia:"+args.getParcelable<SearchMedia>(KEY_MEDIA).toString())
                        // Existing media is loaded into the draft only when present; createBundle
                        // always stores a SearchMedia, empty by default.
                        args.getParcelable<SearchMedia>(KEY_MEDIA)?.let {
                            leaveMessageViewModel.uploadImageFromEditPost(it,preferencesUtils)
                        }
                        Log.d("LeaveMessageFragment", "test SearchMedia position:"+args.getInt(KEY_UPDATE_POSITION))
                    }
                    // decodedAndAdd turns stored content into editor text; formattingEditString
                    // then recolours tag ranges from the view model's lists, so it must run after
                    // setText.
                    val content = leaveMessageViewModel.decodedAndAdd(contentValue ?: "", requireContext())
                    dataBinding.editTitle.setText(title)
                    dataBinding.editContent.setText(content)
                    formattingEditString()
                    leaveMessageViewModel.resultAction.postValue(PostPageAction.EDITING_ACTION_UPDATE)
                }
                else -> {}
            }

        }
        // Link chosen on the link page; null values are skipped. A HYPER_DELETE pick first runs
        // deletePrefixHttpAfterInsert and updateAllPos with updateCount -8 before the link is
        // registered at the cursor. The link shows its description when it has one, else the URL,
        // matching formattingEditString.
        sharedViewModel.insertHyperLink.observe(viewLifecycleOwner){
            it?.let { model->

                if (model.type == HyperLinkType.HYPER_DELETE){
                    dataBinding.editContent.deletePrefixHttpAfterInsert()
                    leaveMessageViewModel.updateAllPos(dataBinding.editContent.selectionStart, cursorEndBeforeTextChanged = null, updateCount = -8, isNeedRemoveHyperLink = false)
                }

                leaveMessageViewModel.addHyperLinkList(it, dataBinding.editContent.selectionStart)
                var valueOfHyperLink = if (!it.desc.isNullOrEmpty()) it.desc else it.link
                dataBinding.editContent.setStockLinkTextColor(requireContext(),valueOfHyperLink)
                sharedViewModel.cleanHyperLink()

            }

        }

        // Theme tag chosen on the theme tag page, handled like stocks: optional prefix removal and
        // position update, registration at the cursor, colouring of # plus the tag, then clearing
        // the shared value. The lambda parameter themeTagModel shadows the field of the same name.
        sharedViewModel.themeTag.observe(viewLifecycleOwner){
            it?.let { themeTagModel ->

                if (themeTagModel.type == ThemeTagType.THEME_TAG_DELETE){
                    dataBinding.editContent.deletePrefixStockAfterInsert()
                    leaveMessageViewModel.updateAllPos(dataBinding.editContent.selectionStart, cursorEndBeforeTextChanged = null, updateCount = -1, isNeedRemoveHyperLink = false)

                }

                leaveMessageViewModel.addThemeTag(themeTagModel, dataBinding.editContent.selectionStart)
                val editStockName="#"+themeTagModel.themeTag
                dataBinding.editContent.setStockLinkTextColor(requireContext(),editStockName)
                sharedViewModel.cleanThemeTag()
            }
        }

        // Answer to getDynamicLink; null is skipped, and replaceDynamicLink clears the value
        // afterwards.
        leaveMessageViewModel.dynamicLink.observe(viewLifecycleOwner) {
            it?.let {
                replaceDynamicLink(it)
            }
        }

        // Keeps the header title in step with what fetchCommunityInfoByMainTag produces.
        leaveMessageViewModel.communityPageTitle.observe(viewLifecycleOwner){
            dataBinding.communityRow?.communityTitle?.text = it
        }

        // Only the icon tint changes for the family page id; the click itself is gated on the page
        // title in initListener.
        leaveMessageViewModel.communityPageId.observe(viewLifecycleOwner){
            if (it == PageIdType.COMMUNITY_FAMILY.pageId){
                dataBinding.ivInsertStock.setColorFilter(ContextCompat.getColor(requireContext(), R.color.leave_message_insert_button_disable))
            }
        }

        leaveMessageViewModel.mainTagName.observe(viewLifecycleOwner){
            Log.d("leaveMsg","mainTag was changed to $it")
            // The tag row appears once a non-empty name arrives; a later empty value leaves the
            // row as it was.
            if (!it.isNullOrEmpty()){
                dataBinding.communityRow?.tag?.text = "#$it"
                dataBinding.communityRow?.currentTag?.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Keeps the title on one line and within editTitleMaxLength. Newlines are removed, overlong
     * text is cut to the limit with a warning popup shown for 1.5 s, and only a changed string is
     * written back. Writing back fires this watcher again, but that pass finds nothing to change,
     * so it does not loop. Example with limit 60: pasting 65 characters keeps the first 60, moves
     * the cursor to the end and passes them to setTextTitle.
     */
    var editTitleTextWatcher: TextWatcher = object: TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            Log.d("enterString", s.toString())
            var title = s.toString()
            var updateString = false
            title = if (title.contains("\n")) {
                updateString = true
                title.replace("\n", "")
            } else {
                title
            }

            // Checked after newline removal, so a pasted a, newline, b counts as two characters.
            title = if (title.length > editTitleMaxLength){

                updateString = true
                val layout: View = LayoutInflater.from(context)
                    .inflate(R.layout.leave_message_edit_title_exceed_max_warning_toast, null, false)
                layout.findViewById<TextView>(R.id.warning_text)?.text =
                    getString(R.string.leave_message_exceed_max_title_length_warning).replace("{R1}", editTitleMaxLength.toString())
                // Shown centred in the window; giving it a background drawable together with
                // isOutsideTouchable lets a tap outside close it before the timer does.
                val popupWindow = PopupWindow(layout, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                popupWindow.isTouchable = true
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow.isOutsideTouchable = true
                popupWindow.update()
                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0)
                // Handler() without a looper binds to the calling thread's looper, which is the
                // main thread for afterTextChanged.
                Handler().postDelayed({
                    popupWindow.dismiss()
                }, 1500)
                title.substring(0, editTitleMaxLength)
            } else {
                title
            }

            if (updateString){
                dataBinding.editTitle.setText(title)
                // Puts the cursor at the end of the rewritten title.
                dataBinding.editTitle.setSelection(title.length)
            }
            // Called on every change, so the view model always holds the cleaned title.
            leaveMessageViewModel.setTextTitle(title)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }


    @AfterPermissionGranted(PERMISSION_CODE)
    fun onAddImageFromGallery(){
        val imageList = leaveMessageViewModel.imageUrl.value
        if(imageList != null && imageList.size <= 6) {
            val permIsGranted = if (Build.VERSION.SDK_INT<Build.VERSION_CODES.TIRAMISU)
                EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
            else EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_MEDIA_IMAGES)
            Log.d("debugPermission", permIsGranted.toString())
            if (!permIsGranted) {
                if (Build.VERSION.SDK_INT<Build.VERSION_CODES.TIRAMISU){
                    Log.d("debugPermission","2")
                    EasyPermissions.requestPermissions(
                        this,
                        "",
                        PERMISSION_CODE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                }else{
                    Log.d("debugPermission","1")
                    EasyPermissions.requestPermissions(
                        this,
                        "",
                        PERMISSION_CODE,
                        Manifest.permission.READ_MEDIA_IMAGES)
                }

            } else {
                imagePickUp()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KEY_PICK_IMAGE_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    logFirebaseEvent(
                        eventId = "4808",
                        contentType = "add_photo",
                        isFilterMainStock = true,
                        bot_tab = if (arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).isNullOrEmpty()) "組合" else getString(R.string.community),
                    )
                    insertImageScope.launch {
                        handleImageResult(data, this@LeaveMessageFragment)
                    }
                }
                else -> {
                    logFirebaseEvent(
                        eventId = "4807",
                        contentType = "back",
                        isFilterMainStock = true,
                        bot_tab = if (arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).isNullOrEmpty()) "組合" else getString(R.string.community),
                    )
                }
            }
        }

    }

    /**
     * Refreshes one tile through the adapter's refreshItemData, without going through imageUrl and
     * submitList.
     */
    internal fun notifyProductDataChanged(imageGallery : ImageGalleryDisplayModel){
        imageAdapter.refreshItemData(imageGallery)
    }

    /**
     * Override left empty: nothing is loaded here.
     */
    override fun lazyLoad() {

    }

    /**
     * Opens the stock picker. isFromInsertStock true logs one search event; false logs a named tap
     * event and a search event under the same id. The bundle carries main stock name, main tag,
     * post id and the template flag. Inside StockActivity or ThemeListingActivity the picker
     * replaces this fragment in containerId, elsewhere it is reached through the navigation graph;
     * an exception from either route is printed and the editor stays on screen.
     */
    fun toStockSearchPage(isFromInsertStock:Boolean) {
        dataBinding.editContent.hideKeyboard()

        if(isFromInsertStock) {
            logFirebaseEvent(
                eventId = "4935",
                contentType = "stock_tag_search",
                isFilterMainStock = true,
                bot_tab = if (arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).isNullOrEmpty()) "組合" else getString(R.string.community),
            )
        } else {
            logFirebaseEvent(
                eventId = "4934",
                eventName = "stock_tag_tap",
                isFilterMainStock = true,
                bot_tab = if (arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).isNullOrEmpty()) "組合" else getString(R.string.community),
            )

            logFirebaseEvent(
                eventId = "4934",
                contentType = "stock_tag_search",
                isFilterMainStock = true,
                bot_tab = if (arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).isNullOrEmpty()) "組合" else getString(R.string.community),
            )
        }


        val bundle = Bundle()
        bundle.putBoolean(KEY_STOCK_PAGE_FROM, isFromInsertStock)
        bundle.putString(KEY_STOCK_NAME, leaveMessageViewModel.mainStockName.value)
        bundle.putString(KEY_MAINTAG, leaveMessageViewModel.mainTag.value)
        bundle.putString(KEY_POST_ID, leaveMessageViewModel.postIdAndCommentId.value)
        bundle.putBoolean(KEY_FROM_TEMPLATE_COMMUNITY, isFromTemplateCommunity)

        try {
            if(activity is StockActivity || activity is ThemeListingActivity) {
                val stockSearchFragment = LeaveMessageStockSearchFragment()
                stockSearchFragment.arguments = bundle
                replaceFragment(containerId,stockSearchFragment)
            } else {
                navToPage(R.id.stock_search_dest, bundle)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Same routing as toStockSearchPage for the link page, with KEY_STOCK_ID added to the bundle.
     * Its event sets isLink, so logFirebaseEvent sends the main stock id as tap_element instead of
     * stock.
     */
    fun toHyperLinkPage(isFromInsertHttp:Boolean){
        dataBinding.editContent.hideKeyboard()
        logFirebaseEvent(
            eventId = "4946",
            eventName = "link_tag_tap",
            isLink = true,
            isFilterMainStock = true,
            bot_tab = if (arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).isNullOrEmpty()) "組合" else getString(R.string.community),
        )
        val bundle = Bundle()
        bundle.putBoolean(KEY_STOCK_PAGE_FROM, isFromInsertHttp)
        bundle.putString(KEY_STOCK_NAME, leaveMessageViewModel.mainStockName.value)
        bundle.putString(KEY_MAINTAG, leaveMessageViewModel.mainTag.value)
        bundle.putString(KEY_POST_ID, leaveMessageViewModel.postIdAndCommentId.value)
        bundle.putString(KEY_STOCK_ID, leaveMessageViewModel.mainStockId.value)
        bundle.putBoolean(KEY_FROM_TEMPLATE_COMMUNITY, isFromTemplateCommunity)

       try {
           if(activity is StockActivity || activity is ThemeListingActivity) {
               val linkFragment = LeaveMessageLinkFragment()
               linkFragment.arguments = bundle
               replaceFragment(containerId,linkFragment)
           } else {
               navToPage(R.id.insert_hyper_link_dest, bundle)
           }
       }catch (e:Exception){
           e.printStackTrace()
       }
    }

    /**
     * Same routing for the theme tag page, also passing the current theme tag, category id, page
     * id, page title and bot tab. Its event is built on the injected firebaseLogUtil, and there
     * bot_tab follows isFromTemplateCommunity, while the bot tab in the bundle follows the page
     * title.
     */
    fun toThemeTagPage(isFromInsertThemeTag:Boolean){
        dataBinding.editContent.hideKeyboard()
        Log.d("toThemeTagPage","catID passing "+leaveMessageViewModel.communityCatId.value.toString())
        val bundle = Bundle()
        bundle.putBoolean(KEY_STOCK_PAGE_FROM, isFromInsertThemeTag)
        bundle.putString(KEY_STOCK_NAME, leaveMessageViewModel.mainStockName.value)
        bundle.putString(KEY_MAINTAG, leaveMessageViewModel.mainTag.value)
        bundle.putString(KEY_POST_ID, leaveMessageViewModel.postIdAndCommentId.value)
        bundle.putParcelable(KEY_THEME_TAG_MODEL, themeTagModel)
        // Stored under the key text KEY_ID_ARG, which is what KEY_CAT_ID_ARG holds.
        bundle.putString(KEY_CAT_ID_ARG, leaveMessageViewModel.communityCatId.value)
        bundle.putString(KEY_COMMUNITY_PAGE_ID, leaveMessageViewModel.communityPageId.value)
        bundle.putString(KEY_COMMUNITY_PAGE_TITLE, leaveMessageViewModel.communityPageTitle.value)
        bundle.putString(KEY_COMMUNITY_BOT_TAB,if (arguments?.getString(KEY_COMMUNITY_PAGE_TITLE).isNullOrEmpty()) "組合" else getString(R.string.community))
        firebaseLogUtil.clear()
            .putString("screen_name","community_edit")
            .putString("content_type","theme_tag_search")
            .putString("item_id",leaveMessageViewModel.postIdAndCommentId.value ?: "")
            .putString("bot_tab",if (isFromTemplateCommunity) getString(R.string.community) else "組合")
            .putString("stock",stockViewModel.getStockInfo()?.code ?: "")
            .putString("source_tag",themeTagModel?.themeTag ?: "")
            .putString("source_tag_id",themeTagModel?.mainTab ?: "")
            .putString("event_id","4871")
            .logEvent()

        try {
            if(activity is StockActivity || activity is ThemeListingActivity) {
                val themeTagFragment = LeaveMessageThemeTagFragment()
                themeTagFragment.arguments = bundle
                replaceFragment(containerId,themeTagFragment)
            } else {
                navToPage(R.id.searchThemeTag,bundle)
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Recolours every stored tag range after the content has been replaced: stocks as $name$,
     * links as description or URL, theme tags as # plus the tag. Each call passes the range's
     * startPos and endPos, so the lists must describe the text currently in editContent.
     */
    fun formattingEditString(){
        leaveMessageViewModel.stockTagList.value?.forEach {stock->
            val editStockName = "$" + stock.displayStock + "$"
            dataBinding.editContent.replaceStockLinkTextColor(requireContext(), editStockName, stock.startPos, stock.endPos)
        }

        leaveMessageViewModel.hyperLinkList.value?.forEach {httpLink->
            val editString = if (!httpLink.desc.isNullOrEmpty()) httpLink.desc else httpLink.link
            dataBinding.editContent.replaceStockLinkTextColor(requireContext(), editString, httpLink.startPos, httpLink.endPos)

        }
        leaveMessageViewModel.themeTagList.value?.forEach {themeTag->
            val editStockName="#"+themeTag.themeTag

            dataBinding.editContent.replaceStockLinkTextColor(requireContext(),editStockName,themeTag.startPos,themeTag.endPos)

        }

    }

    /**
     * Leaves the editor. A detail-view origin with a back stack entry marks the detach as back. If
     * the current nav destination carries the specific stock tab label, the fragment manager is
     * popped and header and bottom navigation come back unless the page was opened from a user
     * profile; otherwise MainActivity uses navBack and other hosts pop the fragment manager.
     */
    private fun backPage() {
        dataBinding.editContent.hideKeyboard()
        if (arguments?.getString("FROM_WHERE", "") == "from_stock_page") {
            // Positional arguments traced through logFirebaseEvent: eventName back, isLink true,
            // contentType null so content_type is post_edit, isFilterMainStock true so the main
            // stock id goes out as tap_element, and bot_tab null so it is sent empty.
            logFirebaseEvent("4963","back", true, null, true, null)
        }

        val afterPostCount = requireFragmentManager().backStackEntryCount
        if(arguments?.getBoolean(FROM_VIEW_POST) == true) {
            if (afterPostCount > 0) ViewPostDetailActivity.detachType = "back"
        }
        if(navController?.currentDestination?.label == resources.getString(R.string.specific_stock_tab_name)) {
            requireFragmentManager().popBackStackImmediate()
            if (!isFromCommUserProfile){
                Log.d("debugCommUserProfile", "showing header and bot nav")
                navShowHeader()
                showBottomNavigation()
            }

        } else {
            if(activity is MainActivity) navBack() else requireFragmentManager().popBackStackImmediate()
        }

    }

    /**
     * Builds a new FirebaseLogUtil on every call and clears it, instead of using the injected
     * logger, so fields set elsewhere on the shared logger do not leak in. It sets a fixed
     * screen_name, content_type defaulting to post_edit, bot_tab as given or empty, then stock or
     * tag fields and item_id. A non-empty eventName logs under that name, otherwise logEvent() is
     * called without one.
     */
    private fun logFirebaseEvent(
        eventId: String,
        eventName: String? = null,
        isLink: Boolean = false,
        contentType: String? = null,
        isFilterMainStock: Boolean = true,
        bot_tab: String? = null,
    ){
        FirebaseLogUtil(requireActivity() as Context, firebaseAnalytics).apply {
            clear()
            putString("screen_name", "community_edit")
            if (contentType.isNullOrEmpty()) {
                putString("content_type", "post_edit")
            }else{
                putString("content_type", contentType)
            }
            bot_tab.also {
                putString("bot_tab",it.orEmpty())
            }

            // With a main stock id present, isLink true sends it as tap_element and false as
            // stock. Example: toHyperLinkPage with main stock id S1 sends tap_element S1.
            if (isFilterMainStock){
                leaveMessageViewModel.mainStockId.value?.let {
                    if (isLink){
                        putString("tap_element",it)
                    }else{
                        putString("stock",it)
                    }
                }

            }

            // Only event 4805, the insert-image button, swaps in theme tag fields, and only when a
            // theme tag is set; every other event uses main stock name and main tag, each only
            // when non-null.
            if (eventId == "4805" && themeTagModel != null){
                putString("theme_tag",
                    themeTagModel?.themeTag ?: "")
                putString("source_tag",
                    themeTagModel?.themeTag ?: "")
                putString(
                    "source_tag_id", themeTagModel?.mainTab ?: ""
                )
            }else{
                leaveMessageViewModel.mainStockName.value?.let {
                    putString("source_tag",
                        it)
                }
                leaveMessageViewModel.mainTag.value?.let {
                    putString("source_tag_id", it)
                }
            }

            // A missing post id is logged as the literal text null.
            leaveMessageViewModel.postIdAndCommentId.value?.let {
                putString("item_id",it)
            }?: run{
                putString("item_id","null")
            }
            putString("event_id", eventId.orEmpty())
            if (!eventName.isNullOrEmpty()){
                logEvent(eventName)
            }else{
                logEvent()
            }

        }
    }

    /**
     * Asks whether to send even though isInvalidImage reported a problem. Cancel re-enables the
     * send button that the toolbar click disabled; confirm sends the request and leaves the button
     * disabled until createUpdatePostResult enables it.
     */
    private fun showImageInvalidDialog(){
        val alertDialogUtil = AlertDialogUtil(
            requireContext(),
            topMsg = getString(R.string.community_post_image_invalid_dialog_content),
            isVertical = false,
            topTitle =  getString(R.string.community_post_image_invalid_dialog_title))
        alertDialogUtil.dismissCallBack = object : AlertDialogUtil.DismissCallBack {
            override fun onDismiss() {
            }
        }

        val buttons = mutableListOf<AlertDialogUtil.AlertButton>()
        val cancelButton = AlertDialogUtil.AlertButton(
            getString(R.string.cancel_dialog),
            object : AlertDialogUtil.DialogCallBack {
                override fun onButtonClick() {
                    dataBinding.toolbarRight.isEnabled = true
                    alertDialogUtil.dismiss()
                }
            }
        )

        val confirmButton = AlertDialogUtil.AlertButton(
            getString(R.string.confirm_dialog),
            object : AlertDialogUtil.DialogCallBack {
                override fun onButtonClick() {
                    leaveMessageViewModel.leaveMessageRequestContent(requireContext())
                    alertDialogUtil.dismiss()
                }
            }
        )
        buttons.add(cancelButton)
        buttons.add(confirmButton)
        alertDialogUtil.setButton(buttons)
        alertDialogUtil.showDialog()
    }

    /**
     * Reached from onAddImageFromGallery once the permission is held; the chosen URIs arrive in
     * the callback registered in onCreate.
     */
    fun imagePickUp() {
        // Launch the photo picker and let the user choose only images.
        pickMultipleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Swaps the URL just typed for the value returned by getDynamicLink. Skipped when nothing
     * changed or endPos is 0 or less. The replaced range starts oldValue.length + 1 characters
     * before endPos: with endPos 25 and a 10-character oldValue, characters 14 to 24 give way to
     * newValue. The value is cleared in every case so it is not applied twice.
     */
    private fun replaceDynamicLink(link: DynamicLinkDisplayModel){
        if (link.oldValue != link.newValue && link.endPos > 0){
            val startIndex = link.endPos - 1 - link.oldValue.length
            dataBinding.editContent.text.replace(startIndex,link.endPos,link.newValue)
        }
        leaveMessageViewModel.clearDynamicLink()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
       if(requestCode == PERMISSION_CODE) {
           // onAddImageFromGallery is run again by EasyPermissions and opens the picker.
       }
    }

    /**
     * Acts only from TIRAMISU on. Each denial that does not open the settings dialog adds one to a
     * stored counter for READ_MEDIA_IMAGES. Once the permission counts as permanently denied and
     * the counter has reached 2, the settings dialog opens instead and the counter stops changing.
     * Below TIRAMISU nothing happens here.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            if (EasyPermissions.permissionPermanentlyDenied(this, Manifest.permission.READ_MEDIA_IMAGES)
                && neverAskAgainSelected(Manifest.permission.READ_MEDIA_IMAGES)
            ){
                AppSettingsDialog.Builder(this)
                    .setTitle("請允許所需權限")
                    .setPositiveButton("設定")
                    .setNegativeButton("取消")
                    .setRationale("若要使用此功能，請輕觸[設定]，並前往[權限]允許以下權限：\n\n[相片和影片 ／ 相機]")
                    .build()
                    .show()
            }else{
                var deniedCount = preferencesUtils.getPermissionRationaleShowingStatus(Manifest.permission.READ_MEDIA_IMAGES)
                preferencesUtils.setPermissionRationaleShowingStatus(Manifest.permission.READ_MEDIA_IMAGES,(deniedCount + 1))
            }
        }

    }

    /**
     * Overrides the fragment's own rationale check to report false for every permission;
     * neverAskAgainSelected relies on the stored denial count instead.
     */
    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        return false
    }

    private fun neverAskAgainSelected(permission: String): Boolean {
        // Example: stored counts 0 and 1 give false, 2 or more give true.
        val getShowingTime = preferencesUtils.getPermissionRationaleShowingStatus(permission)
        return getShowingTime >= 2
    }

    /**
     * Called from initArguments during onCreate. It starts fetchCommunityInfoByMainTag, whose
     * results reach the title, page id and main tag observers, then logs two events on the shared
     * logger, clearing it before each. Null arguments are logged through toString as the text
     * null, and an empty or missing title logs the fixed bot_tab literal.
     */
    private fun setCommunityInfo(bundlePageId: String?,bundlePageTitle:String?, bundleCatId: String?, mainTag: String?, postId: String? = null){
        Log.d("setCommunityTag","bundlePageId: "+bundlePageId+", bundlePageTitle: "+bundlePageTitle+", bundleCatId: "+bundleCatId+", mainTag: "+mainTag+", postId: "+postId)
        leaveMessageViewModel.fetchCommunityInfoByMainTag(bundlePageId,bundlePageTitle,bundleCatId,mainTag)
        firebaseLogUtil.clear();
        firebaseLogUtil.putString("screen_name","community_listing")
        firebaseLogUtil.putString("content_type","post")
        firebaseLogUtil.putString("item_id",postId.toString())
        firebaseLogUtil.putString("top_tab",bundlePageTitle.toString())
        firebaseLogUtil.putString("bot_tab",if (bundlePageTitle.isNullOrEmpty()) "組合" else resources.getString(R.string.community))
        firebaseLogUtil.putString("stock",stockViewModel.stockCode)
        firebaseLogUtil.putString("event_id","4932")
        // Named create_post_tap; the second event under the same id is sent unnamed.
        firebaseLogUtil.logEvent("create_post_tap")

        firebaseLogUtil.clear();
        firebaseLogUtil.putString("screen_name","community_edit")
        firebaseLogUtil.putString("content_type","post_edit")
        firebaseLogUtil.putString("top_tab",bundlePageTitle.toString())
        firebaseLogUtil.putString("bot_tab",if (bundlePageTitle.isNullOrEmpty()) "組合" else resources.getString(R.string.community))
        firebaseLogUtil.putString("source_tag_id",mainTag.toString())
        firebaseLogUtil.putString("event_id","4932")
        firebaseLogUtil.logEvent()

    }

    /**
     * Receiver for an updated PostContent, attached through newInstance.
     */
    interface LeaveMessageCallBack {
        fun updateContent(newContent: PostContent)
    }


    /**
     * Argument keys shared by createBundle, initArguments and the picker pages, plus the request
     * codes.
     */
    companion object {
        /**
         * Request code checked in onActivityResult.
         */
        const val KEY_PICK_IMAGE_CODE = 8881
        const val KEY_CONTAINER_ID = "KEY_CONTAINER_ID"
        const val KEY_MAINTAG= "KEY_MAINTAG"
        const val KEY_POST_ID = "KEY_POST_ID"
        const val KEY_ACTION_TYPE = "KEY_ACTION_TYPE"
        const val KEY_STOCK_SEARCH_MODEL = "KEY_STOCK_SEARCH_MODEL"
        const val KEY_UPDATE_POST_TITLE = "KEY_UPDATE_POST_TITLE"
        const val KEY_UPDATE_POST_CONTENT = "KEY_UPDATE_POST_CONTENT"
        const val KEY_UPDATE_POSITION = "KEY_UPDATE_POSITION"
        const val KEY_MEDIA = "KEY_MEDIA"

        const val KEY_STOCK_ID = "KEY_STOCK_ID"
        const val KEY_STOCK_NAME= "KEY_STOCK_NAME"
        const val KEY_DECODE_TYPE_STOCK= "KEY_DECODE_TYPE_STOCK"
        const val KEY_DECODE_TYPE_HYPERLINK= "KEY_DECODE_TYPE_HYPERLINK"
        const val KEY_DECODE_THEME_TAG= "KEY_DECODE_THEME_TAG"

        const val KEY_STOCK_PAGE_FROM= "KEY_STOCK_PAGE_FROM"
        const val KEY_THEME_TAG_MODEL= "KEY_THEME_TAG_MODEL"
        const val KEY_CAT_ID_ARG = "KEY_ID_ARG"
        const val KEY_COMMUNITY_BOT_TAB = "KEY_COMMUNITY_BOT_TAB"
        const val FROM_VIEW_POST = "FROM_VIEW_POST"
        const val PERMISSION_CODE = 1001
        const val KEY_SHOW_COMMUNITY_CATEGORY = "KEY_SHOW_COMMUNITY_CATEGORY"
        const val KEY_COMMUNITY_PAGE_ID = "KEY_COMMUNITY_PAGE_ID"
        const val KEY_COMMUNITY_PAGE_TITLE = "KEY_COMMUNITY_PAGE_TITLE"
        const val KEY_COMMUNITY_CAT_ID = "KEY_COMMUNITY_CAT_ID"
        const val KEY_FROM_TEMPLATE_COMMUNITY = "KEY_FROM_TEMPLATE_COMMUNITY"
        const val KEY_FROM_COMM_USER_PROFILE = "KEY_FROM_COMM_USER_PROFILE"

        /**
         * Creates the fragment with a callback and no arguments; initArguments then does nothing,
         * containerId stays -1 and no resultAction is posted.
         */
        fun newInstance(callBack: LeaveMessageCallBack): LeaveMessageFragment {
            val fragment = LeaveMessageFragment()
            fragment.callBack = callBack
            return fragment
        }

        /**
         * Builds the bundle that initArguments, onResume and the observers read back. type is
         * always stored, which initArguments requires. mainTag and postId are stored only when
         * non-null; the other nullable values are put even when null. evenId and fromWhere go
         * under the plain keys event_id and FROM_WHERE, which onResume and backPage look up.
         */
        fun createBundle(
            type: PostPageAction,
            model: StockSearchDisplayModel? = null,
            themeTagModel: ThemeTagDisplayModel? = null,
            mainTag: String? = null,
            postId: String? = null,
            title: String? = null,
            content: String? = null,
            fromViewPost: Boolean = false,
            stockId:String = "",
            stockName:String = "",
            evenId: String = "",
            fromWhere: String = "",
            media: SearchMedia = SearchMedia(),
            position: Int = -1,
            containerId: Int,
            communityPageId: String = "",
            communityPageTitle: String = "",
            communityCatId: String = "",
            isFromTemplateCommunity: Boolean = false,
            isFromCommUserProfile: Boolean = false
            ): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(KEY_ACTION_TYPE, type)
            bundle.putParcelable(KEY_STOCK_SEARCH_MODEL, model)
            if (mainTag != null)
                bundle.putString(KEY_MAINTAG,mainTag)
            if (postId != null) {
                bundle.putString(KEY_POST_ID,postId)
            }
            bundle.putString(KEY_UPDATE_POST_TITLE, title)
            bundle.putString(KEY_UPDATE_POST_CONTENT, content)
            bundle.putBoolean(FROM_VIEW_POST, fromViewPost)
            bundle.putString(KEY_STOCK_ID, stockId)
            bundle.putString(KEY_STOCK_NAME, stockName)
            bundle.putString("event_id", evenId)
            bundle.putString("FROM_WHERE", fromWhere)
            // Media defaults to an empty SearchMedia, so the EDIT_POST_ACTION branch finds a
            // non-null value whenever this builder was used.
            bundle.putParcelable(KEY_MEDIA, media)
            bundle.putInt(KEY_UPDATE_POSITION, position)
            bundle.putParcelable(KEY_THEME_TAG_MODEL, themeTagModel)
            bundle.putInt(KEY_CONTAINER_ID,containerId)
            bundle.putString(KEY_COMMUNITY_PAGE_ID,communityPageId)
            bundle.putString(KEY_COMMUNITY_PAGE_TITLE,communityPageTitle)
            bundle.putString(KEY_COMMUNITY_CAT_ID,communityCatId)
            bundle.putBoolean(KEY_FROM_TEMPLATE_COMMUNITY,isFromTemplateCommunity)
            bundle.putBoolean(KEY_FROM_COMM_USER_PROFILE,isFromCommUserProfile)

            return bundle
        }

    }

}
