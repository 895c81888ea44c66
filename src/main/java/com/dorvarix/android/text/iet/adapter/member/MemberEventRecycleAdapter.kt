/*
 * Shows member event segments as rows that each have an image and a headline. The image URL is
 * built from each segment's prefix, image name and size flag, then loaded with Picasso. A tap on a
 * row passes the whole list and that row's position to the loyalty callback.
 */
package com.dorvarix.android.text.iet.adapter.member

import android.annotation.SuppressLint
import android.content.Context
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
import com.dorvarix.android.text.iet.ui.main.LoyaltyCallBack
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

class MemberEventRecycleAdapter(private val mContext: Context, private val memberEventList: ArrayList<ArticleSegments>, private val loginUtil: LoginUtil? = null, private val loyaltyCallBack: LoyaltyCallBack? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val memberImg : ImageView = view.findViewById(R.id.member_img)
        val title : TextView = view.findViewById(R.id.title)
        val layout : ConstraintLayout = view.findViewById(R.id.member_event_layout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.member_event_item,parent,false))
    }

    /**
     * The position captured here is the one delivered on click. It is not looked up again when the
     * tap happens.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is ViewHolder) {
            holder.title.text = memberEventList[position].headline
            val prefix = memberEventList[position].prefix
            val imageName = memberEventList[position].imageName
            val addImageSize = memberEventList[position].addImageSize

            // If the path is null, the `!!` in the log call throws, and that is caught with any
            // load error. In that case the image is skipped, and the click listener below is still
            // set.
            try {
                val absoluteURL = ImagePathUtil.getImagePath(mContext,prefix,imageName,addImageSize)
                Log.d("MemberEventAdapter",absoluteURL!!)
                Picasso.get().load(Uri.parse(absoluteURL)).into(holder.memberImg)
            }catch (e: Exception) {
            }
            holder.layout.setOnClickListener {
                // With no callback, the tap does nothing.
                loyaltyCallBack?.memberItemOnClick(memberEventList, position)
            }

        }
    }

    override fun getItemCount(): Int {
        return memberEventList.size
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position. onCreateViewHolder ignores the value and always inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
