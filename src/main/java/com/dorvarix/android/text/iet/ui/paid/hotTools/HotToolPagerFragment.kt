/*
 * Shows one banner image inside a pager and turns taps on it into navigation plus analytics.
 * newInstance packs the banner, a screen name and the page position into arguments, and onCreate
 * unpacks them into fields. onViewCreated then loads the image with Picasso and installs the click
 * handler. A tap opens the banner URL in the in-app web activity, or, with no URL and a signature
 * code containing videolist, asks MainActivity for its video screen. Whatever the branch, two
 * analytics events are then logged.
 */
package com.dorvarix.android.text.iet.ui.paid.hotTools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.dorvarix.android.text.iet.model.Banner
import com.dorvarix.android.text.iet.ui.inAppBrowser.WebActivity
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.news.R
import com.squareup.picasso.Picasso

class HotToolPagerFragment : Fragment() {

    /**
     * Captured in onCreate and checked for null before the video navigation.
     */
    private var mContext: Context? = null
    private lateinit var banner: Banner
    private lateinit var screenName: String
    /**
     * Compared with screenName to choose the banner_tap labels; any other value leaves screen_name
     * and bot_tab unset on that event.
     */
    val MY_DETAIL: String = "MY_DETAIL"
    val PAID_ZONE : String = "PAID_ZONE"
    private var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = context
        // Reads the arguments written by newInstance; a fragment created without them has null
        // here, and these non-null casts then throw.
        banner = arguments?.getSerializable(BANNER) as Banner
        screenName = arguments?.getString(SCREEN_NAME) as String
        position= arguments?.getInt(POSITION) as Int
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hot_line_view_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d("HotToolPagerFragment", "Image = " + banner + ".imageUrl")
        Picasso.get().load(banner.imageUrl).error(R.drawable.default_image).into(requireView().findViewById<ImageView>(R.id.image))
        requireView().findViewById<ImageView>(R.id.image).setOnClickListener {
            Log.d("HotToolPagerFragment", banner.url + " ,=" + view.toString())
            var signatureCode = ""
            // Lowercasing makes the videolist check ignore case, so a code such as VideoList also
            // matches.
            if (banner.signatureCode != null && banner.signatureCode!!.isNotEmpty()) {
                signatureCode = banner.signatureCode!!.toLowerCase()
            }
            // A non-empty URL always wins; the signature code is only consulted when the URL is
            // empty, and with neither the tap only logs.
            if (banner.url.isNotEmpty()) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("url", banner.url)
                startActivity(intent)
            } else if (signatureCode.isNotEmpty() && signatureCode.contains("videolist")) {
                if (mContext != null) {
                    val intent = Intent(mContext!!, MainActivity::class.java)
                    intent.putExtra("mainReplaceType", "videoReplace")
                    mContext!!.startActivity(intent)
                }
            }
            //log
            val firebaseLogHelper = FirebaseLogHelper(context)
            // This first event sends only a fixed screen_name, through logEvent called without an
            // event name.
            firebaseLogHelper.putString("screen_name", "iab_promo")
            firebaseLogHelper.logEvent()
            val firebaseLogHelper1 = FirebaseLogHelper(context)
            if(screenName == MY_DETAIL){
                firebaseLogHelper1.putString("screen_name", "mine")
            }
            else if(screenName == PAID_ZONE) {
                firebaseLogHelper1.putString("screen_name", "paid_listing")
            }
            firebaseLogHelper1.putString("content_type", "article")
            if(screenName == MY_DETAIL){
                firebaseLogHelper1.putString("bot_tab", "我的")
            }
            else if(screenName == PAID_ZONE) {
                firebaseLogHelper1.putString("bot_tab", "付費區")
            }
            // Logged one higher than the stored position, so position 0 is reported as 1.
            firebaseLogHelper1.putInt("position", position+1)
            firebaseLogHelper1.logEvent("banner_tap")
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(banner: Banner, screenName: String, position: Int) =
            HotToolPagerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BANNER, banner)
                    putString(SCREEN_NAME,screenName)
                    putInt(POSITION, position)
                }
            }
        /**
         * Argument keys shared by newInstance, which writes them, and onCreate, which reads them
         * back.
         */
        private const val BANNER = "BANNER"
        private const val SCREEN_NAME = "SCREEN_NAME"
        private const val POSITION = "POSITION"
    }
}
