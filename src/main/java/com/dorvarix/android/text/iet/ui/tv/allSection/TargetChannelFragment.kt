/*
 * Shows a vertical list of one channel's sub-menu entries, taken from a menu list passed in
 * through the fragment arguments. newInstance packs the list and channel name into a Bundle, and
 * onViewCreated reads them back before initVideoMenuListAdapter picks the matching entry's subMenu
 * and hands it to VideoMenuListAdapter. Tapping a row logs two analytics events and then navigates
 * to the subsection destination with a bundle describing the chosen page. The fragment must be
 * built through newInstance so that the arguments exist when the view is created.
 */
package com.dorvarix.android.text.iet.ui.tv.allSection

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.model.menu.MenuNew
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.news.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TargetChannelFragment : Hilt_TargetChannelFragment() {

  companion object {
    fun newInstance(videoMenuList: List<MenuNew>, channelName: String?): TargetChannelFragment =
        TargetChannelFragment().apply {
          arguments =
              Bundle().apply {
                // The keys "videoMenuList" and "channelName" must match the ones read back in
                // onViewCreated.
                putParcelableArrayList("videoMenuList", videoMenuList as ArrayList<out Parcelable>)
                putString("channelName", channelName)
              }
        }
  }

  @Inject lateinit var firebaseLogUtil: FirebaseLogUtil
  override fun lazyLoad() {}

  private val TAG = "AssetChannelFragment"
  lateinit var videoMenuList: List<MenuNew>

  lateinit var recyclerView: RecyclerView
  lateinit var mChannelName: String

  private var videoMenuListAdapter: VideoMenuListAdapter? = null
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_target_channel, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // A missing channel name becomes the text "null" through toString instead of failing.
    mChannelName = arguments?.getString("channelName").toString()
    // This requires the list argument set by newInstance and throws if it is absent.
    videoMenuList = arguments?.getParcelableArrayList<MenuNew>("videoMenuList")!!

    recyclerView = view.findViewById(R.id.video_menu_asset_recyclerview)
    initVideoMenuListAdapter()
    Log.d(TAG, "mChannelName: $mChannelName")
  }

  private fun initVideoMenuListAdapter() {

    // Take the sub-menu of the entry whose name matches this channel
    var tempVideoMenuList: List<MenuNew>? = null
    // The loop does not stop at the first match, so if several entries share the name, the last
    // one's subMenu is used; if none match, the list stays null.
    for (mn in videoMenuList) {
      if (mn.chiName == mChannelName) {
        tempVideoMenuList = mn.subMenu
      }
    }
    Log.d(TAG, "test tempVideoMenuList: $tempVideoMenuList")
    videoMenuListAdapter =
        VideoMenuListAdapter(
            requireContext(),
            mChannelName,
            object : VideoMenuListAdapter.VideoListingCallBack {
              // channelName is the tapped row's name, while mChannelName is this fragment's own
              // channel. Logging and navigation sit in separate try blocks, so a logging failure
              // does not stop navigation.
              override fun onClickVideoChannel(pageId: String, iconUrl: String, channelName: String) {
                try {
                  // clear() runs before each event so fields from the first event do not carry
                  // into the second.
                  firebaseLogUtil
                      .clear()
                      .putString("screen_name", "program_list")
                      .putString("content_type", "listing")
                      .putString("main_tab", channelName)
                      .putString("bot_tab", "TV")
                      .putString("event_id", "3302")
                      .logEvent()
                  firebaseLogUtil
                      .clear()
                      .putString("screen_name", "video_program_list")
                      .putString("content_type", "listing")
                      .putString("main_tab", mChannelName)
                      .putString("sub_tab", mChannelName)
                      .putString("bot_tab", "TV")
                      .putString("tap_element", channelName)
                      .putString("event_id", "3302")
                      .logEvent("program_listing_tap")
                } catch (_: Exception) {}
                try {
                  // isNewTemplate and fIsVideoListing are always true when the page is opened from
                  // this screen.
                  val bundle =
                      bundleOf(
                          "editorIcon" to iconUrl,
                          "editorTitle" to channelName,
                          "pageId" to pageId,
                          "isNewTemplate" to true,
                          "fIsVideoListing" to true)
                  navToPage(R.id.subsection_dest, bundle)
                } catch (_: Exception) {}
              }
            })
    // tempVideoMenuList is null here when no entry's chiName equalled mChannelName.
    videoMenuListAdapter!!.submitList(tempVideoMenuList)
    recyclerView.layoutManager = LinearLayoutManager(requireContext())
    recyclerView.adapter = videoMenuListAdapter
  }

}
