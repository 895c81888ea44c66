/*
 * Fills a header for one stock group, showing its name, description and image, inside a host
 * LinearLayout. setView adds the lazily inflated root to a container. setData writes the text
 * fields and starts an image load through Picasso's shared instance, which fills the header image
 * view once the load finishes.
 */
package com.dorvarix.android.text.iet.util.widget.hotFryStockList

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvarix.android.text.iet.model.hotFryStockList.HotFryStockDisplayModel
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HotFryStockDetailInfoItemBinding
import com.squareup.picasso.Picasso

class HotFryStockDetailCreator(val mContext: Context) {

    val binding: HotFryStockDetailInfoItemBinding by lazy {
        HotFryStockDetailInfoItemBinding.inflate(LayoutInflater.from(mContext), null, false)
    }

    fun setView(view: LinearLayout){
        view.removeAllViews()
        view.addView(binding.root)
    }

    fun setData(model:HotFryStockDisplayModel){
        binding.apply {
            hotFryStockHeaderText.text = model.name
            hotFryStockDesc.text = model.description

            val picasso = Picasso.get()
            // A null or empty URL loads the placeholder directly, and a URL that fails to load
            // falls back to the same placeholder, so the header image is never left without a
            // picture.
            if(model.imageUrl.isNullOrEmpty()){
                picasso.load(R.drawable.hot_fry_stock_placeholder).into(hotFryStockHeaderImage)
            }else{
                picasso.load(model.imageUrl).error(R.drawable.hot_fry_stock_placeholder).into(hotFryStockHeaderImage)
            }
        }
    }
}
