/*
 * Shows a swipe-refreshable list of indices fed by IndexListViewModel and opens a detail screen
 * when a row is tapped. onViewCreated builds the adapter, layout manager, index bar helper and
 * swipe listener before it starts observing and requests data, so the observer finds everything
 * ready. Each non-null emission of indexList stops the spinner, shows a success toast if a swipe
 * triggered the load, and updates both the adapter and the index bar. Resumes, swipes and row taps
 * are each logged to analytics with tab parameters.
 */
package com.dorvarix.android.text.iet.ui.quote.index.listing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.ui.quote.index.detail.IndexDetailActivity
import com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.IndexListAdapter
import com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.model.IndexListDataModel
import com.dorvarix.android.text.iet.ui.quote.index.listing.adapter.viewHolder.IndexViewHolder
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.layout.IndexBarUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.DataIndexListFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DataIndexListFragment : Hilt_DataIndexListFragment(), IndexViewHolder.IndexViewHolderCallback {
    private val indexListViewModel: IndexListViewModel by viewModels()

    lateinit var binding: DataIndexListFragmentBinding

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    @Inject
    lateinit var mContext: Context

    private lateinit var indexListAdapter: IndexListAdapter

    private lateinit var indexBarUtil: IndexBarUtil

    /**
     * Only the swipe listener sets this, and the next non-null list clears it, so the toast shows
     * after a user refresh but not after the first load.
     */
    private var refresh = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataIndexListFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before initView and the observer run, because both use it.
        indexListAdapter = IndexListAdapter(requireContext(), this@DataIndexListFragment)
        binding.indexListRecyclerView.adapter = indexListAdapter

        initView()
        // IndexBarUtil needs the created view, and it must exist before the observer, which calls
        // initVerticalFlipIndexBar on every list.
        indexBarUtil = IndexBarUtil(mContext, view)
        initSwipe()
        // Observing with viewLifecycleOwner stops updates once this view is destroyed, even if the
        // fragment itself lives on.
        viewBindingObserver()

        // Any exception thrown here by the request is swallowed, so the list stays empty until a
        // later emission or a swipe.
        try {
            indexListViewModel.getIndexList()
        } catch (e: Exception) {
        }
    }

    override fun lazyLoad() {
    }

    override fun onResume() {
        super.onResume()
        // The injected util is shared across resumes, so it is cleared before this screen's
        // parameters are added and logged with event id 4526.
        firebaseLogUtil
            .clear()
            .putString("screen_name", "index")
            .putString("content_type", "data")
            .putString("top_tab", "大市")
            .putString("bot_tab","組合")
            .putString("main_tab", "指數")
            .putString("event_id", "4526")
            .logEvent()
    }

    private fun initView() {
        binding.indexListRecyclerView.layoutManager = LinearLayoutManager(mContext)

        // isOnVisible comes from the superclass; this repeats the adapter assignment already done
        // in onViewCreated.
        if (activity is IndexListActivity || isOnVisible) {
            binding.indexListRecyclerView.adapter = indexListAdapter
        }
    }

    private fun viewBindingObserver() {
        indexListViewModel.indexList.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the spinner keeps running and refresh stays true
            // until a non-null list arrives.
            if (it != null) {
                binding.laySwipe.isRefreshing = false

                if (refresh) {
                    Toast.makeText(context, R.string.updateSucess, Toast.LENGTH_SHORT).show()
                }
                refresh = false

                // The adapter gets the list after genIndexList transforms it, while the index bar
                // gets the raw list.
                indexListAdapter.submitList(indexListViewModel.genIndexList(it))
                indexBarUtil.initVerticalFlipIndexBar(it)
            }
        }
    }

    private fun initSwipe() {
        binding.laySwipe.setOnRefreshListener {
            binding.laySwipe.isRefreshing = true
            refresh = true

            try {
                indexListViewModel.getIndexList()
            } catch (e: Exception) {
            }

            // Each swipe logs two events, one unnamed and one named "refresh". Both use fresh
            // FirebaseLogUtil instances, which leaves the injected one's parameters untouched.
            FirebaseLogUtil(mContext, firebaseAnalytics).apply {
                putString("screen_name", "index")
                putString("content_type", "data")
                putString("main_tab", "指數")
                putString("bot_tab", "報價")
                logEvent()
            }

            FirebaseLogUtil(mContext, firebaseAnalytics).apply {
                putString("screen_name", "index")
                putString("content_type", "data")
                putString("main_tab", "指數")
                putString("bot_tab", "報價")
                logEvent("refresh")
            }

        }

        // The refresh spinner cycles through these four colours.
        binding.laySwipe.setColorSchemeResources(
            android.R.color.holo_red_light,
            android.R.color.holo_blue_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light
        )
    }

    // IndexViewHolder.IndexViewHolderCallback
    override fun onIndexViewHolderClick(indexListDataModel: IndexListDataModel?) {
        val intent = Intent(activity, IndexDetailActivity::class.java)
        val bundle = Bundle()
        // The model must be non-null and Parcelable for this cast to succeed; IndexDetailActivity
        // reads it under the key "dataInfo".
        bundle.putParcelable("dataInfo", indexListDataModel as Parcelable)
        intent.putExtras(bundle)
        activity?.startActivity(intent)
        // API 34 and later use overrideActivityTransition, which also takes a background colour;
        // older versions use overridePendingTransition. Both slide the new screen in from the
        // bottom and fade the current one out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                R.anim.slide_in_bottom,
                R.anim.fade_out,
                getResources().getColor(R.color.backgroundMain)
            )
        } else {
            @Suppress("DEPRECATION")
            activity?.overridePendingTransition(
                R.anim.slide_in_bottom,
                R.anim.fade_out,
            )
        }

        // This tap event goes through FirebaseLogHelper with the fragment context, not through the
        // injected analytics instance.
        FirebaseLogHelper(context).apply {
            putString("screen_name", "index")
            putString("content_type", "data")
            putString("main_tab", "指數")
            putString("bot_tab", "報價")
            logEvent("index_tap")
        }
    }

    companion object {
        const val TAG = "DataIndexListFragment"

        /**
         * This attaches an empty arguments bundle; the fragment reads no arguments.
         */
        fun newInstance(): DataIndexListFragment {
            val fragment = DataIndexListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
