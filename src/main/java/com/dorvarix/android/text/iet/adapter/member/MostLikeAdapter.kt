/*
 * Shows a ranked list of up to five liked articles, followed by one footer row, in a RecyclerView.
 * getItemCount and getItemViewType set the layout: the first entry uses the big layout, later
 * entries use the normal layout, and the last row is the footer. onCreateViewHolder inflates the
 * matching holder for each ITEM_TYPE ordinal. Article rows show a rank, the headline and an image
 * loaded by Picasso, and a tap opens the article through ToArticleUtil and logs content_tap. A tap
 * on the footer starts TopicActivity with the constructor's title and mostLikeUrl and logs
 * hot_tap.
 */
package com.dorvarix.android.text.iet.adapter.member

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.ui.topic.TopicActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.navigation.ToArticleUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

class MostLikeAdapter(
    context: Context,
    private val mostLikeList: ArrayList<ArticleSegments>,
    private val title: String,
    private val mostLikeUrl: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This context builds image paths, opens articles, creates log helpers and starts
     * TopicActivity from the footer.
     */
    private val mContext = context
    private val imagePathUtil = ImagePathUtil()

    /**
     * View type ints are the ordinals of these constants. getItemViewType and onCreateViewHolder
     * both compare ordinals, so they stay in step.
     */
    enum class ITEM_TYPE {
        BIG, NORMAL, FOOTER
    }

    /**
     * A viewType that matches neither BIG nor NORMAL gets a footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE.BIG.ordinal) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.most_like_big, parent, false)
            BigHolder(view)

        } else if (viewType == ITEM_TYPE.NORMAL.ordinal) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.most_like_normal, parent, false)
            NormalHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.most_like_footer, parent, false)
            FooterHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BigHolder) {

            // Only positions 0 to 4 reach an article holder, so the leading zero gives two-digit
            // ranks from "01" to "05".
            holder.rank.text = "0" + (position + 1).toString()
            holder.title.text = mostLikeList[position].headline

            val prefix = mostLikeList[position].prefix
            val imageName = mostLikeList[position].imageName
            val addImageSize = mostLikeList[position].addImageSize
            // The URL is built from this entry's prefix, image name and size flag, then parsed
            // into a Uri for Picasso.
            val url = ImagePathUtil.getImagePath(mContext, prefix, imageName, addImageSize)
            Picasso.get()
                .load(Uri.parse(url))
                .into(holder.imageView)

            // The lambda captures the position of this bind, so a tap opens mostLikeList at that
            // index. The whole list is also passed to ToArticleUtil.
            holder.mostLikeContainer.setOnClickListener {
                Log.d("Mostlist", "onclick big")
                ToArticleUtil.objectToArticle(
                    mContext,
                    mostLikeList[position],
                    mostLikeList,
                    "",
                    mostLikeList[position].channelChiName,
                    mostLikeList[position].headline
                )
                // Each tap creates a new helper, fills in the screen, content type, position label
                // and bottom tab, and then logs content_tap.
                val firebaseLogHelper = FirebaseLogHelper(mContext)
                firebaseLogHelper.putString("screen_name", "mine")
                firebaseLogHelper.putString("content_type", "article")
                firebaseLogHelper.putString("position", "最多人Like")
                firebaseLogHelper.putString("bot_tab","我的")
                firebaseLogHelper.logEvent("content_tap")

            }

        } else if (holder is NormalHolder) {
            holder.rank.text = "0" + (position + 1).toString()
            holder.title.text = mostLikeList[position].headline

            val prefix = mostLikeList[position].prefix
            val imageName = mostLikeList[position].imageName
            val addImageSize = mostLikeList[position].addImageSize
            val url = ImagePathUtil.getImagePath(mContext, prefix, imageName, addImageSize)
            Picasso.get()
                .load(Uri.parse(url))
                .into(holder.imageView)

            // This does the same as the big row: it opens the entry at the captured position and
            // passes the whole list.
            holder.mostLikeContainer.setOnClickListener {
                Log.d("Mostlist", "onclick nor")
                ToArticleUtil.objectToArticle(
                    mContext,
                    mostLikeList[position],
                    mostLikeList,
                    "",
                    mostLikeList[position].channelChiName,
                    mostLikeList[position].headline
                )
                FirebaseLogHelper(mContext)
                // The logged keys and values match the big row, so taps on either row type are
                // logged the same way.
                val firebaseLogHelper = FirebaseLogHelper(mContext)
                firebaseLogHelper.putString("screen_name", "mine")
                firebaseLogHelper.putString("content_type", "article")
                firebaseLogHelper.putString("position", "最多人Like")
                firebaseLogHelper.putString("bot_tab","我的")
                firebaseLogHelper.logEvent("content_tap")

            }

        } else if (holder is FooterHolder) {
            // The footer label is fixed and does not depend on the list.
            holder.title.text =
                "查看全部Hot Topic"

            // TopicActivity receives the constructor's title and mostLikeUrl and a fixed type
            // label. This event has no position key.
            holder.mostLikeFooter.setOnClickListener {
                val intent = Intent(mContext, TopicActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("mostLikeUrl", mostLikeUrl)
                intent.putExtra("type", "熱門")
                mContext.startActivity(intent)

                val firebaseLogHelper = FirebaseLogHelper(mContext)
                firebaseLogHelper.putString("screen_name", "mine")
                firebaseLogHelper.putString("content_type", "article")
                firebaseLogHelper.putString("bot_tab","我的")
                firebaseLogHelper.logEvent("hot_tap")
            }
        }
    }

    /**
     * Returns one footer row after the articles, with six rows at most. For example, 3 entries
     * give 4 rows, 10 entries give 6 rows so only the first five are shown, and an empty list
     * gives 1 row.
     */
    override fun getItemCount(): Int {
        return if (mostLikeList.size < 6) {
            mostLikeList.size + 1
        } else {
            6
        }


    }

    /**
     * For example, with 3 entries position 0 is BIG, positions 1 and 2 are NORMAL and position 3
     * is FOOTER. With an empty list, position 0 fails both tests and becomes FOOTER. Position 5 is
     * never below 5, so it is always FOOTER.
     */
    override fun getItemViewType(position: Int): Int {

        return if (position == 0 && mostLikeList.isNotEmpty()) {
            ITEM_TYPE.BIG.ordinal
        } else if (position < 5 && position < mostLikeList.size)
            ITEM_TYPE.NORMAL.ordinal
        else {
            ITEM_TYPE.FOOTER.ordinal
        }


    }

    /**
     * BigHolder and NormalHolder look up the same view ids in their own layouts.
     */
    class BigHolder(view: View) : RecyclerView.ViewHolder(view) {

        val mostLikeContainer: ConstraintLayout = view.findViewById(R.id.mostLikeContainer)
        val rank: TextView = view.findViewById(R.id.rank)
        val title: TextView = view.findViewById(R.id.title)
        val imageView: ImageView = view.findViewById(R.id.imageView)

    }

    class NormalHolder(view: View) : RecyclerView.ViewHolder(view) {

        val mostLikeContainer: ConstraintLayout = view.findViewById(R.id.mostLikeContainer)
        val rank: TextView = view.findViewById(R.id.rank)
        val title: TextView = view.findViewById(R.id.title)
        val imageView: ImageView = view.findViewById(R.id.imageView)
    }

    /**
     * mostLikeFooter receives the click that opens TopicActivity.
     */
    class FooterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mostLikeFooter: ConstraintLayout = view.findViewById(R.id.mostLikeFooter)
        val title: TextView = view.findViewById(R.id.title)
    }

}
