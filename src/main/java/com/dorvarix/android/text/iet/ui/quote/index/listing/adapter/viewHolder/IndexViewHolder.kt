/*
 * Binds one index row: name, price, day range, turnover, a colored up/down indicator, and a mini
 * chart shown either in a WebView or as an image. onBind parses the change string to choose a
 * display state and reads the adapter's upDownColor for the color scheme, so that setting must be
 * in place before rows bind. Row clicks and taps on the WebView chart both reach the callback with
 * the model stored by the last onBind.
 */
package com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.viewHolder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.IndexListAdapter
import com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.model.IndexListDataModel
import com.dorvarix.news.R
import com.dorvarix.news.databinding.IndexItemBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * adadpter is read on every bind for its upDownColor setting; context supplies colors and strings.
 */
class IndexViewHolder(
        val binding: IndexItemBinding,
        val context: Context,
        var adadpter: IndexListAdapter,
        val indexViewHolderCallback: IndexViewHolderCallback
) :
        RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is set once per holder but reads indexListDataModel at tap time, so it reports
     * the row bound most recently, or null before any bind.
     */
    init {
        itemView.setOnClickListener {
            indexViewHolderCallback.onIndexViewHolderClick(indexListDataModel)
        }
    }

    var indexListDataModel: IndexListDataModel? = null
    fun onBind(position: Int, item: Any?) {
        // An item that is not an IndexListDataModel becomes null, and every field below falls back
        // to null text or empty strings.
        indexListDataModel = item as? IndexListDataModel
        binding.name.text = indexListDataModel?.name
        binding.nominal.text = indexListDataModel?.nominal
        binding.range.text =
                (indexListDataModel?.low ?: "") + " - " + (indexListDataModel?.high ?: "")
        // Only a row whose name equals this literal shows the main-board turnover with its label;
        // all other rows show the general turnover.
        binding.turnover.text =
                if (indexListDataModel?.name == "恒生指數")
                    context.getString(R.string.index_detail_main_board_transaction) + " " + (indexListDataModel?.turnoverForMainBoardMarket ?: "")
                else context.getString(R.string.index_detail_stock_price_volume_of_transaction) + " " + (indexListDataModel?.turnover
                        ?: "")

        binding.open.text = "開市 "
        var change = indexListDataModel?.change ?: ""
        var realChange: Float = 0f
        // Separators are stripped before parsing, e.g. "1,234.5" becomes 1234.5f; an empty change
        // stays 0f, while non-numeric text makes toFloat throw.
        if (!TextUtils.isEmpty(change)) {
            realChange = change.replace(",", "").toFloat()
        }
        // Reset first because a recycled holder may still have the icon hidden from an earlier
        // bind.
        binding.upDownIcon.visibility = View.VISIBLE
        if (realChange > 0) {
            // A case-insensitive match on this setting draws rises in red; any other value, null
            // included, draws rises in green.
            if ((adadpter.upDownColor ?: "").equals("Up Red Down Green", true)) {
                binding.upDownIcon.setImageResource(R.drawable.mmenu_arrowcolor_up_red_01)
                binding.nominal.setTextColor(getColor(context, R.color.red))
                binding.changeAndPercentChange.setTextColor(getColor(context, R.color.red))
            } else {
                binding.upDownIcon.setImageResource(R.drawable.mmenu_arrowcolor_up_green_01)
                binding.nominal.setTextColor(getColor(context, R.color.green))
                binding.changeAndPercentChange.setTextColor(getColor(context, R.color.green))
            }

            binding.nominal.text = indexListDataModel?.nominal ?: ""
            binding.changeAndPercentChange.text =
                    (indexListDataModel?.change ?: "") + "(" + (indexListDataModel?.percentChange
                            ?: "") + ")"
        } else if (realChange < 0) {
            // Mirrors the rising case: with the same setting a fall is green, otherwise red.
            if ((adadpter.upDownColor ?: "").equals("Up Red Down Green", true)) {
                binding.upDownIcon.setImageResource(R.drawable.mmenu_arrowcolor_down_green_01)
                binding.nominal.setTextColor(getColor(context, R.color.green))
                binding.changeAndPercentChange.setTextColor(getColor(context, R.color.green))
            } else {
                binding.upDownIcon.setImageResource(R.drawable.mmenu_arrowcolor_down_red_01)
                binding.nominal.setTextColor(getColor(context, R.color.red))
                binding.changeAndPercentChange.setTextColor(getColor(context, R.color.red))
            }
            binding.nominal.text = indexListDataModel?.nominal ?: ""
            binding.changeAndPercentChange.text =
                    (indexListDataModel?.change ?: "") + "(" + (indexListDataModel?.percentChange
                            ?: "") + ")"
        } else if (realChange == 0f) {
            binding.nominal.setTextColor(getColor(context, R.color.gray_AEAEAE))
            binding.changeAndPercentChange.setTextColor(getColor(context, R.color.gray_AEAEAE))
            binding.nominal.text = "--"
            binding.changeAndPercentChange.text = "--(--%)"
            binding.upDownIcon.visibility = View.GONE
        } else {
            binding.upDownIcon.visibility = View.GONE
        }
        var mimeType = indexListDataModel?.mimeType ?: ""
        var imageUrl = indexListDataModel?.imageUrl ?: ""
        // For "html" the WebView loads imageUrl with JavaScript on and fits the page to its
        // viewport, and the static image is hidden.
        if (mimeType == "html") {
            val webSettings: WebSettings = binding.miniChart.settings
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.javaScriptEnabled = true
            binding.miniChartImage.visibility = View.GONE
            binding.miniChart.visibility = View.VISIBLE
            binding.miniChart.loadUrl(imageUrl)
            // The chart consumes all touches; a tap is forwarded as a click on the row
            binding.miniChart.setOnTouchListener { _, event: MotionEvent? ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> true
                    // Lifting the finger clicks the row root, which is itemView, so the tap
                    // reaches onIndexViewHolderClick.
                    MotionEvent.ACTION_UP -> {
                        binding.root.callOnClick()
                        true
                    }
                    else -> true
                }
            }
        } else if (mimeType == "image/png") {
            binding.miniChartImage.visibility = View.VISIBLE
            binding.miniChart.visibility = View.GONE
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.default_image)
                    .into(binding.miniChartImage);
        }


    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself.
         */
        fun create(
                parent: ViewGroup,
                context: Context,
                adapter: IndexListAdapter,
                indexViewHolderCallback: IndexViewHolderCallback
        ): IndexViewHolder {
            val binding = IndexItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return IndexViewHolder(binding, context, adapter, indexViewHolderCallback)
        }
    }

    /**
     * Unwraps one level of Hilt's fragment context wrapper to its base context; any other context
     * is returned as is.
     */
    fun getActivity(context: Context): Context {
        var realContext: Context = context
        if (realContext is ViewComponentManager.FragmentContextWrapper) {
            realContext = realContext.baseContext
        }
        return realContext
    }

    /**
     * Receives row taps; the model passed in may be null.
     */
    interface IndexViewHolderCallback {
        fun onIndexViewHolderClick(indexListDataModel: IndexListDataModel?)
    }
}
