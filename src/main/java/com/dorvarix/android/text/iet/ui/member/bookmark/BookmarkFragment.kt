/*
 * Hosts a two-tab bookmark screen in which a ViewPager2 shows one BookmarkListingFragment per
 * bookmark type, and a shared header runs edit, delete and delete-all on whichever page is
 * current. onViewCreated first sets up the main page header and footer, then wires the header
 * buttons and the tab listener, then installs the pager adapter. The adapter records each page it
 * creates in fragmentList by position, so header actions reach that page's view model and adapter
 * through getCurrentFragment. Deletes run in lifecycleScope behind the progress overlay and
 * collect the view model's result flow before updating the page. Leaving a tab switches its edit
 * mode off, and analytics events are logged along the way.
 */
package com.dorvarix.android.text.iet.ui.member.bookmark

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.layout.BookMarkType
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.navigation.FooterUtil
import com.dorvarix.android.text.iet.widget.listener.SafeClickListener
import com.dorvarix.news.R
import com.dorvarix.news.databinding.BookmarkFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookmarkFragment : Hilt_BookmarkFragment() {
    /**
     * Inflated on first access, which is onCreateView; every later listener and helper reuses this
     * same binding.
     */
    private val binding by lazy { BookmarkFragmentBinding.inflate(layoutInflater) }
    /**
     * Set only in onTabSelected, so before any selection the analytics subTab becomes the text
     * "null", since toString on a null receiver returns that text.
     */
    private var currentTab: TabLayout.Tab?=null

    private lateinit var mContext: Context
    /**
     * Indexed by pager position and filled by createFragment, not by the fragment manager; an
     * index with no entry yet makes getCurrentFragment return null.
     */
    private val fragmentList: MutableList<BookmarkListingFragment> = ArrayList()
    /**
     * Tab titles in pager order: getItemCount follows this list's size, createFragment gives
     * position 0 the Article type and any other position Video, and the mediator labels tabs from
     * it.
     */
    private val tabs = listOf("文章", "影片") // Define your tabs here

    @Inject
    lateinit var firebaseLogUtil: FirebaseLogUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Captured once, when the fragment is already attached, so requireContext does not throw
        // here.
        mContext = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        return binding.root
    }

    override fun lazyLoad() {

    }

    /**
     * Listeners are registered before initTabLayout attaches the mediator, so the tab listener is
     * already in place when the tabs are added.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initMainPageSetUp()
        initListener()
        initTabLayout()
    }

    private fun initMainPageSetUp() {
        try {
            // Only a MainActivity host gets the main page header and footer; under
            // MyBookmarkActivity this step is skipped, and any exception from the two calls is
            // caught and ignored.
            if (activity is MainActivity){
                HeaderUtil.mainPageHeaderSet(activity as MainActivity, true, "bookmarkReplace")
                FooterUtil.footerSet(activity as MainActivity, "bookmarkReplace")
            }
        }catch (e:Exception){

        }
    }

    private fun initTabLayout() {
        binding.run {

            // Setup ViewPager2 adapter
            bookmarkViewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int = tabs.size

                override fun createFragment(position: Int): Fragment {
                    val bookmarkListingFragment = BookmarkListingFragment.newInstance(if(position == 0) BookMarkType.Article else BookMarkType.Video, this@BookmarkFragment)
                    // Keeps index equal to position: if the adapter recreates page 0 while two
                    // entries exist, the old entry is overwritten instead of a third one being
                    // appended.
                    if (position < fragmentList.size) fragmentList[position] = bookmarkListingFragment else fragmentList.add(bookmarkListingFragment)
                    return bookmarkListingFragment
                }
            }

            // Attach TabLayout with ViewPager2
            TabLayoutMediator(bookmarkTabLayout, bookmarkViewPager) { tab, position ->
                tab.text = tabs[position] // Set tab titles
            }.attach()

            // Swiping is off, so pages change only by tapping tabs, which always passes through
            // onTabUnselected and its edit reset.
            bookmarkViewPager.isUserInputEnabled = false

        }
    }

    private fun initListener(){
        binding.apply {
            bookmarkHeader.btnEdit.setSafeOnClickListener {
                val currentFragment = getCurrentFragment()
                // toggleEdit yields the new edit state; with no current page the chain is null and
                // nothing happens. For example, off to on sets the header to edit mode and logs
                // event 1061, while on to off logs 1064.
                currentFragment?.bookmarkViewModel?.toggleEdit()?.apply {
                    updateEditBtnText(this,"btnEdit")

                    if (this){
                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLog = firebaseLogUtil,
                            eventId = "1061",
                            eventName = "bookmark_edit",
                            screenName = "bookmark",
                            subTab = currentTab?.text.toString(),
                        )

                    }else{
                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLog = firebaseLogUtil,
                            eventId = "1064",
                            eventName = "bookmark_edit_cancel",
                            screenName = "bookmark",
                            subTab = currentTab?.text.toString(),
                            )
                    }

                }
            }

            bookmarkHeader.btnDelete.setSafeOnClickListener{
                    // The page is looked up three times; all three values must be non-null,
                    // otherwise the click does nothing.
                    val bookmarkModel= getCurrentFragment()?.bookmarkViewModel
                    val bookmarkAdapter= getCurrentFragment()?.bookmarkAdapter
                    val type = getCurrentFragment()?.bookMarkType

                    if (bookmarkModel != null && bookmarkAdapter != null && type != null){

                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLog = firebaseLogUtil,
                            eventId = "1063",
                            eventName = "bookmark_delete",
                            screenName = "bookmark",
                            itemId = bookmarkModel.selectedItemList.joinToString(),
                            subTab = currentTab?.text.toString(),
                        )

                        lifecycleScope.launch {
                            deleteBookmarks(bookmarkModel, type, this@BookmarkFragment)
                        }
                    }
                }

            bookmarkHeader.btnDeleteAll.setSafeOnClickListener {
                val bookmarkModel= getCurrentFragment()?.bookmarkViewModel
                val bookmarkAdapter= getCurrentFragment()?.bookmarkAdapter
                val type=getCurrentFragment()?.bookMarkType

                // The dialog title depends on the page type; only the positive button logs and
                // deletes, and the negative button just closes the dialog.
                if (bookmarkModel != null && bookmarkAdapter != null && type != null){
                    val dialogBuilder = AlertDialog.Builder(requireContext())
                    when(type){
                        BookMarkType.Article -> {
                            dialogBuilder.setTitle(
                                resources.getString(
                                    R.string.remove_bookmark_article
                                )
                            )


                        }
                        BookMarkType.Video -> {
                            dialogBuilder.setTitle(
                                resources.getString(
                                    R.string.remove_bookmark_video
                                )
                            )
                        }
                    }
                    dialogBuilder.setPositiveButton(
                        R.string.setting_determine
                    ) { dialog, _ ->

                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLog = firebaseLogUtil,
                            eventId = "1062",
                            eventName = "bookmark_delete_all",
                            screenName = "bookmark",
                            subTab = currentTab?.text.toString(),
                        )

                        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled
                        // if the fragment is destroyed; closing the dialog does not stop it.
                        lifecycleScope.launch {
                            deleteAllBookmarks(bookmarkModel, type, this@BookmarkFragment)
                        }
                        dialog.dismiss()
                    }

                    dialogBuilder.setNegativeButton(
                        R.string.setting_cancel
                    ) { dialog, _ -> dialog.dismiss() }
                    dialogBuilder.show()
                }
            }

            // The binding outlives a view recreation, so clearing first stops a second
            // onViewCreated from stacking a duplicate listener on the same TabLayout.
            binding.bookmarkTabLayout.clearOnTabSelectedListeners()
            binding.bookmarkTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {

                    FirebaseLogUtil.logFirebaseEvent(
                        firebaseLog = firebaseLogUtil,
                        eventId = "1060",
                        eventName = "sv",
                        screenName = "bookmark",
                        subTab = tab?.text.toString(),
                    )

                    currentTab=tab

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                    tab?.position?.apply {
                        // The tab position indexes fragmentList directly, so the page being left
                        // must already have been created.
                        val currentModel=fragmentList[this].bookmarkViewModel

                        if (currentModel.isEdit.value == true) {
                            // postValue applies the change later on the main thread; the header is
                            // reset right away through updateEditBtnText instead of waiting for
                            // the value.
                            currentModel.isEdit.postValue(false)
                            currentModel.resetSelectedItem()

                            updateEditBtnText(isEdit = false, fromWhere = "tabUnselected")
                        }

                        FirebaseLogUtil.logFirebaseEvent(
                            firebaseLog = firebaseLogUtil,
                            eventId = "1060",
                            eventName = "bookmark_listing_tap",
                            screenName = "bookmark",
                            subTab = tab?.text.toString(),
                            tapElement = getAnotherTabName(tab?.text.toString()).toString(),
                        )
                    }

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }
    }

    fun getCurrentFragment(): BookmarkListingFragment?{
        // Returns null while the current position has no page in fragmentList.
        return fragmentList.getOrNull(binding.bookmarkViewPager.currentItem)
    }
    
    /**
     * Edit mode shows the delete buttons and the cancel label on the edit button; leaving edit
     * mode hides both delete buttons. fromWhere is only written to the debug log.
     */
    fun updateEditBtnText(isEdit: Boolean,fromWhere:String){
        binding.bookmarkHeader.apply {
            Log.d("debugBookmark", "edit toggled $isEdit, fromwhere $fromWhere")
            if (isEdit){
                btnEdit.text = "取消"

                btnDelete.visibility = View.VISIBLE
                btnDeleteAll.visibility = View.VISIBLE
            }else{
                btnEdit.text = "編輯"

                btnDelete.visibility = View.GONE
                btnDeleteAll.visibility = View.GONE
            }
        }

    }

    fun showProgressBar() {
        binding.progressBarLayout.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        binding.progressBarLayout.visibility = View.GONE
    }

    /**
     * Deletes the bookmarks ticked in edit mode, then drops them from the page; a failure only
     * tells the user.
     */
    private suspend fun deleteBookmarks(model: BookmarkViewModel, type: BookMarkType, fragment: BookmarkFragment) {
        // The overlay is hidden only on Success or Error; any other result, such as a loading
        // state, leaves it showing.
        fragment.showProgressBar()
        // collectLatest cancels handling of an earlier emission when a newer one arrives, so only
        // the latest result updates the page.
        model.deleteBookmarks(type).collectLatest {
            when (it) {
                is Result.Success -> {
                    // Drops the deleted items from the page's list in memory instead of reloading
                    // it, then clears the selection so a second delete sends nothing stale.
                    model.removeMultipleBookmarkInUILevel(type)
                    model.resetSelectedItem()
                    fragment.hideProgressBar()
                }
                is Result.Error -> {
                    Toast.makeText(fragment.context, R.string.error_msg_no_response, Toast.LENGTH_SHORT).show()
                    fragment.hideProgressBar()
                }
                else -> {}
            }
        }
    }

    /**
     * Deletes every bookmark of the tab's type, then empties the page.
     */
    private suspend fun deleteAllBookmarks(model: BookmarkViewModel, type: BookMarkType, fragment: BookmarkFragment) {
        fragment.showProgressBar()
        model.deleteAllBookmarks(type).collectLatest {
            when (it) {
                is Result.Success -> {
                    // Empties the page's list in memory, so the result is visible without fetching
                    // it again.
                    model.removeAllBookmarkInUILevel()
                    model.resetSelectedItem()
                    fragment.hideProgressBar()
                }
                is Result.Error -> {
                    // The page keeps its current items on failure; only a short toast reports the
                    // error.
                    Toast.makeText(fragment.context, R.string.error_msg_no_response, Toast.LENGTH_SHORT).show()
                    fragment.hideProgressBar()
                }
                else -> {}
            }
        }
    }

    private fun getAnotherTabName(tabName: String): String? {
        // Returns the first title that differs from the one given: with two tabs that is the other
        // tab, and it is null if no title differs.
        return tabs.firstOrNull { it != tabName }
    }

    /**
     * Defined inside the fragment, so only this class can use it; every header button goes through
     * it instead of calling setOnClickListener directly.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener(1000, onSafeCLick = {
            onSafeClick(it)
        })
        setOnClickListener(safeClickListener)
    }


    companion object {
        /**
         * Takes no arguments; the pages decide their own type from their pager position.
         */
        fun newInstance() = BookmarkFragment()
    }
}
