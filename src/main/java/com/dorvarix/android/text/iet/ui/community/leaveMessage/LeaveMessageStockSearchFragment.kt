/*
 * Lets the user search stocks and pick one to attach as a tag, then returns the pick to the screen
 * that opened it. Arguments are copied into the fragment-scoped view model, and the last-read
 * stocks are loaded on a background executor to seed the initial list. From then on, observers on
 * the view model's LiveData drive the UI: the result list, the total count, error popups and the
 * final selection. The selection goes to the activity-scoped shared view model before navigating
 * back. Each tracked action builds an analytics event from values held in the view model.
 */
package com.dorvarix.android.text.iet.ui.community.leaveMessage

import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.database.LastStockReadAsyncTask
import com.dorvarix.android.text.iet.model.stock.LastStock
import com.dorvarix.android.text.iet.network.apiModel.Result
import com.dorvarix.android.text.iet.ui.community.listener.LeaveMessageActionListener
import com.dorvarix.android.text.iet.ui.main.MainActivity
import com.dorvarix.android.text.iet.util.community.CommunityUtil.Companion.successPopup
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.widget.view.hideKeyboard
import com.dorvarix.android.text.iet.widget.view.showKeyboard
import com.dorvarix.news.R
import com.dorvarix.news.databinding.FragmentLeaveMessageSearchStockBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LeaveMessageStockSearchFragment : Hilt_LeaveMessageStockSearchFragment() {
    /**
     * The search view model lives with this fragment, while the shared one is activity-scoped, so
     * the chosen stock is still readable after this fragment is popped.
     */
    private val viewModel by viewModels<LeaveMessageStockSearchViewModel>()
    private val sharedViewModel by activityViewModels<LeaveMessageShareViewModel>()
    /**
     * Assigned in onCreateView, so any access before that throws because the property is lateinit.
     */
    lateinit var dataBinding: FragmentLeaveMessageSearchStockBinding

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Set from KEY_FROM_TEMPLATE_COMMUNITY and OR-ed with the view model's isFromCommunity when
     * logFirebaseEvent picks bot_tab.
     */
    private var isFromCommunity = false
    override fun lazyLoad() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_leave_message_search_stock, container, false
        )
        // Lets LiveData bound in the layout update with this fragment's view lifecycle.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // postValue delivers on the main thread later, so reads of these values in the same frame
        // may still see the old ones. With no arguments nothing is posted, and the
        // isFromComment-gated logging below is skipped while that value is null.
        arguments?.let {
            viewModel.apply {
                setLocationFrom(it.getBoolean("KEY_STOCK_PAGE_FROM"))
                mainStockName.postValue(it.getString("KEY_STOCK_NAME"))
                mainTag.postValue(it.getString("KEY_MAINTAG"))
                postIdAndCommentId.postValue(it.getString("KEY_POST_ID"))
                isFromComment.postValue(it.getBoolean("KEY_IS_FROM_COMMENT"))
                isFromCommunity.postValue(it.getBoolean("fromCommnuity"))
            }
            // Falls back to false when the key is absent.
            isFromCommunity = it.getBoolean("KEY_FROM_TEMPLATE_COMMUNITY",false)

        }
        // initView attaches the adapter before initListener registers observers that submit lists
        // to it.
        initView()
        initListener()
    }
    /**
     * Built at construction and shared by initView and the stockList observer. Only item taps are
     * handled, and each tap hands the tapped model to viewModel.searchMainTag.
     */
    val stockAdapter = LeaveMessageStockSearchAdapter(this,object :LeaveMessageActionListener<StockSearchDisplayModel>{
        override fun onRemoveClick(model: StockSearchDisplayModel) {
                TODO("Not yet implemented")
            }

            override fun onItemClick(model: StockSearchDisplayModel, position: Int) {
                viewModel.searchMainTag(model)
            }

            override fun onAddImageClick() {
                TODO("Not yet implemented")
            }

        })
     fun initView() {
        dataBinding.rvSearchResult.adapter = stockAdapter
         dataBinding.etSearchStock.hasFocus()
         dataBinding.etSearchStock.showKeyboard()
    }
    fun initListener() {
        // Reads the last stocks off the main thread. The callback checks isAdded first, because
        // the fragment may have been detached by then and requireContext would throw. An empty
        // list is passed on as null.
        LastStockReadAsyncTask(object : LastStockReadAsyncTask.LastStockReadCallback {
            override fun lastStockReadResponse(response: ArrayList<LastStock>) {
                if (!isAdded) return
                if (response.isNotEmpty()){
                    viewModel.getTopStock(response, requireContext())
                }else{
                    viewModel.getTopStock(null, requireContext())
                }
            }
        }, requireContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

        // A non-empty list shows the recycler, hides the no-result image and scrolls to the top.
        // An empty list only swaps visibility, so the adapter keeps its previous items out of
        // sight.
        viewModel.stockList.observe(viewLifecycleOwner,
            {
                if(it.isNotEmpty()){
                    dataBinding.rvSearchResult.visibility = View.VISIBLE
                    dataBinding.ivStockNoResult.visibility = View.INVISIBLE
                    stockAdapter.submitList(it)
                    dataBinding.rvSearchResult.smoothScrollToPosition(0)
                }else{
                    dataBinding.rvSearchResult.visibility = View.INVISIBLE
                    dataBinding.ivStockNoResult.visibility = View.VISIBLE
                }
            })
        // The literal "%R" in the resource string is replaced case-sensitively, so a count of 12
        // turns "%R" into "12".
        viewModel.resultTotalCount.observe(viewLifecycleOwner, {
            dataBinding.tvTotalCount.visibility = View.VISIBLE
            dataBinding.tvTotalCount.text = getString(R.string.community_stock_search_result).replace("%R",it.toString(),false)
        })
        // Null emissions are ignored. The event id depends on isFromComment, and if that value is
        // null no event is logged, but the selection is still passed on and the fragment still
        // closes. A null isFromInsert is sent as false.
        viewModel.stockItemClick.observe(viewLifecycleOwner
        ){
            if (it != null) {

                viewModel.isFromComment.value?.let { isFromComment ->
                    if (isFromComment) {
                        logFirebaseEvent("4943", "add_stock_tag", stockId = it.stockCode)
                    } else {
                        logFirebaseEvent("4938", "add_stock_tag",  stockId = it.stockCode)
                    }
                }
                sharedViewModel.setSelectStock(it,viewModel.isFromInsert.value ?: false)
                backFragment()
            }
        }
        // Only errors react here. A blank error message falls back to the generic add-stock error
        // string.
        viewModel.searchStockResult.observe(viewLifecycleOwner, {
            if(it is Result.Error){
              if(it.errorMsg.isEmpty()){
                  successPopup(requireContext(), getString(R.string.community_stock_search_add_stock_error_message))
              } else{
                  successPopup(requireContext(), it.errorMsg)
              }
            }
        })
        // Logs a back event, using an id chosen by isFromComment, before leaving.
        dataBinding.toolbarLeft.setOnClickListener {
            viewModel.isFromComment.value?.let { isFromComment ->
                if (isFromComment) {
                    logFirebaseEvent("4942", "back")
                } else {
                    logFirebaseEvent("4936", "back")
                }
            }
            backFragment()
        }
        // Both mode buttons call toggleSearchBar, which highlights the tapped button, sets the
        // keyboard to numbers or text, and clears the query.
        dataBinding.tvStockNumBtn.setOnClickListener {
            toggleSearchBar(
                dataBinding.tvStockNumBtn,
                dataBinding.tvKeywordBtn, InputType.TYPE_CLASS_NUMBER)
        }
        dataBinding.tvKeywordBtn.setOnClickListener {
            toggleSearchBar(
                dataBinding.tvKeywordBtn,
                dataBinding.tvStockNumBtn, InputType.TYPE_CLASS_TEXT)
        }
        // Clear the search text
        dataBinding.clearSearchButton.setOnClickListener {
            dataBinding.etSearchStock.text?.clear()
        }
        // The search bar row is visible only while the input has focus.
        dataBinding.etSearchStock.setOnFocusChangeListener { view, isFocus ->
            if (isFocus) {
                dataBinding.clSearchBar.visibility = View.VISIBLE
            } else {
                dataBinding.clSearchBar.visibility = View.INVISIBLE
            }
        }

        dataBinding.etSearchStock.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each non-empty edit logs a search with the full current text and starts a new
            // search. Emptying the field hides the count and reloads the top list from
            // recentStock, but only when recentStock has a value.
            override fun afterTextChanged(s: Editable?) {
            if (s.toString().isNotEmpty()) {
                    viewModel.isFromComment.value?.let { isFromComment ->
                        if (isFromComment) {
                            logFirebaseEvent(
                                eventId = "4961",
                                eventName = "search",
                                keyword = s.toString()
                            )
                        } else {
                            logFirebaseEvent(
                                eventId = "4937",
                                eventName = "search",
                                keyword = s.toString()
                            )
                        }
                    }
                    viewModel.searchStockTag(s.toString())
                } else {
                    dataBinding.tvTotalCount.visibility = View.GONE
                    viewModel.recentStock.value?.let {
                        viewModel.getTopStock(it, requireContext())
                    }
                }
            }
        })
        // Starting a drag hides the keyboard and clears focus, and the focus listener then hides
        // clSearchBar.
        dataBinding.rvSearchResult.addOnScrollListener(object :RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dataBinding.etSearchStock.hideKeyboard()
                    dataBinding.etSearchStock.clearFocus()
                }
            }

        })

    }
    /**
     * Colors toggleView as selected and originalView as unselected, so whichever button is passed
     * first becomes the active mode.
     */
    private fun toggleSearchBar(
        toggleView: TextView, originalView: TextView, type: Int
    ) {
        // Highlight the selected button and reset the other one
        toggleView.setTextColor(
            requireContext().resources.getColor(
                R.color.search_select_text
            )
        )
        toggleView.setBackgroundColor(
            requireContext().resources.getColor(
                R.color.search_select
            )
        )
        originalView.setTextColor(
            requireContext().resources.getColor(
                R.color.search_unselect_text
            )
        )
        originalView.setBackgroundColor(
            requireContext().resources.getColor(
                R.color.search_unselect
            )
        )
        // Clearing the text after switching input type means a query typed in the old mode is
        // never reused. When there was text, the watcher sees the now-empty field and restores the
        // top list.
        dataBinding.etSearchStock.inputType = type
        dataBinding.etSearchStock.text?.clear()
    }
    /**
     * A new FirebaseLogUtil is created and cleared on every call, so no parameters carry over
     * between events. screen_name and content_type are fixed. bot_tab is set only when the view
     * model's isFromCommunity is non-null, and either flag being true selects the first value.
     * item_id falls back to the literal string "null". A null or empty eventName uses the
     * no-argument logEvent.
     */
    private fun logFirebaseEvent(
            eventId: String,
            eventName: String? = null,
            keyword: String? = null,
            stockId: String? = null,
            bot_tab: String? = null,
    ){
        val logUtil = FirebaseLogUtil(requireActivity(), firebaseAnalytics)
        logUtil.clear()
        logUtil.putString("screen_name", "community_edit")
        logUtil.putString("content_type", "stock_tag_search")
        viewModel.isFromCommunity.value?.let { isFromCommunity ->
            if (isFromCommunity || this.isFromCommunity)
                logUtil.putString("bot_tab", "\u793e\u7fa4")
            else
                logUtil.putString("bot_tab", "\u7d44\u5408")
        }
      if (keyword != null) logUtil.putString("query", keyword)
      if (stockId != null) logUtil.putString("tap_element", stockId)
      viewModel.mainStockName.value?.let { logUtil.putString("source_tag", it) }
      viewModel.mainTag.value?.let { logUtil.putString("source_tag_id", it) }
      viewModel.postIdAndCommentId.value?.let {
              logUtil.putString("item_id", it)
      } ?: logUtil.putString("item_id", "null")
        logUtil.putString("event_id", eventId)
        if (eventName.isNullOrEmpty())
            logUtil.logEvent()
        else
            logUtil.logEvent(eventName)
    }
    /**
     * Inside MainActivity this uses navBack. Anywhere else it pops the fragment manager's back
     * stack synchronously.
     */
    private fun backFragment(){
        if (activity is MainActivity)
            navBack()
        else {
            requireFragmentManager().popBackStackImmediate()
        }
    }
}
