/*
 * Lets the user pick a theme tag for a community post, either by typing a search or by browsing a
 * column of topic categories; in search-all mode, tapping a tag opens a theme listing screen
 * instead. Arguments are read first. Then the view model's category and tag LiveData fill local
 * lists that drive two RecyclerView adapters: a paged category column and a paged tag result list.
 * Category taps, text edits, resumes in category mode and scrolling to the end of either list all
 * start new view model searches. Fresh tag searches mostly reset tagPageNo to 0, while reaching
 * the end of the results increments it. A chosen tag goes to the activity-scoped shared view
 * model, and the fragment then navigates back and logs an analytics event.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.community.search.TopicCategory
import com.dorvarix.android.text.iet.model.community.search.TopicCategoryType
import com.dorvarix.android.text.iet.model.community.search.convertToTopicGroup
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingActivity
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.mainContent.search.CommunitySearchCategoryAdapter
import com.dorvarix.android.text.iet.ui.mainContent.search.CommunitySearchFilterThemeTagAdapter
import com.dorvarix.android.text.iet.ui.mainContent.search.PaddingBottomDecoration
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.widget.view.hideKeyboard
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentLeaveMessageThemeTagBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class LeaveMessageThemeTagFragment : Hilt_LeaveMessageThemeTagFragment() {
    /**
     * Fragment-scoped; it owns the category pages, tag results and last-page flags that this
     * screen observes.
     */
    private val viewModel: LeaveMessageThemeTagViewModel by viewModels()
    /**
     * Activity-scoped, so the tag selected here outlives this fragment and is visible to other
     * fragments of the same activity after the pop.
     */
    private val sharedViewModel: LeaveMessageShareViewModel by activityViewModels()
    lateinit var binding: FragmentLeaveMessageThemeTagBinding
    /**
     * When true, tapping a tag opens ThemeListingActivity instead of returning a selection; it is
     * read from SEARCH_ALL_THEME.
     */
    var searchAllTag = false
    private val TAG = LeaveMessageThemeTagFragment::class.java.simpleName
    /**
     * The tag the user came from; it only fills the source_tag fields of analytics events, as an
     * empty string when null.
     */
    var themeTagModel: ThemeTagDisplayModel? = null
    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    /**
     * This click flow matches the listener given to tagAdapter in initView, except that search-all
     * mode here also forwards the category flag and the community title to the listing screen.
     */
    private val themeTagAdapter =
        LeaveMessageThemeTagAdapter(this, object : LeaveMessageActionListener<ThemeTagDisplayModel> {
            override fun onRemoveClick(model: ThemeTagDisplayModel) {
                Log.d(TAG, "onRemoveClick")
            }

            override fun onAddImageClick() {
                Log.d(TAG, "onAddImageClick")
            }

            override fun onItemClick(model: ThemeTagDisplayModel, position: Int) {
                // For example, after createBundle(searchAllTag = true), the tap starts a new
                // activity and leaves this fragment in place.
                if (searchAllTag) {
                    val intent = Intent(context, ThemeListingActivity::class.java)
                    intent.putExtra(
                        "IS_FROM_TEMPLATE_COMMUNITY",
                        showCommunityCategory as Serializable?
                    )
                    intent.putExtra("THEME_CONTENT", model.mainTab)
                    intent.putExtra("CATEGORY_NAME", communityTitle)
                    activity?.startActivity(intent)
                } else {
                    // The current insert flag from the view model goes with the tag, defaulting to
                    // false before it has a value.
                    sharedViewModel.setSelectThemeTag(
                        model,
                        viewModel.isFromInsert.value ?: false
                    )
                    // Navigation happens before logging; the event only reads fields of this
                    // fragment, which keep their values.
                    backFragment()

                    firebaseLogUtil.clear()
                        .putString("screen_name", "community_edit")
                        .putString("content_type", "theme_tag_search")
                        .putString("bot_tab", bot_tab ?: "")
                        .putString("item_id", postId)
                        .putString(
                            "source_tag",
                            themeTagModel?.themeTag ?: ""
                        )
                        .putString(
                            "source_tag_id",
                            themeTagModel?.mainTab ?: ""
                        )
                        .putString("tap_element", themeTagModel?.themeTag ?: "")
                        .putString("event_id", "4874")
                        .logEvent("add_theme_tag")
                }
            }
        })

    companion object {
        // Writes only the three keys that receiveArgument reads as SEARCH_ALL_THEME, KEY_ID_ARG
        // and KEY_SHOW_COMMUNITY_CATEGORY; every other key read there must be added by the caller.
        // A null showCommunityCategory is stored as false.
        fun createBundle(
            searchAllTag: Boolean = false,
            catId: String = "",
            showCommunityCategory: Boolean? = false
        ): Bundle {
            val bundle = Bundle()
            bundle.putBoolean("SEARCH_ALL_THEME", searchAllTag)
            bundle.putString("KEY_ID_ARG", catId)
            bundle.putBoolean("KEY_SHOW_COMMUNITY_CATEGORY", showCommunityCategory ?: false)
            return bundle
        }
    }

    /**
     * Both adapters are created in initView; they are nullable, so an update arriving before setup
     * is skipped.
     */
    private var tagAdapter: CommunitySearchFilterThemeTagAdapter? = null
    private var categoryAdapter: CommunitySearchCategoryAdapter? = null
    /**
     * Accumulates every category page received, with a LATEST entry at index 0; the entry whose
     * isSelected is true supplies the topicId for tag searches.
     */
    private var topicCategoryList: MutableList<TopicCategory> = mutableListOf()
    /**
     * Mirrors the latest tag result emission and is cleared before each fresh search.
     */
    private var themeTagDisplayModelList: MutableList<ThemeTagDisplayModel> = mutableListOf()
    private var tagPageSize = 20 // Set your desired page size
    /**
     * Zero-based page index for tag results; fresh searches set it to 0 and only the result list's
     * scroll listener increments it.
     */
    private var tagPageNo = 0
    /**
     * Only ever increases; the first category page is requested without it by
     * searchThemeCategory() in initView.
     */
    private var categoryPageNo = 0
    /**
     * Null only when the fragment had no arguments; checks compare explicitly with true or false,
     * so null takes the non-category branch of initView yet leaves the title unset.
     */
    private var showCommunityCategory: Boolean? = null

    private lateinit var progressDialog: AlertDialog
    /**
     * Topic id used for searches whenever the category column is hidden, and used to preselect a
     * category on the first category page.
     */
    private var catIdArg: String? = null

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    var postId: String = "" // Store current postId
    private var pageId: String? = ""
    private var communityTitle: String? = ""
    /**
     * Sent as bot_tab in every analytics event here, as an empty string when absent.
     */
    private var bot_tab: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_leave_message_theme_tag,
                container,
                false
            )
        // Lets binding expressions in the layout observe LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // receiveArgument must run before initObserver and initView, because both branch on
        // showCommunityCategory and catIdArg; listeners read those fields only when events fire,
        // so they can be installed first.
        initListener()
        receiveArgument()
        initObserver()
        initView()
    }

    override fun onResume() {
        super.onResume()

        // In category mode, reloads tag page 0 on every resume, including the first one after
        // onViewCreated and the return from another activity, keeping the typed query and the
        // selected category. For example, query "abc" gives isSearching true and isLatest false,
        // while an empty query with LATEST selected gives false and true.
        if (showCommunityCategory == true) {
            Log.d("leaveMsgThemeTagResume", "calling")
            tagPageNo = 0
            val query = binding.etSearchStock.text.toString()
            val topicId = topicCategoryList.firstOrNull { it.isSelected }?.id ?: ""

            val isSearching = query.isNotEmpty()
            val isLatest = query.isEmpty() && topicCategoryList.firstOrNull { it.isSelected }?.type == TopicCategoryType.LATEST

            viewModel.searchCommunityThemeTag(topicId, query, isSearching, isLatest, requireContext(), tagPageNo, tagPageSize)
        }

    }

    private fun receiveArgument() {
        // Missing boolean keys read as false and missing strings as null.
        arguments?.let { args ->
            viewModel.setLocationFrom(args.getBoolean("KEY_STOCK_PAGE_FROM"))
            viewModel.isFromComment.postValue(args.getBoolean("KEY_IS_FROM_COMMENT"))
            themeTagModel =
                args.getParcelable("KEY_THEME_TAG_MODEL")
            postId =
                args.getString("KEY_POST_ID") ?: ""// Get the postId passed as an argument

            searchAllTag = args.getBoolean("SEARCH_ALL_THEME")
            // apply on the nullable String assigns the value, null included, to catIdArg.
            arguments?.getString("KEY_ID_ARG")
                .apply { catIdArg = this }
            showCommunityCategory = arguments?.getBoolean("KEY_SHOW_COMMUNITY_CATEGORY")
            pageId = arguments?.getString("KEY_COMMUNITY_PAGE_ID")
            communityTitle = arguments?.getString("KEY_COMMUNITY_PAGE_TITLE")
            bot_tab = arguments?.getString("KEY_COMMUNITY_BOT_TAB")
        }
    }

    fun initView() {
        // Conditional call based on showCommunityCategory
        if (showCommunityCategory == true) {
            viewModel.searchThemeCategory()  // Call searchThemeCategory first
            binding.llTabSection.visibility = View.VISIBLE
        } else {
            val topicId =
                catIdArg ?: "" // If catIdArg is null, pass an empty string
            viewModel.searchCommunityThemeTag(topicId, "", true, false, requireContext())  // Call searchCommunityThemeTag with an empty query
            binding.llTabSection.visibility = View.GONE
            adjustSearchResultLayout()
        }

        setupProgressDialog()
        setFragmentTitle()

        binding.rvTopicCategory.apply {
            layoutManager = LinearLayoutManager(activity)

            // A tap makes only the entry matching both title and id selected, dismisses the
            // keyboard and restarts tag paging at page 0 with whatever query is typed.
            categoryAdapter =
                CommunitySearchCategoryAdapter(requireContext()) { selectedCategory ->
                    binding.etSearchStock.hideKeyboard()
                    binding.etSearchStock.clearFocus()
                    tagPageNo = 0
                    themeTagDisplayModelList.clear() // Clear search result data
                    topicCategoryList.forEach { category ->
                        category.isSelected =
                            category.title == selectedCategory.title && category.id == selectedCategory.id
                    }
                    categoryAdapter?.updateData(topicCategoryList)  // Update the adapter with the modified list
                    // isSearching is passed as null; isLatest is true only when the tapped
                    // category has type LATEST.
                    viewModel.searchCommunityThemeTag(
                        selectedCategory.id,
                        binding.etSearchStock.text.toString(),
                        null,
                        topicCategoryList.firstOrNull { it.isSelected }?.type == TopicCategoryType.LATEST,
                        requireContext(),
                        tagPageNo,
                        tagPageSize
                    )
                }
            adapter = categoryAdapter

            addItemDecoration(PaddingBottomDecoration(requireContext(), 20f))
        }

        binding.rvSearchResult.apply {
            layoutManager = LinearLayoutManager(activity)
            // In search-all mode, only THEME_CONTENT is passed to ThemeListingActivity; the remove
            // and add-image callbacks do nothing.
            tagAdapter = CommunitySearchFilterThemeTagAdapter(object: LeaveMessageActionListener<ThemeTagDisplayModel> {
                override fun onItemClick(model: ThemeTagDisplayModel, position: Int) {
                        if (searchAllTag) {
                            val intent = Intent(context, ThemeListingActivity::class.java)
                            intent.putExtra("THEME_CONTENT", model.mainTab)
                            activity?.startActivity(intent)
                        } else {
                            sharedViewModel.setSelectThemeTag(
                                model,
                                viewModel.isFromInsert.value ?: false
                            )
                            backFragment()

                            firebaseLogUtil.clear()
                                .putString("screen_name", "community_edit")
                                .putString("content_type", "theme_tag_search")
                                .putString("bot_tab", bot_tab ?: "")
                                .putString("item_id", postId)
                                .putString(
                                    "source_tag",
                                    themeTagModel?.themeTag ?: ""
                                )
                                .putString(
                                    "source_tag_id",
                                    themeTagModel?.mainTab ?: ""
                                )
                                .putString("tap_element", themeTagModel?.themeTag ?: "")
                                .putString("event_id", "4874")
                                .logEvent("add_theme_tag")
                        }
                }
                override fun onRemoveClick(model: ThemeTagDisplayModel) {}
                override fun onAddImageClick() {}
            }, context = context)
            adapter = tagAdapter
        }
    }

    private fun adjustSearchResultLayout() {
        // Weight 10 with MATCH_PARENT width; used when the category column is hidden or while a
        // query is typed.
        binding.clSearchResult.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            10f  // Occupy 10 weight
        )
    }

    /**
     * Returns to the side-by-side split: with zero widths, the results and the tab section share
     * the row 6.5 to 3.5, that is 65% and 35% when they are the only weighted children.
     */
    private fun restoreCategoryRecyclerView() {
        // Restore the layout for gone case
        binding.clSearchResult.layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            6.5f // Occupy 6.5 weight
        )

        binding.llTabSection.layoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            3.5f
        )

        // Reset itemView size for rvTopicCategory
        binding.rvTopicCategory.apply {
            // Assigning a child's own LayoutParams back goes through View.setLayoutParams, which
            // requests a fresh layout for each attached item after the column width changes.
            for (child in children) {
                // Adjust each itemView as necessary
                child.layoutParams = child.layoutParams
            }
        }
    }


    private fun setFragmentTitle() {
        // Runs only when the flag is explicitly false. A null or unlisted communityTitle misses
        // the map and falls back to the same default text that the empty-string key gives.
        if(showCommunityCategory == false) {
            binding.tvTitle.text = hashMapOf(
                 "" to "話題",
                 "親子谷" to "親子話題",
                 "投資谷" to "投資話題",
            )[communityTitle] ?: "話題"
        }
    }

    private fun initObserver() {
        viewModel.searchCategoryModel.observe(viewLifecycleOwner) { categoryList ->
            categoryList?.let {
                // Captured before the list is changed, so only the first non-null emission counts
                // as the first page.
                val isFirstCategoryPage = topicCategoryList.isEmpty()
                if (topicCategoryList.isEmpty()) {
                    // With a category id argument, the LATEST entry starts unselected and the
                    // category whose id equals catIdArg is selected instead; if none matches,
                    // nothing is selected, so topicId falls back to an empty string and isLatest
                    // is false.
                    if (catIdArg != null) {
                        topicCategoryList.add(0, TopicCategory(getString(R.string.community_latest_post), "", TopicCategoryType.LATEST, false))
                        topicCategoryList.addAll(it.convertToTopicGroup())
                        val catIdCategory = topicCategoryList.firstOrNull { category -> category.id == catIdArg }
                        catIdCategory?.isSelected = true
                    } else {
                        topicCategoryList.add(0, TopicCategory(getString(R.string.community_latest_post), "", TopicCategoryType.LATEST, true))
                    }
                } else {
                    // Later pages are appended after the existing entries, keeping the current
                    // selection.
                    topicCategoryList.addAll(it.convertToTopicGroup())
                }
                categoryAdapter?.updateData(topicCategoryList)
                // For example, in category mode with catIdArg "42" matching a fetched category,
                // topicId becomes "42" and isLatest is false.
                val topicId =  if (showCommunityCategory == true) {topicCategoryList.firstOrNull { category -> category.isSelected }?.id ?: ""} else {
                    catIdArg ?: ""
                }
                // Only the first category page triggers a tag search at the current tagPageNo.
                if (isFirstCategoryPage) {
                    // Uses tagPageNo as it stands rather than resetting it.
                    viewModel.searchCommunityThemeTag(topicId, "", null, topicCategoryList.firstOrNull { category -> category.isSelected }?.type == TopicCategoryType.LATEST, requireContext(), tagPageNo, tagPageSize)
                }
            }
        }

        // Each emission replaces the local list completely, so the adapter shows exactly what the
        // view model last emitted.
        viewModel.themeTagDisplayModel.observe(viewLifecycleOwner) {
            it?.let { tagDisplayModelList ->
                themeTagDisplayModelList.clear()
                themeTagDisplayModelList.addAll(tagDisplayModelList)
                // The adapter receives a list separate from themeTagDisplayModelList, which later
                // searches clear.
                val mergedList = mutableListOf<ThemeTagDisplayModel>()

                mergedList.addAll(themeTagDisplayModelList)

                if (mergedList.size > 0) {
                    binding.rvSearchResult.visibility = View.VISIBLE
                    binding.ivStockNoResult.visibility = View.INVISIBLE
                    binding.ivStockNoResultText.visibility = View.GONE
                    tagAdapter?.updateData(mergedList)
                } else {
                    binding.rvSearchResult.visibility = View.INVISIBLE
                    binding.ivStockNoResult.visibility = View.VISIBLE
                    binding.ivStockNoResultText.visibility = View.VISIBLE
                    // Chooses the light or the dark empty-state image by comparing the resolved
                    // skin_mode color with white.
                    if (resources.getColor(R.color.skin_mode) == resources.getColor(R.color.white)) {
                        binding.ivStockNoResult.setBackgroundResource(R.drawable.empty_result)
                    } else {
                        binding.ivStockNoResult.setBackgroundResource(R.drawable.empty_result_dark)
                    }
                }
            }
        }
    }


    private fun initListener() {
        // Tapping blank areas dismisses the keyboard and removes focus from the search field.
        binding.tapToHideKeyboardArea.setOnClickListener {
            binding.etSearchStock.hideKeyboard()
            binding.etSearchStock.clearFocus()
        }
        binding.clContainer.setOnClickListener {
            binding.etSearchStock.hideKeyboard()
            binding.etSearchStock.clearFocus()
        }
        binding.toolbarLeft.setOnClickListener {
            // Logged with "4872" as the event name before navigating back.
            firebaseLogUtil.clear()
                .putString("screen_name", "community_edit")
                .putString("content_type", "theme_tag_search")
                .putString("bot_tab", bot_tab ?: "")
                .putString("item_id", postId)
                .putString("source_tag",themeTagModel?.themeTag ?: "")
                .putString("source_tag_id", themeTagModel?.mainTab ?: "")
                .logEvent("4872")

            backFragment() // Handle back navigation
        }

        // Clear search button action
        binding.clearSearchButton.setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty query, which reloads the
            // unfiltered results and hides this button.
            binding.etSearchStock.text?.clear()
        }

        binding.etSearchStock.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit, so each keystroke starts a new page-0 search and, while text
            // remains, logs a search event.
            override fun afterTextChanged(s: Editable?) {
                tagPageNo = 0
                val query = s.toString()
                    if (query.isNotEmpty()) {
                        if (showCommunityCategory == true) {
                            // Results take the full width while text is present;
                            // restoreCategoryRecyclerView brings back the split once the field is
                            // empty.
                            adjustSearchResultLayout()  // Adjust layout when text is not empty
                        }
                        themeTagDisplayModelList.clear()
                        val topicId =  if (showCommunityCategory == true) {topicCategoryList.firstOrNull { category -> category.isSelected }?.id ?: ""} else {
                            catIdArg ?: ""
                        }
                    // isSearching is true and isLatest is false, whatever category is selected.
                    viewModel.searchCommunityThemeTag(topicId, query, true,false, requireContext(), tagPageNo, tagPageSize)
                        binding.clearSearchButton.visibility = View.VISIBLE
                        // Log search query
                        firebaseLogUtil.clear()
                            .putString("screen_name", "community_edit")
                            .putString("content_type", "theme_tag_search")
                            .putString("query", s.toString())
                            .putString("source_tag", themeTagModel?.themeTag ?: "")
                            .putString(
                                "source_tag_id",
                                themeTagModel?.mainTab ?: ""
                            )
                            .putString("bot_tab", bot_tab ?: "")
                            .putString("event_id", "4873")
                            .logEvent("search")
                    } else {
                        if (showCommunityCategory == true) {
                            restoreCategoryRecyclerView()  // Restore layout when text is empty
                        }
                        // Clear search results and hide clearSearchButton
                        themeTagDisplayModelList.clear()
                        val topicId =  if (showCommunityCategory == true) {topicCategoryList.firstOrNull { category -> category.isSelected }?.id ?: ""} else {
                            catIdArg ?: ""
                        }
                        // Same arguments as a category tap with no text: isSearching null, and
                        // isLatest taken from the selected category.
                        viewModel.searchCommunityThemeTag(topicId, "", null, topicCategoryList.firstOrNull { category -> category.isSelected }?.type == TopicCategoryType.LATEST, requireContext(), tagPageNo, tagPageSize)
                        binding.clearSearchButton.visibility = View.GONE
                    }
            }
        })


        binding.rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // The user started scrolling, so hide the keyboard and remove focus
                    binding.etSearchStock.hideKeyboard()
                    binding.etSearchStock.clearFocus()
                }

                // Loads the next tag page when scrolling stops with the last item attached and the
                // view model has not flagged the last page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val visibleItemCount = recyclerView.childCount
                    val totalItemCount = recyclerView.layoutManager?.itemCount
                    val pastVisibleItems =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Treated as not the last page until the view model sets a value.
                    val isLastPage = viewModel.isTagListLastPage.value ?: false
                    Log.d("rvSearchResult", "isLastPage: ${isLastPage}")

                    if (totalItemCount != null) {
                        // For example, first visible position 15 plus 5 attached children with 20
                        // items gives 15 + 5 == 20, so page tagPageNo + 1 is requested with the
                        // current query; any other sum requests nothing.
                        if (pastVisibleItems + visibleItemCount == totalItemCount && !isLastPage) {
                            tagPageNo++ // Increment page number
                            val topicId =  if (showCommunityCategory == true) {topicCategoryList.firstOrNull { category -> category.isSelected }?.id ?: ""} else {
                                catIdArg ?: ""
                            }
                            viewModel.searchCommunityThemeTagLoadMore(
                                topicId,
                                binding.etSearchStock.text.toString(),
                                tagPageNo,
                                tagPageSize
                            )
                        }
                    }
                }
            }
        })

        // Category paging uses the same end test with isCategoryListLastPage; the new page arrives
        // through the searchCategoryModel observer, which appends it.
        binding.rvTopicCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val visibleItemCount = recyclerView.childCount
                    val totalItemCount = recyclerView.layoutManager?.itemCount
                    val pastVisibleItems =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val isLastPage = viewModel.isCategoryListLastPage.value ?: false

                    if (totalItemCount != null) {
                        if (pastVisibleItems + visibleItemCount == totalItemCount && !isLastPage) {
                            categoryPageNo++ // Increment page number
                            viewModel.searchThemeCategory(categoryPageNo)
                        }
                    }
                }
            }
        })
    }

    private fun setupProgressDialog() {
        // A transparent window background makes only the layout's own content visible; the dialog
        // can be dismissed with back.
        progressDialog = AlertDialog.Builder(requireContext())
            .setView(R.layout.layout_progress_dialog)
            .create()

        progressDialog.apply {
            setCancelable(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // Set background to transparent
        }
    }

    override fun lazyLoad() {
        // Handle lazy loading if necessary
    }


    /**
     * Inside MainActivity, navigation goes through navBack; elsewhere the fragment manager's back
     * stack is popped synchronously, so the pop has finished before the analytics call that
     * follows in the click listeners.
     */
    private fun backFragment() {
        if (activity is MainActivity) {
            navBack()
        } else {
            requireFragmentManager().popBackStackImmediate()
        }
    }
}
