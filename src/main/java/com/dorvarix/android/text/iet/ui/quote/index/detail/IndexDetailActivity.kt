/*
 * Shows the detail screen for one market index: a chart block with last price, high, low, turnover
 * and a change colored by the user's up/down color preference, a mini chart loaded as a web page
 * or a PNG, and, for the index codes "HSIS.HSI" and "HSIS.TEH", a sortable list of related stocks.
 * Data reaches the screen through IndexDetailViewModel. onCreate either asks it to fetch by code
 * or pushes the intent's model into indexListDataModelLiveData, and the observer set in
 * viewBindingObserver renders every emission through initMainContent. Related-stock rows report
 * their horizontal scroll back into currentXAxis, so the header and the rows stay aligned after a
 * sort. Pull-to-refresh fetches again and uses the refresh flag to show a success toast on the
 * next emission.
 */
package com.dorvarix.android.text.iet.ui.quote.index.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.model.IndexListDataModel
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityIndexDetailBinding
import com.dorvarix.news.databinding.HeaderBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class IndexDetailActivity : Hilt_IndexDetailActivity() {

    /**
     * Intent extra keys and the log tag. onCreate reads only INDEX_CODE and DATA_INFO from the
     * intent.
     */
    companion object {
        const val INDEX_CODE = "INDEX_CODE"
        const val DATA_INFO = "dataInfo"
        const val INDEX_INFO = "indexInfo"
        const val IMAGE_INFO = "imageInfo"
        const val INDEX_LAST_UPDATE = "lastUpdate"
        const val TAG = "IndexDetailActivity"
    }

    /**
     * Assigned in onCreate before anything else touches it. Every other method goes through this
     * binding, so none may run before setContentView.
     */
    lateinit var binding: ActivityIndexDetailBinding
    @Inject
    lateinit var mContext: Context
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private val indexDetailViewModel: IndexDetailViewModel by viewModels()
    /**
     * Model passed in the intent under DATA_INFO. It stays null when the screen is opened by index
     * code or without extras. It also supplies the analytics title and the footer time.
     */
    private var indexListDataModel: IndexListDataModel? = null
    /**
     * Set by the swipe listener and cleared by the LiveData observer, so only the first emission
     * after a pull shows the success toast.
     */
    private var refresh = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIndexDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // HSI and TEH are loaded from the server; other indices are passed in the intent
        intent.extras?.run {
            // These two codes skip the parcelable and fetch by code, leaving indexListDataModel
            // null. Any other extras must carry an IndexListDataModel under DATA_INFO, because the
            // cast does not accept null.
            if (getString(INDEX_CODE) == "HSIS.HSI" || getString(INDEX_CODE) == "HSIS.TEH"){
                indexDetailViewModel.getIndexInfo(mContext, preferencesUtils.upDownColor, getString(INDEX_CODE))
            }else{
                // The elvis fallback below covers an intent with no extras and loads through the
                // two-argument getIndexInfo.
                indexListDataModel = getParcelable<Parcelable>(DATA_INFO) as IndexListDataModel
            }
        } ?:
        indexDetailViewModel.getIndexInfo(mContext, preferencesUtils.upDownColor)

        // The header, swipe listener and observers are set up before the LiveData value is
        // assigned below, so the first value already has its observer.
        initHeader()
        initSwipe()
        viewBindingObserver()

        // Only a model whose own code is one of the two codes gets the related-stock list and the
        // sort and scroll listeners. Any other model pins the toolbar (scrollFlags 0) and disables
        // the list, and initListener is never called, so swipe-to-refresh stays enabled whatever
        // the app bar offset.
        indexListDataModel?.let {
            if (it.code == "HSIS.HSI" || it.code == "HSIS.TEH") {
                binding.tvRelatedStockTitle.visibility = View.VISIBLE
                indexDetailViewModel.getRelatedStock(it, mContext, preferencesUtils.upDownColor)
                initListener()
            } else {
                binding.tvRelatedStockTitle.visibility = View.GONE
                val params = binding.indexToolbar.layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags = 0
                binding.rvStockListRecyclerView.isEnabled = false
            }
        }

        // Setting this on the main thread stores the value. Because the activity is only CREATED
        // here, the observer receives the latest value once it reaches STARTED. A null model still
        // renders: initMainContent(null) shows "--" placeholders.
        indexDetailViewModel.indexListDataModelLiveData.value = indexListDataModel



        // Picks the sort arrow set by skin: "styleOne" (case-insensitive) gets the light icons and
        // every other value the dark ones. upIcon and downIcon stay -1 until this point, but the
        // sort click handlers read them only when tapped.
        if (preferencesUtils.skinChange.equals("styleOne", true)) {
            downIcon = R.drawable.ic_index_list_arrow_down
            upIcon = R.drawable.ic_index_list_arrow_up
        } else {
            downIcon = R.drawable.ic_index_list_arrow_down_dark
            upIcon = R.drawable.ic_index_list_arrow_up_dark
        }

        // Column 1 starts with the up arrow and ascSort true, so the first tap on that column
        // sorts by stock code descending.
        binding.title1Icon.setImageResource(upIcon)
        ascSort = true
        binding.title1Icon.visibility = View.VISIBLE


    }

    override fun onResume() {
        super.onResume()
        // Screen-view event sent on each resume. The title falls back to an empty string when no
        // model came from the intent.
        FirebaseLogUtil(mContext, firebaseAnalytics).apply {
            putString("screen_name", "index_detail")
            putString("content_type", "data")
            putString("main_tab", "指數")
            putString("bot_tab", "組合")
            putString("title", indexListDataModel?.name ?: "")
            putString("event_id", "2014")
        }.logEvent()
    }

    private fun viewBindingObserver() {
        with(indexDetailViewModel) {
            // Every emission stops the spinner and re-renders the chart block. The toast fires
            // only if this emission follows a pull.
            indexListDataModelLiveData.observe(this@IndexDetailActivity) {
                if(refresh){
                    Toast.makeText(this@IndexDetailActivity, R.string.updateSucess, Toast.LENGTH_SHORT).show()
                }
                binding.laySwipe.isRefreshing = false
                refresh = false
                initMainContent(it)
            }


            // A non-empty list builds a fresh adapter over a mutable copy on every emission, which
            // includes the re-emissions after each sort. An empty list hides the title, the header
            // row and the list.
            relatedStock.observe(this@IndexDetailActivity) {
                Log.d(TAG, "relatedStock_observe: $it")
                if (it.isNotEmpty()) {
                    showRelatedStockWidget()
                    val adapter = RelatedStockAdapter(
                        this@IndexDetailActivity, it.toMutableList(),
                        object : RelatedStockViewHolder.RelatedStockViewHolderCallBack {
                            // Rows report their horizontal offset here. The header scroll view
                            // follows it, and currentXAxis keeps it for the post-sort restore in
                            // initListener.
                            override fun horizontalScrollTo(xAxis: Int) {
                                binding.upperScrollView.smoothScrollTo(xAxis, 0)
                                currentXAxis = xAxis
                            }

                            override fun onItemClick(item: RelatedStockDisplayModel) {
                                toStockPage(item)
                            }
                        }
                    )
                    binding.rvStockListRecyclerView.adapter = adapter
                } else {
                    hideRelatedStockWidget()
                }
            }
        }
    }

    private fun initSwipe() {
        // A refresh always uses the two-argument getIndexInfo, without the index code used in
        // onCreate. Exceptions thrown synchronously by it are swallowed, so both analytics events
        // below are still logged.
        binding.laySwipe.setOnRefreshListener {
            binding.laySwipe.isRefreshing = true
            refresh = true
            try {
                indexDetailViewModel.getIndexInfo(mContext, preferencesUtils.upDownColor)
            } catch (_: Exception) {
            }
            FirebaseLogUtil(mContext, firebaseAnalytics).apply {
                putString("screen_name", "index_detail")
                putString("content_type", "data")
                putString("main_tab", "指數")
                putString("bot_tab", "組合")
                putString("title", indexListDataModel?.name ?: "")
            }.logEvent()

            // Second event under the "refresh" name with screen_name "index", sent alongside the
            // default event above.
            FirebaseLogUtil(mContext, firebaseAnalytics).apply {
                putString("screen_name", "index")
                putString("content_type", "data")
                putString("main_tab", "指數")
                putString("bot_tab", "組合")
                putString("title", indexListDataModel?.name ?: "")
            }.logEvent("refresh")
        }
        binding.laySwipe.setColorSchemeResources(
            android.R.color.holo_red_light, android.R.color.holo_blue_light,
            android.R.color.holo_green_light, android.R.color.holo_orange_light
        )
    }

    /**
     * The local binding shadows the activity field. It is the header inflated and attached
     * (attachToRoot true) into indexChartLayout.header. HeaderUtil configures it in "normalBack"
     * mode, and hidLeft may be null, in which case no back handler is set.
     */
    private fun initHeader() {
        // The header is inflated into the chart layout's header container.
        val binding = HeaderBinding.inflate(layoutInflater, binding.indexChartLayout.header, true)
        HeaderUtil.headerTypeSetUp(this, binding, "normalBack", preferencesUtils)
        binding.hidLeft?.headerBack?.setOnClickListener {
            finish()
        }
    }

    /**
     * Renders one model into the chart block. Every field falls back to an empty string or "--",
     * so a null model is allowed. Called on every emission of indexListDataModelLiveData.
     */
    private fun initMainContent(dataModel: IndexListDataModel?) {
        binding.indexChartLayout.run {
            lastUpdateTime.text = "更新時間為： ${dataModel?.nssTime ?: ""} HKT"

            high.text = dataModel?.high ?: ""
            low.text = dataModel?.low ?: ""
            // Only this exact index name switches the label to the main-board string and reads
            // turnoverForMainBoardMarket. Every other model keeps the current label and shows
            // turnover.
            if (dataModel != null && dataModel.name == "恒生指數") {
                turnoverName.text =
                    getString(R.string.index_detail_main_board_transaction)
                turnover.text = dataModel.turnoverForMainBoardMarket ?: ""
            } else {
                turnover.text = dataModel?.turnover ?: ""
            }
            tvIndexName.text = dataModel?.name
            // Commas are removed before parsing: "1,234.5" becomes 1234.5f and takes the rising
            // branch, and "-12.3" takes the falling one. A null or empty change counts as 0. A
            // text that is still not a number after removing commas makes toFloat throw.
            val nominalChange: Float = if (TextUtils.isEmpty(dataModel?.change)) 0.0F
            else {
                val change = dataModel?.change?.replace(",", "") ?: ""
                change.toFloat()
            }
            val color = preferencesUtils.upDownColor
            // Rising: under "Up Red Down Green" (case-insensitive) the arrow and both texts are
            // red, and under any other setting they are green.
            if (nominalChange > 0.0) {
                upDownIcon.visibility = View.VISIBLE
                when (color.equals("Up Red Down Green", true)) {
                    true -> {
                        upDownIcon.setImageResource(R.drawable.mmenu_arrowcolor_up_red_01)
                        nominal.setTextColor(
                            ContextCompat.getColor(
                                this@IndexDetailActivity,
                                R.color.red
                            )
                        )
                        changeAndPercentChange.setTextColor(
                            ContextCompat.getColor(
                                this@IndexDetailActivity,
                                R.color.red
                            )
                        )
                    }
                    else -> {
                        upDownIcon.setImageResource(R.drawable.mmenu_arrowcolor_up_green_01)
                        nominal.setTextColor(
                            ContextCompat.getColor(
                                this@IndexDetailActivity,
                                R.color.green
                            )
                        )
                        changeAndPercentChange.setTextColor(
                            ContextCompat.getColor(
                                this@IndexDetailActivity,
                                R.color.green
                            )
                        )
                    }
                }
                nominal.text = dataModel?.nominal ?: ""
                changeAndPercentChange.text =
                    (dataModel?.change ?: "") + "(${dataModel?.percentChange ?: ""})"
            } else if (nominalChange < 0.0) {
                upDownIcon.visibility = View.VISIBLE
                when (color.equals("Up Red Down Green", true)) {
                    true -> {
                        upDownIcon.setImageResource(R.drawable.mmenu_arrowcolor_down_green_01)
                        nominal.setTextColor(
                            ContextCompat.getColor(
                                this@IndexDetailActivity,
                                R.color.green
                            )
                        )
                        changeAndPercentChange.setTextColor(
                            ContextCompat.getColor(
                                this@IndexDetailActivity,
                                R.color.green
                            )
                        )
                    }
                    else -> {
                        upDownIcon.setImageResource(R.drawable.mmenu_arrowcolor_down_red_01)
                        nominal.setTextColor(
                            ContextCompat.getColor(
                                this@IndexDetailActivity,
                                R.color.red
                            )
                        )
                        changeAndPercentChange.setTextColor(
                            ContextCompat.getColor(
                                this@IndexDetailActivity,
                                R.color.red
                            )
                        )
                    }
                }
                nominal.text = dataModel?.nominal ?: ""
                changeAndPercentChange.text =
                    (dataModel?.change ?: "") + "(${dataModel?.percentChange ?: ""})"
            } else if (nominalChange == 0.0F) {
                nominal.setTextColor(
                    ContextCompat.getColor(
                        this@IndexDetailActivity,
                        R.color.gray_AEAEAE
                    )
                )
                changeAndPercentChange.setTextColor(
                    ContextCompat.getColor(
                        this@IndexDetailActivity,
                        R.color.gray_AEAEAE
                    )
                )
                nominal.text = "--"
                changeAndPercentChange.text = "--(--%)"
                this.upDownIcon.visibility = View.GONE
            } else {
                upDownIcon.visibility = View.GONE
            }


            val mimeType = dataModel?.mimeType ?: ""
            val imageUrl = dataModel?.imageUrl ?: ""

            // "html" loads imageUrl in the WebView with JavaScript and wide viewport on, and hides
            // the PNG view and the footer. "image/png" shows the footer and loads the PNG with
            // Picasso. Any other mime type leaves all three views as they were.
            if (mimeType == "html") {
                miniChartWebview.settings.run {
                    this.loadWithOverviewMode = true
                    this.useWideViewPort = true
                    this.javaScriptEnabled = true
                }
                miniChartImageView.visibility = View.GONE
                indexFooter.root.visibility = View.GONE
                miniChartWebview.visibility = View.VISIBLE
                miniChartWebview.loadUrl(imageUrl)
            } else if (mimeType == "image/png") {
                miniChartImageView.visibility = View.VISIBLE
                miniChartWebview.visibility = View.GONE
                indexFooter.root.visibility = View.VISIBLE
                // footerSetUp writes the time from the activity's model, and the next line
                // overwrites it with the time of the model being rendered.
                footerSetUp()
                indexFooter.realTime.text = "${dataModel?.nssTime ?: ""} HKT"
                Picasso.get().load(imageUrl)
                    .placeholder(R.drawable.default_image)
                    .into(miniChartImageView)
            }
        }
    }

    private fun footerSetUp() {
        binding.indexChartLayout.run {
            // This reads the activity's indexListDataModel; initMainContent then sets the time
            // from the model it was passed.
            indexFooter.realTime.text =
                "${indexListDataModel?.nssTime ?: ""} HKT"
            // The disclaimer link opens in whatever app handles ACTION_VIEW for that URI. The
            // listener is attached again on every PNG render.
            indexFooter.condition.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data =
                        Uri.parse("http://content.example/content/tc/disclaimer.php ")
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Hides all three related-stock views together. showRelatedStockWidget below reverses exactly
     * these three.
     */
    private fun hideRelatedStockWidget() {
        with(binding) {
            tvRelatedStockTitle.visibility = View.GONE
            llRelatedStockTitle.visibility = View.GONE
            rvStockListRecyclerView.visibility = View.GONE
        }
    }

    private fun showRelatedStockWidget() {
        with(binding) {
            tvRelatedStockTitle.visibility = View.VISIBLE
            llRelatedStockTitle.visibility = View.VISIBLE
            rvStockListRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Last horizontal offset reported by a related-stock row. It is reapplied to the first row
     * after each sort.
     */
    var currentXAxis = 0
    var upIcon = -1
    var downIcon = -1
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Opens StockActivity for the tapped row, passing its stockCode as "stockId" and menuHeader
     * false.
     */
    fun toStockPage(item: RelatedStockDisplayModel) {
        val stockCode = item.stockCode
        val intent = Intent(this, StockActivity::class.java)
        intent.putExtra("stockId", stockCode)
        intent.putExtra("menuHeader", false)
        startActivity(intent)
    }

    /**
     * One direction flag per sortable column. true means the next tap sorts descending and shows
     * downIcon. Tapping any column resets the other four to true, so returning to a column always
     * starts descending.
     */
    private var ascSort = true
    private var ascSortForPrice = true
    private var ascSortForRate = true
    private var ascSortForTurnover = true
    private var ascSortForVolume = true
    /**
     * Called from onCreate only for the two related-stock index codes. It wires app-bar gating of
     * the swipe, the five column sort headers, and the header scroll sync.
     */
    fun initListener(){
        // Pull-to-refresh only while the app bar is fully expanded
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            if (layout != null && abs(i) == layout.totalScrollRange) {
                binding.laySwipe.isEnabled = false
            } else if (i == 0) {
                binding.laySwipe.isEnabled = true
            } else{
                binding.laySwipe.isEnabled = false
            }
        })
        // Each tap flips this column's direction and asks the view model to re-sort. The new list
        // arrives through the relatedStock observer, which rebuilds the adapter. Only the tapped
        // column's arrow stays visible.
        binding.title1Layout.setOnClickListener {
            binding.title1Icon.visibility = View.VISIBLE
            if (ascSort) {
                indexDetailViewModel.sortRelatedStock(IndexDetailViewModel.SortType.STOCK_CODE_DESC)
                ascSort = false
                binding.title1Icon.setImageResource(downIcon)
            } else {
                indexDetailViewModel.sortRelatedStock(IndexDetailViewModel.SortType.STOCK_CODE_ASC)
                ascSort = true
                binding.title1Icon.setImageResource(upIcon)
            }
            binding.title2Icon.visibility = View.GONE
            binding.title3Icon.visibility = View.GONE
            binding.title4Icon.visibility = View.GONE
            binding.title5Icon.visibility = View.GONE

            ascSortForPrice = true
            ascSortForRate = true
            ascSortForTurnover = true
            ascSortForVolume = true
            // Restore the first row's horizontal scroll once the sorted list is bound
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                val headerViewHolder = binding.rvStockListRecyclerView.findViewHolderForLayoutPosition(0)
                (headerViewHolder as? RelatedStockViewHolder)?.scrollTo(currentXAxis)
            },100)
        }
        // Same toggle as column 1, for price (PRICE_DESC / PRICE_ASC).
        binding.title2Layout.setOnClickListener {
            binding.title2Icon.visibility = View.VISIBLE
            if (ascSortForPrice) {
                indexDetailViewModel.sortRelatedStock(IndexDetailViewModel.SortType.PRICE_DESC)
                ascSortForPrice = false
                binding.title2Icon.setImageResource(downIcon)

            } else {
                indexDetailViewModel.sortRelatedStock(IndexDetailViewModel.SortType.PRICE_ASC)
                ascSortForPrice = true
                binding.title2Icon.setImageResource(upIcon)

            }
            binding.title1Icon.visibility = View.GONE
            binding.title3Icon.visibility = View.GONE
            binding.title4Icon.visibility = View.GONE
            binding.title5Icon.visibility = View.GONE

            ascSort = true
            ascSortForRate = true
            ascSortForTurnover = true
            ascSortForVolume = true
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                val headerViewHolder = binding.rvStockListRecyclerView.findViewHolderForLayoutPosition(0)
                (headerViewHolder as? RelatedStockViewHolder)?.scrollTo(currentXAxis)
            },100)
        }
        // Same toggle, for the change sort (DELTA_DESC / DELTA_ASC).
        binding.title3Layout.setOnClickListener {
            binding.title3Icon.visibility = View.VISIBLE
            if (ascSortForRate) {
                indexDetailViewModel.sortRelatedStock(IndexDetailViewModel.SortType.DELTA_DESC)
                ascSortForRate = false
                binding.title3Icon.setImageResource(downIcon)

            } else {
                indexDetailViewModel.sortRelatedStock(IndexDetailViewModel.SortType.DELTA_ASC)
                ascSortForRate = true
                binding.title3Icon.setImageResource(upIcon)

            }
            binding.title1Icon.visibility = View.GONE
            binding.title2Icon.visibility = View.GONE
            binding.title4Icon.visibility = View.GONE
            binding.title5Icon.visibility = View.GONE

            ascSort = true
            ascSortForPrice = true
            ascSortForTurnover = true
            ascSortForVolume = true
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                val headerViewHolder = binding.rvStockListRecyclerView.findViewHolderForLayoutPosition(0)
                (headerViewHolder as? RelatedStockViewHolder)?.scrollTo(currentXAxis)
            },100)
        }
        // Same toggle, for turnover (TURNOVER_DESC / TURNOVER_ASC).
        binding.title4Layout.setOnClickListener {
            binding.title4Icon.visibility = View.VISIBLE
            if (ascSortForTurnover) {
                indexDetailViewModel.sortRelatedStock(IndexDetailViewModel.SortType.TURNOVER_DESC)
                ascSortForTurnover = false
                binding.title4Icon.setImageResource(downIcon)

            } else {
                indexDetailViewModel.sortRelatedStock(IndexDetailViewModel.SortType.TURNOVER_ASC)
                ascSortForTurnover = true
                binding.title4Icon.setImageResource(upIcon)

            }
            binding.title1Icon.visibility = View.GONE
            binding.title2Icon.visibility = View.GONE
            binding.title3Icon.visibility = View.GONE
            binding.title5Icon.visibility = View.GONE

            ascSort = true
            ascSortForPrice = true
            ascSortForRate = true
            ascSortForVolume = true
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                val headerViewHolder = binding.rvStockListRecyclerView.findViewHolderForLayoutPosition(0)
                (headerViewHolder as? RelatedStockViewHolder)?.scrollTo(currentXAxis)
            },100)
        }
        // Same toggle, for volume (VOLUME_DESC / VOLUME_ASC).
        binding.title5Layout.setOnClickListener {
            binding.title5Icon.visibility = View.VISIBLE
            if (ascSortForVolume) {
                indexDetailViewModel.sortRelatedStock(IndexDetailViewModel.SortType.VOLUME_DESC)
                ascSortForVolume = false
                binding.title5Icon.setImageResource(downIcon)

            } else {
                indexDetailViewModel.sortRelatedStock(IndexDetailViewModel.SortType.VOLUME_ASC)
                ascSortForVolume = true
                binding.title5Icon.setImageResource(upIcon)

            }
            binding.title1Icon.visibility = View.GONE
            binding.title2Icon.visibility = View.GONE
            binding.title3Icon.visibility = View.GONE
            binding.title4Icon.visibility = View.GONE

            ascSort = true
            ascSortForPrice = true
            ascSortForRate = true
            ascSortForTurnover = true
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                val headerViewHolder = binding.rvStockListRecyclerView.findViewHolderForLayoutPosition(0)
                (headerViewHolder as? RelatedStockViewHolder)?.scrollTo(currentXAxis)
            },100)
        }
        // Keep the header row aligned with the list's horizontal scroll position
        binding.upperScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            (binding.rvStockListRecyclerView.findViewHolderForLayoutPosition(0) as? RelatedStockViewHolder)?.let {
                // The listener ignores the scroll arguments and reads the target from row 0's
                // getLowerScroll. The header therefore moves only while position 0 is laid out as
                // a RelatedStockViewHolder.
                binding.upperScrollView.smoothScrollTo(it.getLowerScroll(), 0)
            }
        })
    }
}
