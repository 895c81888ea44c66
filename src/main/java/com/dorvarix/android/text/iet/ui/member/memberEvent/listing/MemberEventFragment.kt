/*
 * Shows a scrollable list of member events for one type string, loaded through
 * MemberEventViewModel and drawn by MemberEventAdapter. The type is passed in the arguments by
 * newInstance and read in onCreateView; onViewCreated then needs it to fetch. onViewCreated builds
 * the adapter, then sets up the view, the listeners and the LiveData observers, in that order. The
 * observers push each event list into the adapter and stop the pull-to-refresh spinner. Taps come
 * back through onMemberEventClick, which opens either a web view for link-only items or
 * ArticleActivity with every article item of the current list.
 */
package com.dorvarix.android.text.iet.ui.member.memberEvent.listing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.ui.mainContent.detail.ArticleActivity
import com.dorvarix.android.text.iet.ui.member.memberEvent.MemberEventAdapter
import com.dorvarix.android.text.iet.ui.member.memberEvent.MemberEventUiModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.navigation.ToPageUtil
import com.dorvarix.news.databinding.MemberEventFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * @see NewsMainContentFragment
 * @see NewsListAdapter
 */
@Deprecated("會員活動 has changed to use template 931/932 since 6.9.0. Use NewsMainContentFragment and NewsListAdapter instead.")
@AndroidEntryPoint
class MemberEventFragment : Hilt_MemberEventFragment(), MemberEventAdapter.OnMemberEventClickListener {
    private val memberEventViewModel by viewModels<MemberEventViewModel>()
    private lateinit var memberEventAdapter: MemberEventAdapter
    private lateinit var type: String
    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks reach the views through ?.
     * and do nothing once the view is gone.
     */
    private var binding: MemberEventFragmentBinding? = null

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var mContext: Context
    /**
     * Running total of vertical scroll since the listener was added. It is compared with
     * triggerHeight to show or hide the fab.
     */
    private var scrolledY = 0
    private val TAG = "MemberEventFragment"
    private val triggerHeight = 45

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept for the adapter, layout manager, analytics and intents, so it must be assigned
        // before onViewCreated runs.
        mContext = requireContext()

        binding = MemberEventFragmentBinding.inflate(inflater)
        arguments?.apply {
            type = "${getString(TYPE)}"
        }
        // Non-null here because it was assigned just above.
        return binding!!.root
    }

    /**
     * Attaches the adapter that initView skipped when the page was not visible. memberEventAdapter
     * must already exist, since it is only created in onViewCreated.
     */
    override fun lazyLoad() {
        binding?.apply {
            setAdapter(memberEventList, memberEventAdapter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment passes itself as the click listener, so row taps arrive in
        // onMemberEventClick.
        memberEventAdapter = MemberEventAdapter(
            this@MemberEventFragment,
            preferencesUtils,
            mContext
        )

        initView()
        initListener()
        initObserver()
        // Runs after initObserver, so the events and refresh observers are already registered when
        // results arrive.
        memberEventViewModel.fetch(type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    private fun initView() {
        binding?.apply {
            memberEventList?.apply {
                // When the page is not visible, the adapter is left off and lazyLoad attaches it
                // later.
                if (isOnVisible) {
                    adapter = memberEventAdapter
                }
                layoutManager = LinearLayoutManager(mContext)
            }
        }
    }

    private fun initListener() {
        binding?.apply {
            fab.setOnClickListener {
                // A large negative distance scrolls the list back toward the top. The scroll
                // listener then lowers scrolledY, which hides the fab again.
                binding?.memberEventList?.smoothScrollBy(0, -99999)
                FirebaseLogUtil(mContext, firebaseAnalytics).apply {
                    putString("screen_name", "mem_act")
                    putString("content_type", "article")
                    // This comparison ignores case, while onMemberEventClick compares type exactly
                    // with "iet".
                    if (type.equals("iet", true))
                        putString("main_tab", "HKET會員活動")
                    else
                        putString("main_tab", "TOPick會員活動")
                    logEvent("back_top")
                }.logEvent()
            }
            refreshLayout.setOnRefreshListener {
                FirebaseLogUtil(mContext, firebaseAnalytics).apply {
                    putString("screen_name", "mem_act")
                    putString("content_type", "article")
                    putString("main_tab", type)
                    logEvent("refresh")
                }
                FirebaseLogUtil(mContext, firebaseAnalytics).apply {
                    putString("screen_name", "mem_act")
                    putString("content_type", "article")
                    putString("main_tab", type)
                }.logEvent()
                // The spinner is cleared only by the isRefreshing observer once the fetch reports
                // false.
                binding?.refreshLayout?.isRefreshing = true
                memberEventViewModel.fetch(type)
            }
            binding?.memberEventList?.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Example: scrolling down 30 and then 20 gives 50, which is above 45, so the
                    // fab appears; scrolling back up 10 gives 40, so it is hidden again.
                    scrolledY += dy
                    if (scrolledY > triggerHeight && fab.visibility == View.GONE) {
                        fab.visibility = View.VISIBLE
                    } else if (scrolledY <= triggerHeight && fab.visibility == View.VISIBLE) {
                        fab.visibility = View.GONE
                    }
                }
            })
        }
    }

    private fun initObserver() {
        memberEventViewModel.events.observe(viewLifecycleOwner) {
            // The same list is read back in onMemberEventClick, so the adapter positions match its
            // indexes.
            memberEventAdapter.submitList(it)
        }
        memberEventViewModel.isRefreshing.observe(viewLifecycleOwner) { it ->
            if (!it) {
                binding?.refreshLayout?.isRefreshing = false
            }
        }
    }

    override fun onMemberEventClick(position: Int) {
        // If no list has been loaded yet, the tap does nothing. Rows that are not MemberEventItem
        // are also ignored.
        memberEventViewModel.events.value?.apply {
            if (get(position) !is MemberEventUiModel.MemberEventItem) {
                return@apply
            }
            val memberEvent = (get(position) as MemberEventUiModel.MemberEventItem).memberEvent
            Log.d(TAG, "onMemberEventClick: ${memberEvent.headline} ${memberEvent.articleId}")
            for (i in 0 until position) {
                if (get(i) is MemberEventUiModel.MemberEventItem) {
                    val article =
                        (get(i) as MemberEventUiModel.MemberEventItem).memberEvent
                    if (article.articleId == null) {
                        article.url
                    }
                }
            }
            val logUtil = FirebaseLogUtil(mContext, firebaseAnalytics).apply {
                putString("screen_name", "mem_act")
                putString("position", position.toString())
                putString("content_type", "article")
                if (type == "iet") {
                    putString("main_tab", "HKET 會員活動")
                } else {
                    putString("main_tab", "TOPick 會員活動")
                }
            }

            // An item with no article id but with a URL opens in a web view. Every other event
            // item goes to ArticleActivity.
            if (memberEvent.articleId == null && memberEvent.url != null) {
                logUtil.logEvent("content_tap")
                ToPageUtil.openWebView(mContext, memberEvent.url ?: "", "", true)
            }else {
                FirebaseLogUtil(mContext, firebaseAnalytics).apply {
                    putString("screen_name", "mem_act")
                    putString("content_type", "article")
                    if (type == "iet") {
                        putString("main_tab", "HKET 會員活動")
                    } else {
                        putString("main_tab", "TOPick 會員活動")
                    }
                    putString("position", position.toString())
                }.logEvent("content_tap")
                // Collects id, articleId and channelCode for every event item in the list, not
                // just the tapped one. This gives ArticleActivity the full list alongside
                // currentId.
                val arrayList = ArrayList<Map<String, Any?>>()
                for (it in this) {
                    if (it is MemberEventUiModel.MemberEventItem) {
                        val map = HashMap<String, Any?>()
                        map["id"] = it.memberEvent.id
                        map["articleId"] = it.memberEvent.articleId
                        map["channelCode"] = it.memberEvent.channelCode
                        arrayList.add(map)
                    }
                }

                val intent = Intent(mContext, ArticleActivity::class.java)
                // The article id is sent as text, so a null id becomes the string "null".
                intent.putExtra("currentId", memberEvent.articleId.toString())
                intent.putExtra("arraylist", arrayList)
                intent.putExtra("type", "hket")
                intent.putExtra("signatureCode", "")
                intent.putExtra("title", memberEvent.headline)
                intent.putExtra("headerName", memberEvent.sectionName)
                intent.putExtra("menuHeader", false)
                activity?.startActivity(intent)
            }
        }
    }

    companion object {
        const val TYPE = "TYPE"

        /**
         * Stores the type under TYPE, where onCreateView reads it. A fragment made without this
         * has no type to fetch with.
         */
        fun newInstance(type: String): MemberEventFragment {
            val fragment = MemberEventFragment()
            val bundle = Bundle()
            bundle.putString(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
