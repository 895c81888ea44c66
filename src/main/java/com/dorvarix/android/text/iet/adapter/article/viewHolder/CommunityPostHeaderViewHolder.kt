/*
 * Header row for community posts whose share label passes a page id, a category id and a category
 * title to a callback. onBind takes untyped data and reads it only when tapped. A List holds the
 * three values in that order. Any other type makes the tap only log.
 */
package com.dorvarix.android.text.iet.adapter.article.viewHolder

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.news.databinding.ItemCommunityPostHeaderBinding

class CommunityPostHeaderViewHolder(
    private val context: Context,
    private val binding: ItemCommunityPostHeaderBinding,
    private val callback: CommunityPostHeaderCallback?
    ) : RecyclerView.ViewHolder(binding.root) {

    interface CommunityPostHeaderCallback {
        fun getShareMsg(pageId: String, catId: String, catTitle: String)
    }

    fun onBind(data: Any) {
        binding.run {
            tvShare.setOnClickListener {
                Log.d("commPostHeader", "data $data")

                // The elements are read by position, 0 for page id, 1 for category id and 2 for
                // title, and each is cast to String at tap time.
                if (data is List<*>) {
                    val pageId = data[0]
                    val catId = data[1]
                    val catTitle = data[2]
                    Log.d("commPostHeader", "pageId $pageId, catId $catId, catTitle $catTitle")
                    callback?.getShareMsg(data[0] as String, data[1] as String, data[2] as String)
                }

            }
        }

    }
}
