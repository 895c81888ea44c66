/*
 * Lets a RecyclerView row host the favourite-columnist widget by handing its layout work to
 * `MyFavouriteColumnistCreator`. On each bind the creator first receives the row's container view
 * and then the model with the activity, so `setView` always comes before `setData`.
 */
package com.dorvarix.android.text.iet.adapter.columnist

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.columnist.PopularColumnistDisplayModel
import com.dorvarix.android.text.iet.util.widget.columnist.MyFavouriteColumnistCreator
import com.dorvarix.news.databinding.HotFryStockListContainerBinding

class MyFavouriteColumnistViewHolder(
    val mContext: Context,
    val binding: HotFryStockListContainerBinding,
    val mCreator: MyFavouriteColumnistCreator,
    val activity: Activity
): RecyclerView.ViewHolder(binding.root) {

    fun onBind(model: PopularColumnistDisplayModel) {
        mCreator.setView(binding.hotFryStockListContainer)
        mCreator.setData(model, activity)
    }
}
