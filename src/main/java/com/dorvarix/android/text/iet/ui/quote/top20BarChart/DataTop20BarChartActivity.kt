/*
 * Shows a horizontal bar chart of the top 20 transaction prices for one stock. The stock's numeric
 * id arrives as the "stockId" intent extra and defaults to "1". onCreate reads preferences and the
 * id, binds views, sets up the header and starts the name lookup in AllStockTagViewModel. It then
 * builds HorizontalBarChartUtil with a callback that fills the real-time label. A search box lets
 * the user enter a new id; submitting it changes mStockId and reloads the name, code field and
 * chart. It also sets searchStock, so the next firebase callback logs analytics exactly once.
 */
package com.dorvarix.android.text.iet.ui.quote.top20BarChart

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.dorvarix.android.text.iet.model.portfolio.TopTransactionList
import com.dorvarix.android.text.iet.ui.quote.stock.AllStockTagViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.layout.HorizontalBarChartUtil
import com.dorvarix.android.text.iet.util.layout.HorizontalBarChartUtil.BarChartInterface
import com.dorvarix.android.text.iet.widget.view.EditTextBackEvent
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityDataTop20BarChartBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataTop20BarChartActivity : Hilt_DataTop20BarChartActivity() {
    lateinit var binding: ActivityDataTop20BarChartBinding

    private val TAG = "DataBarChartActivity"
    private val mContext: Context = this
    /**
     * Set only by a successful search and cleared by the firebase callback, so search analytics
     * are logged once per submitted id.
     */
    private var searchStock = false
    private lateinit var mHeader: TextView
    private lateinit var mStockName: TextView
    private lateinit var mStockCode: EditTextBackEvent
    private lateinit var mRealTime: TextView
    private var imm: InputMethodManager? = null
    private lateinit var mCondition: TextView
    private lateinit var mBarChartInterface: BarChartInterface
    /**
     * Kept as a numeric string; it is parsed with Integer.valueOf in several places, so a
     * non-numeric value would throw there.
     */
    private var mStockId = "1"
    private var mSkinChangeText = ""
    private var mHorizontalBarChartUtil : HorizontalBarChartUtil? = null
    private lateinit var mPreferencesUtils: PreferencesUtils

    //search box
    private var searchBox: RelativeLayout? = null
    private var searchStockView: EditTextBackEvent? = null
    val allStockTagViewModel by viewModels<AllStockTagViewModel>()

    /**
     * The order of steps matters: preferences must exist before initHeader uses them. Views must
     * be bound before initCallBack and init write to them. mStockId must be read before either one
     * uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDataTop20BarChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        Log.d(TAG, "onCreate")
        // Setup Preference statuses
        mPreferencesUtils = PreferencesUtils(mContext)
        mSkinChangeText = mPreferencesUtils.getSkinChange()
        //Bundle
        val extras = this.intent.extras
        // The default "1" is used both when the bundle lacks the key and when there is no bundle
        // at all.
        if (extras != null) mStockId = extras.getString("stockId", "1")
        Log.d(TAG, "extras=$extras")
        // view
        initView()
        // Header
        initHeader()
        // interface
        initCallBack()
        // init
        init()
    }
    /**
     * Logs a screen-view event every time the activity returns to the foreground, not just once on
     * creation.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
        /*============ Firebase ================*/
        val helper = FirebaseLogHelper(mContext)
        helper.putString("screen_name", "stock_quote")
        helper.putString("content_type", "data")
        helper.putString("main_tab", "個股")
        helper.putString("sub_tab", "20大成交價")
        helper.putString("bot_tab", "報價")
        // The id is zero-padded to five digits, so "1" becomes "00001" and "700" becomes "00700".
        helper.putString("main_tab", String.format("%05d", Integer.valueOf(mStockId)))
        helper.logEvent()
        /*============ Firebase ================*/
    }

    /**
     * The name lookup is started before the observer is attached. The LiveData result reaches
     * mStockName whenever the activity is at least started.
     */
    private fun initCallBack() {
        // company name database
        try {
            // If mStockId is not numeric, toInt throws and the exception is swallowed. No lookup
            // is made, but the observer below is still registered.
            allStockTagViewModel.getSpecificNameByNumber(mStockId.toInt())
        } catch (e: Exception) {
        }
        Log.d(TAG, "stockId=$mStockId")
        allStockTagViewModel.stockTagName.observe(this) { stockTag ->
            mStockName.text = stockTag
        }
    }

    private fun init() {
        // The chart utility reports back through this object. setRealTime updates the time label,
        // and firebase logs only when the load came from a user search.
        mBarChartInterface = object : BarChartInterface {
            override fun setRealTime(time: String) {
                Log.d(TAG, "time=$time")
                mRealTime.text = time
            }
            override fun firebase(response: TopTransactionList) {
                if (searchStock) { /*============ Firebase ================*/
                    // The flag is reset first, so later chart callbacks for the same id log
                    // nothing until another search is submitted.
                    searchStock = false
                    val helper = FirebaseLogHelper(mContext)
                    helper.putString("screen_name", "stock_quote")
                    helper.putString("content_type", "data")
                    helper.putString("main_tab", "個股")
                    helper.putString("sub_tab", "20大成交價")
                    helper.putString("bot_tab", "報價")
                    helper.putString("main_tab", String.format("%05d", Integer.valueOf(mStockId)))
                    helper.logEvent()
                    // A second helper sends the same parameters under the named event "stock_20",
                    // alongside the default event sent just above.
                    val helper1 = FirebaseLogHelper(mContext)
                    helper1.putString("screen_name", "stock_quote")
                    helper1.putString("content_type", "data")
                    helper1.putString("main_tab", "個股")
                    helper1.putString("sub_tab", "20大成交價")
                    helper1.putString("bot_tab", "報價")
                    helper1.putString("main_tab", String.format("%05d", Integer.valueOf(mStockId)))
                    helper1.logEvent("stock_20")
                    /*============ Firebase ================*/
                }
            }
        }
        // The utility is created once and reused. A search calls initBarChart again on the same
        // instance instead of building a new one.
        mHorizontalBarChartUtil = HorizontalBarChartUtil(mContext, mBarChartInterface)
        mHorizontalBarChartUtil?.initBarChart(mStockId,"https://content.example/content/newsV2/json/top20_transaction.php?")
        setStockEditText(mStockId)
        mStockCode.setOnClickListener { openSearchStock() }
        mCondition.setOnClickListener {
            val i = Intent(Intent.ACTION_VIEW)
            // Opens the disclaimer page in an external handler through ACTION_VIEW.
            i.data = Uri.parse("http://content.example/content/news/tc/disclaimer.php ")
            startActivity(i)
        }
    }

    private fun initView() {
        // TextView
        mHeader = findViewById<View>(R.id.headerText) as TextView
        mStockName = findViewById<View>(R.id.stock_name) as TextView
        mStockCode = findViewById<View>(R.id.stock_code) as EditTextBackEvent
        mRealTime = findViewById<View>(R.id.realTime) as TextView
        imm = mContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        mCondition = findViewById<View>(R.id.condition) as TextView
        // relative
        searchBox = findViewById<View>(R.id.search_stock_box) as RelativeLayout
        searchStockView = findViewById<View>(R.id.searchStockView) as EditTextBackEvent
    }

    /**
     * The header back button sets RESULT_CANCELED explicitly before finishing. The system back key
     * goes through backFinish without setting a result.
     */
    private fun initHeader() {
        val title = binding.top20Header
        HeaderUtil.headerTypeSetUp(
            this,
            title,
            "normalBack",
            mPreferencesUtils
        )
        val headerBack = findViewById<TextView>(R.id.header_back)
        headerBack.setOnClickListener {
            val intent = Intent()
            setResult(RESULT_CANCELED, intent)
            backFinish()
        }
        val header = findViewById<TextView>(R.id.headerText)
        header.text = "二十大成交價"
    }

    /**
     * Every call re-registers both listeners, replacing the previous ones. Tapping the box's
     * background dismisses the keyboard, clears the query and hides the box without searching.
     */
    private fun openSearchStock() {
        if (searchBox != null) searchBox!!.visibility = View.VISIBLE
        if (searchBox != null) searchBox!!.setOnClickListener {
            imm?.hideSoftInputFromWindow(it.windowToken, 0)
            searchStockView?.clearFocus()
            searchStockView?.setText("")
            searchBox?.visibility = View.GONE
        }
        if (searchStockView != null) searchStockView!!.requestFocus()
        if (imm != null) imm!!.toggleSoftInput(0, 0) // gen 小key 盤
        if (searchStockView != null) searchStockView!!.setOnEditorActionListener { v, actionId, event ->
            Log.d(TAG, "debug = $actionId")
            // Only IME_ACTION_SEND is handled; other editor actions fall through to false and keep
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // toIntOrNull guards the later toInt and Integer.valueOf calls. Only numeric
                // input, such as "2330", changes mStockId. Anything else, including empty input,
                // shows a toast instead.
                if (v.text.toString().toIntOrNull() != null) {
                    searchStock = true
                    mStockId = v.text.toString()
                    allStockTagViewModel.getSpecificNameByNumber(mStockId.toInt())
                    setStockEditText(v.text.toString())
                    mHorizontalBarChartUtil?.initBarChart(mStockId,"https://content.example/content/newsV2/json/top20_transaction.php?")
                } else Toast.makeText(mContext, "未有輸入股號", Toast.LENGTH_LONG).show()
                // The box closes and the query is cleared after both valid and invalid input.
                // Returning true marks the action as consumed.
                imm?.hideSoftInputFromWindow(v.windowToken, 0)
                searchStockView?.setText("")
                searchBox?.visibility = View.GONE
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Empty input leaves the field unchanged. A numeric string such as "5" is shown as "00005".
     */
    private fun setStockEditText(stockCode: String) {
        if (stockCode.isNotEmpty()) {
            val modCode = String.format("%05d", Integer.valueOf(stockCode))
            mStockCode.setText(modCode, TextView.BufferType.EDITABLE)
        }
    }

    /**
     * finish only schedules the activity to close. The analytics code below it still runs, tagged
     * with the event name "back".
     */
    private fun backFinish() {
        finish()
        /*============ Firebase ================*/
        val helper = FirebaseLogHelper(mContext)
        helper.putString("screen_name", "stock_quote")
        helper.putString("content_type", "data")
        helper.putString("main_tab", "個股")
        helper.putString("sub_tab", "20大成交價")
        helper.putString("bot_tab", "報價")
        helper.putString("main_tab", String.format("%05d", Integer.valueOf(mStockId)))
        helper.logEvent("back")
        /*============ Firebase ================*/
    }

    /**
     * super is not called, so the system back key always goes through backFinish and its "back"
     * event.
     */
    override fun onBackPressed() {
        backFinish()
    }
}
