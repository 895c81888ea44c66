/*
 * Shows a screen whose only set-up is a header. onCreate inflates the view binding and sets it as
 * the content before configuring the header, because initHeader reads views from that binding.
 */
package com.dorvarix.android.text.iet.ui.editorial.main

import android.os.Bundle
import android.view.View
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.databinding.ActivityEditorialBinding

class EditorialActivity : BaseSlidingMenuFragmentActivity(), View.OnClickListener {

    private lateinit var binding: ActivityEditorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditorialBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        initHeader()

    }

    /**
     * Applies the "normalClose" header type using the stored preferences, then shows a fixed title
     * and makes the left back control finish the activity. The hidMid and hidLeft parts are
     * reached with null-safe calls, so a header without them skips those steps.
     */
    private fun initHeader() = with(binding) {
        HeaderUtil.headerTypeSetUp(
            this@EditorialActivity,
            editorialHeader,
            "normalClose",
            PreferencesUtils.getInstance(this@EditorialActivity)
        )
        editorialHeader.hidMid?.headerText?.visibility = View.VISIBLE
        editorialHeader.hidMid?.headerText?.text = "實戰策略"
        editorialHeader.hidLeft?.headerBack?.setOnClickListener {
            finish()
        }
    }

    override fun onClick(v: View?) {}

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
