/*
 * Manages the stocks of each portfolio: it fetches the portfolio list and builds one
 * StockManageTabFragment per portfolio in a tabbed pager, and it offers a search panel whose
 * chosen stock is added to the portfolio on the selected tab. onViewCreated wires views, the
 * search-result observer, listeners and a keyboard-height watcher, then starts the fetch. Every
 * successful fetch rebuilds the pager and tabs, and visibility changes can trigger it again.
 * fragmentList, the tab view and searchLimit are shared between these paths, and fragmentList
 * indices must match tab positions.
 */
package com.dorvarix.android.text.iet.ui.portfolio.manage

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.adapter.PortfolioStockTagAdapter
import com.dorvarix.android.text.iet.adapter.common.BasicPagerAdapter
import com.dorvarix.android.text.iet.adapter.portfolio.manage.ManageAdapter
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.stock.Stock
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.StockManageFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StockManageFragment : Hilt_StockManageFragment() {
    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    private lateinit var binding: StockManageFragmentBinding
    /**
     * Set by newInstance when created through it; otherwise onAttach fills it from the attached
     * context.
     */
    lateinit var mContext: Context
    var pd: ProgressDialog? = null
    private var imm: InputMethodManager? = null
    private lateinit var portfolioStockTagAdapter: PortfolioStockTagAdapter
    /**
     * Delegates.notNull throws IllegalStateException if read before newInstance or initTabAadpter
     * assigns it.
     */
    private var portfolioOrder by Delegates.notNull<Int>()
    private lateinit var tab: TabLayout

    /**
     * Holds the pager page that was showing before a rebuild, so the same page can be reselected
     * afterwards.
     */
    private var tabPosition = 0
    private var portfolioId: String? = null
    private val portfolioViewModel: PortfolioViewModel by viewModels()
    private val allStockTagViewModel: AllStockTagViewModel by viewModels()
    private lateinit var rvhCallback: ManageAdapter.RVHCallback
    private var helper: ItemTouchHelper? = null
    private var portfolioName: String? = null
    /**
     * Index i holds the tab fragment for tab i; currentFragment relies on this match.
     */
    private val fragmentList = ArrayList<Fragment>()
    private var manageAdapter: ManageAdapter? = null
    /**
     * Kept so the previous mediator can be detached before a new one binds the tabs to a rebuilt
     * adapter.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Number of search results requested: starts at 5, grows by 5 per "show more", and returns to
     * 5 whenever the query text changes.
     */
    private var searchLimit = 5

    companion object {
        fun newInstance(mContext: Context, portfolioOrder: Int, portfolioId: String?): StockManageFragment {
            return StockManageFragment().apply {
                this.mContext = mContext
                this.portfolioOrder = portfolioOrder
                this.portfolioId = portfolioId
            }
        }

        const val TAG = "StockManageFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps a context already given to newInstance and only falls back to the attached context
        // when none was set.
        if (!this::mContext.isInitialized) {
            mContext = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StockManageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order below matters: imm must exist before any keyboard call, and initView must
        // create portfolioStockTagAdapter and assign tab before the observer submits results or
        // currentFragment reads the selected tab.
        imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)  as InputMethodManager
        initView()
        initCallback()
        initListener()
        initKeyBoardSetting()
        initFetch()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Refetches only when the fragment becomes visible after a first fetch has filled
        // fragmentList, so early calls made before the view exists do nothing.
        if (fragmentList.size != 0 && menuVisible) {
            Log.d(TAG, "test visibility:$menuVisible")
            initFetch()
        }
    }


    private fun initFetch() {
        // Collects the portfolio flow in the fragment's lifecycle scope; each Success emission
        // rebuilds the tabs, and any other result is ignored.
        lifecycleScope.launch {
            portfolioViewModel.fetchPortfolioList().collect { result ->
                if (result is Result.Success) {
                    initTabAadpter(result.data)
                }
            }
        }
    }

    private fun initCallback() {
        allStockTagViewModel.allLimitTags.observe(viewLifecycleOwner) { response ->
            Log.d(TAG, "SearchAllTagReadCallback response = $response")
            // An empty result shows the "no such stock" hint and hides "show more"; a non-empty
            // one does the reverse, and the list is submitted in both cases.
            if (response.isNotEmpty()) {
                binding.stockSearchLayout.noSuchStock.visibility = View.GONE
                binding.stockSearchLayout.showMoreSearch.visibility = View.VISIBLE
            } else {
                binding.stockSearchLayout.noSuchStock.visibility = View.VISIBLE
                binding.stockSearchLayout.showMoreSearch.visibility = View.GONE
            }

            portfolioStockTagAdapter.submitList(response)
        }
    }

    private fun initView() {
        portfolioStockTagAdapter = PortfolioStockTagAdapter(object : PortfolioStockTagAdapter.OnClickCallBack {
            // Rejects a stock already in the current tab's list by comparing stockId as text,
            // ignoring case; for example, stockId 700 matches input "700". On a match it shows a
            // toast, hides the keyboard and stops.
            override fun onAddStockToPortfolio(stockNum: String) {
                if (currentFragment != null) {
                    val stockList: List<Stock> = currentFragment?.stockList!!
                    for (st in stockList) {
                        Log.d(TAG, "stockNum:${st.stockId}")
                        if ("${st.stockId}".equals(stockNum, ignoreCase = true)) {
                            Toast.makeText(context, "此股號已在組合內", Toast.LENGTH_LONG).show()
                            hideKeyboard()
                            return
                        }
                    }
                }

                // Empty input only shows a message; otherwise the add is logged as a "stock_add"
                // analytics event and handed to the current tab's fragment.
                if (stockNum == null || stockNum == "") {
                    Toast.makeText(context, "未有輸入股號", Toast.LENGTH_LONG).show()
                } else {
                    FirebaseLogHelper(context).apply {
                        putString("screen_name", "portfo")
                        putString("content_type", "portfo")
                        putString("stock", stockNum)
                        putString("bot_tab", "組合")
                    }.logEvent("stock_add")
                    currentFragment?.addStock(stockNum)
                }
                hideKeyboard()
            }
        })

        val searchScript = binding.stockSearchLayout
        tab = binding.tabs
        searchScript.searchStockRecycle.layoutManager = LinearLayoutManager(mContext)
        searchScript.searchStockRecycle.adapter = portfolioStockTagAdapter
        Log.d(TAG, "search_stock_recycl:" + searchScript.searchStockRecycle.adapter)
        // The two buttons swap highlight colours and switch the field between numeric and
        // free-text input; clearing the text fires the watcher, which hides the result list.
        searchScript.stockNumBtn.setOnClickListener {
            searchScript.stockNumBtn.setTextColor(mContext.resources.getColor(R.color.search_select_text))
            searchScript.stockNumBtn.setBackgroundColor(mContext.resources.getColor(R.color.search_select))
            searchScript.keywordBtn.setTextColor(mContext.resources.getColor(R.color.search_unselect_text))
            searchScript.keywordBtn.setBackgroundColor(mContext.resources.getColor(R.color.search_unselect))
            searchScript.searchStockView.inputType = InputType.TYPE_CLASS_NUMBER
            searchScript.searchStockView.setText("")
        }
        searchScript.keywordBtn.setOnClickListener {
            searchScript.keywordBtn.setTextColor(mContext.resources.getColor(R.color.search_select_text))
            searchScript.keywordBtn.setBackgroundColor(mContext.resources.getColor(R.color.search_select))
            searchScript.stockNumBtn.setTextColor(mContext.resources.getColor(R.color.search_unselect_text))
            searchScript.stockNumBtn.setBackgroundColor(mContext.resources.getColor(R.color.search_unselect))
            searchScript.searchStockView.inputType = InputType.TYPE_CLASS_TEXT
            searchScript.searchStockView.setText("")
        }
    }

    private fun initListener() {
        binding.stockSearchLayout.apply {
            showMoreSearch.setOnClickListener {
                // Re-queries the current text with a larger limit, so repeated taps request 10,
                // then 15, and so on.
                searchLimit += 5
                allStockTagViewModel.getStocksByKeywordAndLimit(searchStockView.text.toString(), searchLimit)
            }

            searchStockBox.setOnClickListener {
                hideKeyboard()
                hideSearch()
            }
            searchStockView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Any text change resets the limit to 5 and searches again; empty text hides
                    // the result layout instead of querying.
                    if (s.isNotEmpty()) {
                        searchLimit = 5
                        binding.stockSearchLayout.portfolioSearchLayout.visibility = View.VISIBLE
                        allStockTagViewModel.getStocksByKeywordAndLimit(s.toString(), searchLimit)
                    } else {
                        binding.stockSearchLayout.portfolioSearchLayout.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

            })
        }
    }

    internal fun initTabAadpter(portfolioList: List<Portfolio>) {
        // Reads the current page before the list is cleared. After the loop, portfolioOrder,
        // portfolioId and portfolioName hold the last portfolio's values.
        tabPosition = binding.viewpager.currentItem
        fragmentList.clear()
        for (p in portfolioList) {
            portfolioOrder = p.portfolioOrder
            portfolioId = p.portfolioId.toString()
            portfolioName = p.portfolioName
            val fragment = StockManageTabFragment.newInstance(this.mContext, portfolioOrder, portfolioId, portfolioName, this)
            fragmentList.add(fragment)
        }

        // mContext must be a PortfolioManageActivity, or this cast throws ClassCastException.
        binding.viewpager.adapter = BasicPagerAdapter(mContext as PortfolioManageActivity, fragmentList)
        // Detaching first stops the old mediator from also driving the tabs once the new adapter
        // is attached.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(binding.tabs, binding.viewpager) { tab, position ->
            tab.text = portfolioList[position].portfolioName
        }.also { it.attach() }
        // Posted so the page change runs after the pager has taken the new adapter, restoring the
        // page that was showing before the rebuild.
        binding.viewpager.post {
            binding.viewpager.setCurrentItem(tabPosition, true)
        }
    }

    fun showSearch() {
        binding.stockSearchLayout.apply {
            // Shows the search panel and moves focus to its input field.
            root.visibility = View.VISIBLE
            searchStockView.requestFocus()
        }
    }

    fun hideSearch() {
        binding.stockSearchLayout.apply {
            root.visibility = View.GONE
            // Clearing the text also fires the text watcher, which hides the result layout.
            searchStockView.setText("")
        }
    }

    fun showKeyboard() {
        binding.stockSearchLayout.searchStockView.requestFocus()
        // imm is non-null only after onViewCreated, so calling this earlier throws.
        imm!!.showSoftInput(binding.stockSearchLayout.searchStockView, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        imm!!.hideSoftInputFromWindow(binding.stockSearchLayout.searchStockView.windowToken, 0)
    }

    private fun initKeyBoardSetting() {
        binding.root.viewTreeObserver?.addOnGlobalLayoutListener {
            // On every layout pass, compares the root view height with this fragment's view
            // height. For example, 2000 px minus 1200 px gives 800 px, and 200 dp at density 3 is
            // 600 px, so the keyboard counts as open and search is shown. A smaller gap hides
            // search and clears its text.
            val heightDiff = binding.root.rootView?.height?.minus(view?.height!!)
            val dpToPx = dpToPx(200f)
            Log.d(TAG, "initKeyboardSetting check $heightDiff $dpToPx")
            heightDiff?.let {
                if (it > dpToPx(200f)) {
                    showSearch()
                } else {
                    hideSearch()
                }
            }
        }
    }

    private fun dpToPx(dp: Float): Float {
        // Converts using display density, so 200 dp at density 2.0 gives 400 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.resources.displayMetrics)
    }

    private fun delDialog(position: Int, stock: Stock) {
        // Removes the stock through rvhCallback only when "yes" is pressed; "no" just dismisses
        // the dialog.
        AlertDialog.Builder(mContext)
            .setTitle(R.string.book_marks_delete)
            .setMessage(R.string.download_delete_confirm)
            .setPositiveButton(R.string.yes) { _, _ -> rvhCallback.remove(position, stock) }
            .setNegativeButton(R.string.no) { _, _ -> }
            .show()
    }

    private val currentFragment: StockManageTabFragment?
        get() {
            // Returns the fragment for the selected tab, or null when the index is past the list.
            // Any exception yields null too, such as index -1 when no tab is selected, a failed
            // cast, or tab not yet assigned.
            return try {
                if (tab.selectedTabPosition < fragmentList.size) {
                    fragmentList[tab.selectedTabPosition] as StockManageTabFragment
                } else null
            } catch (e: Exception) {
                null
            }
        }

    private fun getActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        }
        // Unwraps ContextWrapper base contexts recursively until an Activity is found; a null
        // context, or one that is not a wrapper, gives null.
        if (context is ContextWrapper) {
            return if (context is Activity) {
                context
            } else {
                val baseContext = context.baseContext
                getActivity(baseContext)
            }
        }
        return null
    }

    override fun lazyLoad() {
    }
}
