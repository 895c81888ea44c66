/*
 * Hosts DataIndexListFragment as a full screen under a header with a back button. onCreate
 * inflates the layout, colours the status bar, assigns preferencesUtils, then sets up the header
 * and puts the fragment into the container. The header setup passes preferencesUtils to
 * HeaderUtil, so the assignment must come first. Each resume logs a screen event with id 2015.
 */
package com.dorvarix.android.text.iet.ui.quote.index.listing

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.text.iet.util.firebase.FirebaseLogUtil
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.R
import com.dorvarix.news.databinding.ActivityIndexListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IndexListActivity : Hilt_IndexListActivity() {
    lateinit var binding: ActivityIndexListBinding

    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIndexListBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        // Clearing the translucent flag and asking to draw system bar backgrounds are both needed
        // for statusBarColor to take effect.
        window.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.statusBarColor = resources.getColor(R.color.header_background)
        }

        preferencesUtils = PreferencesUtils.getInstance(this)
        initHeader()
        initContain()
    }

    override fun onResume() {
        super.onResume()
        FirebaseLogUtil(mContext, firebaseAnalytics).apply {
            putString("screen_name", "index")
            putString("content_type", "data")
            putString("main_tab", "指數")
            putString("bot_tab", "組合")
            putString("event_id", "2015")
            logEvent()
        }
    }

    private fun initHeader() {
        HeaderUtil.headerTypeSetUp(
            this,
            binding.indexListHeader,
            "normalBack",
            preferencesUtils
        )
        // The safe calls mean the listener and the title are skipped if the header binding lacks
        // these parts.
        binding.indexListHeader.hidLeft?.headerBack?.setOnClickListener { finish() }
        binding.indexListHeader.hidMid?.headerText?.text = "指數"
    }

    private fun initContain() {
        // A new fragment is made on every onCreate; replace keeps only one in the container, even
        // when recreation restores the old one.
        val fragment= DataIndexListFragment()

        // commitAllowingStateLoss lets the commit proceed after state has been saved, accepting
        // that the transaction may be lost on restore.
        supportFragmentManager
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(R.id.index_list_container, fragment)
            .commitAllowingStateLoss()
    }

    @Deprecated("Deprecated in Java", ReplaceWith("finish()"))
    override fun onBackPressed() {
        // The default back handling runs first, and finish() then closes this screen.
        super.onBackPressed()
        finish()

    }
}
