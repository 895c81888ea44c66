/*
 * Lets the user choose which topic tags they follow. It loads every tag, then the user's current
 * selection, and splits the tags into two flexbox grids: unselected and selected. The call order
 * is fixed: initFetch calls getAllTag, the allTagList observer fills myNewsListResponse and then
 * calls getSelectedTag, and the selectedTagList observer builds both grids. Taps toggle entries in
 * myNewsSelectedListResponse and redraw both grids through updateTwoList. On leaving, changes are
 * sent as a comma-separated id string, and the screen closes only when the isAddNews response
 * arrives.
 */
package com.dorvarix.android.text.iet.ui.member.personal.topic.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dorvarix.android.text.iet.adapter.myNews.HashTagAdapter
import com.dorvarix.android.text.iet.adapter.myNews.HashTagAdapter.ClickCallback
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.model.MyTopic
import com.dorvarix.android.text.iet.model.myNews.MyNewsSelectModel
import com.dorvarix.android.text.iet.ui.member.personal.topic.MyTopicNewsViewModel
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HeaderBinding
import okhttp3.ResponseBody

/**
 * Implements ClickCallback so that both HashTagAdapter instances report taps back to onClick here.
 */
class CustomMyTopickActivity : BaseSlidingMenuFragmentActivity(), ClickCallback {

    private val tag: String = "CustomMyTopickActivity"

    /**
     * Master list of every tag, rebuilt in the allTagList observer; both grids are always split
     * from it and keep its order.
     */
    private val myNewsListResponse = ArrayList<MyNewsSelectModel>()
    /**
     * The current selection; onClick toggles entries here, and updateTwoList then re-splits the
     * master list against it by id.
     */
    private val myNewsSelectedListResponse = ArrayList<MyNewsSelectModel>()

    private var allMyTopicList = listOf<MyTopic>()

    private lateinit var unSelectedTagAdapter: HashTagAdapter
    private lateinit var selectedTagAdapter: HashTagAdapter
    /**
     * Set only in updateTwoList, which runs only after a tap; onFinish uses it to choose between
     * saving and just closing.
     */
    private var changed = false
    /**
     * Assigned only in updateTwoList, so onFinish reads it only on the changed path, when it has
     * been set.
     */
    private lateinit var selectedListString: String

    private val myTopicNewsViewModel: MyTopicNewsViewModel by viewModels()

    /**
     * Observers are registered before initFetch starts the first load, so the first results are
     * not missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_my_topick)
        initHeader()
        initObserver()
        initFetch()
    }

    /**
     * Logs the screen view on every resume, not only when the activity is created.
     */
    override fun onResume() {
        super.onResume()
        val firebaseLogHelper = FirebaseLogHelper(this)
        firebaseLogHelper.putString("screen_name", "interest_set")
        firebaseLogHelper.logEvent()
    }

    private fun initHeader() {
        HeaderUtil.headerTypeSetUp(this, HeaderBinding.bind(findViewById(R.id.header_root)), "normalBack", PreferencesUtils.getInstance(this))
        // The header back arrow goes through onFinish, as system back does, so pending changes are
        // sent instead of dropped.
        findViewById<TextView>(R.id.header_back).setOnClickListener { onFinish() }
        (findViewById<TextView>(R.id.headerText)).text = resources.getString(R.string.custom_my_topick)
    }

    private fun initObserver() {
        myTopicNewsViewModel?.allTagList?.observe(this, androidx.lifecycle.Observer {
            // Each emission replaces the master list; every tag starts with titleSelect false, and
            // only the selected-list step sets it.
            allMyTopicList = it.toMutableList()
            if (allMyTopicList.isNotEmpty())
            {
                try{
                    // Cleared first so that a repeated emission does not duplicate tags.
                    myNewsListResponse.clear()
                    for(i in allMyTopicList.indices)
                    {
                        val model = MyNewsSelectModel(allMyTopicList[i].id, allMyTopicList[i].name, allMyTopicList[i].status, false)
                        myNewsListResponse.add(model)
                    }
                    Log.d("myNewsInterest", allMyTopicList.toString())
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            // The selection is asked for once the full list is here, as the lists are built from it.
            myTopicNewsViewModel.getSelectedTag()
        })
        // Builds both lists from myNewsListResponse, which allTagList has filled.
        myTopicNewsViewModel?.selectedTagList?.observe(this, androidx.lifecycle.Observer {
            var tmpListResponse = ArrayList<MyNewsSelectModel>()
            var tmpSelectedListResponse = ArrayList<MyNewsSelectModel>()

            if (it != null) {
                for (news in myNewsListResponse) {
                    var selected = false
                    for (select in it){
                        // myNewsId is compared through toString().toInt(), so a value of 12
                        // matches the tag with id 12; a value that is not an integer string throws
                        // NumberFormatException here.
                        if(news.id == select.myNewsId.toString().toInt())
                        {
                            selected = true
                            break
                        }
                    }
                    if (!selected) {
                        tmpListResponse.add(news)
                    }else{
                        news.titleSelect = true
                        tmpSelectedListResponse.add(news)
                    }
                }
                // The selection is rebuilt from the master list, so it follows master order and
                // holds the same objects the grids show.
                myNewsSelectedListResponse!!.clear()
                myNewsSelectedListResponse!!.addAll(tmpSelectedListResponse)
                // Layout managers and adapters are created anew on each update rather than
                // refreshed in place.
                val layoutManager = FlexboxLayoutManager(this)
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.justifyContent = JustifyContent.FLEX_START
                layoutManager.alignItems = AlignItems.FLEX_START
                findViewById<RecyclerView>(R.id.myTopicTagGroup).layoutManager = layoutManager
                unSelectedTagAdapter = HashTagAdapter(this, this)
                unSelectedTagAdapter.submitList(ArrayList<Any>(tmpListResponse))
                findViewById<RecyclerView>(R.id.myTopicTagGroup).adapter = unSelectedTagAdapter

                val layoutManager2 = FlexboxLayoutManager(this)
                layoutManager2.flexDirection = FlexDirection.ROW
                layoutManager2.justifyContent = JustifyContent.FLEX_START
                layoutManager2.alignItems = AlignItems.FLEX_START
                findViewById<RecyclerView>(R.id.selectedTagGroup).layoutManager = layoutManager2
                selectedTagAdapter = HashTagAdapter(this, this, redBackground = true)
                selectedTagAdapter.submitList(ArrayList<Any>(myNewsSelectedListResponse))
                findViewById<RecyclerView>(R.id.selectedTagGroup).adapter = selectedTagAdapter
            }
        })
        // A non-null response counts as a successful save: a toast shows, RESULT_OK goes to the
        // caller, and the activity closes.
        myTopicNewsViewModel?.isAddNews?.observe(this, androidx.lifecycle.Observer<ResponseBody?> {
            if (it != null) {
                Toast.makeText(this, "已更新", Toast.LENGTH_SHORT).show()
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        })
    }

    private fun initFetch() {
        myTopicNewsViewModel.getAllTag()
    }


    /**
     * For each master tag, searches the selection by id; matches go to the selected grid in master
     * order, not tap order. For example, with master ids [1,2,3], tapping 3 and then 1 shows 1,3
     * in the selected grid.
     */
    private fun updateTwoList() {
        if(!changed) changed = true
        val tmpListResponse = ArrayList<MyNewsSelectModel>()
        val tmpSelectedListResponse = ArrayList<MyNewsSelectModel>()
        for (news in myNewsListResponse) {
            var selected = false
            for (select in myNewsSelectedListResponse){
                if(news.id == select.id)
                {
                    selected = true
                    break
                }
            }
            if (!selected) {
                tmpListResponse.add(news)
            }else{
                news.titleSelect = true
                tmpSelectedListResponse.add(news)
            }
        }
        // Replacing the selection with the filtered copy drops any entry whose id is not in the
        // master list.
        myNewsSelectedListResponse!!.clear()
        myNewsSelectedListResponse!!.addAll(tmpSelectedListResponse)
        // Computed here on every tap, so onFinish always sends the latest selection.
        selectedListString = selectedIdListToString(tmpSelectedListResponse)
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START
        findViewById<RecyclerView>(R.id.myTopicTagGroup).layoutManager = layoutManager
        unSelectedTagAdapter = HashTagAdapter(this, this)
        unSelectedTagAdapter.submitList(ArrayList<Any>(tmpListResponse))
        findViewById<RecyclerView>(R.id.myTopicTagGroup).adapter = unSelectedTagAdapter

        val layoutManager2 = FlexboxLayoutManager(this)
        layoutManager2.flexDirection = FlexDirection.ROW
        layoutManager2.justifyContent = JustifyContent.FLEX_START
        layoutManager2.alignItems = AlignItems.FLEX_START
        findViewById<RecyclerView>(R.id.selectedTagGroup).layoutManager = layoutManager2
        selectedTagAdapter = HashTagAdapter(this, this, redBackground = true)
        selectedTagAdapter.submitList(ArrayList<Any>(myNewsSelectedListResponse))
        findViewById<RecyclerView>(R.id.selectedTagGroup).adapter = selectedTagAdapter
    }

    override fun onBackPressed() {
        onFinish()
    }

    /**
     * With changes, the save is requested and the activity stays open until isAddNews emits; with
     * no changes, it closes at once.
     */
    private fun onFinish(){
        if(changed) {
            val firebaseLogHelper = FirebaseLogHelper(this)
            firebaseLogHelper.putString("screen_name", "interest_set")
            firebaseLogHelper.putString("interest_on", selectedListString)
            firebaseLogHelper.logEvent("interest_save")

            // Closing is left to the isAddNews observer after the response arrives.
            myTopicNewsViewModel.checkAddSelectNews(selectedListString)
        }else
        {
            finish()
        }
    }

    /**
     * Toggles by id rather than by reference: tapping id 5 removes it if selected and adds it
     * otherwise.
     */
    override fun onClick(myNew: MyNewsSelectModel) {
        val index = myNewsSelectedListResponse.indexOfFirst { x -> myNew.id == x.id }
        if(index > -1) myNewsSelectedListResponse.removeAt(index) else myNewsSelectedListResponse.add(myNew)
        updateTwoList()
    }

    /**
     * Joins the ids of entries whose titleSelect is true, each followed by a comma, so ids 3 and 7
     * give "3,7,". An empty list gives "". If an exception is caught, the string built so far is
     * returned.
     */
    private fun selectedIdListToString(response: ArrayList<MyNewsSelectModel>): String {
        var selectedString = ""
        try {
            for (i in response.indices){
                // titleSelect is compared with true, so a null value counts as not selected.
                if (response[i].titleSelect == true)
                    selectedString += response[i].id!!.toString() + ","
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return selectedString
    }
}
