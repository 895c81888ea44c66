/*
 * A ListAdapter of StockTag search results, diffed by stock code, where each row shows the name
 * and formatted code with every case-insensitive keyword match in red. Each row also has an
 * add-to-portfolio button and a tap action. The keyword and the all-filter flag live in the
 * adapter and are set by setters, which trigger no rebind, so they take effect on later binds.
 * Each bind gets a callback wrapper that reports the adapter's current filter flag rather than the
 * one fixed in the holder.
 */
package com.dorvarix.android.text.iet.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.stock.StockTag
import com.dorvarix.android.text.iet.util.general.FormatUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.NewSearchStockItemBinding

class NewSearchStockAdapter(onClickCallBack: OnClickCallBack?) :
    ListAdapter<StockTag, NewSearchStockAdapter.StockTagViewHolder>(StockTagDiffUtil()) {

    /**
     * When null, neither the row tap nor the add button does anything.
     */
    var mOnClickCallBack: OnClickCallBack? = null
    private var mIsAllFilter = true
    private var keyWord = ""
    /**
     * Set in onCreateViewHolder, which runs before any bind of a holder it creates, so bind always
     * sees it initialized.
     */
    lateinit var mContext: Context

    init {
        mOnClickCallBack = onClickCallBack
    }

    /**
     * Read when holders are created and, through the wrapper, when a row is tapped.
     */
    fun setIsInAllFilter(isAllFilter: Boolean) {
        mIsAllFilter = isAllFilter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockTagViewHolder {
        mContext = parent.context
        val binding = NewSearchStockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder's filter flag is fixed when it is created; the callback given at bind time
        // reports the current filter instead.
        return StockTagViewHolder(binding, mIsAllFilter)
    }

    fun setKeyword(keyword: String) {
        keyWord = keyword
    }

    override fun onBindViewHolder(holder: StockTagViewHolder, position: Int) {
        val currentList = getItem(position)!!
        // getItem is asserted non-null.
        holder.bind(currentList, mContext, currentFilterCallBack(mOnClickCallBack), position, keyWord)
    }

    /**
     * The wrapper discards the holder's isAllFilter and substitutes mIsAllFilter as it is at tap
     * time; a null callback yields null.
     */
    private fun currentFilterCallBack(callBack: OnClickCallBack?): OnClickCallBack? = callBack?.let { cb ->
        object : OnClickCallBack {
            override fun onItemClick(stockNum: String, isAllFilter: Boolean, position: Int, stockName: String) =
                cb.onItemClick(stockNum, mIsAllFilter, position, stockName)
            override fun onAddStockToPortfolio(stockNum: String) = cb.onAddStockToPortfolio(stockNum)
        }
    }

    interface OnClickCallBack {
        fun onItemClick(stockNum: String, isAllFilter: Boolean, position: Int, stockName: String)
        fun onAddStockToPortfolio(stockNum: String)
    }

    class StockTagViewHolder(private val binding: NewSearchStockItemBinding, private val isAllFilter: Boolean) : RecyclerView.ViewHolder(binding.root) {
        fun bind(stockTag: StockTag, mContext: Context, mOnClickCallBack: OnClickCallBack?, position: Int, keyword: String) {
            with(binding) {
                // Uses nametc, falls back to nameeng when nametc is empty, and falls back to an
                // empty string when that is null; for example, an empty nametc with nameeng "ABC"
                // shows "ABC".
                val name = stockTag.nametc.ifEmpty {
                    stockTag.nametc
                }.ifEmpty {
                    stockTag.nameeng
                } ?: ""

                // Highlight every occurrence of the keyword in the name
                if (keyword.isNotEmpty() && name.contains(keyword, true)) {
                    var start = -1
                    val spannableStringBuilder = SpannableStringBuilder(name)
                    // The search starts at -1, which indexOf treats as 0, and advances by one
                    // after each hit, so overlapping matches are all coloured: "aa" in "aaa" marks
                    // indexes 0 and 1.
                    while (name.indexOf(keyword, start, true).also { start = it } != -1) {
                        name.indexOf(keyword)
                        spannableStringBuilder.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.red_CC0022)), start, start + keyword.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        start += 1
                    }
                    stockName.setText(spannableStringBuilder)
                } else {
                    stockName.text = name
                }

                // Matching runs on the formatted code, so the keyword is compared with what the
                // row displays rather than with the raw code.
                val code = FormatUtil.formatStockCode(stockTag.code)
                if (keyword.isNotEmpty() && code.contains(keyword, true)) {
                    var start = -1
                    val spannableStringBuilder = SpannableStringBuilder(code)
                    while (code.indexOf(keyword, start, true).also { start = it } != -1) {
                        code.indexOf(keyword)
                        spannableStringBuilder.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.red_CC0022)), start, start + keyword.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        start += 1
                    }
                    stockNum.setText(spannableStringBuilder)
                } else {
                    stockNum.text = code
                }

                addPortfolio.visibility = View.VISIBLE

                addPortfolio.setOnClickListener {
                    // Passes the unpadded code, whereas a row tap pads it.
                    mOnClickCallBack?.onAddStockToPortfolio(stockTag.code)
                }

                cvItem.setOnClickListener {
                    // The code is left-padded with zeros to five characters, so "700" becomes
                    // "00700"; the name comes from getName(), not from the displayed string.
                    mOnClickCallBack?.onItemClick(stockTag.code.padStart(5,'0'), isAllFilter, position, stockTag.getName())
                }
            }
        }
    }

    class StockTagDiffUtil : DiffUtil.ItemCallback<StockTag>() {
        override fun areItemsTheSame(oldItem: StockTag, newItem: StockTag): Boolean {
            // Rows count as the same item when their codes match, and as unchanged when StockTag's
            // equals holds.
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: StockTag, newItem: StockTag): Boolean {
            return oldItem == newItem
        }
    }
}
