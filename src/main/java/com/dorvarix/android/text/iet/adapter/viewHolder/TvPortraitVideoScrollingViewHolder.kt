/*
 * Wraps a container layout as a recycler row and leaves all rendering to the shared creator, which
 * on each bind is first pointed at this row's container, then given the response.
 */
package com.dorvarix.android.text.iet.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.video.VideoResponse
import com.dorvarix.android.text.iet.util.widget.video.TvPortraitVideoScrollingViewCreator
import com.dorvarix.news.databinding.HotFryStockListContainerBinding

class TvPortraitVideoScrollingViewHolder(val binding: HotFryStockListContainerBinding, val mCreator: TvPortraitVideoScrollingViewCreator) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(model: VideoResponse) {
        mCreator.setView(binding.hotFryStockListContainer)
        mCreator.setData(model)
    }
}
