/*
 * Shows a ranked list of hot-search stocks with a banner, a swipe-to-refresh control and a
 * duration picker. onViewCreated finds the progress overlay, loads the banner, requests the top-50
 * data from BigMarketViewModel, sets up swipe refresh and then observes top50Quote. Each non-empty
 * Success sorts the details by ranking, builds a new adapter, and shows either a spinner or a
 * single label for the duration choices. Picking a spinner entry requests the data again, and that
 * result comes back through the same observer. The refresh flag is set by a swipe and cleared when
 * a result arrives; it decides whether the overlay is shown and whether a success toast appears.
 */
package com.dorvarix.android.text.iet.ui.portfolio.bigMarket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.portfolio.HotSearchAdapter
import com.dorvarix.android.text.iet.model.portfolio.LatestTopQuote
import com.dorvarix.android.text.iet.model.portfolio.TopQuoteDetail
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentHotSearchBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HotSearchStockFragment :Hilt_HotSearchStockFragment(),
    HotSearchRecyclerViewClickListener{
    private val TAG="HotSearchFragment"
    private val viewModel: BigMarketViewModel by viewModels()
    private lateinit var hotSearchRecyclerView:RecyclerView
    private lateinit var hotSearchAdapter: HotSearchAdapter
    /**
     * Replaced by the details list of each non-empty Success, then sorted in place, so it is the
     * same list object that the result holds.
     */
    private var quoteDetailList=ArrayList<TopQuoteDetail>()
    /**
     * True only between a swipe and its result. While true, getApiData skips the full overlay
     * because the swipe spinner is already showing, and initAdapter shows the success toast.
     */
    private var refresh =false
    lateinit var binding: FragmentHotSearchBinding
    private lateinit var progressBar : RelativeLayout


    companion object {
        fun newInstance() = HotSearchStockFragment()
    }
    /**
     * Set in onCreateView and used later for the adapter and the layout manager.
     */
    private lateinit var mContext: Context
    private lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil
    @Inject
    lateinit var preferencesUtils: PreferencesUtils
    private lateinit var bannerLayout: ImageView
    /**
     * Resolved through requireView() on every access, so it must not be read before
     * onCreateView returns.
     */
    val refreshTime: Spinner get() = requireView().findViewById(R.id.refresh_time)
    val refreshTimeSingle: TextView get() = requireView().findViewById(R.id.refresh_time_single)
    private lateinit var dropdownHeader: LinearLayout
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        mContext = requireContext()
        binding = FragmentHotSearchBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?
    ) {
        super.onActivityCreated(savedInstanceState)
        // Must be assigned before getApiData, which sets its visibility.
        progressBar= requireView().findViewById(R.id.progressBarLayout_hot_search)
        initBanner()
        getApiData()
        initSwipe()
        initEvent()
        initObserver()

    }


    override fun onResume() {
        super.onResume()
        // Logs a screen event on every resume, so returning from StockActivity logs it again.
        firebaseLogUtil.clear()
            .putString("screen_name", "market")
            .putString("content_type", "data")
            .putString("top_tab","大市")
            .putString("bot_tab", "組合")
            .putString("main_tab","熱度榜")
            .putString("event_id", "4526")
            .logEvent()

    }

    fun initObserver(){
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and is
        // attached again for a new view.
        viewLifecycleOwner?.let { lifecycleOwner ->

            viewModel.top50Quote.observe(lifecycleOwner) { result ->

                when (result) {
                    Result.Loading -> {
                        Log.d(TAG, "result Loading")
                    }
                    is Result.Error -> {
                        Log.d(TAG, "result Error")
                        progressBar.visibility=View.GONE
                        binding.hotSearchLaySwipe.isRefreshing = false
                        refresh = false
                    }
                    is Result.Success -> {
                        // Hidden on Success and Error, so on Loading the progress bar keeps
                        // its current state.
                        progressBar.visibility=View.GONE
                        Log.d(TAG, "top50Quote observe: ${result.data}")
                        try {
                            // A zero totalQuote only ends the swipe state, so the list from the
                            // previous result stays on screen.
                            if(result.data.totalQuote != 0){
                                setRecyclerviewData(result.data)
                                // More than one choice uses the spinner. One choice or none uses
                                // the label, and with none the label text stays as it was.
                                if(result.data.durationChoice.size>1){
                                    setRefreshAdapter(result.data)
                                    refreshTime.visibility = View.VISIBLE
                                    refreshTimeSingle.visibility = View.GONE
                                }else{
                                    setSingleRefreshTime(result.data)
                                    refreshTime.visibility = View.GONE
                                    refreshTimeSingle.visibility = View.VISIBLE
                                }
                            }else{
                                binding.hotSearchLaySwipe.isRefreshing = false
                                refresh = false
                            }
                        }catch (e: Exception){
                        }
                    }
                }
            }
        }
    }

    fun initBanner(){
        try {
            bannerLayout = requireView().findViewById(R.id.hot_search_banner)
            val url = preferencesUtils.getMarket().bannerImgUrl
            Log.d(TAG, "test bannerurl : $url")
            Picasso.get()
                .load(url)
                .error(R.drawable.hot_search_banner)
                .into(bannerLayout)
        }catch (e:Exception){

        }
    }

    fun setRecyclerviewData(latestTopQuote :LatestTopQuote ){
        quoteDetailList=latestTopQuote.details
        // Lists of size 0 or 1 are already in order, so they skip the sort.
        if(quoteDetailList.size>1)
            quoteDetailList.sortBy { it.ranking }
        initAdapter()
    }
    fun setRefreshAdapter(latestTopQuote :LatestTopQuote){
        val dChoice = latestTopQuote.duration
        val list= latestTopQuote.durationChoice
        val adapterList =list.map { it.message }
        // The key match ignores case. i is -1 when no choice's key equals duration.
        val i= list.indexOfFirst { it.key.equals(dChoice,true)  }



        // Each Success with several choices builds a new adapter and a new listener, so the
        // skip-first flag starts as true again each time.
        val adapter = ArrayAdapter(requireContext(), R.layout.item_hot_search_default_text, adapterList.toTypedArray())

        var first = true
        adapter.setDropDownViewResource(R.layout.item_hot_search_spinnter_text)
        refreshTime.adapter=adapter

        refreshTime.setSelection(i)
        refreshTime.onItemSelectedListener = RefreshTimeItemSelectedListener(first, this, latestTopQuote)

    }
    // Skips the selection fired by setSelection, then reloads with the chosen duration
    private class RefreshTimeItemSelectedListener(var first: Boolean, var fragment: HotSearchStockFragment, var dChoice:LatestTopQuote): AdapterView.OnItemSelectedListener {
        override fun onItemSelected( parent: AdapterView<*>?,
            view: View?, position: Int, id: Long) {
            if(first){
                first=false
                return
            }
            // For example, with keys ["5","30"] and duration "30", the spinner opens at position
            // 1; picking position 0 requests "5". This path skips getApiData, so neither the
            // overlay nor the toast appears.
            val min=dChoice.durationChoice[position].key
            fragment.viewModel.getTop50SearchQuote(min)
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }
    fun setSingleRefreshTime(latestTopQuote: LatestTopQuote){
        val dChoice = latestTopQuote.duration
        val list= latestTopQuote.durationChoice
        // Shows the message of the choice whose key matches duration, ignoring case, and leaves
        // the label alone when no key matches.
        val choice = list.firstOrNull { it.key.equals(dChoice,true) }
        if(choice!=null){
            refreshTimeSingle.text = choice.message
        }

    }

    fun getApiData() {
        // On the first load refresh is false, so the overlay appears until Success or Error hides
        // it.
        if(!refresh) {
            progressBar.visibility = View.VISIBLE
        }
        viewModel.getTop50SearchQuote()
    }

    fun initAdapter(){
        // dismiss swipe layout progress bar
        binding.hotSearchLaySwipe.isRefreshing = false
        // A toast appears only for a swipe-triggered load. The initial load and spinner reloads
        // show none.
        if(refresh) {
            Toast.makeText(context, R.string.updateSucess, Toast.LENGTH_SHORT).show()

        }
        refresh=false
        hotSearchRecyclerView=requireView().findViewById(R.id.hot_search_stock)
        // A new adapter and layout manager are created on every Success instead of updating the
        // existing adapter.
        hotSearchAdapter = HotSearchAdapter(mContext, this@HotSearchStockFragment)
        // The sorted details pass through the view model before they reach the adapter.
        hotSearchAdapter.submitList(viewModel.getHotSearchStockList(quoteDetailList))
        linearLayoutManager = LinearLayoutManager(mContext)
        hotSearchRecyclerView.layoutManager=linearLayoutManager
        hotSearchRecyclerView.adapter=hotSearchAdapter
    }

    private fun initSwipe(){
        binding.hotSearchLaySwipe.setOnRefreshListener {
            // refresh is set before getApiData so that getApiData does not show the full overlay
            // over the swipe spinner.
            binding.hotSearchLaySwipe.isRefreshing = true
            refresh = true
            getApiData()
        }

        // The swipe spinner cycles through these four colours.
        binding.hotSearchLaySwipe.setColorSchemeResources(android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light)

    }


    private fun initEvent(){
        dropdownHeader= requireView().findViewById(R.id.hot_search_drop)
    }

    /**
     * Logs the tapped stock code, then opens StockActivity with that code and the source tab. When
     * the fragment has no context, no activity is started.
     */
    override fun onViewClick(position: Int, stockCode:String) {
        // Log GA
        firebaseLogUtil.clear()
            .putString("screen_name", "portfo")
            .putString("content_type", "portfo")
            .putString( "stock" ,stockCode)
            .putString("bot_tab", "組合")
            .putString("main_tab","熱度榜")
            .putString("top_tab","大市")
            .logEvent("stock_quote")

        val intent = Intent(context, StockActivity::class.java)
        intent.putExtra("menuHeader",false)
        intent.putExtra("stockId",stockCode)
        intent.putExtra("source","熱度榜")
        context?.startActivity(intent)
    }

}
