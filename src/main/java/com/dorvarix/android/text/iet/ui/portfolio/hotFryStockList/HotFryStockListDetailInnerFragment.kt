/*
 * Shows the detail list for one hot-fry stock entry passed in through the fragment arguments. Once
 * the view exists, it reads the arguments, registers LiveData observers and asks the view model
 * for the template list of a fixed page id. When that list arrives, the observer builds the
 * inherited listing adapter, attaches the row callback and requests articles related to the
 * entry's stocks, which are appended to the adapter when they return. A row can open the stock
 * quote screen, or add the stock to a portfolio: this fetches the portfolio list, then builds a
 * popup helper whose click handler adds the stock and logs an analytics event.
 */
package com.dorvarix.android.text.iet.ui.portfolio.hotFryStockList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockDisplayModel
import com.dorvarix.android.text.iet.model.listing.ArticleInformation
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.main.BaseListingFragment
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.android.text.iet.util.widget.hotFryStockList.HotFryRelatedStockItemCreator
import com.dorvarix.news.databinding.FragmentHotFryStockInnerDetailBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * mContext, pageId, subTab, newsMainListAdapter and firebaseLogUtil are inherited from
 * BaseListingFragment; this class fills or uses them in the steps below.
 */
class HotFryStockListDetailInnerFragment : BaseListingFragment() {
    lateinit var binding: FragmentHotFryStockInnerDetailBinding
    /**
     * Holds the portfolio-list collection started by addToPortfolio, so a later tap can cancel it
     * before launching another.
     */
    var job: Job? = null
    val viewModel: HotFryStockListViewModel by viewModels()
    /**
     * portfolioList on this view model is indexed by portfolioOrder in the popup callbacks, so the
     * order must match the list the popup was built from.
     */
    val portfolioViewModel: PortfolioViewModel by viewModels()
    /**
     * Stays null until a portfolio list fetch succeeds; the successPopup call goes through ?. so
     * it is skipped while null.
     */
    var portfolioPopupUtil: PortfolioPopupUtil? = null
    val TAG = "HotFryStockListInner"
    /**
     * Read from the arguments in initArgument and used later by fetchStockRelatedArticles.
     */
    var hotFryStock: HotFryStockDisplayModel? = null

    // Page id used to fetch the template list
    var hardcodedPageId: String = "771"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Set before anything else so the callbacks, toasts and navigation below have a context;
        // requireActivity throws if the fragment is not attached.
        mContext = requireActivity()
        binding = FragmentHotFryStockInnerDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArgument()
        initObserver()
        // The order matters: observers need hotFryStock from initArgument, and the fetch result is
        // only handled once the observers are registered.
        initFetch()
    }

    override fun onResume() {
        super.onResume()
        // Re-measures the list when the fragment comes back to the foreground.
        binding.hotFryStockDetailRecyclerView.requestLayout()
    }

    private fun initArgument() {
        arguments?.let {
            // A missing key yields an empty pageId; this overrides the inherited field, while the
            // template fetch itself uses hardcodedPageId.
            val pageId = it.getString(HOT_FRY_STOCK_PAGE_ID, "")
            this.pageId = pageId
            hotFryStock = it.getParcelable(HOT_FRY_STOCK)
        }
        // With no model in the arguments, the view model gets no entry and subTab keeps its
        // previous value; postValue delivers it asynchronously on the main thread.
        hotFryStock?.let {
            viewModel.hotFryStock.postValue(it)
            subTab = it.name ?: ""
        }
    }

    private fun initObserver() {
        // Every emission rebuilds the adapter, re-attaches the row callback, hides the spinner and
        // requests related articles again, so there is one related-articles request per template
        // list emission.
        viewModel.combineListModel.observe(viewLifecycleOwner) {
            Log.d(TAG, "fetch finished, init adapter with list $it")
            initAdapter(binding.hotFryStockDetailRecyclerView, it, null)
            newsMainListAdapter?.setHotFryRelatedStockItemCallback(hotFryRelatedStockItemCallback)
            binding.progressBarLayoutHkStock.progressBar.visibility = View.GONE
            fetchStockRelatedArticles()
        }

        // Null emissions are ignored. Only contents whose article and articleInformation are both
        // present are kept, in order; for example, three contents with one missing article give
        // two items.
        viewModel.hotFryStockRelatedArticles.observe(viewLifecycleOwner) {
            it?.let {
                val articleInformationList = mutableListOf<ArticleInformation>()
                it.contents.forEach { articleObject ->
                    articleObject.article?.articleInformation?.let {
                        articleInformationList.add(articleObject.article!!.articleInformation)
                    }
                }
                // If no template list has arrived yet, the adapter is null and the articles are
                // dropped.
                newsMainListAdapter?.addRelatedArticles(articleInformationList)
            }
        }
    }

    private fun initFetch() {
        Log.d(TAG, "calling main content view model to fetch")
        // The spinner shown here is hidden by the combineListModel observer once the list arrives.
        binding.progressBarLayoutHkStock.progressBar.visibility = View.VISIBLE
        viewModel.getTemplateResultList(hardcodedPageId)
    }

    /**
     * Joins the related stock codes with commas, skipping null entries and null codes; for
     * example, codes 700 and 5 plus one null entry give "700,5". hotFryStock and its relatedStock
     * must be non-null here, because the !! throws otherwise.
     */
    private fun fetchStockRelatedArticles() {
        val hotFryName = hotFryStock?.name ?: ""
        val relatedStockCode = mutableListOf<String>()
        hotFryStock?.relatedStock!!.forEach { it ->
            it?.code?.let { relatedStockCode.add(it.toString()) }
        }
        val stockCodeInString = relatedStockCode.joinToString(",")

        viewModel.getStockRelatedArticles(hotFryName, stockCodeInString)
    }

    /**
     * Handed to the adapter on each list rebuild; position arrives zero-based and is logged
     * one-based.
     */
    private val hotFryRelatedStockItemCallback : HotFryRelatedStockItemCreator.HotFryRelatedStockItemCallBack =
        object : HotFryRelatedStockItemCreator.HotFryRelatedStockItemCallBack {
            override fun addToPortfolio(
                stockCode: String,
                position: Int,
                stockListName: String,
            ) {
                // Built afresh on each tap, so the handler captures this tap's stockCode and
                // position.
                val onClickCallback: PortfolioPopupUtil.OnClickCallback = object : PortfolioPopupUtil.OnClickCallback {
                    override fun onClick(portfolioOrder: Int) {
                        // Runs in lifecycleScope, so the add request's collection is cancelled
                        // when the fragment is destroyed.
                        lifecycleScope.launch {
                            portfolioViewModel.addStock(
                                portfolioViewModel.portfolioList[portfolioOrder].portfolioId,
                                stockCode
                            ).collect { result ->
                                when (result) {
                                    is Result.Success -> {
                                        // A Success result can still carry a server-side failure
                                        // flag; in that case the server's error text is shown as a
                                        // toast, and Loading and Error results are ignored.
                                        if (result.data.sucess) {
                                            portfolioPopupUtil?.successPopup(portfolioOrder)
                                            // Refreshes the mission list for the added stock only
                                            // after a confirmed add.
                                            portfolioViewModel.getMissionListById(stockCode)
                                            firebaseLogUtil.clear()
                                                .putString("screen_name", "stock_list")
                                                .putString("content_type", "portfo")
                                                .putString(
                                                    "position",
                                                    (position + 1).toString()
                                                )
                                                .putString("main_tab", "熱炒股單")
                                                .putString("sub_tab", stockListName)
                                                .putString("bot_tab", "組合")
                                                .putString("stock", stockCode)
                                                .putString(
                                                    "portfo",
                                                    portfolioViewModel.portfolioList[portfolioOrder].portfolioName
                                                )
                                                .putString(
                                                    "tap_element",
                                                    portfolioViewModel.portfolioList[portfolioOrder].portfolioName
                                                )
                                                .putString("event_id", "4545")
                                                .logEvent("stock_add")
                                        } else {
                                            Toast.makeText(
                                                mContext,
                                                result.data.error,
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }

                    override fun goToPortfolioClick(portfolioOrder: Int) {
                        // Asks MainActivity to switch to the portfolio tab at portfolioOrder and
                        // to refresh its content.
                        val intent = Intent(context, MainActivity::class.java)
                        intent.putExtra("mainReplaceType", "portfolioReplace")
                        intent.putExtra("tabsPosition", portfolioOrder)
                        intent.putExtra("needToRefresh", true)
                        startActivity(intent)
                    }
                }
                binding.progressBarLayoutHkStock.progressBar.visibility = View.VISIBLE
                // Cancelling the previous fetch stops rapid taps from leaving several collectors
                // that would each build a popup helper.
                if (job != null) {
                    job!!.cancel()
                }
                job = lifecycleScope.launch {
                    portfolioViewModel.fetchPortfolioList().collect {
                        when (it) {
                            is Result.Success -> {
                                binding.progressBarLayoutHkStock.progressBar.visibility =
                                    View.GONE
                                // The helper is built only from a successful fetch, using the
                                // returned portfolio list and this tap's stockCode and click
                                // handler.
                                portfolioPopupUtil = PortfolioPopupUtil(
                                    mContext,
                                    stockCode,
                                    onClickCallback,
                                    it.data
                                )
                            }
                            is Result.Loading -> {
                                binding.progressBarLayoutHkStock.progressBar.visibility =
                                    View.VISIBLE
                            }
                            is Result.Error -> {
                                binding.progressBarLayoutHkStock.progressBar.visibility = View.GONE
                            }
                        }
                    }
                }
                binding.progressBarLayoutHkStock.progressBar.visibility = View.GONE
            }

            override fun toStockInfo(
                stockCode: String,
                position: Int,
                stockListName: String,
            ) {
                // The analytics event is logged before navigation; the position is sent one-based,
                // so the third row sends "3".
                firebaseLogUtil.clear()
                    .putString("screen_name", "stock_list")
                    .putString("content_type", "portfo")
                    .putString("position", (position + 1).toString())
                    .putString("main_tab", "熱炒股單")
                    .putString("sub_tab", stockListName)
                    .putString("stock", stockCode)
                    .putString("bot_tab", "組合")
                    .putString("tap_element", stockCode)
                    .putString("event_id", "4546")
                    .logEvent("stock_quote")
                // Opens the quote screen for this stock without the menu header and tags the
                // source as this list.
                val intent = Intent(context, StockActivity::class.java)
                intent.putExtra("menuHeader", false)
                intent.putExtra("stockId", stockCode)
                intent.putExtra("FROM_WHERE", "hotFryStockList")
                mContext.startActivity(intent)
            }

        }

    companion object {
        const val HOT_FRY_STOCK_PAGE_ID = "HOT_FRY_STOCK_PAGE_ID"
        const val HOT_FRY_STOCK = "HOT_FRY_STOCK"


        /**
         * Packs the page id and the parcelable entry into the arguments so that initArgument can
         * restore them, including after the fragment is recreated.
         */
        fun newInstance(pageId : String = "",hotFryStock: HotFryStockDisplayModel):
                HotFryStockListDetailInnerFragment {
            val args = Bundle()
            args.putString(HOT_FRY_STOCK_PAGE_ID, pageId)
            args.putParcelable(HOT_FRY_STOCK, hotFryStock)
            val fragment = HotFryStockListDetailInnerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
