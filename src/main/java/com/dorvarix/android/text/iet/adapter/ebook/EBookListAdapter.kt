/*
 * Displays paged EBook data, creating an EBookViewHolder for each row from an inflated
 * EBookListItemBinding and passing each holder the same callback. DiffUtil treats two books as the
 * same item when their bookNo matches, and as unchanged when they are equal. A book whose other
 * fields change keeps its row but is bound again.
 */
package com.dorvarix.android.text.iet.adapter.ebook

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import com.dorvarix.android.text.iet.model.ebook.EBook
import com.dorvarix.android.text.iet.ui.eBook.viewHolder.EBookViewHolder
import com.dorvarix.news.databinding.EBookListItemBinding

class EBookListAdapter (private val eBookListCallBack: EBookListCallBack?) : PagingDataAdapter<EBook, EBookViewHolder>(EBookItemCallBack()) {

    private val TAG = "EBookListAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EBookViewHolder {
        Log.d(TAG,"in EBookListAdapter")
        val binding = EBookListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return EBookViewHolder(binding, this.eBookListCallBack)
    }

    override fun onBindViewHolder(holder: EBookViewHolder, position: Int) {

        // getItem returns null for placeholders that have not loaded yet. Such rows are skipped
        // here and keep whatever they showed before.
        val item = getItem(position)
        if (item != null) {
            holder.onBind(position,item)
        }
    }

    private class EBookItemCallBack : DiffUtil.ItemCallback<EBook>() {
        override fun areItemsTheSame(oldItem: EBook, newItem: EBook): Boolean {
            return oldItem.bookNo == newItem.bookNo
        }
        override fun areContentsTheSame(oldItem: EBook, newItem: EBook): Boolean {
            // Relies on EBook's equals, so only fields covered by that method trigger a rebind.
            return oldItem == newItem
        }
    }

    interface EBookListCallBack {
        fun eBookDetailPopUp(eBook: EBook)
        fun eBookWatchOnClick(bookCate:String, url:String, boookNo:Int)
    }
}
