/*
 * Hosts MyNewsInterestFragment under a standard header and passes it an optional
 * "scrollToTopicName" taken from the launching intent. onCreate reads that extra, then builds the
 * header and places the fragment. The system back button and the header back view both go through
 * onFinish. onFinish sets RESULT_OK when `changed` is true or the intent carried "isAdded", closes
 * the screen, then logs a "back" analytics event with values from MyNewsHelper.
 */
package com.dorvarix.android.text.iet.ui.member.personal.topick

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.dorvarix.android.text.iet.activity.MyNewsInterestFragment
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.model.MyNewsListChannelModel
import com.dorvarix.android.text.iet.util.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.HeaderUtil
import com.dorvarix.android.text.iet.util.MyNewsHelper
import com.dorvarix.android.text.iet.util.PreferencesUtils
import com.dorvarix.news.R

class MyTopickActivity : BaseSlidingMenuFragmentActivity() {
    private val TAG = "MyTopickActivity"
    /**
     * Read only in onFinish; when true, the caller gets RESULT_OK.
     */
    var changed = false
    /**
     * An empty string means no topic, so initView attaches no arguments.
     */
    var scrollToTopicName = ""
    private val myNewsHelper: MyNewsHelper = MyNewsHelper.getInstance()

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_topick)
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            // The default covers a missing key, and the elvis covers a null stored under the key.
            scrollToTopicName = bundle.getString("scrollToTopicName", "") ?: ""
        }
        Log.d(TAG, "scrollToTopicName = $scrollToTopicName")
        initHeader()
        initView()
    }

    override fun onBackPressed() {
        onFinish()
    }

    private fun initHeader() {
        HeaderUtil.headerTypeSetUp(this, findViewById(R.id.headerLayout), "normalClose", PreferencesUtils.getInstance(this))
        val headerBack: TextView = findViewById(R.id.header_back)
        headerBack.setOnClickListener {
            onFinish()
        }

        val headerText: TextView = findViewById(R.id.headerText)
        headerText.text = resources.getString(R.string.my_topick)
    }

    private fun onFinish() {
        // If neither flag is set, no result is set, so the caller sees Android's default
        // RESULT_CANCELED.
        if (changed || (intent.extras != null && intent.extras!!.getBoolean("isAdded"))) {
            setResult(Activity.RESULT_OK, Intent())
        }
        // finish() only schedules the close, so the logging below still runs.
        finish()

        val firebaseLogHelper: FirebaseLogHelper = FirebaseLogHelper(this)
        firebaseLogHelper.putString("screen_name", "mine")
        firebaseLogHelper.putString("content_type", "article")
        firebaseLogHelper.putString("main_tab", "我的主題")
        firebaseLogHelper.putString("bot_tab", "我的")

        // 【自訂資訊】
        try {
            // For headertitle ["A","B"], interest becomes "全部/A/B". Any exception here is
            // swallowed, and the event is then logged without "interest".
            val channelResponse: MyNewsListChannelModel = myNewsHelper.myNewsListChannelResponse
            val interest: String = java.lang.String.join("/", channelResponse.headertitle)
            firebaseLogHelper.putString("interest", "全部/$interest")
        } catch (e: Exception) {
        }
        firebaseLogHelper.putString("image_dis", myNewsHelper.selectType)

        firebaseLogHelper.logEvent("back")
    }

    private fun initView() {
        val f: MyNewsInterestFragment = MyNewsInterestFragment()
        if(scrollToTopicName != ""){
            val bundle = Bundle()
            bundle.putString("scrollToTopicName", scrollToTopicName)
            f.arguments = bundle
        }
        val fm: FragmentManager = supportFragmentManager
        // Pops the top back-stack entry, if any, before the container's fragment is replaced.
        fm.popBackStack()
        val ft: FragmentTransaction = fm.beginTransaction()
        ft.replace(R.id.myTopickFragment, f, "myNewsInterestFragment")
        ft.commit()
    }

}
