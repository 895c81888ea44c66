package com.dorvarix.android.text.iet.ui.main

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.customexoplayer.PlayerManager
import com.dorvarix.android.text.iet.model.listing.CombineListModel
import com.dorvarix.android.text.iet.ui.paidzone.adapter.viewHolder.AdRecyclerviewBannerViewHolder
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.widget.recyclerView.AutoVideoPlayerRecyclerView
import com.dorvarix.news.databinding.NewsMainContentFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewsMainContentFragment : Hilt_NewsMainContentFragment() {
    private lateinit var binding: NewsMainContentFragmentBinding
    var fromWhere: String? = null

    private var newsMainListAdapter: NewsListAdapter? = null

    private var canLoadMoreArticle: Boolean = true

    lateinit var mContext: Activity


    fun updateAdapter(combineListModel: CombineListModel) {
        val appendList = combineListModel.fullList
        val removeDuplicate = combineListModel.onClickList
        newsMainListAdapter?.appendData(appendList, removeDuplicate)
        // Every row is rebound after the append.
        newsMainListAdapter?.notifyDataSetChanged()
    }

    private fun initListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Button and impression updates happen only when hosted by MainActivity.
                if (mContext is MainActivity) {
                    val isSVPVisible = svpPlayerCreator?.isVisible()?:false
                    // A null mLiveBannerUtil makes this comparison false, so the button is then
                    // never shown. Scrolling down shows it and scrolling up hides it.
                    if (mLiveBannerUtil?.isLiveBannerVisible() == false && !isSVPVisible && dy > 0) {
                        binding.fab.visibility = View.VISIBLE
                    } else if (dy < 0) {
                        binding.fab.visibility = View.GONE
                    }
                    contentIdImpressionCount.checkItemFullOnScreen(
                        recyclerView,
                        newsMainListAdapter,
                        fromWhere
                    )
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Paging runs only while this flag is set, the list is idle and the device is
                // online. Scroll events during a fling never fetch.
                if (canLoadMoreArticle) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && ConnectivityUtil.isConnected(
                            mContext
                        )
                    ) {
                        val visibleItemCount: Int = recyclerView.childCount
                        val totalItemCount: Int? = recyclerView.layoutManager?.itemCount
                        // The layout manager must be a LinearLayoutManager, or this cast throws.
                        val firstVisibleItemPosition =
                            (recyclerView.layoutManager as LinearLayoutManager)
                                .findFirstVisibleItemPosition()
                        // Equals itemCount once the last row is laid out. With 20 items, first
                        // visible position 15 and 5 attached children, 5 + 15 = 20 and the next
                        // page is fetched.
                        val prevScrolled = visibleItemCount + firstVisibleItemPosition
                        // Reached the end of the list: fetch the next page
                        if (totalItemCount != null && prevScrolled == totalItemCount) {
                            lifecycleScope.launch {
                                loadMoreArticle()
                            }
                        }
                    }
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Stop the ad banner rotation while it is off screen, restart it when it comes back
                    if (recyclerView.findViewHolderForLayoutPosition(AdRecyclerviewBannerViewHolder.listPosition) == null) {
                        // The banner timer is shared through the view holder's companion. Nulling
                        // it lets the branch below restart rotation when the banner row is laid
                        // out again.
                        if (AdRecyclerviewBannerViewHolder.timer != null) {
                            AdRecyclerviewBannerViewHolder.timer?.cancel()
                            AdRecyclerviewBannerViewHolder.timer = null
                            AdRecyclerviewBannerViewHolder.setSwitcher = false
                        }
                    } else {
                        // The check for a null timer keeps repeated idle events from starting a
                        // second timer.
                        if (AdRecyclerviewBannerViewHolder.timer == null && recyclerView.findViewHolderForLayoutPosition(
                                AdRecyclerviewBannerViewHolder.listPosition
                            ) is AdRecyclerviewBannerViewHolder
                        ) {
                            (recyclerView.findViewHolderForLayoutPosition(
                                AdRecyclerviewBannerViewHolder.listPosition
                            ) as AdRecyclerviewBannerViewHolder).setSwitcher(5)
                        }

                    }
                }
                contentIdImpressionCount.checkListCount()
            }
        })

        binding.recyclerView.setVideoPlayerListener(object :
            AutoVideoPlayerRecyclerView.VideoPlayerListener {
            override fun onVideoPlayed(videoId: String, channelId: String, isLive: Boolean, videoUrl: String) {
                // Only live videos poll a view count. Any other video stops polling, and so does
                // removing the player.
                if (isLive) {
                    videoViewModel.startGetViewCount(
                        videoId,
                        channelId,
                        videoUrl
                    )
                } else {
                    videoViewModel.stopGetViewCount()
                }
            }

            override fun onPlayerStatusChanged(playerStatus: PlayerManager.PlayerStatus) {
            }

            override fun onVideoRemoved() {
                videoViewModel.stopGetViewCount()
            }

        })
    }
}
