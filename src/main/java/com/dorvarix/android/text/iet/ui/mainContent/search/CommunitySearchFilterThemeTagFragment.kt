/*
 * Shows a list of topic categories and a list of theme tags for the selected category, with a text
 * filter on the tags and paged loading for both lists. onCreateView reads the argument and puts a
 * "latest" category first, asks the view model for categories, then sets up adapters, observers
 * and listeners. When categories arrive, the fragment picks the selected entry and requests tag
 * page 0 for it. A category click, a text edit or scrolling to the end either resets or advances
 * tagPageNo before calling the view model again. Tag pages are appended to
 * themeTagDisplayModelList, which every reset clears.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.community.search.TopicCategory
import com.dorvarix.android.text.iet.model.community.search.TopicCategoryType
import com.dorvarix.android.text.iet.model.community.search.convertToTopicGroup
import com.dorvarix.android.text.iet.ui.community.leaveMessage.CommunitySearchFilterThemeTagViewModel
import com.dorvarix.android.text.iet.ui.community.leaveMessage.communityDisplayModel.ThemeTagDisplayModel
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentCommunitySearchFilterThemeTagBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommunitySearchFilterThemeTagFragment : Hilt_CommunitySearchFilterThemeTagFragment() {

    private lateinit var binding: FragmentCommunitySearchFilterThemeTagBinding
    /**
     * Category id from the arguments; when set, the latest entry starts unselected and the
     * matching fetched category is selected once categories load.
     */
    private var catIdArg: String? = null

    private var tagAdapter: CommunitySearchFilterThemeTagAdapter? = null
    private var categoryAdapter: CommunitySearchCategoryAdapter? = null
    private lateinit var progressDialog: AlertDialog // Progress Dialog
    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    private val viewModel: CommunitySearchFilterThemeTagViewModel by viewModels()

    // Initialize variable for paging
    private var categoryPageNo = 0
    /**
     * Zero-based tag page; set back to 0 by every new query and increased only by the tag list's
     * scroll listener.
     */
    private var tagPageNo = 0

    /**
     * Index 0 holds the latest entry and fetched categories are appended after it; the selection
     * is read with firstOrNull { it.isSelected }, so the first selected entry wins.
     */
    private var topicCategoryList: MutableList<TopicCategory> = mutableListOf()
    /**
     * Accumulates every tag page received since the last reset and is what the tag adapter is
     * given.
     */
    private var themeTagDisplayModelList: MutableList<ThemeTagDisplayModel> = mutableListOf()
    private val tagPageSize = 20 // Set the desired page size

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentCommunitySearchFilterThemeTagBinding.inflate(inflater, container, false)
        // Runs first so the latest entry sits at index 0 before any fetched categories are
        // appended.
        receiveArgument()
        callSearchThemeCategory()
        initView()
        // Must follow initView: the isLoading observer uses the lateinit progressDialog, and the
        // other observers push data into adapters created there.
        observe()
        setupClickListener()


        return binding.root
    }

    /**
     * Left empty; all loading starts from onCreateView.
     */
    override fun lazyLoad() {

    }

    private fun initView() {
        setupProgressDialog()
        binding.rvTag.apply {
            layoutManager = LinearLayoutManager(activity)
            tagAdapter = CommunitySearchFilterThemeTagAdapter(
                TagActionListener(this, this@CommunitySearchFilterThemeTagFragment),
                this.context
            )
            adapter = tagAdapter
        }

        binding.rvTopicCategory.apply {
            layoutManager = LinearLayoutManager(activity)
            // Category click handler: clears the tag paging state, marks only the clicked entry as
            // selected, requests tag page 0 for it, then empties the search box.
            categoryAdapter = CommunitySearchCategoryAdapter(requireContext()) { category ->
                tagPageNo = 0
                themeTagDisplayModelList.clear()
                // Both title and id must match; fetched categories are compared to the latest
                // entry, whose id is "", by title as well as id.
                topicCategoryList.forEach { it.isSelected = (it.title == category.title) && (it.id == category.id) }
                categoryAdapter?.updateData(topicCategoryList)
                val id = category.id
                // True only when the selected entry is the LATEST type; it is passed as the fourth
                // argument.
                val isNull = topicCategoryList.firstOrNull { it.isSelected }?.type == TopicCategoryType.LATEST
                viewModel.searchCommunityThemeTag(id, "", null, isNull, requireContext(), tagPageNo, tagPageSize)

                binding.etSearchTag.text?.clear()
            }
            adapter = categoryAdapter
            addItemDecoration(PaddingBottomDecoration(requireContext(), 20f))
        }
    }

    private fun receiveArgument() {
        catIdArg = arguments?.getString("catIdArg")
        if (catIdArg != null) {
            topicCategoryList.add(
                0,
                TopicCategory(
                    getString(R.string.community_latest_post), "", TopicCategoryType.LATEST, false
                )
            )
            // At this point the list holds only the latest entry, whose id is "", so this finds
            // nothing unless catIdArg is ""; the real match happens in the category observer.
            topicCategoryList.find { it.id == catIdArg }.apply { this?.isSelected = true }
        } else {
            // With no argument the latest entry is selected by default.
            topicCategoryList.add(
                0,
                TopicCategory(
                    getString(R.string.community_latest_post), "", TopicCategoryType.LATEST, true
                )
            )
        }
    }

    private fun callSearchThemeCategory() {
        viewModel.searchThemeCategory()
    }

    private fun observe() {
        viewModel.searchCategoryModel.observe(viewLifecycleOwner) {
            if (it != null) {
                // Each emission, including later pages from load-more, is appended to the same
                // list.
                topicCategoryList.addAll(it.convertToTopicGroup())
                // Applies catIdArg only while nothing is selected, so later pages do not override
                // a category the user picked.
                if (catIdArg != null && topicCategoryList.none { it.isSelected }) topicCategoryList.find { it.id == catIdArg }?.isSelected = true
                categoryAdapter?.updateData(topicCategoryList)
                // Falls back to "" when no entry is selected.
                val id = topicCategoryList.firstOrNull { it.isSelected }?.id ?: ""
                val isNull = topicCategoryList.firstOrNull { it.isSelected }?.type == TopicCategoryType.LATEST
                // Every category emission resets the tags; for example, loading category page 1
                // clears the tag list and requests tag page 0 again for the current selection.
                tagPageNo = 0
                themeTagDisplayModelList.clear()
                viewModel.searchCommunityThemeTag(id, "", null, isNull, requireContext(), tagPageNo, tagPageSize)
            }
        }
        viewModel.themeTagDisplayModel.observe(viewLifecycleOwner) {
            it?.let {
                // An empty page leaves the list as it was, but the empty layer is still
                // re-evaluated below.
                themeTagDisplayModelList.addAll(it)
                tagAdapter?.updateData(themeTagDisplayModelList)
                val size = themeTagDisplayModelList.size
                // The empty layer depends on the accumulated size, not on the size of the last
                // page.
                if (size > 0) {
                    binding.clEmptyLayer.visibility = View.GONE
                } else {
                    binding.clEmptyLayer.visibility = View.VISIBLE
                }
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        }
    }


    private fun setupClickListener() {
        binding.etSearchTag.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Any edit starts a fresh query, so earlier tag pages are discarded.
                themeTagDisplayModelList.clear()
                tagPageNo = 0 // Reset the page number
                val enteredText = editable.toString()
                if (enteredText.isNotEmpty()) {
                    val id = topicCategoryList.firstOrNull { it.isSelected }?.id ?: ""

                    // With text, the third argument is true and the fourth false, whatever
                    // category is selected.
                    viewModel.searchCommunityThemeTag(id, enteredText, true, false, requireContext(), tagPageNo, tagPageSize)
                    binding.clearSearchButton.visibility = View.VISIBLE
                } else {
                    val id = topicCategoryList.firstOrNull { it.isSelected }?.id ?: ""
                    val isNull = topicCategoryList.firstOrNull { it.isSelected }?.type == TopicCategoryType.LATEST
                    // Without text, the request is the same as a category click: page 0 with the
                    // LATEST flag.
                    viewModel.searchCommunityThemeTag(id, "", null, isNull, requireContext(), tagPageNo, tagPageSize)

                    binding.clearSearchButton.visibility = View.GONE
                }
            }
        })

        // Add the OnScrollListener to load more data
        binding.rvTag.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checks only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val visibleItemCount = recyclerView.childCount
                    val totalItemCount = recyclerView.layoutManager?.itemCount
                    val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    val isTagListLastPage = viewModel.isTagListLastPage.value ?: false

                    if (totalItemCount != null) {
                        // The end counts as reached when the first visible position plus the child
                        // count equals the item count. For example, 15 + 5 = 20 of 20 items
                        // requests the next page unless the view model reports the last page.
                        if (firstVisibleItemPosition + visibleItemCount == totalItemCount && !isTagListLastPage) {
                            // Load more data if not the last page and reached the end
                            tagPageNo++ // Increment the page number to load next page
                            val id = topicCategoryList.firstOrNull { it.isSelected }?.id ?: ""

                            // Passes the current search text, which may be empty, along with the
                            // new page number.
                            viewModel.searchCommunityThemeTagLoadMore(id, binding.etSearchTag.text.toString(), tagPageNo, tagPageSize)
                        }
                    }
                }
            }
        })

        binding.rvTopicCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val visibleItemCount = recyclerView.childCount
                    val totalItemCount = recyclerView.layoutManager?.itemCount
                    val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    val isCategoryListLastPage = viewModel.isCategoryListLastPage.value ?: false

                    if (totalItemCount != null) {
                        // Same end check for categories; categoryPageNo starts at 0, and the first
                        // request is made without a page argument.
                        if (firstVisibleItemPosition + visibleItemCount == totalItemCount && !isCategoryListLastPage) {
                            // Load more data if not the last page and reached the end
                            categoryPageNo++
                            viewModel.searchThemeCategory(categoryPageNo)
                        }
                    }
                }
            }
        })

        binding.clearSearchButton.setOnClickListener {
            binding.clearSearchButton.visibility = View.GONE
            // Clearing fires afterTextChanged with empty text, which reloads the unfiltered tags
            // for the selected category.
            binding.etSearchTag.text?.clear()
        }
        binding.llBack.setOnClickListener {
            navBack()
        }
    }

    private fun setupProgressDialog() {
        val builder = AlertDialog.Builder(requireContext())

        builder.setView(R.layout.layout_progress_dialog)

        progressDialog = builder.create()
        // Lets the user dismiss the dialog; it is also dismissed whenever isLoading turns false.
        progressDialog.setCancelable(true)
        // Transparent window background, so only the progress layout is visible.
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


    }

}
