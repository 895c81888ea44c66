/*
 * Displays a list of tags as bordered, tappable cards, using each item's toString() as its text. A
 * tap records analytics through the shared FirebaseLogUtil. The first event group carries the
 * article context passed to the constructor, and a second group records a search-result event. The
 * tap then opens SearchActivity with the tag as the keyword. clear() is called on the logger
 * before each group of fields is put.
 */
package com.dorvarix.android.text.iet.adapter.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.dorvarix.android.text.iet.ui.mainContent.search.SearchActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R

class FormalTagAdapter(
    private val mContext: Context, var mList: List<Any>, private val firebaseLogUtil: FirebaseLogUtil,
    private val articleId: String,
    private val mainHeadLine: String,
    private val contentImport: String,
    private val sourceSec: String,
    private val sectionId: String,
    private val sectionName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TAG = "FormalTagAdapter"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hashtag, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.hashTagText.text = mList[position].toString()
            holder.hashTagText.setTextColor(ContextCompat.getColor(mContext, R.color.black_white))
            // Converts 250dp to pixels for the current screen density to cap the tag width; e.g.
            // at density 2.0 this is 500 px.
            val maxWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 250f, mContext.resources.displayMetrics
            )
            holder.hashTagText.maxWidth =  maxWidth.toInt()
            val lp: ViewGroup.MarginLayoutParams = holder.hashTagContainer.layoutParams as ViewGroup.MarginLayoutParams
            // setMargins takes pixels, so these margins, like the stroke width of 2 below, do not
            // scale with screen density.
            lp.setMargins(0, 16, 0, 8)
            holder.hashTagContainer.layoutParams = lp
            holder.hashTagContainer.strokeWidth = 2
            holder.hashTagContainer.strokeColor = ContextCompat.getColor(mContext, R.color.gray_D8D8D8_gray_66666)
            // The listener captures the position from this bind; see getItemViewType for why a
            // holder is reused only at that same position.
            holder.hashTagContainer.setOnClickListener {
                Log.d(TAG, "onclick=$position")
                // The article's id, title, import flag, source and section fields describe where
                // the tag was tapped, and the tag text is sent as the query.
                firebaseLogUtil.clear()
                    .putString("screen_name", "detail")
                    .putString("content_type", "article")
                    .putString("content_id", articleId)
                    .putString("title", mainHeadLine)
                    .putString("content_import", contentImport)
                    .putString("source_sec", sourceSec)
                    .putString("query", mList[position].toString())
                    .putString("section_id", sectionId)
                    .putString("main_tab", sectionName)
                    .putString("event_id", "9065")
                    .logEvent("search")
                firebaseLogUtil.logEvent("formal_tag_tap")
                firebaseLogUtil.clear()
                firebaseLogUtil.putString("screen_name", "search_result")
                firebaseLogUtil.putString("query", mList[position].toString())
                firebaseLogUtil.putString("event_id", "9065")
                firebaseLogUtil.logEvent()
                // searchType is sent as an empty string and keyword as the tag text.
                val formalTagIntent = Intent(mContext, SearchActivity::class.java)
                formalTagIntent.putExtra("searchType", "")
                formalTagIntent.putExtra("keyword", mList[position].toString())
                mContext.startActivity(formalTagIntent)
                // overridePendingTransition belongs to Activity, so the slide-in animation is
                // applied only when the context is an Activity; other contexts use the default
                // transition.
                if(mContext is Activity) {
                    (mContext).overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out)
                }
            }
        }
    }

    /**
     * Both branches give the list size; an empty list yields 0.
     */
    override fun getItemCount(): Int = if (mList.isNotEmpty()) mList.size else 0

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position and never shares one between different positions.
     */
    override fun getItemViewType(position: Int): Int = position

    class ViewHolder(view: View): RecyclerView.ViewHolder(view)  {
        val hashTagText: TextView = view.findViewById(R.id.hashTag)
        val hashTagContainer: MaterialCardView = view.findViewById(R.id.hashTagContainer)
    }
}
