/*
 * Shows a ranked list of article segments in a RecyclerView: a large first entry, up to four
 * smaller entries, then a footer row that opens a topic screen. getItemCount caps the rows at six,
 * and getItemViewType maps each position to an ITEM_TYPE ordinal. onCreateViewHolder inflates a
 * layout for that ordinal, and onBindViewHolder fills the holder according to its class. Article
 * taps hand the tapped segment and the whole list to ToArticleUtil, footer taps start
 * TopicActivity with the constructor's title and mostLikeUrl, and every tap logs an analytics
 * event through FirebaseLogHelper.
 */
package com.dorvarix.android.text.iet.adapter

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

import com.dorvarix.android.text.iet.activity.TopicActivity
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.ImagePathUtil
import com.dorvarix.android.text.iet.util.ToArticleUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

class MostLikeAdapter(context: Context, private val mostLikeList: ArrayList<ArticleSegments>, private val title: String, private val mostLikeUrl: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mContext = context
    /**
     * One ImagePathUtil instance is shared by every bind call to turn a segment's prefix, image
     * name and size flag into an image address.
     */
    private val imagePathUtil = ImagePathUtil()

    //view type
    enum class ITEM_TYPE {
        // View types are passed to RecyclerView as these constants' ordinals, and
        // onCreateViewHolder and getItemViewType both compare against the same ordinals, so the
        // two stay in step if the constants are reordered.
        BIG,
        NORMAL,
        FOOTER
    }

    class BigHolder(item: View) : RecyclerView.ViewHolder(item) {
        val mostLikeContainer:ConstraintLayout = item.findViewById(R.id.mostLikeContainer)
        val rank: TextView = item.findViewById(R.id.rank)
        val title: TextView = item.findViewById(R.id.title)
        val imageView: ImageView = item.findViewById(R.id.imageView)
    }

    class NormalHolder(item: View) : RecyclerView.ViewHolder(item) {
        val mostLikeContainer: ConstraintLayout = item.findViewById(R.id.mostLikeContainer)
        val rank: TextView = item.findViewById(R.id.rank)
        val title: TextView = item.findViewById(R.id.title)
        val imageView: ImageView = item.findViewById(R.id.imageView)
    }

    class FooterHolder(item: View) : RecyclerView.ViewHolder(item) {
        val mostLikeFooter:ConstraintLayout = item.findViewById(R.id.mostLikeFooter)
        val title: TextView = item.findViewById(R.id.title)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than the BIG and NORMAL ordinals falls through to the footer layout.
        return if (viewType == ITEM_TYPE.BIG.ordinal) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.most_like_big, parent, false)
            BigHolder(view)
        } else if (viewType == ITEM_TYPE.NORMAL.ordinal) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.most_like_normal, parent, false)
            NormalHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.most_like_footer, parent, false)
            FooterHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is BigHolder) {
            // display the first item
            holder.rank.text = "0${position + 1}"
            // The rank set above is position plus one with a literal leading zero, so position 0
            // shows 01 and position 4 shows 05; article rows never go past position 4, so the rank
            // stays two digits.
            holder.title.text = mostLikeList[position].headline
            val prefix: String? = mostLikeList[position].prefix
            val imageName: String? = mostLikeList[position].imageName
            val addImageSize: Boolean = mostLikeList[position].addImageSize

            // Picasso loads the image off the main thread and places it into this holder's
            // ImageView when it arrives.
            val imagePath = imagePathUtil.getImagePath(mContext, prefix, imageName, addImageSize)
            Picasso.get().load(Uri.parse(imagePath)).into(holder.imageView)

            // set on click event
            holder.mostLikeContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Log.d("Mostlist", "onclick big")

                    // The listener reads mostLikeList at the position captured when this row was
                    // bound, and passes the tapped segment, the full list, an empty string, the
                    // channel name and the headline.
                    ToArticleUtil.objectToArticle(mContext,
                        mostLikeList[position], mostLikeList,
                        "",
                        mostLikeList[position].channelChiName,
                        mostLikeList[position].headline
                    )

                    // All putString calls must come before logEvent so that the parameters go out
                    // with the content_tap event.
                    var bundle = FirebaseLogHelper(mContext)
                    bundle.putString("screen_name", "mine")
                    bundle.putString("content_type", "article")
                    bundle.putString("position", "最多人Like")
                    bundle.putString("bot_tab", "我的")
                    bundle.logEvent("content_tap")
                }
            })
        } else if (holder is NormalHolder) {

            //display the rest of the normal items
            holder.rank.text = "0${position + 1}"
            holder.title.text = mostLikeList[position].headline
            val prefix: String? = mostLikeList[position].prefix
            val imageName: String? = mostLikeList[position].imageName
            val addImageSize: Boolean = mostLikeList[position].addImageSize

            val imagePath = imagePathUtil.getImagePath(mContext, prefix, imageName, addImageSize)
            Picasso.get().load(Uri.parse(imagePath)).into(holder.imageView)

            // set on click event
            holder.mostLikeContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    Log.d("Mostlist", "onclick nor")

                    ToArticleUtil.objectToArticle(mContext,
                        mostLikeList[position], mostLikeList,
                        "",
                        mostLikeList[position].channelChiName,
                        mostLikeList[position].headline
                    )
                    FirebaseLogHelper(mContext)
                    var bundle = FirebaseLogHelper(mContext)
                    bundle.putString("screen_name", "mine")
                    bundle.putString("content_type", "article")
                    bundle.putString("position", "最多人Like")
                    bundle.putString("bot_tab", "我的")
                    bundle.logEvent("content_tap")
                }
            })

        } else if (holder is FooterHolder) {
            // The footer label is fixed and does not depend on the list contents.
            holder.title.text = "查看全部Hot Topic"

            // set on click event
            holder.mostLikeFooter.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The footer passes the adapter's constructor title and mostLikeUrl plus a
                    // fixed type string, so TopicActivity gets the same values no matter which
                    // articles are shown.
                    var intent = Intent(mContext, TopicActivity::class.java)
                    intent.putExtra("title", title)
                    intent.putExtra("mostLikeUrl", mostLikeUrl)
                    intent.putExtra("type", "熱門")
                    mContext.startActivity(intent)

                    // The footer event is logged as hot_tap and, unlike the article taps, carries
                    // no position parameter.
                    var bundle = FirebaseLogHelper(mContext)
                    bundle.putString("screen_name", "mine")
                    bundle.putString("content_type", "article")
                    bundle.putString("bot_tab", "我的")
                    bundle.logEvent("hot_tap")
                }
            })
        }
    }

    override fun getItemCount(): Int {
        // Shorter lists get one extra row for the footer, so 3 articles give 4 rows. Lists of 6 or
        // more are capped at 6 rows, which means five articles plus the footer, so a sixth article
        // is never shown.
        if (mostLikeList.size < 6) {
            return mostLikeList.size + 1
        } else
            return 6
    }

    /**
     * With 3 articles, position 0 is BIG, positions 1 and 2 are NORMAL and position 3 is the
     * footer. With 10 articles, position 5 fails the position < 5 test and becomes the footer.
     * With an empty list, position 0 fails both tests and becomes the footer.
     */
    override fun getItemViewType(position: Int): Int {
        // an empty list only shows the footer
        return if (position == 0 && mostLikeList.isNotEmpty()) {
            ITEM_TYPE.BIG.ordinal
        } else if (position < 5 && position < mostLikeList.size) {
            ITEM_TYPE.NORMAL.ordinal
        } else {
            ITEM_TYPE.FOOTER.ordinal
        }
    }
}
