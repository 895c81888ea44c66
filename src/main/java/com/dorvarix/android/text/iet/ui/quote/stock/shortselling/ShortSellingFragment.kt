/*
 * Shows short-selling data for one stock as a list, a line chart and a bar chart, with a tab that
 * switches between the two charts. Above them sits a header with the stock's price and change. The
 * URL and stock code in the arguments reach ShortSellingViewModel through initData. Observers set
 * in onViewCreated then pass its LiveData to the adapter, the charts and the empty-state layout.
 * The header reads the stock from the activity-scoped StockViewModel and colours it by the sign of
 * the change and the user's up/down colour preference. Its follow button either asks for login or
 * loads the portfolio list, whose popup callback adds the stock through PortfolioViewModel.
 */
package com.dorvarix.android.text.iet.ui.quote.stock.shortselling

import android.content.Context
import android.content.Intent
import android.graphics.Color.rgb
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.dorvarix.android.text.iet.network.apiModel.Result
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.text.iet.constant.SignatureCode
import com.dorvarix.android.text.iet.model.data.StockFull
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.portfolio.slider.PortfolioViewModel
import com.dorvarix.android.text.iet.ui.quote.stock.detail.StockViewModel
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.general.StringUtil
import com.dorvarix.android.text.iet.util.layout.AlertDialogUtil
import com.dorvarix.android.text.iet.util.portfolio.PortfolioPopupUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentShortSellingBinding

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShortSellingFragment: Hilt_ShortSellingFragment() {
    private val TAG = "ShortSellingFragment"
    /**
     * Scoped to the fragment, so the short-selling request belongs to this instance;
     * stockViewModel below is shared with the host activity and supplies the header's stock.
     */
    private val viewModel by viewModels<ShortSellingViewModel>()
    private val stockViewModel by activityViewModels<StockViewModel>()
    /**
     * Built when the fragment is constructed; it is attached to the RecyclerView in initView and
     * fed by the shortSellingList observer.
     */
    private val adapter = ShortSellingAdapter(this)

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before that.
     */
    lateinit var dataBinding: FragmentShortSellingBinding
    lateinit var mContext: Context

    /**
     * threeFormat prints the price with grouping and three decimals, e.g. 1234.5 as "1,234.500";
     * the signed formats always show a sign, e.g. 1.5 as "+1.50" and -0.25 as "-0.250" with
     * percent3Format.
     */
    private val threeFormat = DecimalFormat("#,##0.000")
    private val percentFormat = DecimalFormat("+#,##0.00;-#,##0.00")
    private val percent3Format = DecimalFormat("+#,##0.000;-#,##0.000")

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    // Portfolio variable
    private val portfolioViewModel by viewModels<PortfolioViewModel>()
    /**
     * Set only when addStock receives a successful portfolio list; addStockToPortfolio reads it to
     * show the success popup.
     */
    lateinit var portfolioPopupUtil: PortfolioPopupUtil

    // Variables
    lateinit var stockCode: String


    companion object {
        private const val KEY_SHORT_SELLING_URL = "KEY_SHORT_SELLING_URL"
        private const val KEY_STOCK_CODE = "KEY_STOCK_CODE"

        /**
         * Builds the arguments that initData reads; both values must be present for the data
         * request to be made.
         */
        fun createBundle(url: String, stockCode: String): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_SHORT_SELLING_URL, url)
            bundle.putString(KEY_STOCK_CODE, stockCode)
            return bundle
        }
    }

    /**
     * The data request starts here, before the view is returned, so the LiveData may already hold
     * values when initObserver subscribes in onViewCreated and will deliver them then.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_short_selling,
            container,
            false
        )
        mContext = requireContext()
        initData()
        // Lets any LiveData bound in the layout update with this fragment's lifecycle.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    /**
     * Nothing is deferred here; loading begins in initData instead.
     */
    override fun lazyLoad() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter and header are set up before the observers that push data into them.
        initView()
        initListener()
        initObserver()
    }

    fun initData() {
        arguments?.let{
            // A missing code becomes the text "null" in the field, while the request below is made
            // only when both the URL and the code are present.
            val stockCode = it.getString(KEY_STOCK_CODE)
            this.stockCode = stockCode.toString()
            val shortSellingUrl = it.getString(KEY_SHORT_SELLING_URL)
            if(shortSellingUrl != null && stockCode != null) {
                viewModel.getShortSellingData(shortSellingUrl, stockCode)
            }
        }
    }

    fun initView() {
        dataBinding.rvShortSellingList.adapter = adapter

        initStockLayout()
    }

    fun initListener() {
        // Tab 0 shows the line chart and tab 1 the bar chart; other positions, unselection and
        // reselection change nothing.
        dataBinding.shortSellingChartTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    if(tab.position == 0) {
                        dataBinding.shortSellingLineChart.visibility = View.VISIBLE
                        dataBinding.shortSellingBarChart.visibility = View.GONE
                    } else if(tab.position == 1) {
                        dataBinding.shortSellingLineChart.visibility = View.GONE
                        dataBinding.shortSellingBarChart.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    fun initObserver() {
        viewModel.shortSellingList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Each new list configures the chart again before setting its data, so the axis formatters
        // and ranges follow the latest dates and values.
        viewModel.barChartList.observe(viewLifecycleOwner) {
            initBarChart(dataBinding.shortSellingBarChart)
            setBarChartData(dataBinding.shortSellingBarChart, it)
        }

        viewModel.lineCharList.observe(viewLifecycleOwner) {
            initLineChart(dataBinding.shortSellingLineChart)
            setLineData(dataBinding.shortSellingLineChart, it)
        }

        // true hides the scroll view and shows the no-record layout; false does the reverse.
        viewModel.showEmptyLayout.observe(viewLifecycleOwner) {
            if(it) {
                dataBinding.nsv.visibility = View.GONE
                dataBinding.clNoRecord.visibility = View.VISIBLE
            } else {
                dataBinding.nsv.visibility = View.VISIBLE
                dataBinding.clNoRecord.visibility = View.GONE
            }
        }
    }


    private fun initStockLayout() {
        // With no stock in the shared StockViewModel, the whole header is hidden instead.
        stockViewModel.getStockInfo()?.let { stockFull ->
            dataBinding.apply {
                stockLayout.visibility = View.VISIBLE
                // Inside dataBinding.apply, stockCode and stockName are the binding's views, not
                // the fragment field. A code that is not an integer throws here and leaves both
                // texts unset; code "5" shows as "00005".
                try{
                    stockCode.text = String.format("%05d", stockFull.code.toInt())
                    stockName.text = stockFull.name ?: stockFull.nameChi ?: stockFull.nameEng ?: ""
                } catch (e: java.lang.Exception){

                }
                // A value that is empty or "-" shows "--"; otherwise it is parsed as a double, and
                // text that is not numeric throws out of this method.
                if(StringUtil.isNotEmpty(stockFull.nominal) && stockFull.nominal != "-"){
                    stockPrice.text = threeFormat.format(stockFull.nominal.toString().toDouble())
                } else {
                    stockPrice.text = "--"
                }
                if(StringUtil.isNotEmpty(stockFull.change) && stockFull.change != "-"){
                    stockPriceChange.text = percent3Format.format(stockFull.change.toString().toDouble())
                } else {
                    stockPriceChange.text = "--"
                }
                if(StringUtil.isNotEmpty(stockFull.percentChange) && stockFull.percentChange != "-") {
                    // The percentage is wrapped in brackets with a sign, e.g. 2.5 becomes
                    // "(+2.50%)".
                    stockPercentChange.text = "(" + percentFormat.format(stockFull.percentChange.toString().toDouble()) + "%)"
                } else {
                    stockPercentChange.text = "--"
                }

                // A logged-in user goes straight to addStock. Others get a dialog with login,
                // register and understood buttons, tagged with the market stock page signature
                // code.
                followBtn.setOnClickListener {
                    if (loginUtil.isLogin()) {
                        addStock()
                    } else {
                        val alertLoginDialogUtil = AlertDialogUtil(requireContext(), requireContext().resources.getString(R.string.alert_login_stock_text), true)
                        alertLoginDialogUtil.setSignCode(SignatureCode.MarketStockMainPage.signCode)
                        val buttonList = mutableListOf<AlertDialogUtil.AlertButton>()
                        buttonList.add(alertLoginDialogUtil.loginButton)
                        buttonList.add(alertLoginDialogUtil.registerButton)
                        buttonList.add(alertLoginDialogUtil.understoodButton)
                        alertLoginDialogUtil.setButton(buttonList)
                        alertLoginDialogUtil.showDialog()
                    }
                }

                updateStockColor(stockFull)
            }
        } ?: kotlin.run {
            dataBinding.stockLayout.visibility = View.GONE
        }
    }

    private fun updateStockColor(stockFull: StockFull){
        try{
            // An empty change or "-" counts as no change; any parse error is caught below and
            // leaves the colours and icon as they were.
            val change = if(StringUtil.isNotEmpty(stockFull.change) && !stockFull.change.equals("-")){
                stockFull.change.toString().toFloat()
            } else {
                0f
            }
            if (change > 0f) {
                // The preference flips the mapping. Under "Up Red Down Green", matched ignoring
                // case, a rise uses plate_down and a fall uses plate_up; otherwise a rise uses
                // plate_up and a fall uses plate_down. A zero change always uses plate_unchange
                // and clears the icon.
                if (preferencesUtils.getUpDownColor().equals("Up Red Down Green", true)) {
                    setStockColor(ContextCompat.getColor(requireContext(), R.color.plate_down))
                } else {
                    setStockColor(ContextCompat.getColor(requireContext(), R.color.plate_up))
                }
                dataBinding?.stockChangeIcon?.text = getString(R.string.general_stock_icon_up)
            } else if (change < 0f) {
                if (preferencesUtils.getUpDownColor().equals("Up Red Down Green", true)) {
                    setStockColor(ContextCompat.getColor(requireContext(), R.color.plate_up))
                } else {
                    setStockColor(ContextCompat.getColor(requireContext(), R.color.plate_down))
                }
                dataBinding?.stockChangeIcon?.text = getString(R.string.general_stock_icon_down)
            } else if (change == 0f) {
                setStockColor(ContextCompat.getColor(requireContext(), R.color.plate_unchange))
                dataBinding?.stockChangeIcon?.text = ""
            }
        } catch (e: Exception){

        }
    }

    /**
     * Applies one colour to the icon, price, change and percentage texts.
     */
    private fun setStockColor(color: Int) {
        dataBinding?.apply {
            stockChangeIcon.setTextColor(color)
            stockPrice.setTextColor(color)
            stockPriceChange.setTextColor(color)
            stockPercentChange.setTextColor(color)
        }
    }

    /**
     * Adds the stock to the portfolio picked in the popup: a stock added shows the popup's success
     * note and asks for the stock's missions, a stock refused shows the reason.
     */
    private suspend fun addStockToPortfolio(fragment: ShortSellingFragment, portfolioOrder: Int) {
        // portfolioOrder indexes portfolioViewModel.portfolioList, so it must follow the same
        // order as the list the popup was built from.
        fragment.portfolioViewModel.addStock(
            fragment.portfolioViewModel.portfolioList[portfolioOrder].portfolioId,
            fragment.stockCode
        ).collect { result ->
            if (result is Result.Success) {
                // Only Result.Success is acted on; other results pass with no message. After the
                // popup's success note, the mission list for the stock is requested.
                if (result.data.sucess) {
                    fragment.portfolioPopupUtil.successPopup(portfolioOrder)
                    fragment.portfolioViewModel.getMissionListById(fragment.stockCode)
                } else {
                    Toast.makeText(fragment.mContext, result.data.error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun addStock() {
        // onClick adds the stock in a coroutine tied to the fragment's lifecycle.
        // goToPortfolioClick opens MainActivity with extras for the portfolio replace type, the
        // tab position and a refresh flag.
        val callback = object : PortfolioPopupUtil.OnClickCallback {
            override fun onClick(portfolioOrder: Int) {
                lifecycleScope.launch { addStockToPortfolio(this@ShortSellingFragment, portfolioOrder) }
            }

            override fun goToPortfolioClick(portfolioOrder: Int) {
                val intent = Intent(mContext, MainActivity::class.java);
                intent.putExtra("mainReplaceType", "portfolioReplace")
                intent.putExtra("tabsPosition", portfolioOrder)
                intent.putExtra("needToRefresh", true)
                startActivity(intent)
            }
        }
        // The popup helper is built only from a successful portfolio list, with the callback
        // above; any other result leaves portfolioPopupUtil as it was.
        lifecycleScope.launch {
            portfolioViewModel.fetchPortfolioList()
                .collect {
                    if (it is Result.Success) {
                        portfolioPopupUtil = PortfolioPopupUtil(mContext, stockCode, callback, it.data)
                    }
                }
        }
    }

    /**
     * Gives the chart a static look. Touch, drag, scale and zoom are off, only the bottom x axis
     * and the left axis draw, and the x labels are rotated 300 degrees.
     */
    private fun initLineChart(lineChart: LineChart) {
        lineChart.apply {
            description.isEnabled = false

            setTouchEnabled(false)

            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                }

                override fun onNothingSelected() {
                }
            })

            setDrawGridBackground(false)
            isDragEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)

            xAxis.apply {
                setDrawGridLines(false)
                setDrawLabels(true)
                position = XAxis.XAxisPosition.BOTTOM
                labelRotationAngle = 300f
                textColor = ContextCompat.getColor(requireContext(),R.color.tab_text)
                // Adds half an x unit of space before the first index.
                spaceMin = 0.5f
            }

            axisLeft.apply {
                setDrawLabels(true)
                // Draws exactly three evenly spaced labels from the axis minimum to its maximum,
                // because force is true.
                setLabelCount(3, true)
                textColor = ContextCompat.getColor(requireContext(),R.color.short_selling_line_chart_label_color)
            }

            axisRight.isEnabled = false
        }
    }

    /**
     * X positions are list indices, so the date formatter below maps index i to
     * lineChartList[i].date.
     */
    private fun setLineData(chart: LineChart, lineChartList: List<ShortSellingChartDisplayModel>) {
        val values = ArrayList<Entry>()
        var maxPercentage = 0f

        lineChartList.forEachIndexed { index, shortSellingChartDisplayModel ->
            values.add(Entry(index.toFloat(), shortSellingChartDisplayModel.data))
            // The running maximum is capped at 100, so the axis top never goes past 105.
            if(shortSellingChartDisplayModel.data > maxPercentage) {
                maxPercentage = if (shortSellingChartDisplayModel.data < 100f) shortSellingChartDisplayModel.data else 100f
            }

        }

        chart.apply {
            xAxis.valueFormatter = IndexAxisValueFormatter(lineChartList.map{it.date})
            axisLeft.apply {
                valueFormatter = PercentFormatter()
                axisRight.isEnabled = false
                // Rounds the peak to the nearest multiple of 5 and adds 5 of headroom. A peak of
                // 12.3 gives 12.3/5 = 2.46, rounded to 2, so the top is 15. A peak of 13 gives
                // 2.6, rounded to 3, so the top is 20. An empty list gives 5.
                axisMaximum = ((maxPercentage/5).roundToInt() * 5 + 5).toFloat()
                axisMinimum = 0f
            }
            // If the chart already holds a dataset, its values are replaced in place and the chart
            // is refreshed. Otherwise a styled dataset, a data object and a legend are created,
            // and the x animation runs.
            if (chart.data != null &&
                chart.data!!.dataSetCount > 0
            ) {
                val set1 = chart.data!!.getDataSetByIndex(0) as LineDataSet
                set1.values = values
                set1.notifyDataSetChanged()
                chart.data!!.notifyDataChanged()
                chart.notifyDataSetChanged()
                chart.invalidate()
            } else {

                // create a dataset and give it a type
                val set1 = LineDataSet(values, "")
                set1.setDrawIcons(false)

                set1.highLightColor = rgb(255, 153, 0)
                set1.color = rgb(255, 153, 0)
                set1.setCircleColor(rgb(255, 153, 0))
                set1.lineWidth = 2f
                set1.circleRadius = 3f
                set1.setDrawCircles(false)
                set1.setDrawHighlightIndicators(false)
                set1.setFormLineWidth(0f)
                set1.setFormSize(0f)
                set1.setDrawCircleHole(false)
                set1.valueTextSize = 9f

                set1.setDrawValues(false)
                set1.setDrawFilled(false)
                // Fill drawing is off, but this formatter would close the area at the left axis
                // minimum, which is set to 0 above.
                set1.fillFormatter = IFillFormatter { _, _ -> chart.axisLeft.axisMinimum }
                val dataSets = ArrayList<ILineDataSet>()
                dataSets.add(set1) // add the data sets
                // create a data object with the data sets
                val data = LineData(dataSets)
                chart.data = data

                chart.animateX(1500)

                val l: Legend = chart.legend
                l.form = Legend.LegendForm.LINE
                l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                l.orientation = Legend.LegendOrientation.HORIZONTAL
                l.setDrawInside(false)
            }
        }
    }

    /**
     * Runs on every bar-list emission, so both animations restart whenever new data arrives.
     */
    fun initBarChart(barChartView: BarChart) {
        barChartView.apply {
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            isHighlightFullBarEnabled = false
            setDrawBorders(false)
            description.isEnabled = false
            animateY(1000, Easing.Linear)
            animateX(1000, Easing.Linear)
        }

        val xAxis: XAxis = barChartView.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.granularity = 1f
        xAxis.labelRotationAngle = 300f
        xAxis.setDrawGridLines(false)
        xAxis.textColor = ContextCompat.getColor(requireContext(),R.color.tab_text)

        val leftAxis: YAxis = barChartView.axisLeft
        val rightAxis: YAxis = barChartView.axisRight
        // LargeValueFormatter shortens axis values by powers of a thousand using these suffixes,
        // with the empty suffix for values under a thousand.
        val suffix = arrayOf("","K","M","B","T")
        val formatter = LargeValueFormatter()
        formatter.setSuffix(suffix)
        leftAxis.valueFormatter = formatter

        leftAxis.textColor = ContextCompat.getColor(requireContext(),R.color.short_selling_bar_chart_label_color)
        leftAxis.setLabelCount(3, true)
        rightAxis.isEnabled = false

        val legend: Legend = barChartView.legend
        legend.form = Legend.LegendForm.LINE
        legend.textSize = 11f

        barChartView.setTouchEnabled(false)
        barChartView.isDragEnabled = false
        barChartView.setScaleEnabled(false)
        barChartView.setPinchZoom(false)

        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.setDrawInside(false)
    }

    /**
     * Unlike the line chart, a new BarDataSet and BarData replace the old data on every call.
     */
    fun setBarChartData(barChart: BarChart, barChartList: List<ShortSellingChartDisplayModel>) {
        val shortSellingData = ArrayList<BarEntry>()
        var maxPercentage = 0f

        barChartList.forEachIndexed { index, shortSellingChartDisplayModel ->
            shortSellingData.add(BarEntry(index.toFloat(), shortSellingChartDisplayModel.data))
            if(shortSellingChartDisplayModel.data > maxPercentage) {
                maxPercentage = shortSellingChartDisplayModel.data
            }
        }

        barChart.apply {
            xAxis.valueFormatter = IndexAxisValueFormatter(barChartList.map{it.date})
            axisLeft.apply {
                axisMinimum = 0f
                // The upper bound is the peak plus 5 percent, truncated to a whole number. A peak
                // of 1000 gives 1050, and a peak of 37 gives 38.85, truncated to 38. An empty list
                // gives 0, the same as the minimum.
                axisMaximum = (maxPercentage*1.05).toInt().toFloat()
            }
            val set1 = BarDataSet(shortSellingData, "")
            set1.color = rgb(102, 204, 255)
            set1.setFormLineWidth(0f)
            set1.setFormSize(0f)
            set1.setDrawValues(false)
            val data = BarData(set1)
            // Each bar takes 0.3 of an x unit, which leaves gaps between entries.
            data.barWidth = 0.3f
            setData(data)
        }
    }
}
