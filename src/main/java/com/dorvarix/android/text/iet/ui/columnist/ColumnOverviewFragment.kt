/*
 * Shows a paged overview of column categories: a tab bar selects a ViewPager2 page, each page
 * lists the columns of one category, and a search box filters those lists. Data arrives through
 * ColumnistViewModel.overviewColumns, and the first non-empty list builds both adapters once,
 * guarded by firstInit; the tab named in the arguments, if found, becomes the first page shown.
 * Tapping a column opens a SubSectionFragment in a way chosen by the host activity. Tapping
 * subscribe calls the view model's add or delete flow for a logged-in user, then flips
 * isSubscribed in the shared overviewColumns data, refreshes the visible list, shows a dialog and
 * writes the favourites back to PreferencesUtils. onCreateView reads the arguments before
 * onViewCreated fetches data, attaches listeners and observes messages.
 */
package com.dorvarix.android.text.iet.ui.columnist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.text.iet.adapter.columnist.ColumnOverviewAdapter
import com.dorvarix.android.text.iet.adapter.columnist.ColumnOverviewItemCallback
import com.dorvarix.android.text.iet.adapter.columnist.ColumnOverviewTabAdapter
import com.dorvarix.android.text.iet.base.BaseFragment
import com.dorvarix.android.text.iet.model.article.Column
import com.dorvarix.android.text.iet.model.article.MyFavouriteColumnistResponse
import com.dorvarix.android.text.iet.model.columnist.ColumnOverviewModel
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.ui.subSection.SubSectionActivity
import com.dorvarix.android.text.iet.ui.subSection.SubSectionFragment
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.GsonUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.LayoutUtil
import com.dorvarix.android.text.iet.util.login.LoginUtil
import com.dorvarix.android.text.iet.widget.dialog.GeneralResponseDialogFragment
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentColumnOverviewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects the two lateinit fields below through the generated Hilt_ base class, before
 * initFetch or any log call reads them.
 */
@AndroidEntryPoint
class ColumnOverviewFragment : Hilt_ColumnOverviewFragment() {
    /**
     * Passed as the first argument of every FirebaseLogUtil.logFirebaseEvent call in this
     * fragment.
     */
    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    /**
     * Supplies the cached favourite subscriptions in initFetch and receives the updated copy after
     * each successful subscribe or unsubscribe.
     */
    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * Built once from the fragment's layoutInflater and returned by every onCreateView, so a
     * recreated view reuses the same widgets with their adapters and listeners already attached.
     */
    private val binding by lazy { FragmentColumnOverviewBinding.inflate(layoutInflater) }

    /**
     * Scoped to this fragment, so overviewColumns and message survive view recreation while the
     * fragment stays alive.
     */
    private val columnViewModel: ColumnistViewModel by viewModels()

    companion object {
        const val COLUMN_OVERVIEW_TAB = "COLUMN_OVERVIEW_TAB"

        // Builds the arguments that initArgument reads; the name must equal a
        // ColumnOverviewModel.title exactly (== comparison) to preselect that tab.
        fun createBundle(initialTabName: String?): Bundle {
            return Bundle().apply {
                this.putString(COLUMN_OVERVIEW_TAB, initialTabName)
            }
        }
    }

    /**
     * Tab title requested by the caller; matched only once, in the first initViewPager run.
     */
    private var initialTabName: String? = null

    private var tabAdapter: ColumnOverviewTabAdapter? = null

    /**
     * Index of the selected category page. It is reapplied in onResume and used to choose the
     * title passed to the analytics events.
     */
    private var currentTab = 0

    /**
     * Null until the first non-empty data arrives, so search input typed before that changes
     * nothing because of the ?. calls.
     */
    private var listAdapter: ColumnOverviewAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Arguments must be read here, before onViewCreated triggers the fetch whose observer uses
        // initialTabName.
        initArgument()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFetch()
        initListener()
        initObserver()
    }

    /**
     * Reapplies currentTab to the pager and the tab bar on every resume; before initViewPager has
     * run, currentTab is 0 and tabAdapter is null, so only the pager call can have an effect.
     */
    override fun onResume() {
        super.onResume()
        binding.columnViewPager.setCurrentItem(currentTab)
        tabAdapter?.setCurrentTab(currentTab)
    }

    private fun initArgument() {
        arguments?.let {
            initialTabName = it.getString(COLUMN_OVERVIEW_TAB)
        }
        // The bundle is emptied after reading, so a later onCreateView on this instance finds no
        // key and sets initialTabName to null.
        arguments?.clear()
    }

    private fun initFetch() {
        // Loaded before the fetch so the subscribe handlers have a local copy to modify and
        // persist.
        subscribedColumnist = preferencesUtils.getMyFavouriteSubscriptions()
        // Starts the load; results arrive asynchronously through the overviewColumns LiveData
        // observed below.
        columnViewModel.getOverviewColumns_2()
        columnViewModel.overviewColumns.observe(viewLifecycleOwner) {
            // Null or empty emissions are ignored, and initViewPager itself acts only on the first
            // non-empty one.
            if (!it.isNullOrEmpty()) initViewPager(it)
        }
    }

    private var searchWatcherAdded = false

    private fun initListener() {
        // The binding outlives the view, so the watcher is attached once per fragment instance.
        if (!searchWatcherAdded) {
        searchWatcherAdded = true
        binding.etSearchTag.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Non-empty text narrows the current lists through setFilter, and clearing the box
                // restores them through resetFilter; both branches record the Editable in
                // editText.
                if (!s.isNullOrEmpty()) {
                    editText = s
                    listAdapter?.setFilter(s)
                } else {
                    editText = s
                    listAdapter?.resetFilter()
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        }
        // setOnFocusChangeListener replaces any earlier listener, so unlike the text watcher it
        // can safely be set again on each view creation.
        binding.etSearchTag.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                // Logged only when the box gains focus; the last argument is the current tab's
                // title, which becomes the string "null" when overviewColumns has no value yet,
                // because toString is called on a null.
                FirebaseLogUtil.logFirebaseEvent(
                    firebaseLogUtil, "7054", "search_button_tap", "article", "paid_listing",
                    null, null, null, null, null,
                    "專欄一覽", "付費區", "專欄一覽",
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null,
                    columnViewModel.overviewColumns.value?.get(currentTab)?.title.toString()
                )
        }
        // Delegates to navBack from the base fragment.
        binding.llBack.setOnClickListener {
            navBack()
        }
    }

    private fun initObserver() {
        // Clears observers registered for this view lifecycle owner, so a repeated initObserver
        // call cannot register two observers and show each dialog twice.
        columnViewModel.message.removeObservers(viewLifecycleOwner)
        columnViewModel.message.observe(viewLifecycleOwner) {
            // Maps the message to dialog text: a null message, the literal string "null" or "add"
            // all become the added-to-favourites text, and any other value is shown as it is, e.g.
            // "移除失敗" stays "移除失敗".
            val result = when (it.toString()) {
                "已在我的心水專欄中移除" -> "已在我的心水專欄中移除"
                "移除失敗" -> "移除失敗"
                "add", "null" -> "已加入心水專欄"
                else -> it ?: "已加入心水專欄"
            }

            // The dialog is always built but shown only when the raw message is not "", while
            // resetMessage runs after every emission, including ones that show nothing.
            GeneralResponseDialogFragment.newInstance(result)
                .also { dialog ->
                    if (it != "") dialog.show(
                        requireActivity().supportFragmentManager,
                        "CommunityBlockUserResponseDialog"
                    )
                }
            columnViewModel.resetMessage()
        }
    }

    /**
     * Latest search text, written by the text watcher on every change.
     */
    private var editText: Editable? = null


    private fun initViewPager(data: List<ColumnOverviewModel>) {
        // Runs once per fragment instance; later emissions do not rebuild adapters, because
        // subscription changes are pushed through listAdapter.updateData instead.
        if (firstInit)
            binding.let { binding ->
                binding.apply {
                    // Swiping is disabled, so pages change only through tab taps, onResume and the
                    // initial selection below.
                    columnViewPager.isUserInputEnabled = false
                    // One pager page per ColumnOverviewModel in data, with itemCallback handling
                    // clicks on columns and subscribe buttons.
                    listAdapter =
                        ColumnOverviewAdapter(requireContext(), itemCallback, data)
                    columnViewPager.adapter = listAdapter
                    columnViewPager.offscreenPageLimit
                    // The callback receives the tapped tab's index; it moves the pager, records
                    // the index in currentTab so onResume can restore it, clears initialTabName
                    // and logs two events carrying the new tab's title.
                    tabAdapter = ColumnOverviewTabAdapter(
                        requireContext(), LayoutUtil.getInstance(requireActivity())
                    ) { title ->
                        columnViewPager.setCurrentItem(title, true)
                        currentTab = title
                        initialTabName = null
                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLogUtil, "7053", "column_cat_tap", "article", "paid_listing",
                            null, null, null, null, null,
                            "專欄一覽", "付費區", "專欄一覽", null, null,
                            columnViewModel.overviewColumns.value?.get(currentTab)?.title.toString(),
                            null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null,
                            columnViewModel.overviewColumns.value?.get(currentTab)?.title.toString()
                        )
                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLogUtil, "7053", "sv", "article", "paid_listing",
                            null, null, null, null, null,
                            "專欄一覽", null, "專欄一覽",
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null,
                            columnViewModel.overviewColumns.value?.get(currentTab)?.title.toString()
                        )
                    }
                    tabBar.adapter = tabAdapter
                    tabAdapter?.submitList(data)

                    // Preselects the requested tab, e.g. titles [A, B, C] with initialTabName "B"
                    // give index 1, so currentTab, the tab highlight and the pager all move to 1;
                    // with no match (-1) the pager stays on page 0.
                    val index = data.indexOfFirst { it.title == initialTabName }
                    if (index != -1) {
                        currentTab = index
                        tabAdapter?.setCurrentTab(index)
                        columnViewPager.setCurrentItem(index, true)
                    }
                    firstInit =false
                }
            }
    }

    /**
     * Set at construction, before any observer can call initViewPager, and cleared after the first
     * build.
     */
    private var firstInit = true

    /**
     * Local copy of the user's favourites; add and remove operations change its contents list and
     * then serialize the whole object back to preferences.
     */
    private var subscribedColumnist: MyFavouriteColumnistResponse? = null

    /**
     * Handed to ColumnOverviewAdapter, which calls it for column taps and subscribe taps within
     * each page.
     */
    private val itemCallback = object : ColumnOverviewItemCallback {
        // Opens the column in SubSectionFragment with the column name and template flags, after
        // logging two events; hosts other than the three activities below get no navigation.
        override fun onItemClicked(columnName: String) {
            val bundle = bundleOf(
                Pair("isNewTemplate", true),
                Pair("IS_DYNAMIC_TEMPLATE", true),
                Pair("COLUMN_NAME", "${columnName}"),
            )
            FirebaseLogUtil.logFirebaseEvent(
                firebaseLogUtil, "7040", "column_icon_tap", "article", "paid_listing",
                null, null, null, null, null,
                "專欄一覽", "付費區", "專欄", null, null, columnName,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                columnViewModel.overviewColumns.value?.get(currentTab)?.title.toString()
            )
            FirebaseLogUtil.logFirebaseEvent(
                firebaseLogUtil, "7040", "sv", "article", "paid_listing",
                null, null, null, null, null,
                columnName, null, "專欄"
            )
            when (activity) {
                is MainActivity -> navToPage(R.id.subsection_dest, bundle)

                is SubSectionActivity -> (activity as SubSectionActivity).let {
                    // The fragment is added rather than replaced, so this fragment stays in the
                    // container underneath, and addToBackStack lets Back remove the new page.
                    val newFragment = SubSectionFragment()
                    newFragment.arguments = bundle
                    val fragmentTransaction = it.supportFragmentManager.beginTransaction()
                    fragmentTransaction.add(it.getFrameLayout().id, newFragment)
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()
                }

                is ColumnOverviewActivity -> (activity as ColumnOverviewActivity).let {
                    // Same transaction as the SubSectionActivity branch, using this activity's own
                    // frame layout as the container.
                    val newFragment = SubSectionFragment()
                    newFragment.arguments = bundle
                    val fragmentTransaction = it.supportFragmentManager.beginTransaction()
                    fragmentTransaction.add(it.getFrameLayout().id, newFragment)
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()
                }
            }
        }

        // index is the category whose column list is resubmitted to the inner adapter, and
        // itemPosition is the row to rebind after the subscription flag changes.
        override fun onSubscribeClicked(model: Column, index: Int, itemPosition: Int) {
            try {
                // Users who are not logged in are sent to login, and no request is made.
                if (!loginUtil.isLogin()) {
                    LoginUtil.goToLogin(requireContext())
                } else {
                    Log.d("debugOverview","model is $model")
                    // Runs in the fragment's lifecycleScope rather than the view's, so collection
                    // continues until the fragment itself is destroyed.
                    lifecycleScope.launch {
                        // Toggles by the column's current flag: an unsubscribed column is added, a
                        // subscribed one is deleted.
                        if (!model.column.isSubscribed)
                            columnViewModel.addMyFavouriteColumnistWithResult(model.toColumnistDisplayModel())
                                .collectLatest { result ->
                                    when (result) {
                                        is Result.Success -> {
                                            FirebaseLogUtil.logFirebaseEvent(
                                                firebaseLogUtil, "7048", "column_modify", "article", "paid_listing",
                                                null, null, null, null, null,
                                                model.column.name, null, "專欄一覽", null, null, "add"
                                            )
                                            // data.first is the success flag and data.second the
                                            // server message shown on failure.
                                            if (result.data.first) {
                                                // Every entry on the visible page whose name matches
                                                // has isSubscribed set in place, so the change also
                                                // reaches the LiveData value that the adapters read.
                                                val position = binding.columnViewPager.currentItem
                                                columnViewModel.overviewColumns.value?.getOrNull(
                                                    position
                                                )?.columns?.forEach {
                                                    if (it.column.name == model.column.name) {
                                                        it.column.isSubscribed = true
                                                    }
                                                }
                                                listAdapter?.updateData(columnViewModel.overviewColumns.value)
                                                // ViewPager2 holds its pages in an internal
                                                // RecyclerView as its first child; the visible
                                                // page's holder is reached through it and is null
                                                // when that page is not laid out, leaving only the
                                                // updateData refresh.
                                                val recyclerView =
                                                    binding.columnViewPager.getChildAt(0) as? RecyclerView
                                                val adapter =
                                                    recyclerView?.findViewHolderForAdapterPosition(
                                                        position
                                                    ) as? ColumnOverviewAdapter.ColumnOverviewViewHolder
                                                adapter?.let {
                                                    it.dataAdapter?.submitList(
                                                        columnViewModel.overviewColumns.value?.getOrNull(
                                                            index
                                                        )?.columns
                                                    )
                                                    // Rebinds the tapped row, whose isSubscribed flag
                                                    // was changed in place rather than through a new
                                                    // item.
                                                    it.dataAdapter?.notifyItemChanged(itemPosition)
                                                }
                                                GeneralResponseDialogFragment.newInstance(
                                                    "已加入心水專欄"
                                                ).show(
                                                    requireActivity().supportFragmentManager,
                                                    "CommunityBlockUserResponseDialog"
                                                )
                                                //override preferences locally
                                                subscribedColumnist?.data?.contents?.add(model)
                                                // Nothing is persisted when no favourites were
                                                // cached; otherwise the list including the new model
                                                // is serialized and saved.
                                                subscribedColumnist?.let {
                                                    preferencesUtils.setMyFavouriteSubscriptions(
                                                        GsonUtil.convertMyFavouriteColumnistResponseToString(
                                                            it
                                                        )
                                                    )
                                                }

                                            } else {
                                                val errorMsg = result.data.second
                                                // Blank messages and the literal string "null" are
                                                // suppressed, so a failure with no usable text shows
                                                // no dialog.
                                                if (!errorMsg.isNullOrEmpty() && errorMsg != "null") {
                                                    GeneralResponseDialogFragment.newInstance(
                                                        errorMsg
                                                    ).show(
                                                        requireActivity().supportFragmentManager,
                                                        "CommunityBlockUserResponseDialog"
                                                    )
                                                }
                                            }
                                        }

                                        is Result.Error -> {
                                        }

                                        is Result.Loading -> {
                                        }
                                    }
                                }
                        else {
                            // Unsubscribe path; its result data is a plain Boolean, and false
                            // shows nothing.
                            columnViewModel.deleteMyFavouriteColumnistWithResult(model.toColumnistDisplayModel())
                                .collectLatest { result ->
                                    when (result) {
                                        is Result.Success -> {
                                            FirebaseLogUtil.logFirebaseEvent(
                                                firebaseLogUtil, "7048", "column_modify", "article", "paid_listing",
                                                null, null, null, null, null,
                                                model.column.name, null, "專欄一覽", null, null, "remove"
                                            )
                                            if (result.data) {
                                                val position = binding.columnViewPager.currentItem
                                                columnViewModel.overviewColumns.value?.getOrNull(
                                                    position
                                                )?.columns?.forEach {
                                                    if (it.column.name == model.column.name) {
                                                        it.column.isSubscribed = false
                                                    }
                                                }
                                                listAdapter?.updateData(columnViewModel.overviewColumns.value)
                                                val recyclerView =
                                                    binding.columnViewPager.getChildAt(0) as? RecyclerView
                                                val adapter =
                                                    recyclerView?.findViewHolderForAdapterPosition(
                                                        position
                                                    ) as? ColumnOverviewAdapter.ColumnOverviewViewHolder

                                                adapter?.let {
                                                    it.dataAdapter?.submitList(
                                                        columnViewModel.overviewColumns.value?.getOrNull(
                                                            index
                                                        )?.columns
                                                    )
                                                    it.dataAdapter?.notifyItemChanged(itemPosition)
                                                }
                                                GeneralResponseDialogFragment.newInstance(
                                                    "已在我的心水專欄內移除"
                                                ).show(
                                                    requireActivity().supportFragmentManager,
                                                    "CommunityBlockUserResponseDialog"
                                                )
                                                //override preferences locally
                                                subscribedColumnist?.data?.contents?.removeIf { it.column.name == model.column.name }
                                                // Replaces a null contents list with an empty one
                                                // before saving, e.g. contents null becomes [] in
                                                // the stored JSON; when data itself is null the line
                                                // does nothing.
                                                subscribedColumnist?.data?.contents = subscribedColumnist?.data?.contents ?: arrayListOf()
                                                // Saves the reduced favourites list, mirroring the
                                                // add path.
                                                subscribedColumnist?.let {
                                                    preferencesUtils.setMyFavouriteSubscriptions(
                                                        GsonUtil.convertMyFavouriteColumnistResponseToString(
                                                            it
                                                        )
                                                    )
                                                }

                                            }
                                        }

                                        is Result.Error -> {
                                        }

                                        is Result.Loading -> {
                                        }
                                    }
                                }
                        }
                    }
                }
            } catch (Ex: Exception) {
            }

        }
    }


    /**
     * Empty override of the base fragment's hook; loading starts in onViewCreated instead.
     */
    override fun lazyLoad() {}

}
