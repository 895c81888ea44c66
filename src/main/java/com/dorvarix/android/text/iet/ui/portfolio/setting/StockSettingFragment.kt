/*
 * Shows one stock's quote, the user's holding in it (average buying price, share count, date) and
 * its alert switches, and saves edits through StockSettingViewModel. The arguments that
 * createBundle builds pick the stock, portfolio, record and a StockSettingType. initData starts
 * the view model's loads during onCreateView, and the observers wired in onViewCreated fill the
 * views when stock info, portfolio and alert data arrive. setAlert fills the alert switches and
 * also attaches the listeners that push each change back through updateAlert. Transactions are
 * entered in AddTransactionActivity, whose result is folded here into a new average price and
 * share count; the toolbar's save button picks the upload call by setting type.
 */
package com.dorvarix.android.text.iet.ui.portfolio.setting

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Toast

import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.portfolio.alert.setting.MyAlertActivity
import com.dorvarix.android.text.iet.ui.portfolio.setting.transaction.AddTransactionActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentStockSettingBinding
import com.kyleduo.switchbutton.SwitchButton

import dagger.hilt.android.AndroidEntryPoint

import java.text.DecimalFormat

import javax.inject.Inject

/**
 * Hilt injects preferencesUtils and supplies the view model; setStockInfo reads preferencesUtils,
 * so injection must have happened before the first stock info arrives.
 */
@AndroidEntryPoint
class StockSettingFragment : Hilt_StockSettingFragment() {

    companion object {

        /**
         * Argument keys that createBundle writes and initView and initData read back.
         */
        const val KEY_STOCK_CODE = "KEY_STOCK_CODE"
        const val KEY_STOCK_SETTING_TYPE = "KEY_STOCK_SETTING_TYPE"
        const val KEY_PORTFOLIO_ID ="KEY_PORTFOLIO_ID"
        const val KEY_RECORD_ID = "KEY_RECORD_ID"

        /**
         * Field names passed to viewModel.updateAlert to say which alert setting a switch or its
         * value belongs to.
         */
        const val FIELD_IS_FOLLOWED_STOCK = "FIELD_IS_FOLLOWED_STOCK"
        const val FIELD_SWITCH_ON_STOCK_PRICE_ALERT = "FIELD_SWITCH_ON_STOCK_PRICE_ALERT"
        const val FIELD_SWITCH_ON_STOCK_CHANGE_ALERT = "FIELD_SWITCH_ON_STOCK_CHANGE_ALERT"
        const val FIELD_EQUAL_OR_HIGHER_THAN_TARGET_PRICE = "FIELD_EQUAL_OR_HIGHER_THAN_TARGET_PRICE"
        const val FIELD_EQUAL_OR_LOWER_THAN_TARGET_PRICE = "FIELD_EQUAL_OR_LOWER_THAN_TARGET_PRICE"
        const val FIELD_MORE_THAN_TARGET_CHANGE = "FIELD_MORE_THAN_TARGET_CHANGE"
        const val FIELD_LESS_THAN_TARGET_CHANGE = "FIELD_LESS_THAN_TARGET_CHANGE"
        const val FIELD_MORE_THAN_CHANGE_TARGET_PERCENTAGE = "FIELD_MORE_THAN_CHANGE_TARGET_PERCENTAGE"
        const val FIELD_LESS_THAN_CHANGE_TARGET_PERCENTAGE = "FIELD_LESS_THAN_CHANGE_TARGET_PERCENTAGE"
        const val FIELD_MORE_THAN_VOLUME_NUM = "FIELD_MORE_THAN_VOLUME_NUM"
        const val FIELD_WK_HIGH_52_ALERT = "FIELD_WK_HIGH_52_ALERT"
        const val FIELD_WK_LOW_52_ALERT = "FIELD_WK_LOW_52_ALERT"
        const val FIELD_ONE_MONTH_HIGH_ALERT = "FIELD_ONE_MONTH_HIGH_ALERT"
        const val FIELD_ONE_MONTH_LOW_ALERT = "FIELD_ONE_MONTH_LOW_ALERT"
        const val FIELD_CONTINUOUS_RISE_ALERT = "FIELD_CONTINUOUS_RISE_ALERT"
        const val FIELD_CONTINUOUS_FALL_ALERT = "FIELD_CONTINUOUS_FALL_ALERT"
        const val FIELD_VOLUME_ABNORMAL_ALERT = "FIELD_VOLUME_ABNORMAL_ALERT"

        /**
         * Picks the visible sections and the save call. ALL shows trading and alerts and saves
         * both. ALERT and ALERT_HIDE_MY_ALERT show only alerts and save alerts, and the latter
         * also hides the my-alert entry. TRADING and ALL_TO_TRANSACTION show only trading and save
         * trading; ALL_TO_TRANSACTION also opens the add-transaction screen once, when a record id
         * was given.
         */
        enum class StockSettingType {
            TRADING, ALERT, ALL, ALERT_HIDE_MY_ALERT, ALL_TO_TRANSACTION
        }

        /**
         * A null portfolio or record id is stored as null, so initData treats it as absent. The
         * type is stored as a Serializable and cast back in initData.
         */
        fun createBundle(
            stockCode: String,
            portfolio : String ? = null,
            recordId : String ? = null,
            stockSettingType: StockSettingType
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_STOCK_CODE, stockCode)
            bundle.putString(KEY_PORTFOLIO_ID, portfolio)
            bundle.putString(KEY_RECORD_ID, recordId)
            bundle.putSerializable(KEY_STOCK_SETTING_TYPE, stockSettingType)
            return bundle
        }
    }

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Scoped to this fragment, so the loaded data and edits last across view recreation for as
     * long as the fragment does.
     */
    private val viewModel: StockSettingViewModel by viewModels()
    /**
     * Assigned in onCreateView; every method that touches views relies on that having run first.
     */
    lateinit var dataBinding: FragmentStockSettingBinding

    val decimalFormat = DecimalFormat("#,###")
    /**
     * Always three decimals with grouping, e.g. 12.5 becomes "12.500".
     */
    val normalFormat = DecimalFormat("#,##0.000")
    /**
     * The explicit positive prefix gives a sign on gains: 1.5 becomes "+1.500". Zero uses the
     * positive pattern and becomes "+0.000".
     */
    val percentFormat = DecimalFormat("+#,##0.000;-#,##0.000")
    val dotFormat = DecimalFormat("#,##0.00")
    val threeFormat = DecimalFormat("#,##0.000")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_setting, container, false)
        // Binding to the view lifecycle lets layout expressions on viewModel LiveData refresh, and
        // stops them when the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewModel = viewModel

        // Loads start before observers exist. LiveData hands its latest value to an observer when
        // it is registered, so results that arrive before onViewCreated are still shown.
        initData()
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initObserver runs before initListener. setAlert, which the observers call, later
        // replaces the changeAlert listener that initListener sets.
        initView()
        initObserver()
        initListener()
    }

    override fun lazyLoad() {
    }

    fun initView() {
        // Without arguments or a type, the sections keep the visibility set in the layout.
        arguments?.let { arg ->
            (arg.getSerializable(KEY_STOCK_SETTING_TYPE))?.let {
                when (it) {
                    StockSettingType.ALL -> {
                        dataBinding.tvTitle.text = requireContext().getString(R.string.stock_setting_trading_title)
                        dataBinding.llTrading.visibility = View.VISIBLE
                        dataBinding.llNotify.visibility = View.VISIBLE
                    }
                    StockSettingType.ALERT -> {
                        dataBinding.tvTitle.text = requireContext().getString(R.string.stock_setting_alert_title)
                        dataBinding.llTrading.visibility = View.GONE
                        dataBinding.llNotify.visibility = View.VISIBLE
                    }
                    StockSettingType.TRADING, StockSettingType.ALL_TO_TRANSACTION -> {
                        dataBinding.tvTitle.text = requireContext().getString(R.string.stock_setting_trading_title)
                        dataBinding.llTrading.visibility = View.VISIBLE
                        dataBinding.llNotify.visibility = View.GONE
                    }
                    StockSettingType.ALERT_HIDE_MY_ALERT -> {
                        dataBinding.tvTitle.text = requireContext().getString(R.string.stock_setting_alert_title)
                        dataBinding.llTrading.visibility = View.GONE
                        dataBinding.llNotify.visibility = View.VISIBLE
                        dataBinding.myAlert.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun initObserver() {
        // Each observer forwards one LiveData to its fill method. Each new emission rewrites the
        // views, including fields the user may be editing.
        viewModel.stockInfo.observe(viewLifecycleOwner) { display ->
            setStockInfo(display)
        }

        viewModel.portfolio.observe(viewLifecycleOwner) { display ->
            setTradingInfo(display)
        }

        viewModel.stockAlert.observe(viewLifecycleOwner) { display ->
            setAlert(display)
        }

        // Handles the outcome of any of the three save calls started from toolbarRight.
        viewModel.createUpdatePostResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success ->{
                    // On success it shows a toast and then leaves the screen.
                    Toast.makeText(requireContext(),"保存成功",Toast.LENGTH_LONG).show()
                    requireActivity().onBackPressed()
                }
                is Result.Error ->{
                    // Where the error response marks the follow or change-alert part as failed,
                    // the matching switch is turned back off so the UI matches the server.
                    viewModel.errorResponse.value?.also {
                        if (it.followedStock.sucess == false) {
                            dataBinding.relativeNews.setChecked(false)
                        }
                        if (it.stockChangeAlert.sucess == false) {
                            dataBinding.changeAlert.setChecked(false)
                        }
                    }
                    // A non-empty message is shown in a dialog and the user stays on the screen.
                    // An empty message leaves the screen as if nothing went wrong.
                    if (result.errorMsg.isNotEmpty()) {
                        AlertDialog.Builder(requireContext())
                            .setTitle(R.string.alert_dialog)
                            .setMessage(result.errorMsg)
                            .setPositiveButton(R.string.confirm) { _, _ -> }
                            .show()
                    }  else {
                        requireActivity().onBackPressed()
                    }
                }
                else -> {}
            }
        }
    }

    fun initListener() {
        // With unsaved edits (isEditing true) it asks for confirmation before leaving.
        dataBinding.toolbarLeft.setOnClickListener {
            if (viewModel.isEditing.value == true) {
                openAlertDialog()
            } else {
                requireActivity().onBackPressed()
            }
        }

        // If stockSettingType has not been posted yet, or no type argument was given, a click does
        // nothing.
        dataBinding.toolbarRight.setOnClickListener {
            viewModel.stockSettingType.value?.let {
                when (it) {
                    StockSettingType.ALL -> viewModel.updateTradingAndAlertToServer()
                    StockSettingType.TRADING,StockSettingType.ALL_TO_TRANSACTION -> viewModel.updateTradingToServer()
                    StockSettingType.ALERT,StockSettingType.ALERT_HIDE_MY_ALERT -> viewModel.updateAlertToServer()
                }
            }
        }

        // Registered with this fragment as owner, so the callback is removed when the fragment is
        // destroyed. It applies the same unsaved-edit check as the toolbar back button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (viewModel.isEditing.value == true) {
                openAlertDialog()
            } else {
                requireActivity().onBackPressed()
            }
        }

        // Initial master-switch handling, which only cascades to the sub-switches. It is replaced
        // in setAlert by a version that also reports the change to the view model.
        dataBinding.changeAlert.setOnCheckedChangeListener { buttonView, isChecked ->
            hideKeyboard()
            changeAlertListener(isChecked)
        }

        dataBinding.clearTransaction.setOnClickListener {
            // Resets the holding to price "0.0" and zero shares, without a date.
            viewModel.updatePortfolio("0.0","0")
        }

        // The add button and each of the three trading rows below all open the same
        // add-transaction screen.
        dataBinding.addTransaction.setOnClickListener {
            addTransaction()
        }

        // 新增買賣紀錄
        dataBinding.dateLayout.setOnClickListener {
            addTransaction()
        }
        // 買賣股數
        dataBinding.stockNumLayout.setOnClickListener {
            addTransaction()
        }

        // 買入平均價
        dataBinding.priceLayout.setOnClickListener {
            addTransaction()
        }

        dataBinding.myAlert.setOnClickListener {
            // Request code 0 is matched in onActivityResult, which reloads the stock info.
            startActivityForResult(Intent(requireContext(),MyAlertActivity::class.java),0)
        }
    }

    /**
     * Reads the arguments and starts the loads. Values are posted, so observers and click handlers
     * see them only after the main thread processes the posts.
     */
    fun initData() {
        // 设置数据
        arguments?.let {arguments ->
            val stockCode = arguments.getString(KEY_STOCK_CODE)
            stockCode?.let {
                // The stock code is also kept in the view model so onActivityResult can reload the
                // quote later.
                viewModel.stockCode.postValue(it)
                viewModel.getStockInfo(it, "rt")
                viewModel.getStockAlert(it)
            }
            // A missing code becomes "", which blocks the ordinary portfolio load below.
            val code = stockCode ?: ""
            val stockSettingType =  arguments.getSerializable(KEY_STOCK_SETTING_TYPE)
            stockSettingType?.let {
                // Any other Serializable under this key would throw ClassCastException here.
                val type = it as StockSettingType
                viewModel.stockSettingType.postValue(type)
                when(type){
                    StockSettingType.ALL_TO_TRANSACTION ->{
                        val portfolioId = arguments.getString(KEY_PORTFOLIO_ID)
                        val recordId = arguments.getString(KEY_RECORD_ID)
                        // The one-shot flag is set only together with a record id. setStockInfo
                        // consumes it and opens the add-transaction screen.
                        recordId?.let {
                            viewModel.isToAddTransaction.postValue(true)
                            viewModel.getPortfolio(code,portfolioId?: "", it)
                        }
                    }
                    else -> {
                        val portfolio = arguments.getString(KEY_PORTFOLIO_ID)
                        // The portfolio is loaded only when both the portfolio id and a non-empty
                        // stock code are present; otherwise the trading fields keep their layout
                        // defaults.
                        if (portfolio != null && code.isNotEmpty()){
                            viewModel.getPortfolio(code,portfolio)
                        } else {}
                    }
                }
            }
        }
    }

    /**
     * The buying price is reformatted to three decimals, e.g. "12.5" becomes "12.500", and a
     * non-numeric price throws. The share count and date are shown as given.
     */
    fun setTradingInfo(display: StockPortfolioDisplayModel) {
        val mDf= DecimalFormat("0.000")
        dataBinding.price.setText(mDf.format(display.buyingPrice.toDouble()))
        dataBinding.stockNum.setText(display.numOfSharesBought)
        dataBinding.date.setText(display.date)
    }

    fun setStockInfo(display: StockInfoDisplayModel) {
        dataBinding.stockId.text = display.stockCodeFormatted
        dataBinding.stockName.text = display.stockName

        // The case-insensitive match on this preference swaps which of the two color resources
        // marks a rise and which marks a fall.
        val upDownColor = preferencesUtils.getUpDownColor()
        // A positive change with the preference matched uses plate_down; otherwise it uses
        // plate_up. Negative changes get the opposite color.
        if(display.changeFloat > 0f){
            if ("Up Red Down Green".equals(upDownColor, ignoreCase = true)) {
                dataBinding.stockArrow.setTextColor(resources.getColor(R.color.plate_down))
                dataBinding.presentValue.setTextColor(resources.getColor(R.color.plate_down))
                dataBinding.stockUpDownPercent.setTextColor(resources.getColor(R.color.plate_down))
                dataBinding.stockUpDown.setTextColor(resources.getColor(R.color.plate_down))

            } else {
                dataBinding.stockArrow.setTextColor(resources.getColor(R.color.plate_up))
                dataBinding.presentValue.setTextColor(resources.getColor(R.color.plate_up))
                dataBinding.stockUpDownPercent.setTextColor(resources.getColor(R.color.plate_up))
                dataBinding.stockUpDown.setTextColor(resources.getColor(R.color.plate_up))
            }
            //箭头
            dataBinding.stockArrow.typeface = Typeface.createFromAsset(requireContext().assets, "hket-icon.ttf")
            dataBinding.stockArrow.setText("\uE982")// \uE982 上漲, \uE91C 下跌
        } else if(display.changeFloat < 0f){
            if ("Up Red Down Green".equals(upDownColor, ignoreCase = true)) {
                dataBinding.stockArrow.setTextColor(resources.getColor(R.color.plate_up))
                dataBinding.presentValue.setTextColor(resources.getColor(R.color.plate_up))
                dataBinding.stockUpDownPercent.setTextColor(resources.getColor(R.color.plate_up))
                dataBinding.stockUpDown.setTextColor(resources.getColor(R.color.plate_up))

            } else {
                dataBinding.stockArrow.setTextColor(resources.getColor(R.color.plate_down))
                dataBinding.presentValue.setTextColor(resources.getColor(R.color.plate_down))
                dataBinding.stockUpDownPercent.setTextColor(resources.getColor(R.color.plate_down))
                dataBinding.stockUpDown.setTextColor(resources.getColor(R.color.plate_down))
            }
            dataBinding.stockArrow.typeface = Typeface.createFromAsset(requireContext().assets, "hket-icon.ttf")
            dataBinding.stockArrow.setText("\uE91C")// \uE982 上漲, \uE91C 下跌
        } else if(display.changeFloat == 0f) {
            dataBinding.presentValue.setTextColor(resources.getColor(R.color.plate_unchange))
            dataBinding.stockUpDownPercent.setTextColor(resources.getColor(R.color.plate_unchange))
            dataBinding.stockUpDown.setTextColor(resources.getColor(R.color.plate_unchange))
            // 無箭頭
            dataBinding.stockArrow.typeface = Typeface.createFromAsset(requireContext().assets, "hket-icon.ttf")
            dataBinding.stockArrow.setText("")
        }

        // Example: nominal "1234.5" shows as "1,234.500", and change "-0.25" shows as "-0.250".
        // Empty strings show "--"; other non-numeric strings throw.
        dataBinding.presentValue.setText(if (display.nominal.isNotEmpty()) normalFormat.format(display.nominal.toDouble()) else "--")
        dataBinding.stockUpDown.setText(if (display.change.isNotEmpty()) percentFormat.format(display.change.toDouble()) else "--")
        dataBinding.stockUpDownPercent.setText(if (display.changePresent.isNotEmpty()) percentFormat.format(display.changePresent.toDouble()) else "--")

        // Consumes the one-shot flag set in initData for ALL_TO_TRANSACTION, so the
        // add-transaction screen opens only on the first quote, not on later reloads.
        viewModel.isToAddTransaction.value?.let {
            if (it){
                viewModel.isToAddTransaction.postValue(false)
                addTransaction()
            }
        }
    }

    /**
     * Fills every alert switch and value, then attaches listeners. Because this runs on each alert
     * emission, listeners are attached again on every emission.
     */
    fun setAlert(display: StockAlertDisplayModel) {
        dataBinding.relativeNews.setChecked(display.isFollowedStock)
        dataBinding.stockPriceHigh.setChecked(display.equalOrHigherThanTargetPrice.switchOn)
        dataBinding.stockPriceHighValue.setText(display.equalOrHigherThanTargetPrice.value)

        dataBinding.stockPriceLow.setChecked(display.equalOrLowerThanTargetPrice.switchOn)
        dataBinding.stockPriceLowValue.setText(display.equalOrLowerThanTargetPrice.value)

        dataBinding.priceHigh.setChecked(display.moreThanTargetChange.switchOn)
        dataBinding.priceHighValue.setText(display.moreThanTargetChange.value)

        dataBinding.priceLow.setChecked(display.lessThanTargetChange.switchOn)
        dataBinding.priceLowValue.setText(display.lessThanTargetChange.value)

        dataBinding.percentHigh.setChecked(display.moreThanChangeTargetPercentage.switchOn)
        dataBinding.percentHighValue.setText(display.moreThanChangeTargetPercentage.value)

        dataBinding.percentLow.setChecked(display.lessThanChangeTargetPercentage.switchOn)
        dataBinding.percentLowValue.setText(display.lessThanChangeTargetPercentage.value)

        dataBinding.transactionOver.setChecked(display.moreThanVolumeNum.switchOn)
        dataBinding.transactionOverValue.setText(display.moreThanVolumeNum.value)

        // The master switch for the suggestion alerts; the seven switches set after it hold the
        // individual states.
        dataBinding.changeAlert.setChecked(display.switchOnStockChangeAlert)
        // 这是all,  下方几个数字才是单个
        dataBinding.upRate52.setChecked(display.wkHigh52Alert)
        dataBinding.downRate52.setChecked(display.wkLow52Alert)
        dataBinding.oneMonthHigh.setChecked(display.oneMonthHighAlert)
        dataBinding.oneMonthLow.setChecked(display.oneMonthLowAlert)
        dataBinding.continuousRise.setChecked(display.continuousRiseAlert)
        dataBinding.continuousFall.setChecked(display.continuousFallAlert)
        dataBinding.transactionChange.setChecked(display.volumeAbnormalAlert)

        // all
        dataBinding.changeAlert.setOnCheckedChangeListener { buttonView, isChecked ->
            hideKeyboard()
            viewModel.updateAlert(
                FIELD_SWITCH_ON_STOCK_CHANGE_ALERT,
                isChecked
            )
            changeAlertListener(isChecked)
        }
        // 价格提醒
        setAlertSwitchButtonListener(
            dataBinding.stockPriceHigh, dataBinding.stockPriceHighValue,
            FIELD_EQUAL_OR_HIGHER_THAN_TARGET_PRICE
        )
        // Each value-backed switch gets its EditText, so turning it on moves the focus there and
        // typing updates the value.
        setAlertSwitchButtonListener(
            dataBinding.stockPriceLow,
            dataBinding.stockPriceLowValue,
            FIELD_EQUAL_OR_LOWER_THAN_TARGET_PRICE
        )
        setAlertSwitchButtonListener(
            dataBinding.priceHigh,
            dataBinding.priceHighValue,
            FIELD_MORE_THAN_TARGET_CHANGE
        )
        setAlertSwitchButtonListener(
            dataBinding.priceLow,
            dataBinding.priceLowValue,
            FIELD_LESS_THAN_TARGET_CHANGE
        )
        setAlertSwitchButtonListener(
            dataBinding.percentHigh,
            dataBinding.percentHighValue,
            FIELD_MORE_THAN_CHANGE_TARGET_PERCENTAGE
        )
        setAlertSwitchButtonListener(
            dataBinding.percentLow,
            dataBinding.percentLowValue,
            FIELD_LESS_THAN_CHANGE_TARGET_PERCENTAGE
        )
        setAlertSwitchButtonListener(
            dataBinding.transactionOver,
            dataBinding.transactionOverValue,
            FIELD_MORE_THAN_VOLUME_NUM
        )
        // 建议提醒
        setAlertSwitchButtonListener(dataBinding.upRate52, field = FIELD_WK_HIGH_52_ALERT)
        // Suggestion alerts have no value field, so toggling them only updates the flag and hides
        // the keyboard.
        setAlertSwitchButtonListener(dataBinding.downRate52, field = FIELD_WK_LOW_52_ALERT)
        setAlertSwitchButtonListener(dataBinding.oneMonthHigh, field = FIELD_ONE_MONTH_HIGH_ALERT)
        setAlertSwitchButtonListener(dataBinding.oneMonthLow, field = FIELD_ONE_MONTH_LOW_ALERT)
        setAlertSwitchButtonListener(dataBinding.continuousRise, field = FIELD_CONTINUOUS_RISE_ALERT)
        setAlertSwitchButtonListener(dataBinding.continuousFall, field = FIELD_CONTINUOUS_FALL_ALERT)
        setAlertSwitchButtonListener(
            dataBinding.transactionChange,
            field = FIELD_VOLUME_ABNORMAL_ALERT
        )
    }

    /**
     * Sets all seven suggestion switches to the master switch's state, e.g. turning the master off
     * clears every one of them.
     */
    fun changeAlertListener(isCheck: Boolean) {
        if (isCheck) {
            dataBinding.upRate52.setChecked(true)
            dataBinding.downRate52.setChecked(true)
            dataBinding.oneMonthHigh.setChecked(true)
            dataBinding.oneMonthLow.setChecked(true)
            dataBinding.continuousRise.setChecked(true)
            dataBinding.continuousFall.setChecked(true)
            dataBinding.transactionChange.setChecked(true)
        } else {
            dataBinding.upRate52.setChecked(false)
            dataBinding.downRate52.setChecked(false)
            dataBinding.oneMonthHigh.setChecked(false)
            dataBinding.oneMonthLow.setChecked(false)
            dataBinding.continuousRise.setChecked(false)
            dataBinding.continuousFall.setChecked(false)
            dataBinding.transactionChange.setChecked(false)

        }
    }


    /**
     * Starts AddTransactionActivity with the current quote and holding as extras, using request
     * code 999.
     */
    fun addTransaction() {
        val stockInfo = viewModel.stockInfo.value
        val stockPortfolioDisplayModel = viewModel.portfolio.value
        // 新增買賣紀錄
        val intent = Intent(requireContext(),AddTransactionActivity::class.java)
        stockInfo?.let {
            // The stock code is zero-padded to five digits, e.g. "5" becomes "00005". Any parse
            // error inside this block skips every extra that would have been added after it.
            try {
                val stockid = String.format("%05d", it.stockCode.toInt())
                intent.putExtra("stock_id",stockid) // 股票代號
                intent.putExtra("stock_name",it.stockName)
                intent.putExtra("change_float",it.changeFloat.toDouble())
                if (it.nominal.isNotEmpty()){
                    intent.putExtra("stock_value",normalFormat.format(it.nominal.toDouble())) // 股价
                }else{
                    intent.putExtra("stock_value","--")
                }
                if (it.change.isNotEmpty()){
                    intent.putExtra("stock_up_down",
                        percentFormat.format(it.changeFloat.toDouble())) // 漲跌值
                }else{
                    intent.putExtra("stock_up_down","--")
                }
                if (it.changePresent.isNotEmpty()){
                    intent.putExtra("stock_up_down_percent",
                        "${percentFormat.format(it.changePresent.toDouble())}%") // 漲跌百分比
                }else{
                    intent.putExtra("stock_up_down_percent","--") // 漲跌百分比
                }
                // An empty board lot is sent as 1.
                if (it.boardLot.isNotEmpty()){
                    intent.putExtra("boardLot",it.boardLot.toInt()) // 每手股數
                }else{
                    intent.putExtra("boardLot",1) // 每手股數
                }
            }catch (e:Exception){ }
        }
        // With holding data, its price and share count are sent. Without it, the price field's
        // current text and "0" shares are sent instead.
        stockPortfolioDisplayModel?.let{
            intent.putExtra("current_price", it.buyingPrice) // 买入均价
            if (intent.putExtra("stock_num", it.numOfSharesBought) ==null){
                intent.putExtra("current_price", dataBinding.price.text.toString())
                intent.putExtra("stock_num", "0")
            }
        }?:run{
            intent.putExtra("current_price", dataBinding.price.text.toString())
            intent.putExtra("stock_num", "0")
        }
        // Request code 999 is matched in onActivityResult to merge the new trade into the holding.
        startActivityForResult(intent,999)
    }

    /**
     * Does nothing when no view has focus. Clearing focus also takes the cursor out of an alert
     * value field.
     */
    fun hideKeyboard() {
        val view: View? = requireActivity().currentFocus
        if (view != null) {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }

    /**
     * "Yes" leaves without saving; "No" only closes the dialog and keeps the edits.
     */
    private fun openAlertDialog() {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(R.string.alert_save)
            .setMessage(R.string.confirm_not_save)
            .setPositiveButton(R.string.yes) { _, _ ->
                requireActivity().onBackPressed()
            }
            .setNegativeButton(R.string.no) { _, _ ->
                // 没啥操作
            }
            .show()
    }

    /**
     * Code 0 reloads the quote whatever the result was. Code 999 merges the trade only on
     * RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 0){ // 从 myalert返回后
            // 重新查询股票信息
            viewModel.stockCode.value?.let {
                viewModel.getStockInfo(it, "rt")
            }
        } else if(requestCode == 999) {  // 从添加交易记录返回，刷新交易信息
            if(resultCode == RESULT_OK){
                val buyPrice = viewModel.portfolio.value?.buyingPrice ?: "0.0"
                val buyNum = viewModel.portfolio.value?.numOfSharesBought ?: "0"
                // A RESULT_OK result must carry extras; a missing intent or missing extras throws
                // here.
                val bundle = data!!.extras!!
                val isBuy = bundle.getBoolean("isBuy")
                val price = bundle.getDouble("price") // 股价
                val stock = bundle.getInt("stock") // 买入数目，交易股数
                val date = bundle.getString("date") // 最终修改日期
                // 以前买的
                val  totalNum =  buyPrice.toDouble()* buyNum.toInt() //仓位总价值
                // 本次买的
                val   totalPrice  =  price * stock //交易的总价值
                var avgPrice  = 0.0
                // A buy gives a weighted average: 100 shares at 10.0 (1000) plus 50 bought at 13.0
                // (650) gives 1650 / 150 = 11.0, with 150 shares.
                if( isBuy){
                    // 算下  买入均价
                    avgPrice = (totalNum+totalPrice) / (buyNum.toInt()+stock)
                    // 调update protfolio
                    viewModel.updatePortfolio((avgPrice).toString() , "${buyNum.toInt()+stock}",date)
                } else {
                    // Selling exactly the held count clears the holding. Selling fewer takes the
                    // sale value off the position: 100 shares at 10.0 (1000) minus 50 sold at 13.0
                    // (650) gives 350 / 50 = 7.0, with 50 shares left.
                    if (buyNum.toInt()==stock){
                        // 买入股数是0 ,清空处理了
                        viewModel.updatePortfolio("0.0","0",date)
                    }else if ( buyNum.toInt()>stock ){
                        // 减少股数，不能等于
                        avgPrice = (totalNum-totalPrice) / (buyNum.toInt()-stock)
                        viewModel.updatePortfolio((avgPrice).toString() , "${buyNum.toInt()-stock}",date)
                    }
                }
            }
        }
    }

    /**
     * Ties one switch, and optionally its value field, to an alert field name, reporting the
     * on/off state and the typed value through updateAlert.
     */
    fun setAlertSwitchButtonListener(
        switchButton: SwitchButton,
        editText: EditText? = null,
        field: String
    ) {
        val onCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                viewModel.updateAlert(field, isChecked)
                // Turning a value-backed switch on focuses its field and asks for the keyboard.
                // Turning it off, or toggling a switch with no field, hides the keyboard.
                if (isChecked && editText != null) {
                    // 开关打开，并且对应editText不为空->请求焦点，并且弹出键盘
                    editText.requestFocus()
                    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    hideKeyboard()
                }
            }
        //为EditText设置文本改变监听器
        if(editText != null){
            // Adds a new watcher on each call, so later setAlert calls that set the text also
            // reach the earlier watchers.
            editText.addTextChangedListener(object : TextWatcher {
                // 文本改变之前执行
                override fun beforeTextChanged(s: CharSequence?, start: Int,
                                               count: Int, after: Int) {
                }
                // 文本正在改变
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int,
                                           count: Int) {
                }
                // 文本改变之后执行
                override fun afterTextChanged(s: Editable?) {
                    // Sends the whole current text after every change, with a null switch state so
                    // that only the value is updated.
                    viewModel.updateAlert(field, null, s.toString())
                }
            })
        }
        // The switch listener is attached last, after the text watcher.
        switchButton.setOnCheckedChangeListener(onCheckedChangeListener)
    }
}
