package com.dorvarix.android.text.iet.ui.mainContent.detail

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.model.listing.VideoContentModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.VideoDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoDetailFragment(): Fragment(), AppBarLayout.OnOffsetChangedListener {

    companion object {
        fun newInstance(): VideoDetailFragment =
            VideoDetailFragment()
    }


    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    internal var isAutoPlayNextVideo = false

    private var currentPlayList = 0
    private var videoContentModel: VideoContentModel? = null
    var videoId = ""
    private var currentPlayListPosition = -1
    internal val relatedVideoFragmentList: MutableList<RelatedVideoFragment> = mutableListOf()


    internal fun initRelatedVideoLayout(){
        val binding: VideoDetailFragmentBinding = this.binding
        
        
        // The order of these titles fixes the tab indices: 0 is recommended, 1 is related, which
        // is what currentPlayList stores.
        val list = listOf(getString(R.string.recommended_video),
                          getString(R.string.related_video))
        
        // Clearing first keeps repeated calls from appending duplicates, so index i here always
        // matches pager position i in createFragment.
        relatedVideoFragmentList.clear()
        for (i in list.indices){
            // Captured per iteration so each callback remembers which tab it belongs to, not the
            // loop's final index.
            val tabPosition = i
            val callback = object : RelatedVideoFragment.RelatedVideoCallback{

                override fun clickPlayVideo(
                    videoContentModel: VideoContentModel,
                    playListName: String,
                    position: Int
                ) {
                    // A manual pick stops auto-play and resets the playlist position to -1 (none),
                    // then records the tab it came from.
                    isAutoPlayNextVideo = false
                    currentPlayListPosition = -1
                    currentPlayList = tabPosition
                    this@VideoDetailFragment.clickPlayOtherVideo(videoContentModel.videoInformation.id.toString())

                    // Each tap logs two events with event id 3013, a generic one and a named
                    // "related_video_tap"; clear() before each keeps keys from the earlier event
                    // out of the next.
                    firebaseLogUtil
                        .clear()
                        .putString(key = "screen_name", "video_detail")
                        .putString(key = "content_type", "video")
                        .putString(key = "content_id", "${videoContentModel.videoInformation.id}")
                        .putString(key = "title", "${videoContentModel.videoInformation.headline.main ?: ""}")
                        .putString(key = "content_import", "${videoContentModel.videoInformation.source.sectionName ?: ""}")
                        .putString(key = "source_sec", "${videoContentModel.videoInformation.source.sectionName ?: ""}")
                        .putString(key = "program", "${videoContentModel.videoInformation.source.column ?: "null"}")
                        .putString(key = "screen_orientation", "landscape")
                        .putString(key = "event_id", "3013")
                        .logEvent()

                    firebaseLogUtil
                        .clear()
                        .putString(key = "screen_name", "video_detail")
                        .putString(key = "content_type", "video")
                        .putString(key = "position", "${position + 1}")
                        .putString(key = "content_id", "${videoContentModel.videoInformation.id}")
                        .putString(key = "title", "${videoContentModel.videoInformation.headline.main ?: ""}")
                        .putString(key = "content_import", "${videoContentModel.videoInformation.source.sectionName ?: ""}")
                        .putString(key = "source_sec", "${videoContentModel.videoInformation.source.sectionName ?: ""}")
                        .putString(key = "screen_orientation", "landscape")
                        .putString(key = "program", "${videoContentModel.videoInformation.source.column ?: "null"}")
                        .putString(key = "widget_name", playListName)
                        .putString(key = "tap_element", "${videoContentModel.videoInformation.id}")
                        .putString(key = "event_id", "3013")
                        .logEvent("related_video_tap")

                }

                override fun onPlaylistLoadMore(playListName: String, page: String) {


                    // Load-more events describe the currently playing video (videoId and its
                    // fields), not an item in the playlist.
                    firebaseLogUtil
                        .clear()
                        .putString(key = "screen_name", "video_detail")
                        .putString(key = "content_type", "video")
                        .putString(key = "bot_tab", "TV")
                        .putString(key = "content_id", "${videoId}")
                        .putString(key = "title", "$headline")
                        .putString(key = "content_import", "$contentImport")
                        .putString(key = "source_sec", "$sectionName")
                        .putString(key = "program", "$columnName")
                        .putString(key = "screen_orientation", "landscape")
                        .putString(key = "event_id", "3012")
                        .logEvent()

                    firebaseLogUtil
                        .clear()
                        .putString(key = "screen_name", "video_detail")
                        .putString(key = "content_type", "video")
                        .putString(key = "bot_tab", "TV")
                        .putString(key = "scr_count", "$page")
                        .putString(key = "content_id", "${videoId}")
                        .putString(key = "title", "$headline")
                        .putString(key = "content_import", "$contentImport")
                        .putString(key = "source_sec", "$sectionName")
                        .putString(key = "program", "$columnName")
                        .putString(key = "screen_orientation", "landscape")
                        .putString(key = "widget_name", "$playListName")
                        .putString(key = "event_id", "3012")
                        .logEvent("related_video_scroll")
                }

            }

            // Throws if videoContentModel is still null, so it must be set before this method
            // runs; every tab is built from the same model.
            relatedVideoFragmentList.add(RelatedVideoFragment.newInstance(videoContentModel!!, list[i], callback))


        }

        // One page per tab, each holding its related-video fragment
        binding.vpRelatedVideo.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = list.size

            // Returns the instance built above rather than a new one, so the list and the adapter
            // share fragments by position.
            override fun createFragment(position: Int): Fragment = relatedVideoFragmentList[position]
        }

        // Must follow setting the adapter; it reopens the tab of the playlist last played from.
        binding.vpRelatedVideo.setCurrentItem(currentPlayList, true)

        // attach() needs the pager's adapter already set, so this comes after the adapter
        // assignment.
        TabLayoutMediator(binding.tlRelatedVideo, binding.vpRelatedVideo) { tab, position ->
            tab.text = list[position]
        }.attach()

        binding.tlRelatedVideo.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // If tab is null, tapElement is logged as the text "null".
            override fun onTabSelected(tab: TabLayout.Tab?) {

                FirebaseLogUtil
                    .logFirebaseEvent(
                        firebaseLogUtil = firebaseLogUtil,
                        eventId = "3027",
                        eventName = "playlist_tap",
                        contentType = "video",
                        screenName = "video_detail",
                        contentId = videoId,
                        title = headline,
                        contentImport = contentImport,
                        sourceSec = sectionName,
                        program = columnName,
                        tapElement = tab?.text.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
}
