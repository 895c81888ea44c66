/*
 * Binds a list of VideoMap items to short-video rows, each showing a headline, a formatted publish
 * date and a cover image. Items arrive through ListAdapter's submitList and are compared by
 * DiffCallback. Each view holder builds its own Picasso loader, whose listener draws a local
 * placeholder file whenever a load fails. When the device is offline or simple mode is on, rows
 * show the placeholder and hide the play button. A tap converts the video into a segment and
 * passes it to the callback along with the row position and the portrait-video item type.
 */
package com.dorvarix.android.text.iet.adapter.tv

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.video.VideoMap
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.util.general.ConnectivityUtil
import com.dorvarix.android.text.iet.util.general.DateUtil
import com.dorvarix.android.text.iet.util.general.ImagePathUtil
import com.dorvarix.android.text.iet.util.general.ModelConverter
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.news.databinding.ShortVideoItemBinding
import com.squareup.picasso.Picasso
import java.io.File

/**
 * The callback is nullable; when it is null, taps on a row do nothing.
 */
class TvPortraitVideoScrollingViewAdapter(
    val mContext: Context,
    val callback: NewsListAdapter.NewsListAdapterCallback?,
    val preferencesUtils: PreferencesUtils,
) : ListAdapter<VideoMap, TvPortraitVideoScrollingViewAdapter.ContentVideoViewHolder>(
    DiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentVideoViewHolder {
        return ContentVideoViewHolder(
            ShortVideoItemBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), null, false
            )
        )
    }

    override fun onBindViewHolder(holder: ContentVideoViewHolder, position: Int) {
        // The position given here is captured by the row's click listener and reported unchanged
        // on tap.
        getItem(position)?.let { holder.onBind(it, position) }
    }

    inner class ContentVideoViewHolder(val binding: ShortVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The placeholder is read from the app's private files directory, so no network request is
         * needed for it.
         */
        private val placeHolder = File(mContext.filesDir.absolutePath + "/video/image/video_placeholder_9_16.png")

        // Falls back to the local placeholder image when a load fails. Built once per row, as
        // each loader keeps its own threads and memory cache.
        private val picassoMissingLoader = Picasso.Builder(mContext).listener { picasso, uri, exception ->
                picasso?.load(placeHolder)?.into(binding.bgImage)
            }
            .build()

        fun onBind(model: VideoMap, position: Int) {
            with(binding) {
                try {
                    // A recycled row may have been hidden by a failed bind of another item.
                    root.visibility = View.VISIBLE
                    binding.title.text = model.video.videoInformation.headline.main ?: ""
                    // The raw publish date string is reformatted by DateUtil before display.
                    binding.date.text = DateUtil.convertPublishInformationDateStrFormat(model.video.videoInformation.publishInformation.dateStr)

                    root.setOnClickListener {
                        val videoAndArticleSegment =
                            ModelConverter.videoContentModelToVideoAndArticleSegment(model.video)
                        videoAndArticleSegment?.let { segment ->
                            callback?.onPortraitVideoClick(
                                segment,
                                position,
                                NewsListAdapter.ItemType.TV_PORTRAIT_VIDEO_SCROLLING_WIDGET
                            )
                        }
                    }

                    // Offline or simple mode takes this branch: the placeholder is drawn and no
                    // cover URL is requested.
                    if (!ConnectivityUtil.isConnected(mContext) || preferencesUtils.isSimpleModeEnable) {
                        picassoMissingLoader.load(placeHolder).into(binding.bgImage)
                        binding.playBtn.visibility = View.GONE

                    } else {
                        val imagePath =
                            ImagePathUtil.getImagePath(model.video.videoInformation.image.prefix, model.video.videoInformation.image.cover, false)
                        // When no path can be built, no load is issued, so the image view keeps
                        // whatever an earlier bind drew.
                        if (!imagePath.isNullOrEmpty()) {
                            picassoMissingLoader.load(imagePath).into(binding.bgImage)
                        }
                    }

                } catch (e: Exception) {
                    Log.d("debugShortVideo", "onBindError $e")
                    // Any exception while binding, such as a missing nested field, hides the whole
                    // row until a later bind makes it visible again.
                    root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Two items count as the same when the VideoMap objects are equal. Their contents count as the
     * same when the video ids match.
     */
    object DiffCallback : DiffUtil.ItemCallback<VideoMap>() {

        override fun areItemsTheSame(oldItem: VideoMap, newItem: VideoMap): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: VideoMap, newItem: VideoMap): Boolean {
            return oldItem.video.videoInformation.id == newItem.video.videoInformation.id
        }
    }
}
