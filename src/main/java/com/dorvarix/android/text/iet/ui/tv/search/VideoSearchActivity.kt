/*
 * Runs a TV video search screen where the user types a keyword or picks a time range, and each new
 * search resets paging and requests page 1 from the search endpoint. searchCallback parses that
 * JSON into a list of segments. It shows either an empty view or a recycler backed by a new
 * VideoSearchAdapter. Scrolling toward the end fetches the next page, and searchMoreCallback
 * appends it to the same list. The handlers share state through keyword, range, pageNo,
 * canLoadMore and searchGeneration. onCreate must run initCallback before initListener and
 * initFetch, because both use the callbacks it assigns.
 */
package com.dorvarix.android.text.iet.ui.tv.search

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch
import com.google.gson.Gson
import com.dorvarix.android.text.iet.adapter.tv.VideoSearchAdapter
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.base.EndlessRecyclerViewScrollListener
import com.dorvarix.android.text.iet.model.listing.VideoListing
import com.dorvarix.android.text.iet.model.listing.VideoSegments
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.UrlUtil
import com.dorvarix.android.text.util.NetworkStateUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityVideoSearchBinding
import java.net.URLEncoder

class VideoSearchActivity : BaseSlidingMenuFragmentActivity() {
    lateinit var binding: ActivityVideoSearchBinding

    private lateinit var imm: InputMethodManager

    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var searchCallback: UrlUtil.FetchApiCallback
    private lateinit var searchMoreCallback: UrlUtil.FetchApiCallback

    /**
     * Replaced by every first-page response; later pages are appended to it before
     * notifyDataSetChanged is called on the adapter built from it.
     */
    private lateinit var searchResult: ArrayList<VideoSegments>

    private lateinit var videoSearchAdapter: VideoSearchAdapter

    /**
     * Page sent with each request; initFetch resets it to 1 and each load-more increments it
     * before fetching.
     */
    private var pageNo = 1
    /**
     * Stored already URL-encoded; empty means no keyword is sent.
     */
    private var keyword = ""
    /**
     * One of the rangeList values, where "" stands for all dates.
     */
    private var range = ""
    /**
     * Set false when a later page comes back empty, which stops load-more requests until the next
     * initFetch sets it true again.
     */
    private var canLoadMore = true
    /**
     * Incremented by each online initFetch so load-more responses from an older search can be
     * recognised and dropped.
     */
    private var searchGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferencesUtils = PreferencesUtils.getInstance(this)

        imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.color_white_gray_2A2929)

        // initCallback must come before initFetch, because the first fetch passes searchCallback.
        initActivityView()
        initHeader()
        initToggle()
        initCallback()
        initListener()
        initFetch()
    }

    override fun onResume() {
        super.onResume()

        // Logs a screen view on every resume; query_range maps "" to "all" and "7d" to "7wk", and
        // passes "today" and "1m" through unchanged.
        FirebaseLogHelper(this).apply {
            putString("screen_name", "video_search_result")
            putString("bot_tab", "TV")
            putString("query_range", when (range) {
                "" -> "all"
                "7d" -> "7wk"
                else -> range
            })
        }.logEvent()
    }

    @SuppressLint("SetTextI18n")
    private fun initHeader() {
        binding.videoSearchHeader.apply {
            headerSearchBar.headerSearchBarLayout.visibility = View.VISIBLE

            // root
            headerRoot.setBackgroundColor(
                ContextCompat.getColor(
                    this@VideoSearchActivity,
                    R.color.color_white_gray_2A2929
                )
            )

            // Search Bar
            headerSearchBar.searchBarView.background = ContextCompat.getDrawable(this@VideoSearchActivity, R.drawable.video_search_bar)
            headerSearchBar.searchBarView.setTextColor(ContextCompat.getColor(this@VideoSearchActivity, R.color.searchBarTextColor))
            hidRight.closeSearch.visibility = View.VISIBLE
            hidRight.closeSearch.setTextColor(ContextCompat.getColor(this@VideoSearchActivity, R.color.black_gray_F1F1F1))
            // Closes the screen with a fade-in and slide-out-bottom transition.
            hidRight.closeSearch.setOnClickListener {
                finish()
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom)
            }
            // Hidden at first; onTextChanged shows it once the field has text.
            headerSearchBar.clearSearchBarButton.visibility = View.GONE
            headerSearchBar.clearSearchBarButton.typeface = Typeface.createFromAsset(assets, "hket-icon.ttf")
            headerSearchBar.clearSearchBarButton.setTextColor(ContextCompat.getColor(this@VideoSearchActivity, R.color.gray_AEAEAE))
            // The glyph is drawn from the icon font set on the line above.
            headerSearchBar.clearSearchBarButton.text = "\ue961"

            //clear
            headerSearchBar.clearSearchBarButton.setOnClickListener {
                // Refetches only when there was a keyword. setText("") also fires onTextChanged,
                // which re-encodes the empty text, and the explicit reset then leaves keyword
                // empty before initFetch.
                if (keyword  != "")
                {
                    headerSearchBar.searchBarView.setText("")
                    keyword = ""
                    initFetch()
                }
            }

        }
    }

    /**
     * labels and rangeList are parallel by index: toggle position 2 shows the third label and
     * selects "7d".
     */
    private val labels = arrayListOf("全部", "今日", "1星期內", "1個月內")
    private val rangeList = arrayListOf("", "today", "7d", "1m")

    private fun initToggle() {
        binding.toggle.setLabels(labels)
    }

    private fun initCallback() {
        searchCallback = object : UrlUtil.FetchApiCallback {
            override fun responseString(response: String) {
                // The result list is cast to ArrayList so later pages can be appended with addAll.
                searchResult = Gson().fromJson<VideoListing>(
                    response,
                    VideoListingTypeToken().type
                ).segments as ArrayList<VideoSegments>

                // An empty first page hides the swipe layout, and with it the list, behind the
                // empty view.
                if (searchResult.isEmpty()) {
                    binding.searchEmptyView.visibility = View.VISIBLE
                    binding.swipe.visibility = View.GONE
                } else {
                    binding.searchEmptyView.visibility = View.GONE
                    binding.swipe.visibility = View.VISIBLE

                    binding.videoSearchRecycler.apply {
                        layoutManager = linearLayoutManager
                        // A new adapter is built for each first page, carrying the keyword and
                        // range in effect when the response arrived.
                        videoSearchAdapter = VideoSearchAdapter(this@VideoSearchActivity, keyword, range, searchResult)
                        adapter = videoSearchAdapter
                    }

                    // Stops the pull-to-refresh spinner once results are shown.
                    if (binding.swipe.isRefreshing)
                        binding.swipe.isRefreshing = false
                }
            }
        }

        searchMoreCallback = object : UrlUtil.FetchApiCallback {
            override fun responseString(response: String) {
                val ids = Gson().fromJson<VideoListing>(
                    response,
                    SearchMoreResultTypeToken().type
                ).segments as ArrayList<VideoSegments>
                // An empty page is treated as the end of the results, so nothing is appended.
                if (ids.size == 0) {
                    canLoadMore = false
                    return
                }

                searchResult.addAll(ids)

                videoSearchAdapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        binding.videoSearchHeader.apply {
            // Only the IME send action runs a search; returning true consumes it, and any other
            // action returns false so default handling continues.
            headerSearchBar.searchBarView.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    headerSearchBar.searchBarView.clearFocus()
                    hideSoftKeyboard()
                    var word = ""
                    // If the field is empty, word stays "", which gives a search with no keyword.
                    if (!v.text.toString().equals("", true)) {
                        word = v.text.toString()
                    }
                    Log.d("checkSearch", "word $word")
                    keyword = encodeBase64(word)
                    initFetch()

                    return@setOnEditorActionListener true
                }
                false
            }
            headerSearchBar.searchBarView.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Every keystroke updates keyword without fetching; the new keyword is only
                    // used by the next send, clear, toggle, refresh or load-more.
                    keyword = encodeBase64(s.toString())

                    if (s.isNotEmpty())
                        headerSearchBar.clearSearchBarButton.visibility = View.VISIBLE
                    else
                        headerSearchBar.clearSearchBarButton.visibility = View.GONE

                    // Logs both a plain event and "video_search" on every text change, including
                    // each single character.
                    FirebaseLogHelper(this@VideoSearchActivity).apply {
                        putString("query", keyword)
                        putString("bot_tab", "TV")
                        putString("query_range", when (range) {
                            "" -> "all"
                            "7d" -> "7wk"
                            else -> range
                        })
                    }.apply {
                        logEvent()
                        logEvent("video_search")
                    }
                }

                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            })
        }

        binding.toggle.setOnToggleSwitchChangeListener(object : BaseToggleSwitch.OnToggleSwitchChangeListener {
            override fun onToggleSwitchChangeListener(position: Int, isChecked: Boolean) {
                // Changing the range restarts paging from page 1 with the current keyword.
                range = rangeList[position]
                initFetch()
                FirebaseLogHelper(this@VideoSearchActivity).apply {
                    putString("query", keyword)
                    putString("bot_tab", "TV")
                    putString("query_range", when (range) {
                        "" -> "all"
                        "7d" -> "7wk"
                        else -> range
                    })
                }.apply {
                    logEvent()
                    logEvent("video_search_range")
                }
            }
        })

        // Created here, but only attached to the recycler by searchCallback when a non-empty first
        // page arrives.
        linearLayoutManager = LinearLayoutManager(this)

        binding.videoSearchRecycler.apply {
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    if (canLoadMore) {
                        // Incremented before fetch reads it. After the first page (pageNo 1), the
                        // first load-more requests page 2.
                        pageNo++
                        val generation = searchGeneration
                        fetch(object : UrlUtil.FetchApiCallback {
                            override fun responseString(response: String) {
                                if (generation == searchGeneration)
                                    searchMoreCallback.responseString(response)
                            }
                        })
                        FirebaseLogHelper(this@VideoSearchActivity).apply {
                            putString("screen_name", "video_search_result")
                            putString("query", keyword)
                            putString("bot_tab", "TV")
                            putString("query_range", when (range) {
                                "" -> "all"
                                "7d" -> "7wk"
                                else -> range
                            })
                        }.apply {
                            logEvent()
                            // scr_count is put after the unnamed logEvent() call and before the
                            // "video_search_scroll" call.
                            putString("scr_count", pageNo.toString())
                            logEvent("video_search_scroll")
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The back-to-top button appears while scrolling down and hides while
                    // scrolling up; dy of 0 leaves it as it is.
                    if (dy > 0)
                        binding.fab.visibility = View.VISIBLE
                    else if (dy < 0)
                        binding.fab.visibility = View.GONE
                }
            })
        }

        // Pull-to-refresh reruns the current keyword and range from page 1.
        binding.swipe.setOnRefreshListener {
            initFetch()
            FirebaseLogHelper(this@VideoSearchActivity).apply {
                putString("screen_name", "video_search_result")
                putString("query", keyword)
                putString("bot_tab", "TV")
                putString("query_range", when (range) {
                    "" -> "all"
                    "7d" -> "7wk"
                    else -> range
                })
            }.apply {
                logEvent("refresh")
                logEvent()
            }
        }

        binding.fab.setOnClickListener {
            binding.videoSearchRecycler.smoothScrollToPosition(0)
        }
    }

    /**
     * When offline, shows the offline dialog, clears focus and stops the spinner, and leaves the
     * paging state and the shown results untouched. When online, it resets paging, re-enables
     * load-more and starts a new generation before fetching page 1.
     */
    private fun initFetch() {
        val isNetworkAvailable = NetworkStateUtils.isInternetConnected(this)
        if (!isNetworkAvailable) {
            showOfflineDialog(binding.videoSearchHeader.headerSearchBar.searchBarView)
            binding.videoSearchHeader.headerSearchBar.searchBarView.clearFocus()
            binding.swipe.isRefreshing = false
        } else {
            pageNo = 1
            canLoadMore = true
            searchGeneration++
            fetch(searchCallback)
        }
    }

    /**
     * Reads range, keyword and pageNo at call time, so callers must set them first; keyword is
     * already URL-encoded and range is one of the rangeList values.
     */
    private fun fetch(callback: UrlUtil.FetchApiCallback) {
        UrlUtil.fetchApi(
            this,
            "https://textapp.news.example/app/search/service/video/searchVideoByRange",
            "GET",
            "&range=$range&keyword=$keyword",
            pageNo,
            callback
        )
    }

    // URL-encodes the keyword for the query string
    private fun encodeBase64(s: String): String {
        // Uses the one-argument URLEncoder form, which encodes a space as "+", so "a b" becomes
        // "a+b".
        return URLEncoder.encode(s)
    }

    private fun hideSoftKeyboard() {
        imm.hideSoftInputFromWindow(
            binding.videoSearchHeader.headerSearchBar.searchBarView.windowToken, 0
        )
    }

    /**
     * Called first in onCreate, but does nothing.
     */
    private fun initActivityView() {}

    /**
     * Closes the screen without the custom transition that the close button applies.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
