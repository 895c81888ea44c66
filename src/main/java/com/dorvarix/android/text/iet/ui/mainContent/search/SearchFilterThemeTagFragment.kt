/*
 * Shows theme-tag search results for a keyword in a RecyclerView and loads further pages when
 * scrolling stops at the bottom. The keyword comes from the arguments built by createBundle or
 * from setSearchKeyword, but a search only starts when setMenuVisibility reports the page visible
 * with a keyword different from the one last fetched. fetchSearch resets paging and asks the view
 * model for page 0, while the scroll listener requests later pages with isLoadMoreList set.
 * Observers on themeTagList and resultTotalCount switch between the empty and result layouts and
 * fill the total count.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.community.leaveMessage.LeaveMessageThemeTagAdapter
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentSearchThemeTagBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFilterThemeTagFragment : Hilt_SearchFilterThemeTagFragment() {
    private val TAG = "SearchThemeTag"
    internal val viewModel: SearchFilterThemeTagViewModel by viewModels()
    lateinit var dataBinding: FragmentSearchThemeTagBinding
    var pageNo: Int = 0
    var keyword: String = ""
    /**
     * Keyword last sent to fetchSearch from setMenuVisibility; comparing it with keyword stops a
     * page that becomes visible again from repeating the same search.
     */
    private var oldKeyword = ""
    private var canLoadMore = true
    private var themeTagAdapter: LeaveMessageThemeTagAdapter? = null

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    @Inject
    lateinit var mPreferencesUtils: PreferencesUtils

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        Log.d(TAG, "isVisible page =old:$oldKeyword,$keyword")
        // Both checks are needed: a hidden page never queries, and a visible page only queries
        // when the keyword has changed since its last fetch.
        if (menuVisible && isNotSameKeyword()) {
            oldKeyword = keyword
            fetchSearch(oldKeyword)
        }
    }

    private fun isNotSameKeyword(): Boolean {
        return oldKeyword != keyword
    }

    override fun setSearchKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun fetchSearch(keyword: String) {
        // Resetting pageNo and canLoadMore restarts paging for the new keyword; after reaching
        // page 3 for one keyword, the next scroll load asks for page 1.
        pageNo = 0
        viewModel.canLoadMore.value = true
        this.keyword = keyword
        initData()
    }

    companion object {
        private const val KEYWORD = "KEYWORD"

        fun createBundle(keyword: String): Bundle {
            return Bundle().apply {
                putString(KEYWORD, keyword)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The keyword passed through createBundle is restored here, defaulting to an empty string
        // when the argument is absent.
        arguments?.let {
            keyword = it.getString(KEYWORD, "")
        }
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_theme_tag,
            container,
            false
        )
        // Without a lifecycle owner, LiveData used in the binding layout would not update the
        // views.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView attaches the adapter before the observers start submitting lists to it.
        initView()
        initObserver()
        initListener()
    }

    private fun initData() {
        Log.d(TAG, "getSearch keyword:${keyword}")
        // Always requests page 0, whatever pageNo holds; later pages come only from the scroll
        // listener.
        viewModel.searchThemeTag(keyword, 0, requireContext())
    }

    private fun initView() {
        // The adapter is the one held by SearchActivity; under any other host it stays null and
        // the submitList calls below do nothing.
        themeTagAdapter = if (activity is SearchActivity) {
            (activity as SearchActivity).themeTagAdapter
        } else {
            null
        }
        dataBinding.rvSearchResult.adapter = themeTagAdapter
    }

    private fun initListener() {
        dataBinding.run {
            rvSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    try {
                        val layoutManager: RecyclerView.LayoutManager? =
                            rvSearchResult.layoutManager
                        val manager: LinearLayoutManager = layoutManager as LinearLayoutManager

                        // Load the next page once scrolling stops at the bottom of the list
                        if (viewModel.canLoadMore.value == true && newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(
                                1
                            )
                        ) {
                            // canScrollVertically(1) returning false means the list is at its
                            // bottom, so the next page number is taken before the request is
                            // launched.
                            pageNo++
                            lifecycleScope.launch {
                                try {
                                    viewModel.searchThemeTag(
                                        keyword,
                                        pageNo,
                                        requireContext(),
                                        isLoadMoreList = true
                                    )
                                } catch (e: Exception) {}
                            }

                        }
                    } catch (e: Exception) {}
                }
            })
        }
    }

    fun initObserver() {
        viewModel.themeTagList.observe(viewLifecycleOwner, Observer {
            Log.d(TAG, "observe themeTag: ${it.map {  it.themeTag }}")
            Log.d(TAG, "themeTagAdapter: $themeTagAdapter")
            if (it.isEmpty()) {
                showSearchEmptyLayout()
                // An empty result shows the empty layout even during load-more; pageNo steps back
                // only above 1, so an empty page 3 returns pageNo to 2 and the next scroll asks
                // for page 3 again.
                if (pageNo > 1) {
                    pageNo--
                }
            } else {
                showSearchNotEmptyLayout()
                themeTagAdapter?.submitList(it)
                themeTagAdapter?.notifyDataSetChanged()
            }
        })

        viewModel.resultTotalCount.observe(viewLifecycleOwner, Observer { count ->
            dataBinding.tvTotalCount.visibility = View.VISIBLE
            // The count replaces the "%R" placeholder in the string resource, so a count of 12
            // puts "12" where "%R" stood.
            dataBinding.tvTotalCount.text =
                getString(R.string.community_stock_search_result_2)
                    .replace("%R", "$count")
        })

    }

    /**
     * Hides both the result list and the theme-tag title while the empty layout is shown.
     */
    private fun showSearchEmptyLayout() {
        dataBinding.clSearchEmptyLayout.searchEmptyLayout.visibility = View.VISIBLE
        dataBinding.rvSearchResult.visibility = View.GONE
        dataBinding.tvSearchThemeTagTitle.visibility = View.GONE
    }

    /**
     * Reverses showSearchEmptyLayout, making the list and its title visible again.
     */
    private fun showSearchNotEmptyLayout() {
        dataBinding.clSearchEmptyLayout.searchEmptyLayout.visibility = View.GONE
        dataBinding.rvSearchResult.visibility = View.VISIBLE
        dataBinding.tvSearchThemeTagTitle.visibility = View.VISIBLE
    }
}
