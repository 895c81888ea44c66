/*
 * Shows a follow-us page with a header (back button and title) and four sections whose child views
 * each carry a "brandName|url" string as their tag. initListener gives every child a click
 * handler. A tap logs a Firebase event with the brand name, then asks the system to open the URL
 * with an ACTION_VIEW intent. The back button pops this fragment from the parent fragment
 * manager's back stack.
 */
package com.dorvarix.android.text.iet.ui.socialMedia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentFollowSocialMediaBinding

class FollowSocialMediaFragment : BaseFragment() {

    /**
     * Inflated on first access, in onCreateView, and then reused for the life of this fragment
     * instance.
     */
    private val binding by lazy {FragmentFollowSocialMediaBinding.inflate(layoutInflater)}


    companion object{
        fun newInstance(): FollowSocialMediaFragment {

            // This fragment reads no arguments; the empty Bundle only gives it a non-null
            // arguments object.
            val args = Bundle()

            val fragment = FollowSocialMediaFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
        initListener()
    }

    private fun initHeader(){
        HeaderUtil.headerTypeSetUp(requireActivity() as Activity, binding.followSocialMediaHeaderLayout, "normalBack", PreferencesUtils.getInstance(requireContext()))
        binding.followSocialMediaHeaderLayout.hidMid.headerText.visibility = View.VISIBLE
        binding.followSocialMediaHeaderLayout.hidMid.headerText.text = "關注我們"
        binding.followSocialMediaHeaderLayout.headerLine.background = ContextCompat.getDrawable(requireContext(), R.color.news_bottom_shadow)
    }

    private fun initListener(){
        binding.followSocialMediaHeaderLayout.hidLeft.headerBack.setOnClickListener {
            parentFragmentManager.popBackStackImmediate()
        }

        // Only direct children get a handler. A child whose tag is missing or is not a String
        // ignores taps. The three loops below repeat this for the other sections.
        binding.llHketSection.children.forEach {
            it.setOnClickListener{ btnItemView ->
                (btnItemView.tag as? String)?.let { exitUrl ->
                    openExternalBrowser(exitUrl)
                }
            }
        }

        binding.llIMSection.children.forEach {
            it.setOnClickListener{ btnItemView ->
                (btnItemView.tag as? String)?.let { exitUrl ->
                    openExternalBrowser(exitUrl)
                }
            }
        }

        binding.llPsSection.children.forEach {
            it.setOnClickListener{ btnItemView ->
                (btnItemView.tag as? String)?.let { exitUrl ->
                    openExternalBrowser(exitUrl)
                }
            }
        }

        binding.llTopickSection.children.forEach {
            it.setOnClickListener{ btnItemView ->
                (btnItemView.tag as? String)?.let { exitUrl ->
                    openExternalBrowser(exitUrl)
                }
            }
        }
    }

    // The tag has the form "brandName|url"
    private fun openExternalBrowser(tag: String){
        // Any failure is caught and only logged, for example a tag without "|" (urlPair[1] is then
        // out of range) or no app able to handle the URL. A tag without "|" sends no Firebase
        // event, because the event is logged only after both parts are read.
        try{
            val urlPair = tag.split("|")
            // Example: the tag "Brand A | page-url" splits into "Brand A " and " page-url", which
            // trim to "Brand A" and "page-url". Any pieces after a second "|" are ignored.
            val brandName = urlPair[0].trim()
            val url = urlPair[1].trim()
            firebaseLog.clear()
                .putString("live_column", "follow_social_media")
                .putString("brand_name", brandName)
                .putString("event_id", "1069")
                .logEvent("social_media_btnTap")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // If the fragment is detached, context is null and nothing opens, although the event
            // above was already logged.
            context?.startActivity(intent)
        }catch (e: Exception){
            Log.d("debugSocialMedia", "open external browser with exception $e")
        }
    }

    /**
     * This page does no deferred loading; all setup happens in onViewCreated.
     */
    override fun lazyLoad() {
    }


}
