/*
 * Lets a signed-in user pick topic tags. On creation it fetches the full topic list, then the
 * user's selected ids, and fills two flexbox tag grids: myTopicTagGroup for unselected tags and
 * selectedTagGroup for selected ones. A tap reaches onClick, which toggles the tag in the selected
 * list; updateTwoList then rebuilds both grids from the master list and marks the screen changed.
 * Leaving through either back path goes to onFinish, which saves the selected ids only if
 * something changed and closes once the save answers. The two fetches run in sequence because the
 * second callback matches ids against the list the first one fills.
 */
package com.dorvarix.android.text.iet.ui.member.personal.topick.edit

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dorvarix.android.text.iet.Constant
import com.dorvarix.android.text.iet.adapter.HashTagAdapter
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.base.MyNewsAddUserSelectNewsAsyncTask
import com.dorvarix.android.text.iet.base.MyNewsListAsyncTask
import com.dorvarix.android.text.iet.model.MyNewsSelectModel
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.HeaderUtil
import com.dorvarix.android.text.iet.util.LoginUtils
import com.dorvarix.android.text.iet.util.MyNewsHelper
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.android.text.util.SystemUtils
import com.dorvarix.news.R

/**
 * Serves as the click callback for both grids, so every tag tap lands in onClick.
 */
class CustomMyTopickActivity : BaseSlidingMenuFragmentActivity(), HashTagAdapter.ClickCallback {
    private val tag = CustomMyTopickActivity::class.java.simpleName
    /**
     * These callbacks stay null until initCallback builds them, so init and onFinish depend on
     * initCallback having run first.
     */
    private var myNewsInterestAsyncTaskCallback: MyNewsListAsyncTask.AsyncTaskCallback? =
        null
    private var myNewsSelectedAsyncTaskCallback: MyNewsListAsyncTask.AsyncTaskCallback? =
        null
    private var addUserSelectNewsAsyncTaskCallback: MyNewsAddUserSelectNewsAsyncTask.AsyncTaskCallback? =
        null

    /**
     * Both URLs are built once in onCreate and stay empty before that.
     */
    private var getMyNewsListUrl = ""
    private var getMyNewsSelectListUrl = ""
    /**
     * Master list of every topic in server order. It is filled by the first callback and never
     * changed by taps, so both grids are always rebuilt from it.
     */
    private val myNewsListResponse: ArrayList<MyNewsSelectModel> =
        ArrayList()
    /**
     * Topics the user has chosen. This is the only list that taps edit, and the selected grid's
     * adapter is handed this same object.
     */
    private val myNewsSelectedListResponse: ArrayList<MyNewsSelectModel> =
        ArrayList()
    /**
     * Set on the first tap and never cleared, so turning a tag on and then off again still counts
     * as a change and triggers a save.
     */
    private var changed = false
    private val myNewsHelper = MyNewsHelper.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_my_topick)
        val token: String? = LoginUtils.getToken()
        val userID: String? = LoginUtils.getUserId()
        val deviceID = SystemUtils.getUUID(this)
        // Both URLs carry the same query, made of user id, device id, token and the Constant
        // suffix; only the path differs.
        getMyNewsListUrl =
            "https://textapp.example/iet-app/text-api-iet-v5/mynews/getMyNewsList" + "?userId=" + userID + "&deviceId=" + deviceID + "&token=" + token + "&" + Constant.getEncryptContent()
        getMyNewsSelectListUrl =
            "https://textapp.example/iet-app/text-api-iet-v5/mynews/getMyNewsSelectList" + "?userId=" + userID + "&deviceId=" + deviceID + "&token=" + token + "&" + Constant.getEncryptContent()
        // initCallback has to run before init, because init hands the interest callback field to
        // the task; in the reverse order the task would receive null.
        initHeader()
        initCallback()
        init()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so coming back from another screen logs
        // the view again.
        val firebaseLogHelper = FirebaseLogHelper(this)
        firebaseLogHelper.putString("screen_name", "interest_set")
        firebaseLogHelper.logEvent()
    }

    private fun initHeader() {
        HeaderUtil.headerTypeSetUp(
            this,
            findViewById<LinearLayout>(R.id.header_root),
            "normalBack",
            PreferencesUtils.getInstance(this)
        )

        val back = findViewById<TextView>(R.id.header_back)

        // The header back button takes the same save-or-close path as the system back key.
        back.setOnClickListener { onFinish() }

        val headerText = findViewById<TextView>(R.id.headerText)

        headerText.text = this.resources.getString(R.string.custom_my_topick)
    }

    private fun init() {
        // Starts the first of two chained fetches; the second is started from this fetch's
        // callback.
        MyNewsListAsyncTask(
            myNewsInterestAsyncTaskCallback,
            getMyNewsListUrl
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    private fun initCallback() {
        myNewsInterestAsyncTaskCallback =
            object : MyNewsListAsyncTask.AsyncTaskCallback {
                override fun AsyncTaskResponse(response: ArrayList<Map<String, Any>>) {
                    // An empty response ends the chain here: the selected list is never fetched
                    // and both grids stay unset.
                    if (response.isNotEmpty()) {
                        try {
                            // Cleared before refilling so that a repeated response does not
                            // duplicate topics.
                            myNewsListResponse.clear()
                            for (i in response.indices) {
                                // Each field is read through a string template, so a missing key
                                // becomes the text "null". For id that makes toInt throw; the
                                // catch absorbs it, leaving the list partly filled and the second
                                // fetch unsent.
                                val myNew = MyNewsSelectModel(
                                    "${response[i]["id"]}".toInt(),
                                    "${response[i]["name"]}",
                                    "${response[i]["status"]}",
                                    false
                                )
                                myNewsListResponse.add(myNew)
                            }
                            Log.d("myNewsInterest", response.toString())
                            // Sent only after the master list is complete, since the selected
                            // callback matches ids against it.
                            MyNewsListAsyncTask(
                                myNewsSelectedAsyncTaskCallback,
                                getMyNewsSelectListUrl
                            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }

        myNewsSelectedAsyncTaskCallback =
            object : MyNewsListAsyncTask.AsyncTaskCallback {
                override fun AsyncTaskResponse(response: ArrayList<Map<String, Any>>?) {
                    if (response != null) {
                        val unselectedList =
                            ArrayList<MyNewsSelectModel>()
                        val selectedList =
                            ArrayList<MyNewsSelectModel>()
                        for (news in myNewsListResponse) {
                            var selected = false
                            for (i in response.indices) {
                                // The id is parsed again on every inner pass; 20 topics and 5
                                // selections give up to 100 parses.
                                val myNewsID = "${response[i]["myNewsId"]}".toInt()
                                if (news.id != null && news.id == myNewsID) {
                                    selected = true
                                    break
                                }
                            }
                            // Example: topics with ids 1, 2 and 3 and a response holding myNewsId
                            // 3 give selected [3] and unselected [1, 2], each kept in master
                            // order.
                            if (selected) {
                                news.isTitleSelect = true
                                selectedList.add(news)
                            } else {
                                unselectedList.add(news)
                            }
                        }
                        // Appended rather than replaced. The adapter below receives this same list
                        // object, so later edits from onClick change what that adapter holds.
                        myNewsSelectedListResponse.addAll(selectedList)

                        val layoutManager1 = FlexboxLayoutManager(this@CustomMyTopickActivity)
                        layoutManager1.flexDirection = FlexDirection.ROW
                        layoutManager1.justifyContent = JustifyContent.FLEX_START
                        layoutManager1.alignItems = AlignItems.FLEX_START
                        // Each grid gets its own FlexboxLayoutManager, because a layout manager
                        // can be attached to only one RecyclerView.
                        findViewById<RecyclerView>(R.id.myTopicTagGroup).layoutManager = layoutManager1
                        findViewById<RecyclerView>(R.id.myTopicTagGroup).adapter = HashTagAdapter(this@CustomMyTopickActivity, unselectedList, this@CustomMyTopickActivity)

                        val layoutManager2 = FlexboxLayoutManager(this@CustomMyTopickActivity)
                        layoutManager2.flexDirection = FlexDirection.ROW
                        layoutManager2.justifyContent = JustifyContent.FLEX_START
                        layoutManager2.alignItems = AlignItems.FLEX_START
                        findViewById<RecyclerView>(R.id.selectedTagGroup).layoutManager = layoutManager2
                        // The extra true argument is passed only to the selected grid's adapter.
                        findViewById<RecyclerView>(R.id.selectedTagGroup).adapter = HashTagAdapter(this@CustomMyTopickActivity, myNewsSelectedListResponse, this@CustomMyTopickActivity, true)
                    }
                }
            }
        addUserSelectNewsAsyncTaskCallback = object : MyNewsAddUserSelectNewsAsyncTask.AsyncTaskCallback{
            override fun AsyncTaskResponse(response: String?) {
                Log.d("addUserSelect", "$response")
                // A null response leaves the screen open with no message. Any non-null text counts
                // as success: it shows a toast, sets RESULT_OK with an empty intent and closes.
                if(response != null){
                    Toast.makeText(this@CustomMyTopickActivity, "已更新", Toast.LENGTH_SHORT).show()
                    val intent = Intent()
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Rebuilds both grids after a tap by matching each master topic against the edited selected
     * list by id.
     */
    private fun updateTwoList(){
        if(!changed){
            changed = true
        }

        val unselectedList = ArrayList<MyNewsSelectModel>()
        val selectedList = ArrayList<MyNewsSelectModel>()
        // Walking the master list rather than the selected list puts the selected grid back in
        // master order. With master ids 1, 2, 3 and selected [3], tapping 1 gives [3, 1], which
        // comes out here as [1, 3], with [2] left unselected.
        for (news in myNewsListResponse) {
            var selected = false
            for (selectedNews in myNewsSelectedListResponse) {
                val myNewsID = selectedNews.id
                if (news.id == myNewsID) {
                    selected = true
                    break
                }
            }
            if (selected) {
                news.isTitleSelect = true
                selectedList.add(news)
            } else {
                unselectedList.add(news)
            }
        }

        // Refilled in place rather than reassigned, so the field keeps the same list object.
        myNewsSelectedListResponse.clear()
        myNewsSelectedListResponse.addAll(selectedList)

        // Stores the current selection in the shared helper; onFinish later reads it for both the
        // logged names and the saved ids.
        myNewsHelper.selectedIdList( selectedList )

        // Each tap builds new adapters and layout managers instead of notifying the old adapters.
        val layoutManager1 = FlexboxLayoutManager(this@CustomMyTopickActivity)
        layoutManager1.flexDirection = FlexDirection.ROW
        layoutManager1.justifyContent = JustifyContent.FLEX_START
        layoutManager1.alignItems = AlignItems.FLEX_START
        findViewById<RecyclerView>(R.id.myTopicTagGroup).layoutManager = layoutManager1
        findViewById<RecyclerView>(R.id.myTopicTagGroup).adapter = HashTagAdapter(this@CustomMyTopickActivity, unselectedList, this@CustomMyTopickActivity)

        val layoutManager2 = FlexboxLayoutManager(this@CustomMyTopickActivity)
        layoutManager2.flexDirection = FlexDirection.ROW
        layoutManager2.justifyContent = JustifyContent.FLEX_START
        layoutManager2.alignItems = AlignItems.FLEX_START
        findViewById<RecyclerView>(R.id.selectedTagGroup).layoutManager = layoutManager2
        findViewById<RecyclerView>(R.id.selectedTagGroup).adapter = HashTagAdapter(this@CustomMyTopickActivity, myNewsSelectedListResponse, this@CustomMyTopickActivity, true)
    }

    /**
     * Either saves and waits for the reply, or closes at once, depending on changed.
     */
    private fun onFinish(){
        if( changed ){
            val firebaseLogHelper = FirebaseLogHelper(this)
            firebaseLogHelper.putString("screen_name", "interest_set")
            firebaseLogHelper.putString("interest_on", myNewsHelper.getSelectedNameList())
            firebaseLogHelper.logEvent("interest_save")

            // The save is sent with the device UUID and the helper's id list. The screen closes in
            // the save callback, not here.
            MyNewsAddUserSelectNewsAsyncTask(
                addUserSelectNewsAsyncTaskCallback,
                SystemUtils.getUUID(this),
                myNewsHelper.getSelectedIdList()
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } else {
            finish()
        }
    }

    /**
     * Routes the system back key through onFinish instead of closing at once, so a pending save
     * runs first.
     */
    override fun onBackPressed() {
        onFinish()
    }

    /**
     * HashTagAdapter calls this for a tap in either grid. Membership is toggled by id, so a topic
     * tapped in the unselected grid is added and one tapped in the selected grid is removed.
     */
    override fun onClick(myNew: MyNewsSelectModel) {
        val index =myNewsSelectedListResponse.indexOfFirst{
            myNew.id == it.id
        }
        // indexOfFirst returns -1 when no selected topic has that id.
        if (index > -1){
            myNewsSelectedListResponse.removeAt( index )
        }else{
            myNewsSelectedListResponse.add(myNew)
        }

        updateTwoList()
    }
}
