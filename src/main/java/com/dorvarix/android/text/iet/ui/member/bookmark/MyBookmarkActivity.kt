/*
 * Stand-alone screen that shows a header with a back button and the my-bookmark title, then places
 * a BookmarkFragment in its container. Because this host is not MainActivity, the fragment skips
 * its main page header and footer setup. The header back button and the system back path both go
 * through finishBack, which logs a back event and then finishes. onResume logs a bookmark screen
 * event each time the screen comes back to the foreground.
 */
package com.dorvarix.android.text.iet.ui.member.bookmark

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogHelper
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityMyBookmarkBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyBookmarkActivity : Hilt_MyBookmarkActivity() {

    lateinit var binding: ActivityMyBookmarkBinding
    private val tag = "MyBookmarkActivity"

    override fun onResume() {
        super.onResume()
        FirebaseLogHelper(this).apply {
            putString("screen_name", "bookmark")
            putString("content_type", "article")
            logEvent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before initHeader and initFragment, both of which read it.
        binding = ActivityMyBookmarkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initHeader()
        initFragment()

    }

    private fun initHeader(){

        HeaderUtil.headerTypeSetUp(this,binding.myBookmarkHeader, "normalBack",PreferencesUtils.getInstance(this))

        binding.myBookmarkHeader.hidLeft.headerBack.setOnClickListener {
            finishBack()
        }

        binding.myBookmarkHeader.hidMid.headerText.text = resources.getString(R.string.my_bookmark)


    }

    private fun initFragment(){
        val myBookMarkFragment = BookmarkFragment.newInstance()

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace swaps out any fragment already in the container, such as one restored after
        // recreation, so the container holds one BookmarkFragment.
        fragmentTransaction.replace(
            R.id.myBookmarkFragment,
            myBookMarkFragment
        )
        fragmentTransaction.commit() // save the changes
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The back event is logged after the default back handling has run.
        super.onBackPressed()
        finishBack()
    }

    private fun finishBack() {
        FirebaseLogHelper(this).apply {
            putString("screen_name", "bookmark")
            putString("content_type", "article")
            logEvent("back")
        }
        finish()
    }
}
