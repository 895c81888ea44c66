/*
 * Lists blocked community users from ThemeListingViewModel, filters them by a case-insensitive
 * name search, and lets the user unblock one after confirming in a dialog. onViewCreated starts
 * the fetch and then sets up the listeners. Each list emission is stored in blockedUserList, which
 * both the fetch and the search watcher read. initView then shows either the empty-state layout or
 * a newly built adapter. A successful unblock shows a response dialog and calls initFetch again,
 * which starts another collector, while typing only refilters the stored list without fetching.
 */
package com.dorvarix.android.text.iet.ui.community.userProfile

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.text.iet.adapter.community.CommunityBlockedUserAdapter
import com.dorvarix.android.text.iet.model.community.CommunityUserInfo
import com.dorvarix.android.text.iet.ui.community.themeListing.ThemeListingViewModel
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.widget.dialog.GeneralConfirmDialogFragment
import com.dorvarix.android.text.iet.widget.dialog.GeneralResponseDialogFragment
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentCommunityBlockedUserListingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommunityBlockedUserListingFragment : Hilt_CommunityBlockedUserListingFragment() {
    val TAG = "BlockedUserFragment"

    companion object {
        fun newInstance(): CommunityBlockedUserListingFragment {
            return CommunityBlockedUserListingFragment()
        }
    }

    private lateinit var mContext: Context
    private lateinit var preferencesUtils: PreferencesUtils

    /**
     * viewModels() scopes this view model to the fragment, so the fetch and the unblock calls use
     * the same instance.
     */
    private val communityPostListingViewModel: ThemeListingViewModel by viewModels()

    private lateinit var binding: FragmentCommunityBlockedUserListingBinding

    /**
     * Holds the last unfiltered list received; it starts empty, so typing before the first
     * emission shows the empty-state layout.
     */
    var blockedUserList = listOf<CommunityUserInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs after the fragment is attached, so requireContext succeeds here, and both
        // fields are set before any view code reads them.
        mContext = requireContext()
        preferencesUtils = PreferencesUtils.getInstance(mContext)

        arguments?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommunityBlockedUserListingBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")
        // The fetch starts before the listeners are wired; binding is already inflated in
        // onCreateView, so the collector can read the search bar text whenever an emission
        // arrives.
        initFetch()
        initListener()
    }

    override fun lazyLoad() {
    }

    fun initFetch() {
        Log.d(TAG, "initFetch")
        // The coroutine is tied to the fragment's lifecycle, and collectLatest cancels handling of
        // an older emission once a newer one arrives.
        lifecycleScope.launch {
            communityPostListingViewModel.getBlockedUserList().collectLatest {
                Log.d(TAG, "getBlockedUserList: ${it}")
                blockedUserList = it
                // Every emission stores the whole list and redraws it filtered by any text the
                // search bar still holds.
                val word = binding.searchBarView.text.toString()
                initView(if (word.isEmpty()) blockedUserList else blockedUserList.filter { user -> user.name.contains(word, true) })
            }
        }
    }

    /**
     * The parameter shadows the field, so this draws whatever list it is given, filtered or not;
     * for example, a search that matches no one shows the empty-state layout.
     */
    fun initView(blockedUserList: List<CommunityUserInfo>) {
        if (blockedUserList.isEmpty()) {
            setNoneBlockedUserLayout(true)
        } else {
            setNoneBlockedUserLayout(false)
            initRecyclerView(blockedUserList)
        }
    }

    /**
     * Every call builds a new adapter and layout manager from the given list instead of updating
     * the old adapter.
     */
    private fun initRecyclerView(blockedUserList: List<CommunityUserInfo>) {
        val callback = object : CommunityBlockedUserAdapter.BlockedUserCallback {
            override fun unblockUser(userInfo: CommunityUserInfo) {
                showUnblockUserDialog(userInfo)
            }
        }
        val adapter = CommunityBlockedUserAdapter(blockedUserList, callback)
        binding.rvBlockedUsers.adapter = adapter
        binding.rvBlockedUsers.layoutManager = LinearLayoutManager(mContext)
    }

    private fun setNoneBlockedUserLayout(showLayout: Boolean) {
        if (showLayout) {
            binding.noneBlockedUserLayout.visibility = View.VISIBLE
            binding.rvBlockedUsers.visibility = View.GONE
            // The empty-state image is drawn at half opacity only when skinChange equals
            // "styleTwo", and fully opaque otherwise.
            binding.noneBlockedUserImage.alpha = if (preferencesUtils.skinChange == "styleTwo") 0.5f else 1f
        } else {
            binding.noneBlockedUserLayout.visibility = View.GONE
            binding.rvBlockedUsers.visibility = View.VISIBLE
        }
    }

    private fun showUnblockUserDialog(userInfo: CommunityUserInfo) {
        // If the fragment has no activity, no dialog is shown. Both strings have each "{username}"
        // replaced with the user's name.
        activity?.supportFragmentManager?.let { fm ->
            val dialogMessage = resources.getString(R.string.community_unblock_user_dialog)
                .replace("{username}", userInfo.name)
            val dialogSubMessage = resources.getString(R.string.community_unblock_user_desc)
                .replace("{username}", userInfo.name)
            GeneralConfirmDialogFragment.newInstance(
                dialogTitle = dialogMessage,
                dialogDesc = dialogSubMessage,
                confirmBtnText = resources.getString(R.string.community_unblock),
                callback = object : GeneralConfirmDialogFragment.ConfirmDialogCallback {
                    override fun onClickCancelBtn() {
                        Log.d(TAG, "onClickCancelBtn")
                    }

                    // Only the confirm button leads to an unblock; cancel just logs.
                    override fun onClickConfirmBtn(confirmBtn: TextView) {
                        Log.d(TAG, "onClickConfirmBtn")
                        unblockUser(userInfo)
                    }

                },
            ).show(fm, "CommunityUnblockUserDialog")
        }
    }

    private fun unblockUser(userInfo: CommunityUserInfo) {
        Log.d(TAG, "unblockUser($userInfo)")
        lifecycleScope.launch {
            communityPostListingViewModel.unblockCommunityUser(userInfo.id).collectLatest {
                Log.d(TAG, "unblockCommunityUser response: $it")
                // A true response shows the success dialog and refetches; a false one shows the
                // no-network toast and leaves the list as it is.
                if (it) {
                    activity?.supportFragmentManager?.let { fm ->
                        GeneralResponseDialogFragment.newInstance(
                            resources.getString(R.string.community_unblock_user_success).replace("{username}", userInfo.name)
                        ).show(fm, "CommunityUnblockUserResponseDialog")
                    }
                    // Refetching lets the new emission redraw the list, and the current search
                    // text is applied again in initFetch.
                    initFetch()
                } else {
                    Toast.makeText(context, R.string.no_network_try_again, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun initListener() {
        binding.toolbarLeft.setOnClickListener {
            // Inside MainActivity, navBack handles going back; any other host pops this fragment
            // off the parent back stack synchronously.
            if (activity is MainActivity) {
                Log.d(TAG, "navBack")
                navBack()
            } else {
                Log.d(TAG, "popBackStackImmediate")
                parentFragmentManager.popBackStackImmediate()
            }
        }

        setSearchBar()
    }


    private fun setSearchBar() {
        binding.searchBarView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Non-empty text shows the clear button, blanks the hint and filters the stored list
            // by substring, ignoring case, so "an" matches both "Dan" and "ANNA". Empty text
            // restores the hint and the full list.
            override fun onTextChanged(word: CharSequence, start: Int, before: Int, count: Int) {
                Log.d("onTextChanged", "word $word")
                if (word.isNotEmpty()) {
                    binding.clearSearchBarButton.visibility = View.VISIBLE
                    binding.searchBarView.hint = ""

                    val filteredBlockedUserList = blockedUserList.filter { it.name.contains(word, true) }
                    initView(filteredBlockedUserList)
                } else {
                    binding.clearSearchBarButton.visibility = View.INVISIBLE
                    binding.searchBarView.hint = resources.getString(R.string.search)
                    initView(blockedUserList)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Only IME_ACTION_SEND is handled: it clears focus, hides the keyboard and returns true.
        // Any other action returns false and keeps its default handling. No filtering happens here
        // because the watcher already filters on every change.
        binding.searchBarView.setOnEditorActionListener { textView, actionId, keyEvent ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                binding.searchBarView.clearFocus()
                val imm: InputMethodManager = textView.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(textView.windowToken, 0)
                handled = true
            }
            handled
        }

        binding.clearSearchBarButton.setOnClickListener {
            // Setting empty text fires onTextChanged, which hides this button, restores the hint
            // and redraws the full list.
            binding.searchBarView.setText("")
        }
    }
}
