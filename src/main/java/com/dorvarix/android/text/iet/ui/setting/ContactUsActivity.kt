/*
 * onCreate inflates the view binding and sets up a close-style header whose back button finishes
 * the activity. It then passes the two address views and the two number views to open, each with
 * its URI scheme.
 */
package com.dorvarix.android.text.iet.ui.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import com.dorvarix.android.text.iet.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.text.iet.util.general.PreferencesUtils
import com.dorvarix.android.text.iet.util.layout.HeaderUtil
import com.dorvarix.news.databinding.ActivityContactUsBinding

/**
 * Contact page opened from Settings: tapping an e-mail address starts a mail, tapping a phone
 * number opens the dialler with it.
 */
class ContactUsActivity : BaseSlidingMenuFragmentActivity() {
    /**
     * Assigned first thing in onCreate. Because it is lateinit, reading it before then throws.
     */
    lateinit var binding: ActivityContactUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val header = binding.contactUsHeader
        HeaderUtil.headerTypeSetUp(this, header, "normalClose", PreferencesUtils.getInstance(this))
        header.hidMid.headerText.text = "聯絡我們"
        header.hidLeft.headerBack.setOnClickListener { finish() }

        listOf(binding.email1, binding.email2).forEach { view ->
            view.setOnClickListener { open(view, "mailto:") }
        }
        listOf(binding.tel1, binding.tel2).forEach { view ->
            view.setOnClickListener { open(view, "tel:") }
        }
    }

    private fun open(view: TextView, scheme: String) {
        val value = view.text.toString().trim()
        // Blank or whitespace-only text starts nothing.
        if (value.isEmpty()) return
        // Any scheme other than "tel:" gets ACTION_SENDTO. A tel view reading " 2345 6789 " gives
        // ACTION_DIAL with "tel:2345 6789".
        val action = if (scheme == "tel:") Intent.ACTION_DIAL else Intent.ACTION_SENDTO
        // If no app accepts the intent, startActivity throws; the catch prints the error and the
        // screen stays open.
        try {
            startActivity(Intent(action, Uri.parse(scheme + value)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
