/*
 * Binds one search result into a small news row: it sets the headline, hides the divider line and
 * loads the item's picture into the row's image view with Picasso. Each bind first shows the image
 * area again and hides it only if building or starting the image request throws.
 */
package com.dorvarix.android.text.iet.ui.mainContent.search

import android.content.Context
import android.util.Log
import androidx.core.view.isVisible
import com.dorvarix.android.text.iet.model.listing.ArticleSegments
import com.dorvarix.android.text.iet.ui.general.recycler.viewHolder.TypeViewHolder
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.news.databinding.NewsListItemSmallBinding
import com.squareup.picasso.Picasso

class SearchArticleViewHolder(val binding:NewsListItemSmallBinding, private val listCallBack: ArticleListPagingAdapter.SearchListCallBack?,private val imagePathUtil:ImagePathUtil,private val context: Context):
    TypeViewHolder<ArticleSegments>(binding.root) {
    val TAG = "SearchArticleViewHolder"
    override fun onBind(position: Int, item: ArticleSegments) {
        with(binding)
        {
            try{
                title.text = item.headline
                // The divider is hidden for every search row, whatever the item.
                line.isVisible = false
                val imagePath = item.prefix
                var image = item.imageName
                Log.d(TAG,"imagePath:${position} =${item.prefix},image:${item.imageName}")

                try{
                    // a recycled row may have hidden its picture for an item without one
                    imageLayout.isVisible = true
                    // Only exceptions thrown while building and starting this request reach the
                    // catch below.
                    Picasso.get().load(ImagePathUtil.getImagePath(context, imagePath, image, item.addImageSize)).into(imageView)

                }catch (e:Exception){
                    e.printStackTrace()
                    imageLayout.isVisible =false
                }
                layout.setOnClickListener {
                }
            }catch (e:Exception){
                // Any other failure while binding is printed and swallowed, so the row can be left
                // partly bound.
                e.printStackTrace()
            }
        }
    }

}
