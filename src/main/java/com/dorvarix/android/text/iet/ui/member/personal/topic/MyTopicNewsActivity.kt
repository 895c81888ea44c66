/*
 * Hosts the user's topic news screen: onCreate reads an optional topic name from the intent, sets
 * up the header and places MyTopicNewsFragment in its container, passing the name on. Leaving by
 * system back or the header back button both go through onFinish, which sets RESULT_OK when
 * changed is true or the intent marked isAdded, then finishes and logs a back event through
 * FirebaseLogHelper.
 */
package com.dorvarix.android.text.iet.ui.member.personal.topic

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentTransaction

import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.android.text.iet.util.layout.MyNewsHelper
import com.dorvarix.news.R
import com.dorvarix.news.databinding.HeaderBinding

class MyTopicNewsActivity : BaseSlidingMenuFragmentActivity() {
    private val TAG = "MyTopickActivity"
    private val myNewsHelper = MyNewsHelper.getInstance()
    /**
     * Read by onFinish; when true the caller receives RESULT_OK.
     */
    var changed = false
    var scrollToTopicName = ""

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_topick)
        // A missing extras bundle or key yields an empty string, which initView treats as no topic
        // to scroll to.
        scrollToTopicName = intent.extras?.getString("scrollToTopicName", "") ?: ""
        Log.d(TAG, "scrollToTopicName = $scrollToTopicName")
        initHeader()
        initView()
    }

    override fun onBackPressed() {
        onFinish()
    }

    private fun initHeader(){
        val header = findViewById<View>(R.id.my_topick_header)
        HeaderUtil.headerTypeSetUp(
            this, HeaderBinding.bind(header), "normalClose",
            PreferencesUtils.getInstance(this)
        )

        // back
        findViewById<TextView>(R.id.header_back).setOnClickListener { onFinish()
        }

        // title
        val mHeaderText = findViewById<TextView>(R.id.headerText)
        mHeaderText.text = resources.getString(R.string.my_topick)
    }

    private fun onFinish(){
        val extras = intent.extras
        // If neither condition holds no result is set, so the caller gets the default canceled
        // result.
        if (changed || extras?.getBoolean("isAdded") == true) {
            val result = Intent()
            setResult(RESULT_OK, result)
        }
        finish()

        // log event
        FirebaseLogHelper(this).apply {
            putString("screen_name", "mine")
            putString("content_type", "article")
            putString("main_tab", "我的主題")
            putString("bot_tab", "我的")
            // If the channel response or its header titles can't be read, the interest field is
            // left out and the event is still logged.
            try {
                // 全部
                putString(
                    "interest",
                    "全部/" + myNewsHelper.myNewsListChannelResponse.headertitle.joinToString("/")
                )
            } catch (e: Exception) {
            }
            putString("image_dis", myNewsHelper.selectType)
            logEvent("back")
        }
    }

    private fun initView(){
        val myNewsFragment = MyTopicNewsFragment()
        if (scrollToTopicName != "") {
            val args = Bundle()
            args.putString("scrollToTopicName", scrollToTopicName)
            myNewsFragment.arguments = args
        }
        val ft: FragmentTransaction
        // Pops the top back-stack entry, if any, before the container's fragment is replaced.
        supportFragmentManager.popBackStack()
        ft = supportFragmentManager.beginTransaction()
        // The tag lets the fragment be looked up later through the fragment manager.
        ft.replace(R.id.myTopickFragment, myNewsFragment, "myNewsInterestFragment")
        ft.commit()
    }
}
