/*
 * Shows one banner image as a pager page and handles taps on it. newInstance packs the banner,
 * screen name and position into the arguments, and onCreate unpacks them before onViewCreated uses
 * them. A tap opens the banner URL in a web view. If the URL is empty and the signature code
 * contains "videolist", the tap starts MainActivity with a video extra instead. Each tap then logs
 * two analytics events, and the second one is tagged by screen name and by the one-based position.
 */
package com.dorvarix.android.text.iet.ui.paidzone.hotTools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.dorvarix.android.text.iet.model.banner.Banner
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.R

class HotToolPagerFragment: Fragment() {

    private var mContext: Context? = null
    private lateinit var banner: Banner
    /** The banner this page shows, once onCreate has read it from the arguments. */
    val bannerObj: Banner? get() = if (::banner.isInitialized) banner else null
    private lateinit var screenName: String
    private var position: Int = 0


    /**
     * These are the screen names the tap handler compares against; any other value leaves
     * screen_name and bot_tab unset on the banner_tap event.
     */
    val MY_DETAIL = "MY_DETAIL"
    val PAID_ZONE = "PAID_ZONE"

    companion object {
        private const val BANNER = "BANNER"
        private const val SCREEN_NAME = "SCREEN_NAME"
        //used for log events (banner tap)
        private const val POSITION = "POSITION"
        @JvmStatic
        fun newInstance(banner: Banner, screenName: String, position: Int) = HotToolPagerFragment().apply {
            arguments = Bundle().apply {
                putSerializable(BANNER, banner)
                putString(SCREEN_NAME, screenName)
                putInt(POSITION, position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = context
        // The casts throw if the arguments are missing, so the fragment has to be created through
        // newInstance.
        banner = arguments?.getSerializable(BANNER) as Banner
        screenName = arguments?.getString(SCREEN_NAME) as String
        position = arguments?.getInt(POSITION) as Int
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hot_line_view_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("HotToolPagerFragment", "Image = ${banner.imageUrl}")

        val imageView = view.findViewById<ImageView>(R.id.image)
        // Glide is skipped when the image URL is empty, so the image view keeps whatever its
        // layout defines.
        if (banner.imageUrl.count() > 0) {
            Glide.with(requireActivity())
                .load(banner.imageUrl)
                .into(DrawableImageViewTarget(imageView))
        }

        imageView.setOnClickListener {

            Log.d("HotToolPagerFragment", "${banner.url} ,=$view")
            // The code is lowercased so that the "videolist" match ignores case; a null or empty
            // code becomes an empty string.
            val signatureCode =
                if (banner.signatureCode?.isNotEmpty() == true)
                    banner.signatureCode?.lowercase()
                else ""
            // A non-empty URL takes precedence; the signature code is checked only when the URL is
            // empty.
            if (banner.url.isNotEmpty()) {
                ToPageUtil.openWebView(requireContext(), banner.url)
            } else {
                if (!signatureCode.isNullOrEmpty() && signatureCode.contains("videolist")) {
                    // Nothing starts while mContext is null, which is the case before onCreate has
                    // run or when no context was attached.
                    mContext?.let {
                        Intent(mContext, MainActivity::class.java).run {
                            putExtra("mainReplaceType", "videoReplace")
                            mContext!!.startActivity(this)
                        }
                    }
                }
            }

            // This event is logged on every tap, whatever screen hosts the page.
            FirebaseLogHelper(context).apply {
                putString("screen_name", "iab_promo")
                logEvent()
            }

            FirebaseLogHelper(context).apply {
                if(screenName == MY_DETAIL) {
                    putString("screen_name", "mine")
                } else if(screenName == PAID_ZONE) {
                    putString("screen_name", "paid_listing")
                }

                putString("content_type", "article")

                if(screenName == MY_DETAIL) {
                    putString("bot_tab", "我的")
                } else if(screenName == PAID_ZONE) {
                    putString("bot_tab", "付費區")
                }

                // The position is stored zero-based, so the first page (position 0) logs "1".
                putString("position", (position + 1).toString())
                logEvent("banner_tap")
            }

        }
    }

}
