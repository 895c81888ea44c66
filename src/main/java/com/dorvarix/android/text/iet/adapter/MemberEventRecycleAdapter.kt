/*
 * Shows a list of ArticleSegments as rows with a headline and an image, and turns a tap on a row
 * into navigation plus analytics logging. onBindViewHolder fills the ViewHolder's views and
 * attaches a click listener that picks one of two paths. An item with no articleId but a url opens
 * WebActivity on that url. Any other item opens ArticleActivity with the ids of the whole list and
 * an adjusted position. Each path logs through separate FirebaseLogHelper instances, and each
 * helper is filled with put calls before its own logEvent.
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

import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.ui.inAppBrowser.WebActivity
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.ImagePathUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

/**
 * memberEventList is read by adapter position both at bind time and later when a click fires, so a
 * click uses whatever item sits at that index when it happens.
 */
class MemberEventRecycleAdapter(private val mContext: Context, private val memberEventList: ArrayList<ArticleSegments>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.member_event_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.title.text = memberEventList[position].headline

            var segment_prefix = memberEventList[position].prefix
            var segment_imageName = memberEventList[position].imageName
            var segment_addImageSize = memberEventList[position].addImageSize

            try {
                // The path is built from the item's prefix, imageName and addImageSize. If
                // building the path or starting the Picasso load throws, the exception is caught
                // and this bind does not change the image view.
                var imagePath = ImagePathUtil().getImagePath(mContext, segment_prefix, segment_imageName, segment_addImageSize)
                Log.d("MemberEventAdapter", imagePath)
                Picasso.get().load(Uri.parse(imagePath)).into(holder.memberImg)
            } catch (e: Exception) {
            }

            // A new listener replaces the previous one on each bind. It keeps the position passed
            // to this bind and does not read the holder's current position.
            holder.layout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    var segment = memberEventList[position]
                    // Items before this one that are links or have no id are not part of the article pager
                    var count = 0
                    // Example: for items [article with id 5, link, article with id 7], tapping
                    // position 2 counts the one earlier link, so ArticleActivity receives position
                    // 1.
                    for (i in 0 until position) {
                        // The link test runs first, so a link's id is never dereferenced. Any
                        // other earlier item with a null id counts as having no id.
                        if ((memberEventList[i].articleId == null && memberEventList[i].url != null) || (memberEventList[i].id?.let { it <= 0 } ?: true)) {
                            count++
                        }
                    }
                    // This helper carries the tab fields and is logged only on the link path, as
                    // inline_link. The article path never calls logEvent on it.
                    val helper = FirebaseLogHelper(mContext)
                    helper.putString("screen_name", "profile")
                    helper.putInt("position", position)
                    helper.putString("content_type", "article")
                    helper.putString("main_tab", "HKET 會員活動")
                    helper.putString("bot_tab", "profile")

                    // This is the same link test the counting loop uses: no articleId but a
                    // non-null url.
                    if ((segment.articleId == null) && (segment.url != null)) {
                        helper.logEvent("inline_link")
                        val newIntent = Intent(mContext, WebActivity::class.java)
                        newIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        newIntent.putExtra("menuHeader", false)
                        newIntent.putExtra("url", segment.url)
                        newIntent.putExtra("enableCookies", false)
                        newIntent.putExtra("title", "")
                        mContext.startActivity(newIntent)

                        // toString runs only on non-null values, so a null contentimport or
                        // sectionName is passed to putString as null.
                        var article_Import = segment.contentimport?.toString()
                        var sec_name = segment.sectionName?.toString()
                        var title = segment.headline
                        val iabHelper = FirebaseLogHelper(mContext)
                        iabHelper.putString("screen_name", "iab_inline_link")
                        iabHelper.putString("content_type", "article")
                        iabHelper.logEvent()

                        // The link path logs three events in all: inline_link with the tab fields,
                        // a screen event for the in-app browser, and inline_link again with detail
                        // fields, an empty content_id and the url as display_text.
                        val detailHelper = FirebaseLogHelper(mContext)
                        detailHelper.putString("screen_name", "detail")
                        detailHelper.putString("content_type", "article")
                        detailHelper.putString("content_id", "")
                        detailHelper.putString("title", title)
                        detailHelper.putString("content_import", article_Import)
                        detailHelper.putString("source_sec", sec_name)
                        detailHelper.putString("display_text", segment.url)
                        detailHelper.logEvent("inline_link")
                    } else {
                        // Every item, links included, adds one map with its id and articleId, in
                        // list order. ArticleActivity receives this full list together with the
                        // position adjusted by the loop above.
                        val arraylist: ArrayList<Map<String, Any?>> = ArrayList()
                        for (i in memberEventList) {
                            val idMap = HashMap<String, Any?>()
                            idMap.put("id", i.id)
                            idMap.put("articleId", i.articleId)
                            arraylist.add(idMap)
                        }
                        val intent = Intent(mContext, ArticleActivity::class.java)
                        // NEW_TASK allows startActivity to be called on mContext even when it is
                        // not an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("position", position - count)
                        intent.putExtra("arraylist", arraylist)
                        intent.putExtra("type", "hket")
                        intent.putExtra("signatureCode", "")
                        intent.putExtra("title", segment.headline)
                        intent.putExtra("headerName", segment.sectionName)
                        intent.putExtra("menuHeader", false)
                        mContext.startActivity(intent)
                        val tapHelper = FirebaseLogHelper(mContext)
                        tapHelper.putString("screen_name", "mine")
                        tapHelper.putString("content_type", "article")
                        tapHelper.putString("position", "會員活動")
                        tapHelper.putString("bot_tab", "我的")
                        tapHelper.logEvent("content_tap")
                    }
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return memberEventList.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val memberImg = view.findViewById<ImageView>(R.id.member_img)
        val title = view.findViewById<TextView>(R.id.title)
        val layout = view.findViewById<ConstraintLayout>(R.id.member_event_layout)
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView reuses a holder
     * only for the same position. onCreateViewHolder ignores the type and inflates the same
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
