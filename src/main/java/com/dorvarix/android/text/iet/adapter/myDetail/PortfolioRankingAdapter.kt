/*
 * Shows a ranked list of PortfolioRanking entries, one portfolio_ranking row each.
 * onBindViewHolder takes each row's rank label from its position and picks the up or down icon,
 * color and border from the sign of percentage. It then shows the absolute percentage to two
 * decimals after a + or - prefix. Rows are recycled, so the holder keeps the rank view's original
 * typeface and colors, which lets later rows undo the top row's styling. Tapping a row opens
 * EditorialDetailActivity with that entry's id and logs an ed_portfo_tap event carrying the row
 * position.
 */
package com.dorvarix.android.text.iet.adapter.myDetail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dorvarix.android.text.iet.model.myDetail.PortfolioRanking
import com.dorvarix.android.text.iet.ui.editorial.detail.EditorialDetailActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.news.R

/**
 * mContext supplies the assets, colors and drawables used while binding and also starts the detail
 * activity; the adapter keeps a reference to the list it is given rather than a copy of it.
 */
class PortfolioRankingAdapter(
    private val mContext: Context,
    private val portfolioRankingList: ArrayList<PortfolioRanking>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.portfolio_ranking, parent, false)
        return PortfolioRankingHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is PortfolioRankingHolder) {
            // The top entry shows an icon-font glyph instead of its rank number
            if (position == 0) {
                holder.rank.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
                holder.rank.text = "\uE9A3"
                holder.rank.setTextColor(Color.parseColor("#f2b100"))
                holder.rankImg.visibility = View.GONE
            } else {
                // Restores the style captured when the holder was created, because this holder may
                // last have shown position 0 with the icon font and gold color.
                holder.rank.typeface = holder.rankTypeface
                holder.rank.setTextColor(holder.rankColors)
                holder.rankImg.visibility = View.VISIBLE
                // Ranks are one-based, so position 4 shows "5".
                holder.rank.text = (position + 1).toString()
            }
            holder.rankImg.typeface = Typeface.createFromAsset(mContext.assets, "hket-icon.ttf")
            // Only a strictly positive percentage counts as up, so zero takes the down icon and
            // color.
            if (portfolioRankingList[position].percentage > 0) {
                holder.rankImg.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.portfolio_up
                    )
                )
                holder.rankImg.text = "\uE91F"
            } else {
                holder.rankImg.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.portfolio_down
                    )
                )
                holder.rankImg.text = "\uE91E"
            }
            holder.title.text = portfolioRankingList[position].name
            holder.subtitle.text = portfolioRankingList[position].author
            // The sign is carried by percentPrefix, so the number itself is always shown
            // non-negative, for example -3.456 is shown as "-" and "3.46", and 0 as "-" and
            // "0.00".
            if (portfolioRankingList[position].percentage > 0) {
                holder.percentBox.background =
                    mContext.resources.getDrawable(R.drawable.up_border)
                holder.percentPrefix.text = "+"
                holder.percent.text =
                    String.format("%.2f", portfolioRankingList[position].percentage)
            } else {
                holder.percentBox.background =
                    mContext.resources.getDrawable(R.drawable.down_border)
                holder.percentPrefix.text = "-"
                holder.percent.text =
                    String.format("%.2f", portfolioRankingList[position].percentage * -1)
            }
            // The listener uses the position captured at bind time, both to read the entry's id
            // and as the logged position.
            holder.portfolioRanking.setOnClickListener {
                Log.d("portfolio", "onclick")
                val detailIntent = Intent(
                    mContext,
                    EditorialDetailActivity::class.java
                )
                detailIntent.putExtra(
                    "editorial_id",
                    portfolioRankingList[position].id
                )
                mContext.startActivity(detailIntent)
                // All parameters are added to the helper before logEvent is called with the event
                // name.
                FirebaseLogHelper(mContext).apply {
                    putString("screen_name", "mine")
                    putString("content_type", "ed_portfo")
                    putString("position", position.toString())
                    putString("bot_tab", "我的")
                    logEvent("ed_portfo_tap")
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The count is read from the stored list each time it is asked for.
        return portfolioRankingList.size
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets values on
     * fields.
     */
    class PortfolioRankingHolder(view: View) : ViewHolder(view) {
        val portfolioRanking: ConstraintLayout = view.findViewById(R.id.portfolio_ranking)
        val rank: TextView = view.findViewById(R.id.rank)
        val rankImg: TextView = view.findViewById(R.id.rankImg)
        val title: TextView = view.findViewById(R.id.title)
        val subtitle: TextView = view.findViewById(R.id.subtitle)
        val percentBox: LinearLayout = view.findViewById(R.id.percent_box)
        val percentPrefix: TextView = view.findViewById(R.id.percent_prefix)
        val percent: TextView = view.findViewById(R.id.percent)
        /**
         * These are read before any bind changes them, so they hold the layout's default rank
         * style.
         */
        val rankTypeface = rank.typeface
        val rankColors = rank.textColors
    }
}
