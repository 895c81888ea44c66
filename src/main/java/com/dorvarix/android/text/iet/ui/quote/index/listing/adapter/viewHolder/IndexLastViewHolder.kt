/*
 * Shows the footer row of the index list: a time string from the row model and a condition view
 * that opens a web page in an outside app. The companion create inflates the footer layout, and
 * onBind both fills the text and sets the click listener, so the link works only after a bind.
 */
package com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.viewHolder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.model.IndexListDataModel
import com.dorvarix.news.databinding.IndexFooterBinding

class IndexLastViewHolder(val binding: IndexFooterBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

    private var indexListDataModel: IndexListDataModel? = null
    fun onBind(position: Int, item: Any?) {
        // A null item or one of another type leaves the time text empty.
        indexListDataModel = item as? IndexListDataModel
        binding.realTime.text = indexListDataModel?.nssTime ?: ""
        binding.condition.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://content.quotes.example/content/news/tc/disclaimer.php ")
            // Starting an activity from a context that need not be an Activity requires the
            // new-task flag.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)

        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): IndexLastViewHolder {
            val binding = IndexFooterBinding.inflate(LayoutInflater.from(context), parent, false)
            return IndexLastViewHolder(binding, context)
        }
    }
}
