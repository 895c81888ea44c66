/*
 * Shows a filter panel for loyalty products as a fragment placed in a host container. The panel
 * has a flexbox list of sorting tags, a score range slider from 0 to 50,000 and an e-coupon-only
 * switch. initView seeds the panel from the passed display model, and the listeners set in
 * initListener keep the range labels and the reset button in step with each change. On confirm the
 * panel removes itself, writes the chosen values back into the same display model and hands it to
 * the callback with a flag telling whether any non-default filter is set. The oldValueFrom and
 * oldValueTo fields, written by updateScoreRangeText, let the slider listener tell which thumb
 * stayed put.
 */
package com.dorvarix.android.text.iet.ui.loyalty.productFilter

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.slider.RangeSlider
import com.dorvarix.android.text.iet.adapter.myDetail.LoyaltyFilterTagAdapter
import com.dorvarix.android.text.iet.ui.loyalty.productList.FilterBottomSheetCallback
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyFilterCallback
import com.dorvarix.android.text.iet.ui.loyalty.productList.LoyaltyProductFilterDisplayModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.databinding.LoyaltyFilterInnerFragmentBinding
import java.text.DecimalFormat

/**
 * All three constructor arguments are optional. displayModel is changed in place, so the caller
 * sees the new sorting, range and coupon flag through the same object it passed in.
 */
open class FilterBottomSheetInnerFragment(private val firebaseLogUtil: FirebaseLogUtil? = null, private var displayModel: LoyaltyProductFilterDisplayModel = LoyaltyProductFilterDisplayModel("推薦", 0, null, null), private val filterBottomSheetCallback: FilterBottomSheetCallback? = null) :
    Fragment(), View.OnClickListener {

    protected val TAG: String = javaClass.name

    /**
     * The last thumb positions shown in the labels. They stay null until the first
     * updateScoreRangeText call, which initView makes.
     */
    private var oldValueFrom: Int? = null
    private var oldValueTo: Int? = null
    /**
     * These are the slider bounds. An upper thumb at rangeSliderValueTo means no upper limit: it
     * is shown with a ">" label and stored as a null filterValueTo.
     */
    private var rangeSliderValueFrom: Float = 0F
    private val rangeSliderValueTo: Float = 50_000F
    /**
     * The binding is inflated once, on first access, and reused, so onCreateView returns the same
     * root each time.
     */
    private val dataBinding: LoyaltyFilterInnerFragmentBinding by lazy { LoyaltyFilterInnerFragmentBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter and the callback are not kept, so a sheet that the system restores closes.
        if (savedInstanceState != null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    private fun initView() {
        Log.d(TAG, "initView")

        with(dataBinding) {

            rvSortingOptions.isNestedScrollingEnabled = false
            val flexboxLayoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
            rvSortingOptions.layoutManager = flexboxLayoutManager
            // The adapter's callback sends a tag tap back to updateResetBtn. The first label is
            // the default that the reset and red-bubble checks compare against.
            rvSortingOptions.adapter = LoyaltyFilterTagAdapter(requireContext(), listOf("推薦", "最新發佈", "積分（低至高）", "積分（高至低）"), object : LoyaltyFilterCallback {
                override fun updateResetBtn() {
                    this@FilterBottomSheetInnerFragment.updateResetBtn()
                }
            }).apply { currentSorting = displayModel.currentSorting }

            scoreRangeSlider.valueFrom = rangeSliderValueFrom
            scoreRangeSlider.valueTo = rangeSliderValueTo
            // Stored values outside the slider bounds are clamped, and a null filterValueTo puts
            // the thumb at the top. For example, from -10 and to 80,000 give thumbs at 0 and
            // 50,000.
            val rangeFrom = if (displayModel.filterValueFrom < rangeSliderValueFrom) rangeSliderValueFrom else displayModel.filterValueFrom.toFloat()
            val rangeTo = if (displayModel.filterValueTo?.let { it > rangeSliderValueTo } == true) rangeSliderValueTo else displayModel.filterValueTo?.toFloat() ?: rangeSliderValueTo
            scoreRangeSlider.values = listOf(rangeFrom, rangeTo)
            // The labels are drawn from the values the slider actually holds, which also seeds
            // oldValueFrom and oldValueTo before any listener runs.
            updateScoreRangeText(rangeLow = scoreRangeSlider.values[0].toInt(), rangeHigh = scoreRangeSlider.values[1].toInt())
            sbOnlyECoupon.isChecked = displayModel.isOnlyECoupon ?: false

            updateResetBtn()
        }
    }

    private fun initListener() {

        with(dataBinding) {
            scoreRangeSlider.addOnChangeListener(object : RangeSlider.OnChangeListener {
                override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
                    var rangeFrom = slider.values[0]
                    var rangeTo = slider.values[1]
                    val stepSize = slider.stepSize
                    //check diff between range floor and range ceiling is smaller than 1 step size
                    if (rangeTo - rangeFrom < stepSize) {
                        // Whichever thumb matches its previous position is taken as fixed, and the
                        // other is pushed one step away. For example, with a step of 1000, an old
                        // from of 2000 and values 2000 and 2500 become 2000 and 3000. If neither
                        // thumb matches, the values are kept as they are.
                        if (oldValueFrom != null && oldValueFrom == rangeFrom.toInt()) {
                            //just increment rangeTo
                            rangeTo = rangeFrom + stepSize
                        } else if (oldValueTo != null && oldValueTo == rangeTo.toInt()) {
                            //just decrement rangeFrom
                            rangeFrom = rangeTo - stepSize
                        }
                    }

                    // The adjusted pair is written back before the labels are read, so the labels
                    // and the stored old values follow the corrected thumbs.
                    scoreRangeSlider.values = listOf(rangeFrom, rangeTo)
                    updateScoreRangeText(rangeLow = slider.values[0].toInt(), rangeHigh = slider.values[1].toInt())
                    updateResetBtn()
                }
            })

            // Reset restores the default sorting tag, moves the thumbs and clears the coupon
            // switch. A failed adapter cast is only printed, so the rest of the reset still runs.
            btnReset.setOnClickListener {
                try {
                    (rvSortingOptions.adapter as LoyaltyFilterTagAdapter).currentSorting = "推薦"
                    (rvSortingOptions.adapter as LoyaltyFilterTagAdapter).notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                scoreRangeSlider.values = listOf(scoreRangeSlider.valueTo, scoreRangeSlider.valueFrom)
                updateScoreRangeText(rangeLow = scoreRangeSlider.values[0].toInt(), rangeHigh = scoreRangeSlider.values[1].toInt())
                sbOnlyECoupon.isChecked = false
                updateResetBtn()
            }
            sbOnlyECoupon.setOnClickListener {
                updateResetBtn()
            }

            btnConfirm.setOnClickListener {
                // The removal is only scheduled here, so the views below can still be read while
                // the display model is filled.
                close()
                displayModel.filterValueFrom = scoreRangeSlider.values[0].toInt()
                // A top thumb at the slider maximum means no upper limit and is stored as null.
                // For example, 50,000 gives null and 30,000 gives 30000.
                displayModel.filterValueTo = if (scoreRangeSlider.values[1] < scoreRangeSlider.valueTo) scoreRangeSlider.values[1].toInt() else null
                // An unchecked switch is stored as null rather than false.
                if (sbOnlyECoupon.isChecked) {
                    displayModel.isOnlyECoupon = true
                } else {
                    displayModel.isOnlyECoupon = null
                }
                // This is the same non-default test that updateResetBtn uses, and it also
                // refreshes currentSorting from the adapter. If the adapter cast fails, the flag
                // falls back to true.
                var isShowRedBubble = try {
                    displayModel.currentSorting =( rvSortingOptions.adapter as LoyaltyFilterTagAdapter).getCurrnetSorting()
                    if (displayModel.currentSorting != "推薦" || scoreRangeSlider.values[0] != scoreRangeSlider.valueFrom || scoreRangeSlider.values[1] != scoreRangeSlider.valueTo || sbOnlyECoupon.isChecked) true else false
                } catch (e: Exception) {
                    e.printStackTrace()
                    true
                }

                filterBottomSheetCallback?.isShowRedBubble(isShowRedBubble)
                // After the model is handed over, the analytics event below logs the chosen
                // sorting as tap_element and the range as position. A null upper bound is written
                // as ">" plus the slider maximum, for example [0,>50000].
                filterBottomSheetCallback?.onClickConfirm(displayModel)

                //Firebase
                firebaseLogUtil?.run { clear().putString("screen_name", "mine")
                    .putString("content_type", "article").putString("main_tab", "獎賞")
                    .putString("bot_tab", "我的").putString("widget_name", tvFilterAndSorting.text.toString())
                    .putString("tap_element", displayModel.currentSorting)
                    .putString("position", "[${displayModel.filterValueFrom},${displayModel.filterValueTo ?: ">${scoreRangeSlider.valueTo.toInt()}"}]").putString("event_id", "6107")
                    .logEvent("product_sort") }
            }
        }
    }

    /**
     * Both ends are formatted with thousands separators and remembered as old values for the
     * slider listener. A high end at or above the maximum is shown as ">" plus the maximum, so
     * 50000 gives >50,000 and 12000 gives 12,000. A null argument leaves that label and its old
     * value alone.
     */
    private fun updateScoreRangeText(rangeLow: Int? = null, rangeHigh: Int? = null) {
        val formatter = DecimalFormat("#,###")
        with(dataBinding) {

            rangeLow?.let {
                tvRangeLow.text = formatter.format(it.toString().toDouble())
                oldValueFrom = it
            }

            rangeHigh?.let {
                if (it >= scoreRangeSlider.valueTo.toInt()) {
                    tvRangeHigh.text = ">${formatter.format(scoreRangeSlider.valueTo.toString().toDouble())}"
                } else {
                    tvRangeHigh.text = formatter.format(it.toString().toDouble())
                }
                oldValueTo = it
            }
        }
    }

    /**
     * The reset button is shown only when something differs from the defaults: a non-default
     * sorting tag, a moved thumb or a checked switch. Any exception, such as a failed adapter
     * cast, counts as non-default. This also copies the adapter's sorting into displayModel, so
     * displayModel changes before confirm.
     */
    private fun updateResetBtn() {
        val isShow = try {
            displayModel.currentSorting = ( dataBinding.rvSortingOptions.adapter as LoyaltyFilterTagAdapter).getCurrnetSorting()
            if (displayModel.currentSorting == "推薦" && dataBinding.scoreRangeSlider.values[0] == dataBinding.scoreRangeSlider.valueFrom && dataBinding.scoreRangeSlider.values[1] == dataBinding.scoreRangeSlider.valueTo && !dataBinding.sbOnlyECoupon.isChecked) false else true
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        dataBinding.btnReset.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Adds this fragment into the given container under TAG. commitAllowingStateLoss lets the
     * commit go through even after the activity has saved its state.
     */
    fun show(activity: FragmentActivity, containerId: Int) {
        activity.supportFragmentManager.beginTransaction()
            .add(containerId, this@FilterBottomSheetInnerFragment, TAG)
            .commitAllowingStateLoss()

    }

    /**
     * The confirm handler calls this before it writes results, and subclasses may override how the
     * panel is dismissed.
     */
    open fun close() {
        requireActivity().supportFragmentManager.beginTransaction()
            .remove(this@FilterBottomSheetInnerFragment)
            .commitAllowingStateLoss()
    }

}
