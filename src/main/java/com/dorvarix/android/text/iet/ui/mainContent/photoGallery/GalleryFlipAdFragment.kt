/*
 * Hosts a single banner ad page inside the photo gallery flipper. The ad targeting map arrives
 * through the fragment arguments, and the view is inflated once through a lazy binding. loadAd
 * then requests the ad into that binding's adView, so it needs the fragment attached and runs at
 * most once per instance.
 */
package com.dorvarix.android.text.iet.ui.mainContent.photoGallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.text.iet.util.ad.AdUtil
import com.dorvarix.news.databinding.FragmentGalleryFlipAdBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GalleryFlipAdFragment : Hilt_GalleryFlipAdFragment() {

    private val binding by lazy { FragmentGalleryFlipAdBinding.inflate(layoutInflater) }
    @Inject lateinit var adUtil: AdUtil

    private var adTarget: HashMap<String, Any>? = null
    /**
     * Set true as soon as the first request is issued, whatever its outcome, so later loadAd calls
     * do nothing and a failed load is not retried.
     */
    private var isFirstInit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            adTarget = it.getSerializable("adTarget") as HashMap<String, Any>?
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    companion object {
        fun newInstance(adTarget: HashMap<String, Any>) = GalleryFlipAdFragment().apply {
            arguments = Bundle().apply {
                putSerializable("adTarget", adTarget)
            }
        }
    }

    fun loadAd() {
        if (!isFirstInit) {
            // A null adTarget is sent as an empty map; the first callback hides both placeholder
            // views, the second does nothing.
            adUtil.loadSimpleAd(requireContext(), "iET_AppTX4_Detail_LightboxFlip", adTarget ?: mapOf(), binding.adView, {
                binding.placeholder.visibility = View.GONE
                binding.placeholderDesc.visibility = View.GONE
            }, {})
            isFirstInit = true
        }
    }

}
