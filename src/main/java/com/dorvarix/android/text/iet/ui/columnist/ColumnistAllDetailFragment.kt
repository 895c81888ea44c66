/*
 * Shows a screen listing a columnist collection passed in through the fragment arguments, with a
 * header, a swipe-to-refresh list and a dialog for add or remove results. onViewCreated reads the
 * "model" and "pageId" arguments first, then builds the header and adapter from them. The adapter
 * gets two callbacks: a row tap logs analytics and opens a subsection page, and a toggle tap logs
 * analytics, asks ColumnistViewModel to add or delete the favourite and drops the row locally. The
 * view model's message and result streams drive the response dialog and stop the refresh spinner.
 */
package com.dorvarix.android.text.iet.ui.columnist

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.dorvarix.android.text.iet.adapter.columnist.ColumnistAllDetailAdapter
import com.dorvarix.android.text.iet.model.columnist.PopularColumnistDisplayModel
import com.dorvarix.android.text.iet.model.listing.PageAttribute
import com.dorvarix.android.text.iet.ui.main.NewsListAdapter
import com.dorvarix.android.text.iet.ui.subSection.SubSectionActivity
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.widget.dialog.GeneralResponseDialogFragment
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentMyFavouriteColumnistAllDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects firebaseLogUtil and preferencesUtils when the fragment is attached, so both are
 * ready before onViewCreated uses them.
 */
@AndroidEntryPoint
class ColumnistAllDetailFragment : Hilt_ColumnistAllDetailFragment() {

    private val TAG = "ColumnistAllDetail"

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    @Inject
    lateinit var preferencesUtils : PreferencesUtils

    private lateinit var binding: FragmentMyFavouriteColumnistAllDetailBinding
    /**
     * Scoped to this fragment, so refresh, add and delete calls and both observers share one view
     * model instance.
     */
    private val columnistViewModel: ColumnistViewModel by viewModels()
    private lateinit var adapter: ColumnistAllDetailAdapter

    /**
     * Stays null when no "model" argument exists, which leaves the header title empty and the list
     * empty.
     */
    private var model: PopularColumnistDisplayModel? = null

    /**
     * Forwarded unchanged as "pageId" in the bundle built when a columnist row is tapped.
     */
    private var pageId: String? = null

    private lateinit var mContext: Context
    private lateinit var mActivity: Activity

    companion object {
        /**
         * Creates the fragment with no arguments, so callers must set "model" and "pageId"
         * themselves for the screen to show data.
         */
        @JvmStatic
        fun newInstance(): ColumnistAllDetailFragment {
            return ColumnistAllDetailFragment()
        }
    }

    interface NavCallback {
        fun goToColumnist(
            model: PopularColumnistDisplayModel,
            type: NewsListAdapter.ItemType,
            pageAttribute: PageAttribute?
        )
    }

    /**
     * Nothing is deferred here; all setup runs in onViewCreated.
     */
    override fun lazyLoad() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cached while attached; requireContext and requireActivity throw if the fragment is
        // detached.
        mContext = requireContext()
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentMyFavouriteColumnistAllDetailBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before initHeader and initAdapter, because both read model and pageId.
        arguments?.let { bundle ->
            model = bundle.getSerializable("model") as PopularColumnistDisplayModel
            pageId = bundle.getString("pageId")
        }
        initHeader()
        initAdapter()

        // Pulling down refetches the favourites; the spinner is cleared only by the result
        // observer below.
        binding.swipeLayout.setOnRefreshListener {
            columnistViewModel.fetchAndSaveMyFavouriteColumnist(null)
        }

        // Maps the view model's message to dialog text: the two fixed strings pass through
        // unchanged, "add", null and "null" become the added text, and any other value is shown as
        // it is.
        columnistViewModel.message.observe(viewLifecycleOwner) {
            // "add", null or "null" fall back to the default "added" message
            val msg = if (it.toString() == "已在我的心水專欄中移除") {
                "已在我的心水專欄中移除"
            } else {
                if (it.toString() == "移除失敗") {
                    "移除失敗"
                } else {
                    if (it == "add" || it == null || it == "null") "已加入心水專欄" else it
                }
            }

            val dialog = GeneralResponseDialogFragment.newInstance(msg)
            // An empty message still builds a dialog but never shows it.
            if (it != "") {
                dialog.show(requireActivity().supportFragmentManager, "CommunityBlockUserResponseDialog")
            }
        }

        // Any emitted result, success or not, stops the refresh spinner.
        columnistViewModel.result.observe(viewLifecycleOwner) {
            binding.swipeLayout.isRefreshing = false
        }
    }

    private fun initHeader() {
        // The back control is a glyph drawn from an icon font asset, not an image.
        binding.headerBack.typeface = Typeface.createFromAsset(requireActivity().assets, "hket-icon.ttf")
        binding.headerBack.text = "\uE905"
        val title = model?.title ?: ""
        binding.header.text = title
        binding.headerBack.setOnClickListener {
            navBack()
        }
    }

    private fun initAdapter() {
        // The first lambda handles row taps and the second handles favourite toggles; each
        // receives the tapped item as it.
        adapter = ColumnistAllDetailAdapter(requireContext(), null, false, preferencesUtils, NewsListAdapter.ItemType.COLUMN_MY_ALL_FAVOURITE_COLUMNIST_WIDGET,
        {
            // Each row tap logs two events with the same event id, one for the icon tap and one
            // with the column name as widget name.
            FirebaseLogUtil.logFirebaseEvent(firebaseLogUtil,
                eventId = "7046",
                eventName = "column_icon_tap",
                contentType = "article",
                screenName = "paid_listing",
                topTab = "專欄",
                widgetName = "我的心水專欄",
                tapElement = it.columnName,
            )
            FirebaseLogUtil.logFirebaseEvent(firebaseLogUtil,
                eventId = "7046",
                eventName = "sv",
                contentType = "article",
                screenName = "paid_listing",
                topTab = "專欄",
                widgetName = it.columnName
            )
            val bundle = bundleOf(
                "pageId" to pageId,
                "isNewTemplate" to true,
                "IS_DYNAMIC_TEMPLATE" to true,
                "COLUMN_NAME" to it.columnName,
            )
            val activity = requireActivity()
            // Inside MainActivity navigation goes through the nav graph; otherwise the code
            // expects a SubSectionActivity and adds the page to its frame layout on the back
            // stack, so Back returns here.
            if(activity.javaClass.simpleName == "MainActivity"){
                navToPage(R.id.subsection_dest, bundle)
            }else{
                val fragment = SubSectionFragment()
                fragment.arguments = bundle
                val fragmentTransaction: FragmentTransaction = (activity as SubSectionActivity).supportFragmentManager.beginTransaction()
                fragmentTransaction.add(activity.getFrameLayout().id, fragment)
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }
        },{
            // The action label follows the item's current state: a subscribed item is being
            // removed, an unsubscribed one added.
            val act = if(it.isSubscribed){
                "remove"
            }else{
                "add"
            }
            // clear() resets the logger's parameters before each event, so values from the
            // previous event do not carry over.
            firebaseLogUtil.clear()
                .putString("screen_name","paid_listing")
                .putString("content_type","article")
                .putString("top_tab","專欄")
                .putString("main_tab","我的心水專欄")
                .putString("tap_element",it.columnName)
                .putString("event_id","7047")
                .logEvent("column_remove")

            firebaseLogUtil.clear()
                .putString("screen_name","paid_listing")
                .putString("content_type","article")
                .putString("top_tab","專欄")
                .putString("widget_name","我的心水專欄")
                .putString("main_tab",it.columnName)
                .putString("tap_element",act)
                .putString("event_id","7048")
                .logEvent("column_modify")
            if (it.isSubscribed) {
                columnistViewModel.deleteMyFavouriteColumnist(it)
            } else {
                columnistViewModel.addMyFavouriteColumnist(it)
            }
            // Whether the tap adds or removes, the tapped item is dropped from the shown list at
            // once, without waiting for the view model's answer.
            val filteredList = adapter.currentList.filterNot { item -> item == it }
            adapter.submitList(filteredList)
        })

        binding.columnistRecyclerView.adapter = adapter
        // Shows at most the first 30 columnists; a model holding 45 shows 30, and a null model or
        // list shows none.
        val list = model?.columnistList?.take(30)?.toList() ?: emptyList()
        adapter.submitList(list)
    }
}
